/*
 * Presenter whose attachView and detachView overrides are both empty.
 */
package com.ui.wode.hjb;

public class HjbPresenter extends HjbContract.Presenter {
    @Override
    public void detachView() {

    }

    @Override
    public void attachView(HjbContract.View rootView) {

    }
}
