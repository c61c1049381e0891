/*
 * Turns each view request into an ApiFactory call and reports the outcome back through the view's
 * loginSuccess or showMsg.
 */
package com.ui.login;

import com.lanlaza.ApiFactory;

import rx.subscriptions.CompositeSubscription;

public class LoginPresenter extends LoginContract.Presenter {
    @Override
    public void attachView(LoginContract.View view) {

    }

    /**
     * The whole response goes to loginSuccess, which checks errcode itself; only a thrown error
     * becomes the generic failure message.
     */
    @Override
    public void login(String username, String password) {
        // The requests join the presenter's subscription set, which detachView unsubscribes.
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
    mCompositeSubscription.add(
            ApiFactory.appLogin("api", "member", "login", username, password)
                    .subscribe(
                            userEntity -> mView.loginSuccess(userEntity),
                            throwable -> mView.showMsg("登录失败!")
                    )
    );
}

    /**
     * An errcode of "0" shows the sent notice, and any other code shows the server's errmsg. Only
     * a thrown error produces the exact send-failure text that LoginActivity watches for to reset
     * its countdown.
     */
    @Override
    public void sendcode(String username) {
        if (mCompositeSubscription == null) mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.appCode("api", "member", "send_code", username, "1", "")
                        .subscribe(
                                sendMsg -> mView.showMsg("0".equals(sendMsg.getErrcode()) ? "验证码已发送" : sendMsg.getErrmsg()),
                                throwable -> mView.showMsg("验证码发送失败")
                        )
        );
    }

    @Override
    public void detachView() {
        super.detachView();
    }
}
