/*
 * Sends the detail screen's network requests through ApiFactory and hands each result to the view.
 * Every method passes fixed module and action strings plus C.SITEID, the article's catid and id,
 * and the stored user's id where needed. It then routes success to the matching View callback and
 * any error to showMsg with a fixed text. Each call stores its subscription in a freshly created
 * CompositeSubscription. mView must already be set by the base class before a response arrives.
 */
package com.ui.jingxuan;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;

import rx.subscriptions.CompositeSubscription;

public class HaoWudetailPresenter extends HaoWuDetailContracr.Presenter {

    @Override
    public void getDetail(String catid, String id, String lat, String lng) {
        mCompositeSubscription = new CompositeSubscription();
        // The detail and comment-list requests also run signed out: userid stays null and is sent
        // as null.
        String userid=null;
        if (SpUtil.getUser()!=null){
            userid=SpUtil.getUser().getData().getUserid();
        }
        mCompositeSubscription.add(ApiFactory.getJingXuanHaowuArticleDetatil("api","jingxuan","jingxuan_details",C.SITEID,catid,id,userid,lat,lng)
                .subscribe(entity -> {
                    mView.getSuc(entity);
                },throwable -> {
                    mView.showMsg("没获取到数据哦~");
                }));
    }

    @Override
    public void getCommend(String catId, String articleId, String page) {
        String userid=null;
        if (SpUtil.getUser()!=null){
            userid=SpUtil.getUser().getData().getUserid();
        }
        // Replaces the shared field, so it tracks only the latest request's subscription.
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getPingLunList("api","comment","getCommentList",C.SITEID,userid,catId,articleId,page)
                .subscribe(entity -> {
                    mView.getCommentSuc(entity);
                },throwable -> {
                    mView.showMsg("没获取到数据哦~");
                }));
    }

    // Login is checked by the CheckLogin aspect before the body runs.
    @Override
    @CheckLogin
    public void sendCommend(String catid, String id, String comment) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendPingLun("api","comment","add_comment",C.SITEID,SpUtil.getUser().getData().getUserid(),catid,id,comment)
                .subscribe(entity -> {
                    mView.sendCommentSuc(entity);
                },throwable -> {
                    mView.showMsg("评论失败哦~");
                }));

    }

    @Override
    public void duihuan(String catid, String id, String name, String phone) {
        mCompositeSubscription = new CompositeSubscription();
        // Reads the stored user without a null check, so a user must be signed in before this is
        // called.
        mCompositeSubscription.add(ApiFactory.duiHuan("api","jingxuan","duihuan",C.SITEID,catid,id,SpUtil.getUser().getData().getUserid(),name,phone)
                .subscribe(entity -> {
                    mView.duihuanSuc(entity);
                },throwable -> {
                    mView.showMsg("兑换失败哦~");
                }));
    }

    // Login is checked by the CheckLogin aspect before the body runs.
    @Override
    @CheckLogin
    public void dianzan(String catid, String id) {
        mCompositeSubscription = new CompositeSubscription();
        // The entity is passed on without checking its errcode, unlike the adapter's like button.
        mCompositeSubscription.add(ApiFactory.sendZan("api","like","add_like",C.SITEID,SpUtil.getUser().getData().getUserid(),catid,id)
                .subscribe(entity -> {
                    mView.dianzanSuc(entity);
                },throwable -> {
                    mView.showMsg("点赞失败哦~");
                }));
    }

    /**
     * Both lifecycle overrides are empty and do not call super, so any base-class attach or detach
     * logic does not run here.
     */
    @Override
    public void attachView(HaoWuDetailContracr.View view) {

    }

    @Override
    public void detachView() {

    }
}
