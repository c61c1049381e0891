/*
 * Declares the contract between a detail screen and its presenter. The View receives detail,
 * comment-list, sent-comment and like results plus a message string. The Presenter declares the
 * four requests that produce them.
 */
package com.ui.jingxuan;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.JingXuanXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;

public interface DetailContracr {

    interface View extends BaseView {
        void getSuc(JingXuanXiangQingEntity entity);

        void showMsg(String s);

        void getCommentSuc(PingLunListEntity entity);

        void sendCommentSuc(SendPingLunEntity entity);

        void dianzanSuc(ZanEntity entity);
    }

    abstract class Presenter extends BasePresenter<View> {

        /**
         * The empty onAttached body leaves subclasses only the four abstract request methods to
         * implement.
         */
        @Override
        public void onAttached() {

        }

        public abstract void getDetail(String catid, String id, String lat, String lng);

        public abstract void getCommend(String catId, String articleId, String page);

        public abstract void sendCommend(String catid, String id, String comment);

        public abstract void dianzan(String catid, String id);
    }
}
