/*
 * Declares the contract between the article detail screen and its presenter. The presenter's
 * request methods each take the article's catid and id. Results come back through the View's
 * per-request callbacks, and failures through showMsg.
 */
package com.ui.jingxuan;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.DuiHuanEntity;
import com.model.HaoWuXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;

public interface HaoWuDetailContracr {
    interface View extends BaseView{
        void getSuc(HaoWuXiangQingEntity entity);
        void showMsg(String msg);
        void duihuanSuc(DuiHuanEntity entity);
        void getCommentSuc(PingLunListEntity entity);
        void sendCommentSuc(SendPingLunEntity entity);
        void dianzanSuc(ZanEntity entity);
    }
    /**
     * onAttached gets an empty body here, so subclasses implement only the five request methods.
     */
    abstract class Presenter extends BasePresenter<View>{
        public abstract void getDetail(String catid,String id,String lat,String lng);
        public abstract void getCommend(String catId,String articleId,String page);
        public abstract void sendCommend(String catid,String id,String comment);
        public abstract void duihuan(String catid,String id,String name,String phone);
        public abstract void dianzan(String catid,String id);
        @Override
        public void onAttached() {

        }
    }
}
