/*
 * Hook called when a refresh action should start.
 */
package com.view.recyclerefresh;

public interface SwipeRefreshTrigger {

    void onRefresh();

}
