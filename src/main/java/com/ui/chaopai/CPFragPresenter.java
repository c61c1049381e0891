/*
 * Fetches carousel data and one page of the activity list through ApiFactory, passing each result
 * to the view or, on error, a fixed message to showMsg. Each request replaces
 * mCompositeSubscription with a new composite holding just that request.
 */
package com.ui.chaopai;

import com.C;
import com.lanlaza.ApiFactory;

import rx.subscriptions.CompositeSubscription;

public class CPFragPresenter extends CPFragContract.Presenter {
    @Override
    public void attachView(CPFragContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getChaopaiInit() {
        // Only the subscription from the latest call stays referenced here, because each call
        // assigns a fresh composite.
        mCompositeSubscription = new CompositeSubscription();
        // The last argument is the current site id from C.SITEID, so results follow the site
        // selected at call time.
        mCompositeSubscription.add(ApiFactory.getChaopaiInit("api", "chaopai",
                "init", C.SITEID)
                .subscribe(
                        guangGaoEntity -> {
                            mView.getInidicateSuc(guangGaoEntity);
                        },
                        throwable -> mView.showMsg("获取轮播图失败")
                ));
    }

    @Override
    public void getChaoPaiHuoDongList(int page) {
        mCompositeSubscription = new CompositeSubscription();
        // The page number comes from the caller and is sent unchanged.
        mCompositeSubscription.add(ApiFactory.getChaoPaiHuoDongList("api", "chaopai", "actionList", C.SITEID, page)
                .subscribe(chaopaiArticle -> {
                            mView.getArticleSuc(chaopaiArticle);
                        },
                        throwable -> mView.showMsg("获取列表失败"))
        );
    }
}
