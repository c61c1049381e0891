/*
 * Pairs the comment and detail screen's view callbacks with its presenter operations. Each request
 * method on the Presenter reports success through the matching View callback, and failures reach
 * showMsg.
 */
package com.ui.chaopai;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.BaoMingEntity;
import com.model.ChaoPaiXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.ZanEntity;

public interface CPDetailActContract {

    interface View extends BaseView {
        void getCommentSuc(PingLunListEntity data);

        void getChaoPaiXiangQingSuc(ChaoPaiXiangQingEntity data);

        void showMsg(String msg);

        void baoMingSuc(BaoMingEntity data);

        void dianzanSuc(ZanEntity data);

    }


    abstract class Presenter extends BasePresenter<CPDetailActContract.View> {

        public abstract void getChaoPaiXiangQing(String id);

        public abstract void BaoMing(String article_id, String name, String phone, String textFanKuiContent);

        public abstract void dianzan(String catId, String id);

        /**
         * The page number travels as a String, unlike the int page used by the list screen's
         * contract.
         */
        public abstract void getCommend(String catid, String id,String page);


        /**
         * Left as a no-op, so nothing runs when the presenter is attached.
         */
        @Override
        public void onAttached() {

        }

    }


}
