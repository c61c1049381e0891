/*
 * Pairs the message screen's callbacks, a loaded result or a failure message, with a presenter
 * that loads one page of messages.
 */
package com.ui.wode.message;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.MessageEntity;

public interface MessageContract {

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        public abstract void getMessage(String page);
    }

    interface View extends BaseView {

        void getSuc(MessageEntity entity);

        void showMsg(String msg);

    }
}
