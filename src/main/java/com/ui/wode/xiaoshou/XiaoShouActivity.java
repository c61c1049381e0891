/*
 * Shows the signed-in user's sales records as a paged list with pull-to-refresh and load-more.
 * initView sends the first request through the presenter, which answers through getSuc or showMsg.
 * Each of those stops the refresh or load-more spinner and then replaces the adapter's rows, adds
 * to them, or sets an empty view. The inherited isRefresh flag, set by onRefresh and onLoadMore,
 * tells the callbacks which of the two cases they are ending. mPage holds the page number sent
 * with each request.
 */
package com.ui.wode.xiaoshou;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.api.Page;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityXiaoshouBinding;
import com.model.SalesEntity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class XiaoShouActivity extends BaseActivity<XiaoShouPresenter,ActivityXiaoshouBinding> implements
        XiaoShouContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener{
    private static final String TAG = XiaoShouActivity.class.getSimpleName();
    /**
     * Holds only the rows of the most recent answer, not every row on screen; onLoadMore reads its
     * size to decide whether another page may exist.
     */
    private List<SalesEntity.DataBean> mList = new ArrayList<>();
    private XiaoShowAdapter mAdapter;
    private Page mPage;

    @Override
    public int getLayoutId() {
        return R.layout.activity_xiaoshou;
    }

    @Override
    public void initView() {
        //默认为刷新状态
        setRefreshing(mViewBinding.swipeToLoadLayout,true);
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的销售");
        //初始化页数
        mPage = new Page();
        mPresenter.getSales(mPage.getPageNo()+"");
        mViewBinding.swipeTarget.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        mAdapter = new XiaoShowAdapter(R.layout.activity_fensi_item, mList);
        mAdapter.openLoadAnimation();
        mViewBinding.swipeTarget.setAdapter(mAdapter);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        mViewBinding.swipeTarget.addOnScrollListener(scrollListener);
        initEmptyView(mViewBinding.swipeTarget);
        // Tapping the no-data or error view starts a fresh load from the first page, the same as
        // pull-to-refresh.
        mNotDataView.setOnClickListener(view -> {
            onRefresh();
        });
        mErrorView.setOnClickListener(view -> {
            onRefresh();
        });
    }

    /**
     * Sets the layout's load-more state once scrolling has stopped and the list cannot scroll
     * further down (direction 1 means downward).
     */
    private RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            if (newState == RecyclerView.SCROLL_STATE_IDLE && !ViewCompat.canScrollVertically
                    (recyclerView, 1)) {
                mViewBinding.swipeToLoadLayout.setLoadingMore(true);
            }
        }
    };

    @Override
    public void onPause() {
        super.onPause();
        // Spinners still running when the screen is paused are switched off here.
        if (mViewBinding.swipeToLoadLayout.isRefreshing()) {
            mViewBinding.swipeToLoadLayout.setRefreshing(false);
        }
        if (mViewBinding.swipeToLoadLayout.isLoadingMore()) {
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_btn:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    public void getSuc(SalesEntity entity) {
        // isRefresh picks which spinner to stop; load-more is cleared again just below in either
        // case.
        if (isRefresh){
            setRefreshing(mViewBinding.swipeToLoadLayout,false);
        }else {
            setLoadMore(mViewBinding.swipeToLoadLayout,false);
        }
        mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        // A missing or empty answer only sets the no-data view, so the rows on screen and mList
        // stay as they were.
        if (entity == null || entity.getData() == null
                || entity.getData().size() == 0) {
            mAdapter.setEmptyView(mNotDataView);
        } else {
            // A refresh replaces every row and a load-more appends the new page; either way mList
            // keeps just this page, so a 10-row answer leaves size 10 and the next load-more is
            // allowed.
            if (isRefresh){
                mList = entity.getData();
                mAdapter.setNewData(mList);
            }else {
                mList = entity.getData();
                mAdapter.addData(mList);
            }
        }
    }

    @Override
    public void showMsg(String msg) {
        if (isRefresh){
            setRefreshing(mViewBinding.swipeToLoadLayout,false);
        }else {
            setLoadMore(mViewBinding.swipeToLoadLayout,false);
            // The failed page is asked for again by the next load-more.
            mPage.setPrePageNo();
        }
        // The error view is set for failed refreshes and failed load-mores alike.
        mAdapter.setEmptyView(mErrorView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        //很重要：清除数据
        // A new list: the adapter may still show the old one until the answer comes.
        mList = new ArrayList<>();
        //重置页数
        mPage.resetPage();
        mPresenter.getSales(mPage.getPageNo()+"");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // A full last page hints that more may follow: if the last answer held 10 rows, page n
        // becomes n+1 and is requested, while 7 rows or none show the no-more toast and stop the
        // spinner.
        if (mList.size() != 0 && (mList.size() % 10 == 0)) {
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getSales(mPage.getPageNo()+"");
        } else {
            ToastUtil.show("没有更多数据");
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }
}
