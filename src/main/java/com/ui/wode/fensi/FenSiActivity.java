/*
 * Shows the signed-in user's fans in a pull-to-refresh list that loads more pages when scrolled to
 * the end. initView asks FenSiPresenter for the first page, and the presenter calls back getSuc
 * with the data or showMsg on failure. The inherited isRefresh flag is set by onRefresh and
 * onLoadMore. It tells these callbacks whether to replace or append the rows and which loading
 * indicator to stop. mPage holds the page number sent with each request.
 */
package com.ui.wode.fensi;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.api.Page;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityFensiBinding;
import com.model.FenSiEntity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 我的粉丝
 */

public class FenSiActivity extends BaseActivity<FenSiPresenter, ActivityFensiBinding> implements FenSiContract.View, View.OnClickListener
        , OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = FenSiActivity.class.getSimpleName();
    private int type = 0;
    private FenSiAdapter mAdapter;
    /**
     * Holds only the most recently received page, not every item on screen.
     */
    private List<FenSiEntity.DataBean> mList = new ArrayList<>();
    private Page mPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_fensi;
    }

    @Override
    public void initView() {
        setRefreshing(mViewBinding.swipeToLoadLayout, true);
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的粉丝");

        mPage = new Page();
        mPresenter.getFenSi(mPage.getPageNo() + "");

        mViewBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new FenSiAdapter(R.layout.activity_fensi_item, mList);
        mAdapter.openLoadAnimation();
        mViewBinding.swipeTarget.setAdapter(mAdapter);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mViewBinding.swipeTarget.addOnScrollListener(scrollListener);
        initEmptyView(mViewBinding.swipeTarget);
        // Tapping the no-data or error view runs a full refresh from the first page.
        mNotDataView.setOnClickListener(v -> onRefresh());
        mErrorView.setOnClickListener(v -> onRefresh());
    }

    @Override
    public void onPause() {
        super.onPause();
        // Indicators still spinning when the screen pauses are stopped here.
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
    public void getSuc(FenSiEntity entity) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        // An answer with no items shows the no-data view and leaves mList as it was.
        if (entity != null && entity.getData() != null && entity.getData().size() != 0) {
            if (isRefresh) {
                mList = entity.getData();
                mAdapter.setNewData(mList);
            } else {
                // mList is replaced, not extended, so onLoadMore later judges only the size of
                // this last page.
                mList = entity.getData();
                mAdapter.addData(mList);
            }
        } else {
            mAdapter.setEmptyView(mNotDataView);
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

    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // Direction 1 means downward: when scrolling stops and the list cannot move further
            // down, the layout enters its load-more state, and its listener is this activity.
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically(recyclerView, 1)) {
                mViewBinding.swipeToLoadLayout.setLoadingMore(true);
            }
        }
    };

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A new list: the adapter may still show the old one until the answer comes.
        mList = new ArrayList<>();
        // Refresh restarts paging from the first page number held by Page.
        mPage.resetPage();
        mPresenter.getFenSi(mPage.getPageNo() + "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // only a full page of 10 items means more data may follow
        if (mList.size() != 0 && mList.size() % 10 == 0) {
            // For example, after page 1 returns 10 items, page 2 is requested; if a page returns 7
            // items, the next attempt only shows the toast.
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getFenSi(mPage.getPageNo() + "");
        } else {
            ToastUtil.show("没有更多数据");
            // No request is made on this path, so no callback would stop the indicator; it is
            // stopped here.
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }


}
