/*
 * Counts down whole seconds on the main thread. mTick lowers mLeft by one, shows the new value and
 * reposts itself a second later while time remains, then calls the listener when the count reaches
 * 0. initTime only sets and shows the starting value. The count runs after reStart and pauses with
 * stop.
 */
package com.view.widget;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.format.DateUtils;
import android.util.AttributeSet;
import android.widget.TextView;

/**
 * 倒计时：从 initTime 给的秒数每秒减一，显示为 mm:ss，到 0 时停下并通知 OnTimeCompleteListener。
 */
public class Anticlockwise extends TextView {
    /**
     * Seconds the countdown starts from, and seconds still left.
     */
    private long mTime;
    private long mLeft;
    private OnTimeCompleteListener mListener;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    private final Runnable mTick = new Runnable() {
        @Override
        public void run() {
            mLeft--;
            showLeft();
            if (mLeft > 0) {
                // Each tick is scheduled after the previous one, so after initTime(3) the text
                // shows 00:03, then 00:02, 00:01 and 00:00 about three seconds after reStart.
                mHandler.postDelayed(this, 1000);
            } else if (mListener != null) {
                mListener.onTimeComplete();
            }
        }
    };

    public Anticlockwise(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * 设置倒计时的秒数
     */
    public void initTime(long seconds) {
        mTime = seconds;
        mLeft = seconds;
        showLeft();
    }

    /**
     * 从 initTime 的秒数重新开始倒计时
     */
    public void reStart() {
        // Removing pending ticks first keeps two chains from running at once when reStart is
        // called twice.
        mHandler.removeCallbacks(mTick);
        mLeft = mTime;
        showLeft();
        mHandler.postDelayed(mTick, 1000);
    }

    /**
     * 停止倒计时
     */
    public void stop() {
        mHandler.removeCallbacks(mTick);
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        mListener = listener;
    }

    private void showLeft() {
        // formatElapsedTime gives MM:SS under an hour and H:MM:SS from an hour on.
        setText(DateUtils.formatElapsedTime(mLeft));
    }

    /**
     * 倒计时结束的回调
     */
    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }
}
