/*
 * Contract for the avatar upload: the presenter takes the image as a request body, and the view
 * gets either an error message or the raw reply text.
 */
package com.ui.wode.personinfo;

import com.base.BasePresenter;
import com.base.BaseView;

import okhttp3.RequestBody;

public interface PersonInfoContract {
    interface View extends BaseView {
        void showMsg(String msg);
        void uploadSuc(String json);
    }

    abstract class Presenter extends BasePresenter<PersonInfoContract.View> {
        @Override
        public void onAttached() {

        }

        public abstract void upLoadHead(RequestBody img);

    }
}
