/*
 * Callback run when a pull-to-refresh is triggered.
 */
package com.view.recyclerefresh;

/**
 * 文件描述:下拉刷新时的回调
 */

public interface OnRefreshListener {
    void onRefresh();
}
