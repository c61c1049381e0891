package com.base;

import android.content.Context;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.base.event.OkBus;
import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

/**
 * A tab fragment with a data-binding layout and a presenter: P, the first type argument, is made
 * through InstanceFactory and handed this fragment before initView.
 */
public abstract class BaseFragment<P extends BasePresenter, B extends ViewDataBinding> extends Fragment {

    public B mViewBinding;
    public P mPresenter;

    /**
     * Whether the list request under way is a refresh (replace) rather than a load-more (append).
     */
    protected boolean isRefresh = true;

    /**
     * The host activity, set in onCreate.
     */
    protected Context mContext;

    /**
     * A list's empty and error views, made by initEmptyView.
     */
    public View mNotDataView;
    public View mErrorView;

    /**
     * Makes mNotDataView and mErrorView, laid out for the list's parent (not attached to it).
     */
    public void initEmptyView(RecyclerView mRecyclerView) {
        mNotDataView = LayoutInflater.from(getActivity()).inflate(R.layout.empty_view, (ViewGroup) mRecyclerView.getParent(), false);
        mErrorView = LayoutInflater.from(getActivity()).inflate(R.layout.error_view, (ViewGroup) mRecyclerView.getParent(), false);
    }

    public abstract int getLayoutId();

    public abstract void initView();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = getActivity();
        mPresenter = BasePresenter.make(this, BaseFragment.class);
        OkBus.getInstance().registerBus(this);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        mViewBinding = DataBindingUtil.inflate(inflater, getLayoutId(), container, false);
        return mViewBinding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        OkBus.getInstance().unRegisterBus(this);
        if (mPresenter != null) {
            mPresenter.detachView();
        }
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
