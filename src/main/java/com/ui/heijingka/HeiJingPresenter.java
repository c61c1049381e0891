/*
 * Runs the two city requests through ApiFactory and passes each result to the view's matching
 * success callback. Either request's error becomes showMsg with the same failure text, which
 * Chengshi_QieHuanActivity treats as a signal to close.
 */
package com.ui.heijingka;

import com.lanlaza.ApiFactory;
import com.model.CityEntity;
import com.model.CityListEntity;

import rx.subscriptions.CompositeSubscription;

public class HeiJingPresenter extends HeiJingContract.Presenter {

    @Override
    public void attachView(HeiJingContract.View mview) {
    }

    @Override
    public void detachView() {
    }

    @Override
    public void getCity(String cityname) {

        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        // The city name is sent as the last request argument, and the response goes to getCitySuc
        // unchanged.
        mCompositeSubscription.add(ApiFactory.getCity("api", "city", "get_city", cityname)
                .subscribe(cityEntity -> mView.getCitySuc(cityEntity), e -> mView.showMsg("获取城市失败!")));
    }

    @Override
    public void getCityList() {
        CompositeSubscription mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getCityList("api", "city", "get_city_list")
                .subscribe(cityListEntity -> mView.getCityListSuc(cityListEntity), e -> mView.showMsg("获取城市失败!")));
    }
}
