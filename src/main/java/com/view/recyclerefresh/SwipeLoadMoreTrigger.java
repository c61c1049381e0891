/*
 * Hook called when a load-more action should start.
 */
package com.view.recyclerefresh;

public interface SwipeLoadMoreTrigger {
    void onLoadMore();
}
