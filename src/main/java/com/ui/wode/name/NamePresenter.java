/*
 * Presenter for the name contract, with empty attach and detach overrides.
 */
package com.ui.wode.name;

public class NamePresenter extends NameContract.Presenter {

    @Override
    public void attachView(NameContract.View view) {

    }

    @Override
    public void detachView() {

    }

}
