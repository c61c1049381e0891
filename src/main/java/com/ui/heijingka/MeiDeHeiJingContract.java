/*
 * Declares a view and presenter pair for two paged coupon lists. getMianfei and getWuZhe each load
 * one page, which arrives through the matching success callback, and failures arrive through
 * showMsg.
 */
package com.ui.heijingka;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.MianFeiQuan;

public interface MeiDeHeiJingContract {
    interface View extends BaseView {

        void getMianfeiSuc(MianFeiQuan mianFeiQuan);

        void getWuZheSuc(MianFeiQuan mianFeiQuan);

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        /**
         * The page number is passed as a String and forwarded to the request as is.
         */
        public abstract void getMianfei(String siteId, String category, String page);

        public abstract void getWuZhe(String siteId, String category, String page);

    }
}
