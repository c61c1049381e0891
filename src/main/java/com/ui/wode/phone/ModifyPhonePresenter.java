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

    }

    @Override
    public void modifyPhone(String phone, String checknum) {
        // Each call replaces the subscription holder, so only the latest request is kept in the
        // field.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.modifyPhone("api","member","mod_user_mobile", SpUtil.getUser().getData().getUserid(),  phone, checknum)
                .subscribe(s -> mView.modifySuc(s), e -> mView.showMsg("更换手机号失败")));
    }

    @Override
    public void sendcode(String phone) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.appCode("api","member","send_code", phone,  "2", SpUtil.getUser().getData().getUserid())
                        .subscribe(s -> mView.showMsg("验证码已发送"), e -> mView.showMsg("验证码发送失败")));
    }
}
