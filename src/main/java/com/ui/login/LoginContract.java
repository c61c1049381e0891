/*
 * Defines the login screen's view and presenter pair: the view takes the login response and
 * messages, and the presenter offers login and code sending.
 */
package com.ui.login;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.UserEntity;

public interface LoginContract {

    interface View extends BaseView {
        void loginSuccess(UserEntity data);
        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<LoginContract.View> {
        @Override
        public void onAttached() {
        }
        public abstract void login(String name, String pass);
        public abstract void sendcode(String mobile);
    }

}
