/*
 * Sends phone verification codes and submits phone changes for the stored user, keeping each
 * request's subscription in one shared holder.
 */
package com.ui.wode.phone;

import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class ModifyPhonePresenter extends ModifyPhoneContract.Presenter {

    @Override
    public void attachView(ModifyPhoneContract.View view) {

    }

    @Override
    public void detachView() {
        // Only delegates to the base class; the holder used below is created lazily by whichever
        // request runs first.
        super.detachView();
    }

    @Override
    public void modifyPhone(String phone, String checknum) {
        // One holder keeps every request, so detachView cancels them all.
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.modifyPhone("api","member","mod_user_mobile", SpUtil.getUser().getData().getUserid(),  phone, checknum)
                .subscribe(s -> mView.modifySuc(s), e -> mView.showMsg("更换手机号失败")));
    }

    @Override
    public void sendcode(String phone) {
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.appCode("api","member","send_code", phone,  "2", SpUtil.getUser().getData().getUserid())
                        .subscribe(s -> mView.showMsg("0".equals(s.getErrcode()) ? "验证码已发送" : s.getErrmsg()), e -> mView.showMsg("验证码发送失败")));
    }
}
