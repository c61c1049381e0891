/*
 * Runs the three network requests behind the featured screen and forwards each result to the view.
 * Each call builds a fresh CompositeSubscription and subscribes to the matching ApiFactory request
 * keyed by C.SITEID. A successful entity goes to the view's callback, and a failure shows a fixed
 * error message instead. The requests don't chain themselves: the fragment's callbacks trigger the
 * next one, so the banner, columns, articles order comes from the view.
 */
package com.ui.jingxuan;

import com.C;
import com.lanlaza.ApiFactory;
import com.model.JingXuanColumnEntity;
import com.model.JingXuanGuangGaoEntity;
import com.model.JingXuanWenZhangListEntity;

import rx.subscriptions.CompositeSubscription;

public class JingXuanPresenter extends JingXuanContract.Presenter {
    @Override
    public void attachView(JingXuanContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getJingXuanInit() {
        // Assigning a new CompositeSubscription replaces the field, so it only ever holds the
        // latest request's subscription.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.getJingXuanGuangao("api", "jingxuan", "spaceList", C.SITEID)
                        .subscribe(
                                (JingXuanGuangGaoEntity data) -> {
                                    mView.getInidicateSuc(data);
                                },
                                throwable -> {
                                    mView.showMsg("获取轮播图失败");
                                }
                        )
        );
    }

    @Override
    public void getJingXuanColumn() {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.getJingXuanColumn("api", "jingxuan", "columnList", C.SITEID)
                        .subscribe(
                                (JingXuanColumnEntity data) -> {
                                    mView.getColumnSuc(data);
                                },
                                throwable -> {
                                    mView.showMsg("获取栏目失败");
                                }
                        )
        );
    }

    @Override
    public void getJingXuanArticleList(String catid, String lat, String lng, String page) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(
                ApiFactory.getJingXuanArticleList("api", "jingxuan", "jingxuanList", C.SITEID, catid, lat, lng, page)
                        .subscribe(
                                (JingXuanWenZhangListEntity data) -> {
                                    mView.getArticleSuc(data);
                                },
                                throwable -> {
                                    mView.showMsg("获取文章列表失败");
                                }
                        )
        );
    }
}
