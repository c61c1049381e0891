/*
 * Requests one page of the stored user's sales and hands the result to the view: the answer goes
 * to getSuc, and any error goes to showMsg with a fixed message.
 */
package com.ui.wode.xiaoshou;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class XiaoShouPresenter extends XiaoShouContract.Presenter {

    @Override
    public void attachView(XiaoShouContract.View view) {}

    @Override
    public void detachView() {}

    @CheckLogin
    @Override
    public void getSales(String page) {
        // Each call starts a new subscription holder, which then holds only this request.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMySales("api","myrecord","my_sales",
                SpUtil.getUser().getData().getUserid(),page)
                .subscribe(entity -> mView.getSuc(entity),throwable -> {
                    mView.showMsg("获取销售失败哦~");
                })
        );
    }

}
