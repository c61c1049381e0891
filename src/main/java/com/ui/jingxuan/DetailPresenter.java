/*
 * Implements the detail contract by making one ApiFactory request per method and passing its
 * result to mView. Each request sends fixed leading strings and C.SITEID, then the caller's ids
 * and, where needed, the stored user id. A success goes to the matching View callback, and any
 * error goes to showMsg with a fixed message. Every method assigns a new CompositeSubscription to
 * mCompositeSubscription and adds only its own request's subscription to it.
 */
package com.ui.jingxuan;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.model.JingXuanXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DetailPresenter extends DetailContracr.Presenter {
    @Override
    public void detachView() {

    }

    @Override
    public void attachView(DetailContracr.View view) {

    }

    @Override
    public void getDetail(String catid, String id, String lat, String lng) {
        // A fresh CompositeSubscription on each call, so after this call the field holds only the
        // detail request.
        mCompositeSubscription = new CompositeSubscription();
        // The user id is null when no user is stored, because SpUtil.getUser() is checked before
        // getData() is read; lat and lng are passed through unchanged.
        mCompositeSubscription.add(ApiFactory
                .getJingXuanArticleDetatil("api", "jingxuan", "jingxuan_details", C.SITEID, catid, id, SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(), lat, lng)
                .subscribe(new Action1<JingXuanXiangQingEntity>() {
                    @Override
                    public void call(JingXuanXiangQingEntity entity) {
                        mView.getSuc(entity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showMsg("没获取到数据哦~");
                    }
                }));
    }

    @Override
    public void getCommend(String catId, String articleId, String page) {
        mCompositeSubscription = new CompositeSubscription();
        // page is sent as the string it was given, with the same null-user-id rule as getDetail.
        mCompositeSubscription.add(ApiFactory.getPingLunList("api",
                "comment",
                "getCommentList",
                C.SITEID,
                SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(),
                catId,
                articleId,
                page)
                .subscribe(new Action1<PingLunListEntity>() {
                    @Override
                    public void call(PingLunListEntity entity) {
                        mView.getCommentSuc(entity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showMsg("没获取到数据哦~");

                    }
                }));
    }

    @Override
    @CheckLogin
    public void sendCommend(String catid, String id, String comment) {
        // Unlike the two reads above, this dereferences SpUtil.getUser() with no null check, so a
        // logged-in user must already be stored when this runs.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendPingLun("api",
                "comment",
                "add_comment",
                C.SITEID,
                SpUtil.getUser().getData().getUserid(),
                catid,
                id,
                comment)
                .subscribe(new Action1<SendPingLunEntity>() {
                    @Override
                    public void call(SendPingLunEntity entity) {
                        mView.sendCommentSuc(entity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showMsg("评论失败哦~");

                    }
                }));
    }

    @Override
    @CheckLogin
    public void dianzan(String catid, String id) {
        // Same precondition as sendCommend, since getUser() is dereferenced directly to get the
        // user id.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendZan("api",
        "like",
                "add_like",
        C.SITEID,
                SpUtil.getUser().getData().getUserid(),
                catid,
                id)
                .subscribe(new Action1<ZanEntity>() {
                    @Override
                    public void call(ZanEntity zanEntity) {
                        mView.dianzanSuc(zanEntity);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        mView.showMsg("点赞失败哦~");

                    }
                }));
    }
}
