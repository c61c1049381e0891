/*
 * Concrete invite presenter whose attachView and detachView overrides are empty and do not call
 * super.
 */
package com.ui.wode.yaoqing;

public class YaoQingPresenter extends YaoQingContract.Presenter {
  @Override
  public void attachView(YaoQingContract.View view) {

  }

  @Override
  public void detachView() {

  }
}
