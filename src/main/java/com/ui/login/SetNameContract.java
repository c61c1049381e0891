/*
 * Defines the name screen's view and presenter pair: the view gets a success result or a message,
 * and setName submits the chosen name.
 */
package com.ui.login;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.SetNameEntity;

public interface SetNameContract {

    interface View extends BaseView {
        void setSuccess(SetNameEntity entity);
        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<SetNameContract.View> {
        @Override
        public void onAttached() {
        }
        public abstract void setName(String name);
    }

}
