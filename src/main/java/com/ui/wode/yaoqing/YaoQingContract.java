/*
 * Declares an empty view and an abstract presenter for the invite screen; the presenter's
 * onAttached does nothing.
 */
package com.ui.wode.yaoqing;

import com.base.BasePresenter;
import com.base.BaseView;

public interface YaoQingContract {

  interface View extends BaseView {
  }

  abstract class Presenter extends BasePresenter<View> {

    @Override
    public void onAttached() {
    }

  }

}
