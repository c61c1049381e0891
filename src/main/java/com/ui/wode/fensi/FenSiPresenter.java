/*
 * Fetches one page of the stored user's fans through ApiFactory. It hands the result to the view,
 * or a fixed error text on any failure.
 */
package com.ui.wode.fensi;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class FenSiPresenter extends FenSiContract.Presenter {

    @CheckLogin
    public void getFenSi(String page) {
        // A fresh CompositeSubscription is assigned on every call, so the field holds only the
        // latest request's subscription.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMyFenSi(
                "api",
                "myrecord",
                "my_fans",
                SpUtil.getUser().getData().getUserid(),
                page)
                .subscribe(entities -> {
                            mView.getSuc(entities);
                        }, throwable -> {
                            mView.showMsg("获取粉丝失败哦~");
                        }
                )
        );
    }
    @Override
    public void attachView(FenSiContract.View view) {
    }

    @Override
    public void detachView() {
    }

}
