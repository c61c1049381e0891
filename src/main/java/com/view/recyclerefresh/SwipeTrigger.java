/*
 * Receives the stages of a swipe: moves with offset y, prepare, release, complete and reset.
 */
package com.view.recyclerefresh;

public interface SwipeTrigger {

    void onMove(int y, boolean isComplete, boolean automatic);

    void onPrepare();

    void onRelease();

    void onComplete();

    void onReset();
}
