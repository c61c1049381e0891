/*
 * Pairs a view that receives the unread message count with a presenter that must fetch it;
 * attaching needs no setup, because onAttached does nothing.
 */
package com.ui.blackfine;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.MessageUnRead;

public interface BlackFineContract {

    interface View extends BaseView {

        /**
         * Receives the unread message count of the logged-in user.
         */
        void getUnReadSuc(MessageUnRead entity);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {
        }

        public abstract void getUnReadMessage();
    }
}
