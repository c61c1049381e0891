/*
 * Pairs a city view with its presenter: the presenter loads the city list or one city by name.
 * Results come back through the view's success callbacks, and problems come back through showMsg.
 */
package com.ui.heijingka;

import com.base.BasePresenter;
import com.base.BaseView;
import com.model.CityEntity;
import com.model.CityListEntity;

public interface HeiJingContract {
    interface View extends BaseView {

        void getCitySuc(CityEntity citys);

        void getCityListSuc(CityListEntity citys);

        void showMsg(String msg);
    }

    abstract class Presenter extends BasePresenter<View> {

        @Override
        public void onAttached() {

        }

        public abstract void getCity(String cityname);

        public abstract void getCityList();
    }
}
