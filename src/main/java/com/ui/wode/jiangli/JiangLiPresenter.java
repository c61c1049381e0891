/*
 * Fetches one page of the logged-in user's reward records and passes the result to the view's
 * getSuc, or a fixed failure message to showMsg. attachView and detachView do nothing here.
 */
package com.ui.wode.jiangli;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class JiangLiPresenter extends JiangLiContract.Presenter {

    @Override
    public void attachView(JiangLiContract.View view) {
    }

    @Override
    @CheckLogin
    public void getJiangLi(String page) {
        // Each call replaces mCompositeSubscription with a fresh one that holds only this request.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMyJiangLi("api", "myrecord", "my_reward", SpUtil.getUser().getData().getUserid(), page)
                .subscribe(
                        entity -> mView.getSuc(entity),
                        throwable -> mView.showMsg("获取奖励记录失败哦~")));
    }

    @Override
    public void detachView() {
    }
}
