/*
 * Empty MVP contract for the balance page; the presenter's onAttached does nothing.
 */
package com.ui.wode.hjb;

import com.base.BasePresenter;
import com.base.BaseView;

public interface HjbContract {

    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }
    }

}
