/*
 * Drives an ImageIndicatorView from a Handler on the main thread. loop() resets the round count
 * and posts one Runnable, which flips to the next page and posts itself again while rounds remain.
 * The enable flag and the round count are read only by loop(), while the interval is read at each
 * repost.
 */
package com.view.imageindicator;

import android.os.Handler;
import android.os.Looper;

/**
 * 自动轮播：等待首次间隔后每隔一段时间翻到下一页，最后一页之后回到第一页，共轮播设定的圈数。
 */
public class AutoPlayManager {
    private final ImageIndicatorView mIndicatorView;
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private boolean mBroadcastEnable = false;
    /**
     * Full rounds through the pages before playing stops.
     */
    private int mBroadcastTimes = 1;
    private long mFirstDelay = 3000;
    private long mInterval = 3000;
    private int mRoundsLeft;

    private final Runnable mPlayNext = new Runnable() {
        @Override
        public void run() {
            int count = mIndicatorView.getTotalCount();
            // With one page or none there is nothing to flip, and no repost means play ends.
            if (count <= 1) {
                return;
            }
            int next = (mIndicatorView.getCurrentIndex() + 1) % count;
            mIndicatorView.setCurrentItem(next);
            // A round ends each time the index wraps to 0. With 3 pages, 1 round and a start on
            // page 0, the flips go to 1, 2 and 0; the count then reaches 0, nothing is reposted,
            // and play stops on the first page.
            if (next == 0) {
                mRoundsLeft--;
            }
            if (mRoundsLeft > 0) {
                mHandler.postDelayed(this, mInterval);
            }
        }
    };

    public AutoPlayManager(ImageIndicatorView indicatorView) {
        mIndicatorView = indicatorView;
    }

    /**
     * 是否自动轮播
     */
    public void setBroadcastEnable(boolean enable) {
        mBroadcastEnable = enable;
    }

    /**
     * 轮播圈数
     */
    public void setBroadcastTimes(int times) {
        mBroadcastTimes = times;
    }

    /**
     * @param firstDelay 第一次翻页前等待的毫秒数
     * @param interval   之后每次翻页的间隔毫秒数
     */
    public void setBroadcastTimeInterval(long firstDelay, long interval) {
        mFirstDelay = firstDelay;
        mInterval = interval;
    }

    /**
     * 开始循环轮播
     */
    public void loop() {
        if (!mBroadcastEnable) {
            return;
        }
        // Dropping a pending run first keeps repeated loop() calls from running two chains at
        // once.
        mHandler.removeCallbacks(mPlayNext);
        mRoundsLeft = mBroadcastTimes;
        mHandler.postDelayed(mPlayNext, mFirstDelay);
    }
}
