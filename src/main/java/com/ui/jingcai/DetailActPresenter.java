/*
 * Implements the detail contract by sending ApiFactory requests and passing each parsed response
 * to mView. Read requests send the stored user id, or null when no user is stored. Posting and
 * liking read the user id directly and are marked @CheckLogin. Each call assigns a new
 * CompositeSubscription to mCompositeSubscription and adds its own subscription to it.
 */
package com.ui.jingcai;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.SpUtil;
import com.model.JingCaiWenXiangQingEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class DetailActPresenter extends DetailActContracr.Presenter {


    @Override
    public void attachView(DetailActContracr.View mvpView) {

    }

    @Override
    public void detachView() {

    }

    /**
     * Sends the fixed "api", "marvellous", "article_details" arguments with the site id, catid and
     * id. The entity goes to getSuc unchanged.
     */
    @Override
    public void getDetail(String catid, String id) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getJingCaiArticleDetatil("api", "marvellous", "article_details", C.SITEID, catid, id,
                        SpUtil.getUser()==null?null:SpUtil.getUser().getData().getUserid())

                .subscribe(new Action1<JingCaiWenXiangQingEntity>() {
                               @Override
                               public void call(JingCaiWenXiangQingEntity entity) {

                                   mView.getSuc(entity);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        }));
    }

    /**
     * Unlike the other calls, the user id comes before catId here. The page string is passed
     * through unchanged, and the list entity goes to getCommentSuc.
     */
    @Override
    public void getCommend(String catId, String articleId, String page) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.getPingLunList("api", "comment", "getCommentList", C.SITEID, SpUtil.getUser()==null?null:SpUtil.getUser().getData().getUserid(), catId, articleId, page)

                .subscribe(new Action1<PingLunListEntity>() {
                               @Override
                               public void call(PingLunListEntity entity) {

                                   mView.getCommentSuc(entity);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                            }
                        }));
    }

    /**
     * The body calls SpUtil.getUser() with no null check, so it depends on a stored user being
     * present.
     */
    @CheckLogin
    @Override
    public void sendCommend(final String catid, final String id, final String comment) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendPingLun("api", "comment", "add_comment", C.SITEID, SpUtil.getUser().getData().getUserid(), catid, id, comment)

                .subscribe(new Action1<SendPingLunEntity>() {
                               @Override
                               public void call(SendPingLunEntity entity) {

                                   // The whole entity is forwarded, so the view must inspect its
                                   // result itself. Only a thrown error leads to the fixed failure
                                   // message.
                                   mView.sendCommentSuc(entity);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.showMsg("评论失败哦~");

                            }
                        }));
    }

    /**
     * Sends the same like request as the list adapter's button. Unlike that button, it forwards
     * every response to dianzanSuc without checking errcode.
     */
    @CheckLogin
    @Override
    public void dianzan(String catid, String id) {
        mCompositeSubscription = new CompositeSubscription();
        mCompositeSubscription.add(ApiFactory.sendZan("api", "like", "add_like", C.SITEID, SpUtil.getUser().getData().getUserid(), catid, id)

                .subscribe(new Action1<ZanEntity>() {
                               @Override
                               public void call(ZanEntity entity) {
                                   mView.dianzanSuc(entity);
                               }
                           },
                        new Action1<Throwable>() {
                            @Override
                            public void call(Throwable throwable) {
                                mView.showMsg("点赞失败哦~");
                            }
                        }));
    }
}
