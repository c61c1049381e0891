/*
 * Pairs the coupon screen's callbacks, a loaded result or a failure message, with a presenter that
 * loads one page of coupons.
 */
package com.ui.wode.liquan;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.MyLQEntity;

public interface LiQuanContract {

    interface View extends BaseView {

        void getSuc(MyLQEntity entity);

        void showMsg(String msg);

    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        public abstract void getLiquan(String page);
    }
}
