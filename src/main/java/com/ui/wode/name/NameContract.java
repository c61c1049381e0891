/*
 * Declares an empty view contract and a presenter base whose attach hook does nothing.
 */
package com.ui.wode.name;

import com.base.BasePresenter;
import com.base.BaseView;

public interface NameContract {
    interface View extends BaseView {

    }

    abstract class Presenter extends BasePresenter<NameContract.View> {
        @Override
        public void onAttached() {

        }

    }
}
