package com.ui.blackfine;

import com.base.util.SpUtil;
import com.lanlaza.ApiFactory;

import rx.subscriptions.CompositeSubscription;

public class BlackFinePresenter extends BlackFineContract.Presenter {

    @Override
    public void attachView(BlackFineContract.View view) {
    }

    @Override
    public void detachView() {
    }

    /**
     * Asks for the stored user's unread message count; a logged-out user has none to ask for.
     * Only errcode "0" reaches the view; a failed request leaves the tab bar as it is.
     */
    @Override
    public void getUnReadMessage() {
        if (SpUtil.getUser() == null) {
            return;
        }
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getUnReadMessage("api", "myrecord", "unread_message",
                SpUtil.getUser().getData().getUserid())
                .subscribe(entity -> {
                    if ("0".equals(entity.getErrcode())) {
                        mView.getUnReadSuc(entity);
                    }
                }, e -> {
                }));
    }
}
