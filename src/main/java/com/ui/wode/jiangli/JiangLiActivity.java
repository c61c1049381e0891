/*
 * Shows the user's reward total and a paged, pull-to-refresh list of reward records. initView asks
 * the presenter for the first page, and the presenter answers through getSuc or showMsg. The
 * isRefresh flag, set by onRefresh or onLoadMore, decides whether a response replaces or appends
 * the adapter data and which indicator to stop. The total is re-read from the stored user on each
 * onResume. The withdraw button opens the tixian route only when that stored reward reaches 200.
 */
package com.ui.wode.jiangli;

import android.support.v4.view.ViewCompat;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;

import com.api.Page;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityJiangliBinding;
import com.model.JiangLiEntity;
import com.view.recyclerefresh.OnLoadMoreListener;
import com.view.recyclerefresh.OnRefreshListener;
import com.view.widget.ScrollLinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

public class JiangLiActivity extends BaseActivity<JiangLiPresenter, ActivityJiangliBinding> implements JiangLiContract.View, View.OnClickListener, OnRefreshListener, OnLoadMoreListener {

    private static final String TAG = JiangLiActivity.class.getSimpleName();
    private int type = 0;
    /**
     * Y of the previous touch event, so each move in scroll_listener is compared against the last
     * one.
     */
    private int lastY = 0;
    private Page mPage;
    private JiangLiAdapter mAdapter;
    /**
     * Holds only the most recently received page, because getSuc reassigns it on each response;
     * onLoadMore's size check depends on that.
     */
    private List<JiangLiEntity.DataBean> mList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.activity_jiangli;
    }

    @Override
    public void initView() {
        setRefreshing(mViewBinding.swipeToLoadLayout,true);
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的奖励");
        mViewBinding.jiangliTixian.setOnClickListener(this);

        mPage = new Page();
        // The first page is requested with the number a fresh Page starts at.
        mPresenter.getJiangLi(mPage.getPageNo() + "");

        mViewBinding.jiangliRecycle.setLayoutManager(new ScrollLinearLayoutManager(this));
        mAdapter = new JiangLiAdapter(R.layout.activity_jiangli_item, mList);
        mAdapter.openLoadAnimation();
        mViewBinding.jiangliRecycle.setAdapter(mAdapter);

        mViewBinding.swipeToLoadLayout.setOnRefreshListener(this);
        mViewBinding.swipeToLoadLayout.setOnLoadMoreListener(this);
        initEmptyView(mViewBinding.jiangliRecycle);
        // Tapping the empty or error placeholder reloads from the first page; both views are
        // referenced only after initEmptyView.
        mNotDataView.setOnClickListener(v -> onRefresh());
        mErrorView.setOnClickListener(v -> onRefresh());
    }

    @Override
    protected void onResume() {
        super.onResume();
        setPageData();
    }

    @CheckLogin
    private void setPageData() {

        mViewBinding.money.setText(SpUtil.getUser().getData().getReward());
    }

    //滑到底部并继续上滑时触发加载更多
    private View.OnTouchListener scroll_listener = new View.OnTouchListener() {
        @Override
        public boolean onTouch(View v, MotionEvent event) {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    lastY = (int) event.getY();
                    break;

                //手指在控件上移动时的反馈
                case MotionEvent.ACTION_MOVE:
                    int curY = (int) event.getY();
                    int scrollY = v.getScrollY();
                    int height = v.getHeight();
                    // The bottom is reached when the scroll offset plus the visible height equals
                    // the first child's measured height, e.g. 500 + 1000 = 1500.
                    int scrollViewMeasuredHeight = mViewBinding.swipeTarget.getChildAt(0).getMeasuredHeight();
                    if (scrollY == 0) {
                        System.out.println("滑动到了顶端 view.getScrollY()=" + scrollY);
                    }
                    // 滑到底部
                    if (scrollY + height == scrollViewMeasuredHeight) {
                        // A negative difference means the finger moved up since the last event,
                        // dragging toward the end of the content.
                        if (curY - lastY < 0) {
                            System.out.println("滑动到了底部 scrollY=" + scrollY);
                            System.out.println("滑动到了底部 height=" + height);
                            System.out.println("滑动到了底部 scrollViewMeasuredHeight=" + scrollViewMeasuredHeight);
                            // canScrollVertically with direction 1 is false when the view cannot
                            // scroll any further down, so load-more starts only at the real end.
                            boolean scrollUpNotMove = !ViewCompat.canScrollVertically(v,1);
                            if (scrollUpNotMove)
                                mViewBinding.swipeToLoadLayout.setLoadingMore(true);
                        }
                    }
                    lastY = curY;
                    break;

            }
            // Returning false leaves the event unconsumed, so the view still scrolls normally.
            return false;
        }
    };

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
            case R.id.jiangli_tixian:
                goTiXian();
                break;

        }
    }

    @CheckLogin
    private void goTiXian() {
        // The reward may carry cents: "199.50" or an empty reward shows the toast, "200" opens
        // tixian.
        String reward = SpUtil.getUser().getData().getReward();
        // The isEmpty check runs first, so parseDouble never receives an empty string.
        if (TextUtils.isEmpty(reward) || Double.parseDouble(reward) < 200) {
            ToastUtil.show("您的奖励未满200元哟~");
        } else {
            // The stored user is passed to the tixian route under the key data.
            TRouter.go("tixian", new DataExtra("data",SpUtil.getUser()).build());
        }
    }

    @Override
    public void getSuc(JiangLiEntity entity) {
        // Stops the indicator that matches the request kind; load-more is also stopped just below
        // in both cases.
        if(isRefresh){
            setRefreshing(mViewBinding.swipeToLoadLayout,false);
        }else{
            setLoadMore(mViewBinding.swipeToLoadLayout,false);
        }
        mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        // A null or empty response shows the no-data view and returns, leaving the adapter's rows
        // and mList as they were.
        if (entity == null || entity.getData() == null || entity.getData().size() == 0) {
            mAdapter.setEmptyView(mNotDataView);
            return;
        }

        // A refresh replaces the adapter content with this page; a load-more appends it after the
        // rows already shown.
        if(isRefresh){
            mList = entity.getData();
            mAdapter.setNewData(mList);
        }else{
            mList = entity.getData();
            mAdapter.addData(mList);
        }
    }

    @Override
    public void showMsg(String msg) {
        if(isRefresh){
            setRefreshing(mViewBinding.swipeToLoadLayout,false);
        }else{
            setLoadMore(mViewBinding.swipeToLoadLayout,false);
            // The failed page is asked for again by the next load-more.
            mPage.setPrePageNo();
        }
        mAdapter.setEmptyView(mErrorView);
    }

    @Override
    public void onRefresh() {
        isRefresh = true;
        // isRefresh is set first so the response replaces the adapter data instead of appending to
        // it. mList gets a new list, as the adapter may still show the old one until then.
        mList = new ArrayList<>();
        mPage.resetPage();
        mPresenter.getJiangLi(mPage.getPageNo() + "");
    }

    @Override
    public void onLoadMore() {
        isRefresh = false;
        // A page of exactly 10 means more may follow. After a 10-row page, page n+1 is requested;
        // after 7 rows or none, the toast says there is no more data.
        if (mList.size() != 0 && mList.size() % 10 == 0) {
            // The page number is advanced before the request; showMsg steps it back if this load
            // fails.
            mPage.setPageNo(mPage.getPageNo() + 1);
            mPresenter.getJiangLi(mPage.getPageNo() + "");
        } else {
            ToastUtil.show("没有更多数据");
            mViewBinding.swipeToLoadLayout.setLoadingMore(false);
        }
    }

}
