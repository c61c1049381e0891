/*
 * Shows the user's messages in a paged list with pull-to-refresh and load-more. Page numbers from
 * mPage go to the presenter as strings. Replies come back through getSuc or showMsg. The isRefresh
 * flag, set by onRefresh or onLoadMore, decides whether a reply replaces or appends rows and which
 * spinner stops. mList holds only the last page received, and its size decides whether load-more
 * asks for another page. Tapping the empty or error view starts a refresh.
 */
package com.ui.wode.message;

import android.support.v4.view.ViewCompat;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.api.Page;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityNewsBinding;
import com.model.MessageEntity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class MessageActivity extends BaseActivity<MessagePresenter, ActivityNewsBinding> implements MessageContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {
    private static final String TAG = MessageActivity.class.getSimpleName();
    private Page mPage;
    private int type = 0;
    private MessageAdapter mAdapter;
    /**
     * Last page received, not every row shown; onLoadMore judges from its size.
     */
    private List<MessageEntity.DataBean> mList = new ArrayList<>();

    @Override
    public void onPause() {
        super.onPause();
        // Stops both spinners on pause so neither is left running when the screen comes back.
        if (mViewBinding.swipeToLoadLayout.isRefreshing()) {
            mViewBinding.swipeToLoadLayout.setRefreshing(false);
        }
        if (mViewBinding.swipeToLoadLayout.isLoadingMore()) {
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_news;
    }

    @Override
    public void initView() {

        // Spinner for the first load; getSuc or showMsg stops it.
        setRefreshing(mViewBinding.swipeToLoadLayout, true);

        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的消息");

        mPage = new Page();
        mPresenter.getMessage(mPage.getPageNo() + "");

        mViewBinding.msgRecycle.setLayoutManager(new ScrollLinearLayoutManager(this));
        mAdapter = new MessageAdapter(R.layout.activity_news_item, mList);
        mAdapter.openLoadAnimation();
        mViewBinding.msgRecycle.setAdapter(mAdapter);
        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);

        initEmptyView(mViewBinding.msgRecycle);
        mNotDataView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
        mErrorView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onRefresh();
            }
        });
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
    public void getSuc(MessageEntity entity) {
        if (isRefresh) {
            setRefreshing(mViewBinding.swipeToLoadLayout, false);
        } else {
            setLoadMore(mViewBinding.swipeToLoadLayout, false);
        }
        // No rows returned: the no-data view is set and the adapter's current rows stay as they
        // are.
        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
            mAdapter.setEmptyView(mNotDataView);
            return;
        }
        if (isRefresh) {
            // Refresh replaces all rows with this page.
            mList = entity.getData();
            mAdapter.setNewData(entity.getData());

        } else {
            // Load-more appends this page; mList now holds just these rows, for the next size
            // check.
            mList = entity.getData();
            mAdapter.addData(mList);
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
        // The error view is set after either kind of failure.
        mAdapter.setEmptyView(mErrorView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // A new list: the adapter may still show the old one until the answer comes.
        mList = new ArrayList<>();
        mPage.resetPage();
        mPresenter.getMessage(mPage.getPageNo() + "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // A page is taken as full at 10 items. Ten rows asks for the next page, while 7 or 0 shows
        // the no-more toast. A total that is an exact multiple of 10 costs one more request, which
        // comes back empty.
        if (mList.size() == 0 || mList.size() % 10 != 0) {
            ToastUtil.show("没有更多数据");
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        } else {
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getMessage(mPage.getPageNo() + "");
        }
    }

    /**
     * When scrolling stops and the list cannot move further down, turns on the layout's load-more
     * state.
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
}
