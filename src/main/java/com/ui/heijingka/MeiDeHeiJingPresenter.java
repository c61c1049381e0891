package com.ui.heijingka;

import com.C;
import com.lanlaza.ApiFactory;
import com.model.MianFeiQuan;

import rx.subscriptions.CompositeSubscription;

public class MeiDeHeiJingPresenter extends MeiDeHeiJingContract.Presenter {
    @Override
    public void attachView(MeiDeHeiJingContract.View view) {
    }

    @Override
    public void detachView() {
    }

    // Coupon list of type "2"; siteId and category are ignored in favour of C.SITEID
    @Override
    public void getMianfei(String siteId, String category, String page) {
        // Assigns the inherited field, so each call replaces the subscription kept from the
        // previous call of either method.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getQuanList("api", "coupon", "get_coupon_list",
                C.SITEID, "2", page).subscribe(mianFeiQuan ->
                        mView.getMianfeiSuc(mianFeiQuan),
                e -> mView.showMsg("没获取到数据哦~")
        ));
    }

    // Coupon list of type "1"; siteId and category are ignored in favour of C.SITEID
    @Override
    public void getWuZhe(String siteId, String category, String page) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getQuanList("api", "coupon", "get_coupon_list",
                C.SITEID, "1", page).subscribe(mianFeiQuan ->
                        mView.getWuZheSuc(mianFeiQuan),
                e -> mView.showMsg("没获取到数据哦~")
        ));
    }
}
