/*
 * Shows a merchant detail screen for the ParamEntity passed in as the "data" extra. initView asks
 * the presenter for the detail, and getSuc stores it and then requests a comment page, so
 * getCommentSuc can assume the detail is loaded. getCommentSuc merges comment pages and rebuilds
 * the whole list of multi-type rows, and the buttons jump to fixed row positions through
 * smoothMoveToPosition. The screen also shares the page through the Umeng share action, shows a
 * branch-shop panel that opens navigation, and handles a QR scan that either opens another detail
 * or redeems a coupon.
 */
package com.ui.jingxuan;

import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.C;
import com.api.Page;
import com.app.annotation.apt.Extra;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityShangjiaDetailBinding;
import com.model.JingXuanXiangQingEntity;
import com.model.MultipleItem;
import com.model.ParamEntity;
import com.model.PingLunListEntity;
import com.model.SendPingLunEntity;
import com.model.ZanEntity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.heijingka.ShiYongXiangQActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.view.maps.ThreeNaviUtils;
import com.view.ushare.UMengUtils;
import com.view.zxing.app.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class ShangjiaDetailActivity extends BaseActivity<DetailPresenter, ActivityShangjiaDetailBinding> implements DetailContracr.View, View.OnClickListener {

    /**
     * Injected from the "data" extra; its catid and id key the detail request, comment paging,
     * comment posting and the share report, so it must be present before initView runs.
     */
    @Extra("data")
    public ParamEntity item;
    private LinearLayoutManager mLayoutManager;
    private ShopDetailMultiItemAdater mAdapter;
    /**
     * Set with mToPosition only by the third branch of smoothMoveToPosition, and cleared by the
     * scroll listener once it has run the second scroll step.
     */
    private boolean mShouldScroll;
    private int mToPosition;
    private ThreeNaviUtils mNaviUtils;
    private UMengUtils mShareUtils;
    /**
     * Null until getSuc accepts a response; share and the navigation button check it, and
     * getCommentSuc reads it because comments are only first requested after it is set.
     */
    private JingXuanXiangQingEntity mEntity;
    private PingLunListEntity mPLEntity;
    /**
     * False makes getCommentSuc replace the comment data; loadMoreComment sets it true and nothing
     * resets it, so every later response is appended.
     */
    private Boolean isComtMore = false;
    private Page mComtPage = new Page();

    @Override
    public int getLayoutId() {
        return R.layout.activity_shangjia_detail;
    }

    @Override
    public void showMsg(String msg) {

    }

    @Override
    public void initView() {
        mViewBinding.top.title.setText("商家详情");
        mViewBinding.top.backBtn.setOnClickListener(view -> finish());
        mViewBinding.daohangBtn.setOnClickListener(this);
        mViewBinding.top.fenxiangBtn.setVisibility(View.VISIBLE);
        mViewBinding.top.fenxiangBtn.setOnClickListener(view -> {
            share();
        });
        // The row indexes follow the order built in getCommentSuc: with coupons, row 1 is the
        // coupon row and row 3 the phone row; without coupons, row 1 is the intro and row 3 the
        // comment header.
        mViewBinding.goTopBtn.setOnClickListener(v -> smoothMoveToPosition(mViewBinding.shopRecycle, 0));
        mViewBinding.yuyueBtn.setOnClickListener(v -> {
            smoothMoveToPosition(mViewBinding.shopRecycle, 3);
            ToastUtil.show("请拨打预约电话");
        });
        mViewBinding.maidanBtn.setOnClickListener(v -> {
            smoothMoveToPosition(mViewBinding.shopRecycle, 1);
            ToastUtil.show("请选择优惠买单");
        });
        mViewBinding.pinglunBtn.setOnClickListener(v -> sendComment());
        mNaviUtils = ThreeNaviUtils.getInstance();
        // The map dialog is prepared here because the branch-shop panel calls showNaviPop on the
        // same instance later.
        mNaviUtils.initMapDialog(this);
        // The adapter starts with no rows; getCommentSuc fills it once both the detail and a
        // comment page are back.
        mAdapter = new ShopDetailMultiItemAdater(null, this);
        mAdapter.setItem(item);
        mLayoutManager = new LinearLayoutManager(this);
        mLayoutManager.setAutoMeasureEnabled(true);
        mViewBinding.shopRecycle.setLayoutManager(mLayoutManager);
        mViewBinding.shopRecycle.setAdapter(mAdapter);
        // The listener finishes the two-step scroll that smoothMoveToPosition starts for targets
        // below the visible rows.
        mViewBinding.shopRecycle.addOnScrollListener(mOnScrollListener);
        mPresenter.getDetail(item.getCatid(), item.getId(), SpUtil.lat, SpUtil.lng);
    }

    @CheckLogin
    private void sendComment() {
        // The ids reach the comment screen through static fields of C rather than intent extras.
        C.ARTICLE_ID=item.getId();
        C.CAT_ID=item.getCatid();
        Intent i = new Intent(this, PingLunActivity.class);
        startActivity(i);
    }

    /**
     * Builds a new adapter on each call and shows the branch-shop panel; tapping the placeholder
     * or any row hides it again.
     */
    public void ShangjiashowDialog(JingXuanXiangQingEntity entity) {
        mViewBinding.subShopList.setLayoutManager(new LinearLayoutManager(this));
        List<JingXuanXiangQingEntity.DataBean.ShopListBean> fendianList = entity.getData().getShop_list();
        SubShopAdapter mAdapter = new SubShopAdapter(R.layout.item_sub_shop, fendianList);
        mViewBinding.subShopList.setAdapter(mAdapter);
        mViewBinding.placeHolder.setOnClickListener(v -> mViewBinding.subShopLayout.setVisibility(View.GONE));
        mAdapter.setOnItemClickListener((adapter, view, position) -> {
            JingXuanXiangQingEntity.DataBean.ShopListBean item = (JingXuanXiangQingEntity.DataBean.ShopListBean) adapter.getItem(position);
            // Empty coordinates give a toast instead; the strings are parsed with
            // Double.parseDouble, which throws on text that is not a number.
            if (!item.getLat().equals("") && !item.getLng().equals("")) {
                mNaviUtils.showNaviPop(Double.parseDouble(item.getLat()), Double.parseDouble(item.getLng()));
            } else {
                ToastUtil.show("暂未添加商家经纬度");
            }
            mViewBinding.subShopLayout.setVisibility(View.GONE);
        });
        mViewBinding.subShopLayout.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onResume() {
        super.onResume();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the navigation helper created in initView.
        mNaviUtils.onDestroy();
    }

    /**
     * With a loaded detail it shares the page URL, title, thumbnail and description to five
     * targets, the text being title, two spaces, then URL; before that it falls back to a generic
     * share with fixed images.
     */
    private void share() {
        if (mShareUtils == null) {
            mShareUtils = new UMengUtils(this);
        }
        if(mEntity!=null) {
            UMWeb web = new UMWeb(mEntity.getData().getUrl());
            web.setTitle(mEntity.getData().getTitle());
            web.setThumb(new UMImage(this, mEntity.getData().getShare_thumb()));
            web.setDescription(mEntity.getData().getDescription());
            new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                    SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .withText(mEntity.getData().getTitle()+"  "+mEntity.getData().getUrl())
                    .withMedia(web)
                    .setCallback(umShareListener)
                    .open();
        }else{
            mShareUtils.initShare("一起来精英点评", umShareListener)
					.setUMImage(R.mipmap.tuigang_bg,R.drawable.icon)
                    .Open();
        }

    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fenxiang_btn:
                share();
                break;

            case R.id.daohang_btn:
                // The shop list comes with the detail, so a tap before it has loaded does nothing.
                if (mEntity != null) {
                    ShangjiashowDialog(mEntity);
                }
                break;
        }
    }

    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {

        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            // After a completed share it reports the forward to the server, sending null as the
            // user id when nobody is logged in; network errors are ignored and only errcode "0"
            // gives a toast.
            ApiFactory.sendFenXiang("api", "forward", "add_forward", C.SITEID, SpUtil.getUser() == null ? null : SpUtil.getUser().getData().getUserid(),
                    item.getCatid(), item.getId(), "1")
                    .subscribe(entity -> {
                                if ("0".equals(entity.getErrcode())) {
                                    ToastUtil.show("分享成功");
                                }
                            }
                            , e -> {
                            });
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("分享取消");
        }
    };

    @Override
    public void sendCommentSuc(SendPingLunEntity entity) {

    }

    @Override
    public void dianzanSuc(ZanEntity entity) {
        if(entity.getErrcode().equals("0")){
            ToastUtil.show("点赞成功");
        }
    }

    @Override
    public void getSuc(JingXuanXiangQingEntity entity) {
        // A null response or one without data is dropped, so comments are never requested and the
        // list stays empty.
        if(entity!=null&&entity.getData()!=null){
            mEntity=entity;
            mPresenter.getCommend(item.getCatid(), item.getId(), mComtPage.getPageNo() + "");
        }
    }

    private RecyclerView.OnScrollListener mOnScrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
            super.onScrolled(recyclerView, dx, dy);
        }

        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Runs only when the list comes to rest; the flag is cleared first so the follow-up
            // scroll happens once.
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (mShouldScroll) {
                    mShouldScroll = false;
                    smoothMoveToPosition(mViewBinding.shopRecycle, mToPosition);
                }
            }
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes the result to the share SDK so its callbacks fire when a share screen returns.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case REQUEST_QRCODE:
                if (resultCode == RESULT_OK) {
                    String code = data.getStringExtra("SCAN_RESULT");
                    // The code is split on underscores; index 3 is the catid and index 4 the shop
                    // id. For example, "jydp_shop_a_7_42" gives catid "7" and id "42". A code with
                    // fewer parts is refused like any other.
                    if ((code.contains("jydp_shop_") || code.contains("jydp_shop")) && code.split("_").length > 4) {
                        // Both branches take the shop id from index 4, and the null check on the
                        // static coupon id chooses between opening that shop's detail and
                        // redeeming the coupon there.
                        String array[] = code.split("_");
                        String shopid = array[4];
                        if (HeiJingKaFragment.couponId == null) {
                            ParamEntity entity = new ParamEntity();
                            entity.setCatid(array[3]);
                            entity.setId(array[4]);
                            TRouter.go("jingxuandetail", new DataExtra("data", entity).build());
                        } else {
                            // The redemption request uses the logged-in user's id; on errcode "0"
                            // it opens the usage screen with type, time, title, thumbnail and
                            // price, otherwise it shows the server's message.
                            ApiFactory.SaoMa("api", "coupon", "use_coupon_scan", SpUtil.getUser().getData().getUserid(), HeiJingKaFragment.couponId, shopid)
                                    .subscribe(entity -> {
                                        if ("0".equals(entity.getErrcode())) {
                                            Intent i = new Intent(mContext, ShiYongXiangQActivity.class);
                                            i.putExtra("type", entity.getData().getTypeid());
                                            i.putExtra("time", entity.getData().getUse_time_format());
                                            i.putExtra("title", entity.getData().getTitle());
                                            i.putExtra("thumb", entity.getData().getThumb());
                                            i.putExtra("price", entity.getData().getPrice());
                                            startActivity(i);
                                        } else {
                                            ToastUtil.show(entity.getErrmsg());
                                        }
                                    }, e -> ToastUtil.show("使用失败"));
                        }
                    } else {
                        ToastUtil.show("请放入正确的二维码");
                    }
                } else if (resultCode == 300) {
                    // Result code 300 carries a decoded local photo, whose text is only shown as a
                    // toast.
                    String code = data.getStringExtra("LOCAL_PHOTO_RESULT");
                    ToastUtil.show(code);
                }

                break;
        }
    }

    /**
     * 二维码扫描请求
     */
    private static final int REQUEST_QRCODE = 0x01;

    /**
     * 跳转到二维码扫描页面
     *
     */
    public void customScan() {
        // The request code routes the scanner's result to the REQUEST_QRCODE case of
        // onActivityResult.
        startActivityForResult(new Intent(this, CaptureActivity.class), REQUEST_QRCODE);
    }

    /**
     * Scrolls so the target row ends up at the top. With rows 2 to 5 visible: target 0 scrolls up
     * directly; target 3 gives movePosition 1 and scrolls by that child's top; target 7 first
     * scrolls until row 7 appears, then the idle listener calls this again to align it.
     */
    private void smoothMoveToPosition(RecyclerView mRecyclerView, int position) {
        // 第一个可见位置
        int firstItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(0));
        // 最后一个可见位置
        int lastItem = mRecyclerView.getChildLayoutPosition(mRecyclerView.getChildAt(mRecyclerView.getChildCount() - 1));
        if (position < firstItem) {
            // 第一种可能:跳转位置在第一个可见位置之前
            mViewBinding.shopRecycle.smoothScrollToPosition(position);
        } else if (position <= lastItem) {
            // 第二种可能:跳转位置在第一个可见位置之后
            int movePosition = position - firstItem;
            if (movePosition >= 0 && movePosition < mRecyclerView.getChildCount()) {
                int top = mRecyclerView.getChildAt(movePosition).getTop();
                // The child's top is its offset from the list's top edge, so scrolling by it
                // brings the row flush with the top.
                mRecyclerView.smoothScrollBy(0, top);
            }

        } else {
            // 第三种可能:跳转位置在最后可见项之后
            mRecyclerView.smoothScrollToPosition(position);
            // A scroll toward a row below the screen only brings it into view, so the position is
            // kept for the second pass.
            mShouldScroll = true;
            mToPosition = position;

        }

    }


    /**
     * Advances the page before requesting, so the next response is treated as more rows to append.
     */
    public void loadMoreComment(){
        isComtMore = true;
        mComtPage.setPageNo(mComtPage.getPageNo() + 1);
        mPresenter.getCommend(item.getCatid(), item.getId(), mComtPage.getPageNo() + "");
    }
    @Override
    public void getCommentSuc(PingLunListEntity entity) {
        // The first response replaces the stored comments, even with null; later ones are added in
        // order to the existing list.
        if (!isComtMore) {
            mPLEntity=entity;
        } else if (entity != null && entity.getData()!=null) {
            List<PingLunListEntity.DataBean> data = mPLEntity.getData();
            for (int i = 0; i<entity.getData().size(); i++) {
                data.add(entity.getData().get(i));
            }
            mPLEntity.setData(data);
        }
        // Rows are banner, coupon row only when coupons exist, intro, phone, comment header, and a
        // footer only when comments exist. With coupons and three comments that gives 6 rows; with
        // neither, 4.
        List<MultipleItem> mList = new ArrayList<>();
        List<JingXuanXiangQingEntity.DataBean.CouponListBean> youhuiQList = mEntity.getData().getCoupon_list();
        mList.add(new MultipleItem(MultipleItem.ITEM_BANNER,mEntity,mPLEntity));
        if(youhuiQList!=null&&youhuiQList.size()!=0) {
            mList.add(new MultipleItem(MultipleItem.ITEM_USER,mEntity,mPLEntity));
        }
        mList.add(new MultipleItem(MultipleItem.ITEM_INTRO,mEntity,mPLEntity));
        mList.add(new MultipleItem(MultipleItem.ITEM_PHONE,mEntity,mPLEntity));
        mList.add(new MultipleItem(MultipleItem.ITEM_COMMENT,mEntity,mPLEntity));
        if(mPLEntity!=null&&mPLEntity.getData()!=null&&mPLEntity.getData().size()>0){
            mList.add(new MultipleItem(MultipleItem.ITEM_FOOTER,mEntity,mPLEntity));
        }
        // Every comment response rebuilds and replaces all rows, not just the comment part.
        mAdapter.setNewData(mList);

    }
}
