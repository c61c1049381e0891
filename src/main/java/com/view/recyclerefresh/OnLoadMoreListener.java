/*
 * Callback run when more items should be loaded.
 */
package com.view.recyclerefresh;

/**
 * 文件描述:下拉加载更多时的回调
 */
public interface OnLoadMoreListener {
    void onLoadMore();
}
