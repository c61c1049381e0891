package com.base;

import android.content.Context;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

/**
 * A data-binding screen with a presenter: P, the first type argument, is made through
 * InstanceFactory and handed this screen before initView. An abstract or raw P gets none.
 */
public abstract class BaseActivity<P extends BasePresenter, B extends ViewDataBinding> extends DataBindingActivity<B> {

    public P mPresenter;

    /**
     * Whether the list request under way is a refresh (replace) rather than a load-more (append).
     */
    protected boolean isRefresh = true;

    /**
     * This screen, as the context subclasses start screens and build dialogs from.
     */
    protected Context mContext = this;

    /**
     * A list's empty and error views, made by initEmptyView.
     */
    public View mNotDataView;
    public View mErrorView;

    /**
     * Makes mNotDataView and mErrorView, laid out for the list's parent (not attached to it).
     */
    public void initEmptyView(RecyclerView mRecyclerView) {
        mNotDataView = getLayoutInflater().inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = getLayoutInflater().inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
    }

    @Override
    void initPresenter() {
        mPresenter = BasePresenter.make(this, BaseActivity.class);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mPresenter != null) {
            mPresenter.detachView();
        }
    }

    /**
     * Rebuilds the screen, e.g. after the night setting changed.
     */
    public void reload() {
        recreate();
    }

    public void setRefreshing(SwipeToLoadLayout layout, boolean refreshing) {
        layout.setRefreshing(refreshing);
    }

    public void setLoadMore(SwipeToLoadLayout layout, boolean loadingMore) {
        layout.setLoadingMore(loadingMore);
    }

    public void setTitle(TextView title, String text) {
        title.setText(text);
    }

    public void setLeftBtnVisable(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public void setRightBtnVisiable(View view, boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
