/*
 * Pairs the view callbacks with the presenter operations of an article detail screen: loading the
 * detail, listing comments, posting a comment and liking. Each presenter result arrives on the
 * matching View method, and error text arrives through showMsg.
 */
package com.ui.jingcai;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.JingCaiWenXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;

public interface DetailActContracr {

    interface View extends BaseView {
        void showMsg(String msg);
        void getSuc(JingCaiWenXiangQingEntity entity);

        void getCommentSuc(PingLunListEntity entity);

        void sendCommentSuc(SendPingLunEntity entity);

        void dianzanSuc(ZanEntity entity);

    }


    abstract class Presenter extends BasePresenter<View> {
        /**
         * Given an empty body here, so presenters built on this contract need not override it.
         */
        @Override
        public void onAttached(){}
        public abstract void getDetail(String catid, String id);
        public abstract void getCommend(String catId, String articleId, String page);
        public abstract void sendCommend(String catid, String id, String comment);
        public abstract void dianzan(String catid, String id);
    }
}
