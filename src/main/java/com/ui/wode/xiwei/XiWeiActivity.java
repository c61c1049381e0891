/*
 * Shows the current user's records in a pull-to-refresh list, fetching them page by page through
 * XiWeiPresenter and opening ChaoPaiDetailsActivity when a row is tapped. initView sends the first
 * request and wires up the swipe layout, the scroll listener and the adapter. onRefresh resets the
 * page number and onLoadMore advances it, and each sets isRefresh before asking the presenter. The
 * presenter answers through getSuc or showMsg, which read isRefresh to choose between replacing
 * and appending rows and to pick which indicator to stop.
 */
package com.ui.wode.xiwei;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.api.Page;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityXiweiBinding;
import com.model.XiWeiEntity;
import com.ui.chaopai.ChaoPaiDetailsActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XiWeiActivity extends BaseActivity<XiWeiPresenter, ActivityXiweiBinding> implements XiWeiContract.View
        , View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private final static String TAG = XiWeiActivity.class.getSimpleName();
    private XiWeiAdapter mAdapter;
    /**
     * Page number sent with each request: onRefresh resets it, onLoadMore advances it, and showMsg
     * steps it back when a load-more fails.
     */
    private Page mPage;
    private int type = 0;
    /**
     * Holds only the rows from the most recent reply, not every row shown, because getSuc
     * overwrites it each time; onLoadMore reads its size to judge whether another page exists.
     */
    private List<XiWeiEntity.DataBean> mList = new ArrayList<>();
    /**
     * Reads the tapped row's bean from the adapter's data at that position and opens its detail
     * screen.
     */
    private BaseQuickAdapter.OnItemClickListener OnItemClick = (baseQuickAdapter, view, i) -> {
        XiWeiEntity.DataBean bean = (XiWeiEntity.DataBean) baseQuickAdapter.getItem(i);
        goDetail(bean.getId(), bean.getCatid());

    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiwei;
    }

    @Override
    public void initView() {
        // Shows the refresh indicator for the first request; getSuc or showMsg turns it off.
        setRefreshing(mViewBinding.swipeToLoadLayout, true);

        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的席位");
        mPage = new Page();
        mPresenter.getXiWei("" + mPage.getPageNo());

        mViewBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new XiWeiAdapter(R.layout.activity_xiwei_item, mList);
        mAdapter.openLoadAnimation();
        mViewBinding.swipeTarget.setAdapter(mAdapter);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mViewBinding.swipeTarget.addOnScrollListener(scrollListener);
        mAdapter.setOnItemClickListener(OnItemClick);
        initEmptyView(mViewBinding.swipeTarget);
        // Tapping the no-data or error view reloads from the first page.
        mNotDataView.setOnClickListener(view -> onRefresh());
        mErrorView.setOnClickListener(view -> onRefresh());

    }


    @Override
    public void onPause() {

        super.onPause();
        // Stops any running refresh or load-more indicator when the screen leaves the foreground,
        // so it is not left spinning; a reply that arrives later still reaches getSuc or showMsg.
        if (mViewBinding.swipeToLoadLayout.isRefreshing()) {
            mViewBinding.swipeToLoadLayout.setRefreshing(false);
        }
        if (mViewBinding.swipeToLoadLayout.isLoadingMore()) {
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }

    }

    // Starts loading more once the list stops scrolling at its bottom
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

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
        }
    }

    /**
     * 获得我的席位的信息
     *
     * @param entity
     */
    @Override
    public void getSuc(XiWeiEntity entity) {
        // Stops the indicator that matches the request that just returned.
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        // Clears the load-more state in both cases, including a load-more that was started by the
        // scroll listener.
        mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        // A null or empty reply leaves the rows already shown as they are and installs the no-data
        // view as the adapter's empty view.
        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
            mAdapter.setEmptyView(mNotDataView);
        } else {
            // A refresh replaces the adapter's data with the new page, while a load-more appends
            // the page after the rows already shown.
            if (isRefresh) {
                mList = entity.getData();
                mAdapter.setNewData(mList);
            } else {
                mList = entity.getData();
                mAdapter.addData(mList);
            }
        }
    }

    /**
     * 异常
     *
     * @param msg
     */
    @Override
    public void showMsg(String msg) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
            // The failed page is asked for again by the next load-more.
            mPage.setPrePageNo();
        }
        // The error view becomes the adapter's empty view, so it appears only when no rows are
        // shown.
        mAdapter.setEmptyView(mErrorView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A new list: the adapter may still show the old one until the answer comes.
        mList = new ArrayList<>();
        mPage.resetPage();
        mPresenter.getXiWei("" + mPage.getPageNo());
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // Pages are taken to hold ten rows: if the latest reply had 7 rows, or none, no further
        // page is requested, while exactly 10 rows moves the request from page n to n+1.
        if (mList.size() == 0 || mList.size() % 10 != 0) {
            ToastUtil.show("没有更多数据");
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
            return;
        }
        mPage.setPageNo(mPage.getPageNo() + 1);
        mPresenter.getXiWei("" + mPage.getPageNo());
    }

    private void goDetail(String id, String catid) {
        Intent intent = new Intent(mContext, ChaoPaiDetailsActivity.class);


        Bundle bundle = new Bundle();
        // The detail screen receives the row's id and catid as string extras under these keys.
        bundle.putString("id", id);
        bundle.putString("catid", catid);
        intent.putExtras(bundle);
        mContext.startActivity(intent);
    }
}
