/*
 * Declares the About screen's presenter and view types; neither adds behavior to its base.
 */
package com.ui.wode.about;

import com.base.BasePresenter;
import com.base.BaseView;

public interface AboutContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }
    }

    interface View extends BaseView {

    }
}
