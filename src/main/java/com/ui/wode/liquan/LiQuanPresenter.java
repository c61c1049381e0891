/*
 * Loads one page of the saved user's coupons through ApiFactory and passes the entity, or a fixed
 * failure message, to mView. Subscriptions gather in one CompositeSubscription created on the
 * first request.
 */
package com.ui.wode.liquan;

import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.model.MyLQEntity;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class LiQuanPresenter extends LiQuanContract.Presenter {

    @Override
    public void attachView(LiQuanContract.View view) {
    }

    @Override
    public void detachView() {
        super.detachView();
    }

    @Override
    public void getLiquan(String page) {
        // Created lazily, so every request after the first joins the same group.
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMyLiQuan("api",
                "myrecord",
                "my_coupons",
                SpUtil.getUser().getData().getUserid(),
                page)
                .subscribe(new Action1<MyLQEntity>() {
                               @Override
                               public void call(MyLQEntity entity) {
                                   mView.getSuc(entity);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   mView.showMsg("获取礼券失败哦~");
                               }
                           }
                ));
    }
}
