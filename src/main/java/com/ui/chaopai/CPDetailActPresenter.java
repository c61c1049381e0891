/*
 * Implements the detail-screen presenter by turning each request into an ApiFactory call. Each
 * call passes fixed module and action names, the site id and the stored user id. Every
 * subscription sends its result to the matching View callback, or sends a fixed failure message to
 * showMsg. Each method assigns a fresh CompositeSubscription, so the field refers only to the most
 * recent request.
 */
package com.ui.chaopai;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class CPDetailActPresenter extends CPDetailActContract.Presenter {


    /**
     * Empty override, so the view is not stored here.
     */
    @Override
    public void attachView(CPDetailActContract.View view) {

    }

    @Override
    public void detachView() {

    }


    @Override
    public void getChaoPaiXiangQing(String id) {
        mCompositeSubscription = new CompositeSubscription();
        // With no saved user, a null user id is sent, so details load anonymously.
        mCompositeSubscription.add(ApiFactory.getChaoPaiXiangQing("api", "chaopai", "action_details", C.SITEID, id,
                SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid())
                .subscribe(data -> mView.getChaoPaiXiangQingSuc(data)
                        , throwable -> mView.showMsg("获取活动详情失败")));


    }

    // Runs only for a logged-in user, enforced by the CheckLogin aspect
    @Override
    @CheckLogin
    public void BaoMing(String article_id, String name, String phone, String textFanKuiContent) {
        mCompositeSubscription = new CompositeSubscription();
        // Reads the user without a null check, which relies on the login check above having
        // passed.
        mCompositeSubscription.add(ApiFactory.BaoMing("api", "chaopai", "registre",
                C.SITEID, article_id, SpUtil.getUser().getData().getUserid(), name, phone, textFanKuiContent)
                .subscribe(data -> mView.baoMingSuc(data)
                        , throwable -> mView.showMsg("报名失败")));
    }


    @Override
    public void dianzan(String catId, String id) {

        mCompositeSubscription = new CompositeSubscription();
        // Reads the saved user without a null check, so it needs a logged-in user before it is
        // called.
        mCompositeSubscription.add(ApiFactory.sendZan("api", "like", "add_like", C.SITEID, SpUtil.getUser().getData().getUserid(), catId, id)
                .subscribe(data -> mView.dianzanSuc(data)
                        , throwable -> mView.showMsg("点赞失败")));
    }

    @Override
    public void getCommend(String catId, String id, String page) {
        mCompositeSubscription = new CompositeSubscription();
        // The page string is passed through unchanged, and the user id is null when no user is
        // saved.
        mCompositeSubscription.add(ApiFactory.getPingLunList("api", "comment", "getCommentList"
                , C.SITEID,
                SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), catId, id, page)
                .subscribe(entity -> mView.getCommentSuc(entity)
                        , throwable -> mView.showMsg("获取评论失败")));
    }

}
