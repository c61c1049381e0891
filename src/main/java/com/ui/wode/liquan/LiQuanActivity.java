/*
 * Shows the user's coupons in a list with pull-to-refresh and paged load-more, and reloads the
 * first page on every resume. Requests go through the presenter, which answers through getSuc or
 * showMsg. onRefresh and onLoadMore set the isRefresh flag, and those callbacks read it to decide
 * whether to replace or append data and which spinner to stop. Tapping an unused coupon opens its
 * detail page. The class can also start a QR scanner. A valid code either opens a shop's detail
 * page or, when HeiJingKaFragment.couponId is set, redeems that coupon and lowers the stored
 * coupon count.
 */
package com.ui.wode.liquan;

import android.content.Intent;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.api.Page;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityLiquanBinding;
import com.model.MyLQEntity;
import com.model.ParamEntity;
import com.model.UserEntity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.heijingka.ShiYongXiangQActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;
import com.view.zxing.app.CaptureActivity;

import java.util.ArrayList;
import java.util.List;

public class LiQuanActivity extends BaseActivity<LiQuanPresenter, ActivityLiquanBinding> implements LiQuanContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = LiQuanActivity.class.getSimpleName();

    /**
     * Holds only the most recently received page, not everything the adapter shows; onLoadMore
     * uses its size to decide whether another page exists.
     */
    private List<MyLQEntity.DataBean> mList = new ArrayList<>();
    private LiQuanAdapter mAdapter;
    /**
     * Page counter shared by onRefresh, onLoadMore and showMsg; it is created in initView before
     * the first request.
     */
    private Page mPage;
    private int type = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_liquan;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的礼券");
        mViewBinding.liquanRecycle.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new LiQuanAdapter(R.layout.activity_liquan_item, mList, this);
        mAdapter.openLoadAnimation();
        mViewBinding.liquanRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(OnItemClick);//条目点击事件
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mViewBinding.liquanRecycle.addOnScrollListener(scrollListener);
        // Runs before the next two lines, which make tapping the no-data or error view start a
        // refresh.
        initEmptyView(mViewBinding.liquanRecycle);
        mNotDataView.setOnClickListener(v -> onRefresh());
        mErrorView.setOnClickListener(v -> onRefresh());
        mPage = new Page();
        // Requests the first page; the page number is sent to the API as a string.
        mPresenter.getLiquan(mPage.getPageNo() + "");

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Every resume reloads the first page (e.g. a coupon just used shows as used on return).
        onRefresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mViewBinding.swipeToLoadLayout.isRefreshing()) {
            mViewBinding.swipeToLoadLayout.setRefreshing(false);
        }
        if (mViewBinding.swipeToLoadLayout.isLoadingMore()) {
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    @Override
    public void getSuc(MyLQEntity entity) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        // A null entity, null data or an empty page shows the no-data view and leaves mList and
        // the adapter data as they were.
        if (null == entity || null == entity.getData() || entity.getData().size() == 0) {
            mAdapter.setEmptyView(mNotDataView);
        } else {
            if (isRefresh) {
                // mList now refers to this page alone, which the adapter shows as its whole data.
                mList = entity.getData();

                mAdapter.setNewData(mList);
            } else {
                // Only the new page is kept in mList; the adapter appends it to what it already
                // shows.
                mList = entity.getData();
                mAdapter.addData(mList);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
            // The failed page is asked for again by the next load-more.
            mPage.setPrePageNo();
        }
        mAdapter.setEmptyView(mErrorView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A new list: the adapter may still show the old one until the answer comes.
        mList = new ArrayList<>();
        mPage.resetPage();
        mPresenter.getLiquan(mPage.getPageNo() + "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Another page is requested only when the last page received was non-empty and its size is
        // a multiple of ten. For example, 10 items leads to a request for the next page, while 7
        // items shows the "no more data" toast. Right after onRefresh, mList is empty until the
        // answer arrives, so a load-more in that window also shows the toast.
        if (mList.size() != 0 && mList.size() % 10 == 0) {
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getLiquan(mPage.getPageNo() + "");
        } else {
            ToastUtil.show("没有更多数据");
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    /**
     * 条目的点击事件
     */
    private BaseQuickAdapter.OnItemClickListener OnItemClick = (adapter, view, position) -> {
        // Builds the detail parameters from the coupon's catid and jingxuanid.
        MyLQEntity.DataBean bean = (MyLQEntity.DataBean) adapter.getItem(position);
        ParamEntity paramEntity = new ParamEntity();
        paramEntity.setCatid(bean.getCatid());
        paramEntity.setId(bean.getJingxuanid());
        // is_used 为 1 的礼券不再跳转详情
        if (!bean.getIs_used().equals("1")) {
            TRouter.go("jingxuandetail", new DataExtra("data", paramEntity).build());
        }
    };

    /**
     * When scrolling stops and the list cannot scroll further down, switches the swipe layout into
     * its load-more state.
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                if (!ViewCompat.canScrollVertically(recyclerView, 1)) {
                    mViewBinding.swipeToLoadLayout.setLoadingMore(true);
                }
            }
        }
    };


    /**
     * Request code that matches the scanner's result in onActivityResult.
     */
    private final static int REQUEST_QRCODE = 1;

    /**
     * Opens CaptureActivity for a result; the scanned text comes back in onActivityResult under
     * REQUEST_QRCODE.
     */
    public void customScan() {
        Intent intent = new Intent(this, CaptureActivity.class);
        startActivityForResult(intent, REQUEST_QRCODE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_QRCODE) {
            if (resultCode == RESULT_OK) {
                String content = data.getStringExtra("SCAN_RESULT");
                // The scanned text must contain "jydp_shop" and split into at least five parts on
                // underscores; otherwise a toast asks for a correct code.
                if ((!content.contains("jydp_shop_") && !content.contains("jydp_shop")) || content.split("_").length < 5) {
                    ToastUtil.show("请放入正确的二维码");
                } else {
                    // The content has at least five underscore-separated parts. For example,
                    // "jydp_shop_x_12_34" gives catid "12" and shop id "34".
                    String[] parts = content.split("_");
                    String shop_id = parts[4];
                    // With no coupon chosen, the scan only opens that shop's detail page;
                    // otherwise the chosen coupon is redeemed at shop parts[4].
                    if (HeiJingKaFragment.couponId == null) {
                        ParamEntity paramEntity = new ParamEntity();
                        paramEntity.setCatid(parts[3]);
                        paramEntity.setId(parts[4]);
                        TRouter.go("jingxuandetail", new DataExtra("data", paramEntity).build());
                    } else {
                        // Sends the user id, the chosen coupon id and the shop id to the scan-use
                        // endpoint.
                        ApiFactory.SaoMa("api", "coupon", "use_coupon_scan", SpUtil.getUser().getData().getUserid(), HeiJingKaFragment.couponId, shop_id)
                                .subscribe(saoMaEntity -> {
                                    // On errcode "0" the locally stored user's coupon count is
                                    // lowered by one and saved, so "3" becomes "2".
                                    // ShiYongXiangQActivity then opens with the returned type, use
                                    // time, title, thumbnail and price.
                                    if ("0".equals(saoMaEntity.getErrcode())) {
                                        UserEntity userEntity = SpUtil.getUser();
                                        UserEntity.DataBean bean = userEntity.getData();
                                        int couponInt = Integer.parseInt(bean.getCoupon());
                                        couponInt = couponInt - 1;
                                        bean.setCoupon(couponInt + "");
                                        userEntity.setData(bean);
                                        SpUtil.setUser(userEntity);
                                        Intent intent = new Intent(this, ShiYongXiangQActivity.class);
                                        intent.putExtra("type", saoMaEntity.getData().getTypeid());
                                        intent.putExtra("time", saoMaEntity.getData().getUse_time_format());
                                        intent.putExtra("title", saoMaEntity.getData().getTitle());
                                        intent.putExtra("thumb", saoMaEntity.getData().getThumb());
                                        intent.putExtra("price", saoMaEntity.getData().getPrice());
                                        startActivity(intent);
                                    } else {
                                        // Any other errcode shows the server's errmsg.
                                        ToastUtil.show(saoMaEntity.getErrmsg());
                                    }
                                }, throwable -> ToastUtil.show("使用礼券失败哦~"));
                    }
                }
            }
            // A result code of 300 carries a LOCAL_PHOTO_RESULT string, which is only shown as a
            // toast.
            if (resultCode == 300) {
                String content = data.getStringExtra("LOCAL_PHOTO_RESULT");
                ToastUtil.show(content);
            }
        }
    }


}
