/*
 * Pairs the fans screen with its presenter: the view receives the result or an error text, and
 * getFenSi takes the page number as a string.
 */
package com.ui.wode.fensi;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.FenSiEntity;

public interface FenSiContract {
    interface View extends BaseView {
        void getSuc(FenSiEntity data);

        void showMsg(String msg);
    }


    abstract class Presenter extends BasePresenter<FenSiContract.View> {
        @Override
        public void onAttached() {
        }

        public abstract void getFenSi(String page);
    }
}
