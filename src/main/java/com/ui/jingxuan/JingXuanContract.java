/*
 * Defines the featured screen's view and presenter contract. The presenter fetches banner ads,
 * columns and a paged article list. The view gets each result through a matching success callback,
 * or gets a message string.
 */
package com.ui.jingxuan;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.JingXuanColumnEntity;
import com.model.JingXuanGuangGaoEntity;
import com.model.JingXuanWenZhangListEntity;

public interface JingXuanContract {

    interface View extends BaseView {

        void getInidicateSuc(JingXuanGuangGaoEntity data);//轮播数据

        void getColumnSuc(JingXuanColumnEntity data);//栏目数据

        void getArticleSuc(JingXuanWenZhangListEntity data);//列表数据

        void showMsg(String msg);

    }

    /**
     * onAttached is empty here, so a concrete presenter only has to implement the three fetch
     * methods.
     */
    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        /**
         * 获取焦点区广告
         */
        public abstract void getJingXuanInit();

        /**
         * 获取焦点栏目
         */
        public abstract void getJingXuanColumn();

        /**
         * 获取焦点列表
         * @param space_id 栏目id
         * @param lat
         * @param lng
         * @param page
         */
        public abstract void getJingXuanArticleList(String space_id, String lat, String lng, String page);

    }

}
