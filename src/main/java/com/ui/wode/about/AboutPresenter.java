/*
 * Concrete About presenter; its attach and detach overrides do nothing.
 */
package com.ui.wode.about;

public class AboutPresenter extends AboutContract.Presenter {
    @Override
    public void attachView(AboutContract.View view) {

    }

    @Override
    public void detachView() {

    }
}
