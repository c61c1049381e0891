/*
 * Contract for the phone screen: the presenter sends a verification code and submits the new
 * number with that code, and the view receives either the submit reply or a message.
 */
package com.ui.wode.phone;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.BaseEntity;

public interface ModifyPhoneContract {
    interface View extends BaseView {
        void modifySuc(BaseEntity base);
        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<ModifyPhoneContract.View> {
        @Override
        public void onAttached() {

        }

        public abstract void modifyPhone(String phone,String checknum);
        public abstract void sendcode(String phone);

    }
}
