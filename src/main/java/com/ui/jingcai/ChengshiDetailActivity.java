/*
 * Shows the detail screen for the item passed in the "data" extra. The calls run as a chain: the
 * detail request, then comments, then a bottom-ad request, and only after that the multi-type list
 * is built. Each step's result is kept in a field (mEntity, mPLEntity, mGGEntity), and getAd reads
 * all three. The isComtMore and isNewComt flags decide whether new comments replace or extend the
 * old ones and whether the list scrolls to its end. A two-stage scroll helper and the scroll
 * listener work together, and the pause and destroy callbacks act on the WebViews in the first
 * rows.
 */
package com.ui.jingcai;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.C;
import com.api.Page;
import com.app.annotation.apt.Extra;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityChengshiDetailBinding;
import com.model.DiBuGuangGaoEntity;
import com.model.JCMultiItem;
import com.model.JingCaiWenXiangQingEntity;
import com.model.ParamEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.view.ushare.UMengUtils;

import java.util.ArrayList;
import java.util.List;

public class ChengshiDetailActivity extends BaseActivity<DetailActPresenter,ActivityChengshiDetailBinding>
        implements DetailActContracr.View, View.OnClickListener {

    /**
     * Its catid and id key every request made here and in ShareListener.
     */
    @Extra("data")
    public ParamEntity item;

    /**
     * Set only when the detail response carries data; getAd and share read it.
     */
    JingCaiWenXiangQingEntity mEntity;

    private String videoUrl = "";

    /**
     * Once sendCommend sets it, every later list rebuild in getAd scrolls to the last row.
     */
    private Boolean isNewComt = false;
    private Boolean isComtMore = false;//是否点击了加载更多评论 防止回调冲突
    /**
     * Tells onPause and onDestroy that row 0 is the video row and the content WebView is in row 1.
     */
    private Boolean hasVedio = false;//列表是否有视频
    private PingLunListEntity mPLEntity;

    private JCDetailMultiAdapter mAdapter;

    /**
     * The page number is sent as a string to getCommend; sending a comment resets it.
     */
    private Page mComtPage = new Page();//评论 pageNo

    private LinearLayoutManager mLayoutManager;

    private UMengUtils mShareUtils;
    /**
     * Built at field initialisation with a reference to this activity, so it can read item when a
     * share result arrives.
     */
    private UMShareListener umShareListener = new ShareListener(this);
    private DiBuGuangGaoEntity mGGEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_chengshi_detail;
    }

    @Override
    public void initView() {
        setTitle(mViewBinding.titleLayout.title,"详情");
        mViewBinding.titleLayout.backBtn.setOnClickListener(v-> finish());
         init();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.send_pinglun:
                sendCommend();
                break;
            case R.id.fenxiang_btn:
                share();
                break;
        }
    }

    private void init() {
        mViewBinding.titleLayout.fenxiangBtn.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.fenxiangBtn.setOnClickListener(this);
        mViewBinding.sendPinglun.setOnClickListener(this);
        mViewBinding.goTopBtn.setOnClickListener((v)->{
            smoothMoveToPosition(mViewBinding.jcList,0);
        });
        // Starts with no data; rows are only supplied by getAd.
        mAdapter= new JCDetailMultiAdapter(null,this);
        mAdapter.setItem(item);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setAutoMeasureEnabled(true);
        mViewBinding.jcList.setLayoutManager(mLayoutManager);

        mViewBinding.jcList.setAdapter(mAdapter);

        // Required for the second stage of smoothMoveToPosition, which runs when scrolling stops.
        mViewBinding.jcList.addOnScrollListener(mOnScrollListener);
        //联网请求
        mPresenter.getDetail(item.getCatid(),item.getId());

    }

    @Override
    public void getSuc(JingCaiWenXiangQingEntity entity) {
        // The comment request starts before mEntity is stored and whether or not the detail has
        // data. The list is built later, once the comment callback reaches getAd.
        mPresenter.getCommend(item.getCatid(),item.getId(),""+mComtPage.getPageNo());
        if (entity != null && entity.getData() != null) {
            mEntity = entity;
        }
    }

    /**
     * Example: page 1 becomes 2 and "2" is requested. isComtMore makes getCommentSuc append the
     * reply instead of replacing the list.
     */
    public void loadMoreComment() {

        isComtMore = true;
        mComtPage.setPageNo(mComtPage.getPageNo() + 1);
        mPresenter.getCommend(item.getCatid(),item.getId(),""+mComtPage.getPageNo());
    }

    @Override
    public void getCommentSuc(PingLunListEntity entity) {
        // The first load, or a refresh after sending a comment, replaces the whole comment entity.
        if (!isComtMore) {//点击加载更多时不能刷新评论
            mPLEntity = entity;
        } else {
            //否则加到原评论数据后边
            if (entity != null && entity.getData() != null) {
                // The existing list is extended in place and then set back on the same entity.
                List<PingLunListEntity.DataBean> data = mPLEntity.getData();
                for (int i = 0; i < entity.getData().size(); i++) {
                    data.add(entity.getData().get(i));
                }
                mPLEntity.setData(data);
            }
        }
        // Every comment response, first page or later, leads to a new ad request and a full list
        // rebuild.
        getAd();
    }

    private void getAd() {
        ApiFactory.getDiBuGuangGao("api","system","get_page_ad", C.SITEID,item.getCatid(),item.getId())
                .subscribe( entity -> {

                    mGGEntity = entity;
                    // An empty video string means no video row is added.
                    videoUrl = mEntity.getData().getVideo();
                    List<JCMultiItem> mList = new ArrayList<>();
                    // Example: with a video, related items and comments, the rows are VEDIO,
                    // CONTENT, GG, ABOUT, COMT and FOOTER (six rows). Without a video, CONTENT is
                    // at position 0, which the else branches of onPause and onDestroy rely on.
                    if (!"".equals(videoUrl)){
                        hasVedio = true;
                        mList.add(new JCMultiItem(JCMultiItem.ITEM_VEDIO, mEntity, mPLEntity, mGGEntity));//头部详情 类型1
                    }
                    mList.add(new JCMultiItem(JCMultiItem.ITEM_CONTENT, mEntity, mPLEntity, mGGEntity));//标签彩种 类型2
                    mList.add(new JCMultiItem(JCMultiItem.ITEM_GG, mEntity, mPLEntity, mGGEntity));//第一个广告和底部网址 类型3
                    if (mEntity.getData().getRelation() != null && mEntity.getData().getRelation().size() > 0)
                        mList.add(new JCMultiItem(JCMultiItem.ITEM_ABOUT, mEntity, mPLEntity, mGGEntity));//相关赛事 类型4
                    mList.add(new JCMultiItem(JCMultiItem.ITEM_COMT, mEntity, mPLEntity, mGGEntity));//最新评论 类型5
                    if (mPLEntity != null && mPLEntity.getData() != null && mPLEntity.getData().size() > 0)
                        mList.add(new JCMultiItem(JCMultiItem.ITEM_FOOTER, mEntity, mPLEntity, mGGEntity));//评论 类型6
                    // Replaces all rows, so comments added by loading more appear only through
                    // this rebuild.
                    mAdapter.setNewData(mList);
                    // The loading overlay is hidden one second later whether the ad request
                    // succeeds or fails.
                    new Handler().postDelayed(() -> {
                        mViewBinding.loadingBg.setVisibility(View.GONE);
                    }, 1000);
                    // The 1200 ms delay runs after the 1000 ms overlay hide, so the scroll to the
                    // last row happens once the overlay is gone.
                    if (isNewComt){//发表了新评论
                        new Handler().postDelayed(() -> {
                            smoothMoveToPosition(mViewBinding.jcList, mList.size() - 1);
                        }, 1200);
                    }
        }, throwable -> {
                            new Handler().postDelayed(() -> {
                                mViewBinding.loadingBg.setVisibility(View.GONE);
                            }, 1000);
                        });
    }

    @CheckLogin
    private void sendCommend(){
        // Only a fully empty string is rejected; text made only of spaces is still sent.
        if(mViewBinding.pinglunText.getText().toString().equals("")){
            ToastUtil.show("请输入评论内容");
            return;
        }
        isNewComt = true;
        // Resets paging so the refresh after a successful send loads from the first page.
        mComtPage.resetPage();
        mPresenter.sendCommend(item.getCatid(),item.getId(),mViewBinding.pinglunText.getText().toString());
        //隐藏软键盘
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(mViewBinding.pinglunText.getWindowToken(), 0);
    }

    @Override
    public void sendCommentSuc(SendPingLunEntity entity) {
            ToastUtil.show("评论成功");
        mViewBinding.pinglunText.setText("");
            // Clearing the flag makes the refreshed comments replace the old ones rather than be
            // appended.
            isComtMore = false;
            mComtPage.resetPage();
            mPresenter.getCommend(item.getCatid(),item.getId(),"" + mComtPage.getPageNo());

        }

    @Override
    public void dianzanSuc(ZanEntity entity) {

    }

    private void share() {
        // Created lazily; it is used only in the fallback branch, when no detail has loaded yet.
        if (mShareUtils == null)
            mShareUtils = new UMengUtils(this);
        // With detail data, the share uses the item's url, title, thumbnail and description.
        // Otherwise a generic share is opened.
        if (mEntity != null) {
            UMWeb web = new UMWeb(mEntity.getData().getUrl());
            web.setTitle(mEntity.getData().getTitle());//标题
            web.setThumb(new UMImage(this, mEntity.getData().getShare_thumb()));  //缩略图
            web.setDescription(mEntity.getData().getDescription());//描述
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withText(mEntity.getData().getTitle() + "  " + mEntity.getData().getUrl()).withMedia(
                    web).setCallback(umShareListener).open();
        } else
            mShareUtils.initShare("一起来精英点评", umShareListener).setUMImage(R.mipmap.tuigang_bg, R.drawable.icon).Open();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards activity results to the share SDK so it receives the results of the screens it
        // launched.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Hold a pending second-stage target set by the third branch of smoothMoveToPosition.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);

        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            //在这里进行第二次滚动（最后的距离）

            if (newState == RecyclerView.SCROLL_STATE_IDLE && mShouldScroll) {
                mShouldScroll = false;
                smoothMoveToPosition(mViewBinding.jcList, mToPosition);
            }
        }
    };

    /**
     * 滑动到指定位置
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, final int position) {
        // No rows laid out yet (still loading, or the ad request failed): nothing to scroll.
        if (mRecyclerView.getChildCount() == 0) return;
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        // Example: if rows 2 to 5 are visible and the target is 4, movePosition is 2, and
        // scrolling by that child's top brings row 4 to the top. For target 8, the list first
        // scrolls 8 into view, then the idle callback aligns it.
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前，使用smoothScrollToPosition
            mViewBinding.jcList.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后，最后一个可见项之前
            // smoothScrollBy来滑动到指定位置
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                mRecyclerView.smoothScrollBy(0, top);
            }
        } else {
            // 第三种可能:跳转位置在最后可见项之后，则先调用smoothScrollToPosition将要跳转的位置滚动到可见位置
            // 再通过onScrollStateChanged控制再次调用smoothMoveToPosition，执行上一个判断中的方法
            mRecyclerView.smoothScrollToPosition(position);
            mShouldScroll = true;
            mToPosition = position;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reloads the WebViews in the first rows when the screen pauses. With a video, row 0 holds
        // top_video and row 1 holds d_content; otherwise d_content is in row 0.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
            if (mLayoutManager != null && hasVedio) {
                // findViewByPosition returns null for rows that are not laid out, which is why
                // each lookup is checked.
                LinearLayout root0 = (LinearLayout) mLayoutManager.findViewByPosition(0);
                if (root0 != null){
                    final WebView mVedio = root0.findViewById(R.id.top_video);
                    mVedio.reload();
                }
                // This is the content row because the video row comes first when hasVedio is true.
                LinearLayout root = (LinearLayout) mLayoutManager.findViewByPosition(1);
                if (root != null) {
                    final WebView mVedioContent = root.findViewById(R.id.d_content);
                    mVedioContent.reload();
                }
            }
        } else {
            // This branch does not check hasVedio and always treats row 0 as the content row.
            LinearLayout root1 = (LinearLayout) mLayoutManager.findViewByPosition(0);
            if (root1 != null) {
                final WebView mVedioContent = root1.findViewById(R.id.d_content);
                mVedioContent.reload();
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Each WebView stops loading, has its clients detached and is then destroyed, using the
        // same row positions as onPause.
        if (mLayoutManager != null && hasVedio) {
            LinearLayout root0 = (LinearLayout) mLayoutManager.findViewByPosition(0);
            if (root0 != null) {
                final WebView mVedio = root0.findViewById(R.id.top_video);
                mVedio.stopLoading();
                mVedio.setWebChromeClient(null);
                mVedio.setWebViewClient(null);
                mVedio.destroy();
            }
            LinearLayout root = (LinearLayout) mLayoutManager.findViewByPosition(1);
            if (root != null) {
                final WebView mVedioContent = root.findViewById(R.id.d_content);
                mVedioContent.stopLoading();
                mVedioContent.setWebChromeClient(null);
                mVedioContent.setWebViewClient(null);
                mVedioContent.destroy();
            }
            // The layout manager reference is cleared only in the video branch.
            mLayoutManager = null;
        } else {
            LinearLayout root1 = (LinearLayout) mLayoutManager.findViewByPosition(0);
            if (root1 != null) {
                final WebView mVedioContent = root1.findViewById(R.id.d_content);
                mVedioContent.stopLoading();
                mVedioContent.setWebChromeClient(null);
                mVedioContent.setWebViewClient(null);
                mVedioContent.destroy();
            }
        }
        // Drops the adapter reference once the WebViews are torn down.
        if (mAdapter != null) {
            mAdapter = null;
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

}
