/*
 * Declares the list screen's contract. The presenter fetches the banner data and a page of
 * activities, and the view receives each result or a message.
 */
package com.ui.chaopai;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.ChaoPaiGuangGaoEntity;
import com.model.ChaoPaiHuoDongEntity;

public interface CPFragContract {

    interface View extends BaseView {
        void getInidicateSuc(ChaoPaiGuangGaoEntity data);

        void showMsg(String msg);

        void getArticleSuc(ChaoPaiHuoDongEntity data);
    }


    abstract class Presenter extends BasePresenter<CPFragContract.View> {

        /**
         * The page is an int here, while the detail contract passes its page as a String.
         */
        public abstract void getChaoPaiHuoDongList(int page);

        public abstract void getChaopaiInit();


        /**
         * No-op, so attaching needs no setup.
         */
        @Override
        public void onAttached() {

        }

    }


}
