/*
 * Loads one page of the saved user's messages through ApiFactory and passes the entity, or a fixed
 * failure message, to mView. The request is made only through getMessage, marked with CheckLogin.
 * Its subscription joins a CompositeSubscription created on first use.
 */
package com.ui.wode.message;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.model.MessageEntity;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class MessagePresenter extends MessageContract.Presenter {

    @CheckLogin
    @Override
    public void getMessage(final String page) {
        // Created lazily, so later requests join the same group.
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getMyMessage("api",
                "myrecord",
                "my_message",
                SpUtil.getUser().getData().getUserid(),
                page)
                .subscribe(new Action1<MessageEntity>() {
                               @Override
                               public void call(MessageEntity entity) {
                                   mView.getSuc(entity);
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable e) {
                                   // Every error maps to the same message; the view decides from
                                   // isRefresh what to reset.
                                   mView.showMsg("获取消息失败哦~");
                               }
                           }
                ));
    }

    @Override
    public void attachView(MessageContract.View view) {
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
