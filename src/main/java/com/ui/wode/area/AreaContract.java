/*
 * Defines the presenter calls of the area picker and the view callbacks that report their results,
 * so both picker screens share one presenter type.
 */
package com.ui.wode.area;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.AreaSearchEntity;
import com.model.AreasEntity;
import com.model.BaseEntity;

public interface AreaContract {
    abstract class Presenter extends BasePresenter<View> {
        @Override
        public void onAttached() {
        }

        /**
         * pid is a parent area id; "0" gives the top level.
         */
        public abstract void getAreas(String pid);

        public abstract void modifyArea(String areaid, String areaname);

        public abstract void searchArea(String address);
    }

    interface View extends BaseView {
        void getAreaSuc(AreasEntity entity);

        void modifySuc(BaseEntity entity);

        void searchSuc(AreaSearchEntity entity);

        void showMsg(String msg);
    }
}
