/*
 * Pairs the feedback screen with its presenter: the view receives success or an error text, and
 * the presenter must implement submitFeedBack.
 */
package com.ui.wode.feedback;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.BaseEntity;

public interface FeedBackContract {

    interface View extends BaseView {
        void submitSuc(BaseEntity entity);

        void showMsg(String msg);
    }


    abstract class Presenter extends BasePresenter<FeedBackContract.View> {
        @Override
        public void onAttached() {
        }

        public abstract void submitFeedBack(String content);
    }
}
