/*
 * Implements the contract with three API requests that share the first two path parts and the site
 * id and differ only in the action name. Each subscription sends a successful entity to the
 * matching view method and turns any error into a short message. Each call stores its subscription
 * in a new CompositeSubscription kept in the inherited field.
 */
package com.ui.jingcai;

import com.C;
import com.lanlaza.ApiFactory;

import rx.subscriptions.CompositeSubscription;

public class JCFragPresenter extends JCFragContract.Presenter {

    @Override
    public void attachView(JCFragContract.View view) {

    }

    @Override
    public void detachView() {

    }

    @Override
    public void getJingCaiInit() {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getJingCaiInit("api", "marvellous", "spaceList", C.SITEID)
                .subscribe(
                        entity -> mView.getInidicateSuc(entity),
                        e -> mView.showMsg("获取轮播图失败")));
    }

    @Override
    public void getJingCaiColumn() {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getJingCaiColumn("api", "marvellous", "columnList", C.SITEID)
                .subscribe(
                        entity -> mView.getColumnSuc(entity),
                        e -> mView.showMsg("获取子栏目失败")));
    }

    @Override
    public void getJingCaiArticleList(String catid, String userid, String page) {
        mCompositeSubscription = new CompositeSubscription();
        // catid, userid and page are passed on unchanged as strings, and nothing here parses or
        // checks them.
        mCompositeSubscription.add(ApiFactory.getJingCaiArticleList("api", "marvellous", "articleList", C.SITEID, catid, userid, page)
                .subscribe(
                        entity -> mView.getArticleSuc(entity),
                        e -> mView.showMsg("获取文章失败")));

    }


}
