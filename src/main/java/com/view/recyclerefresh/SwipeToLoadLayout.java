/*
 * Moves its content child, together with the views stacked above and below it, by a vertical
 * offset that follows the finger at half rate. onInterceptTouchEvent watches a gesture until
 * startDragIfPulled sees a vertical pull that the content can no longer scroll, and then takes
 * over the event stream. onTouchEvent then tracks the offset. On release it either fires a
 * listener and holds the content at the trigger distance, or springs back to rest. setOffset keeps
 * mOffset in step with the children and onLayout reads it again, so a relayout keeps the shift.
 * While refreshing or loading, no gesture is taken until setRefreshing(false) or
 * setLoadingMore(false) is called.
 */
package com.view.recyclerefresh;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;

import com.calnono.jydp.R;

/**
 * 文件描述:下拉刷新、上拉加载更多的布局。包住 id 为 swipe_target 的内容：内容到顶时下拉、到底时上拉，
 * 拉过触发距离后松手即进入刷新或加载更多状态，并回调 OnRefreshListener / OnLoadMoreListener。
 * 刷新（加载）中内容停在触发距离处，结束后回到原位。内容前的子 View（刷新头）排在内容上方，内容后的（加载尾）排在下方。
 */
public class SwipeToLoadLayout extends ViewGroup {
    /**
     * The content moves half as far as the finger.
     */
    private static final float DRAG_RATE = 0.5f;
    /**
     * How far the content must be pulled to start a refresh or a load, in dp.
     */
    private static final int TRIGGER_OFFSET_DP = 64;

    private final int mTouchSlop;
    private final int mTriggerOffset;
    private View mTarget;
    /**
     * Current vertical offset of the content: above 0 pulled down, below 0 pulled up.
     */
    private int mOffset;
    private boolean mRefreshing;
    private boolean mLoadingMore;
    private OnRefreshListener mRefreshListener;
    private OnLoadMoreListener mLoadMoreListener;

    private float mDownX;
    private float mDownY;
    private float mDragStartY;
    /**
     * 1 while pulling down to refresh, -1 while pulling up to load more, 0 otherwise.
     */
    private int mDragging;

    public SwipeToLoadLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        // Rounds dp to pixels: at density 3, 64 × 3 + 0.5 = 192.5, which truncates to 192 px.
        mTriggerOffset = (int) (TRIGGER_OFFSET_DP * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        // The target is looked up once after inflation. If no child has this id, canPull stays
        // false and no gesture is handled.
        mTarget = findViewById(R.id.swipe_target);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int horizontalPadding = getPaddingLeft() + getPaddingRight();
        int verticalPadding = getPaddingTop() + getPaddingBottom();
        int width = 0;
        int height = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                continue;
            }
            LayoutParams lp = child.getLayoutParams();
            // Each visible child is measured against the parent's spec minus padding. This layout
            // then takes the widest and tallest child plus padding, clamped by resolveSize.
            child.measure(getChildMeasureSpec(widthMeasureSpec, horizontalPadding, lp.width),
                    getChildMeasureSpec(heightMeasureSpec, verticalPadding, lp.height));
            width = Math.max(width, child.getMeasuredWidth());
            height = Math.max(height, child.getMeasuredHeight());
        }
        setMeasuredDimension(resolveSize(width + horizontalPadding, widthMeasureSpec),
                resolveSize(height + verticalPadding, heightMeasureSpec));
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        int left = getPaddingLeft();
        int top = getPaddingTop() + mOffset;
        int target = indexOfChild(mTarget);
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child.getVisibility() != GONE) {
                // Children before the target end where the target starts, and children after it
                // start where it ends. With no padding, mOffset at 0 and a 100 px header first,
                // the header spans -100 to 0 and stays hidden until pulled.
                int childTop = i < target ? top - child.getMeasuredHeight() : i > target ? top + mTarget.getMeasuredHeight() : top;
                child.layout(left, childTop, left + child.getMeasuredWidth(), childTop + child.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                mDragging = 0;
                break;
            default:
                break;
        }
        // Returning true once a pull starts takes the rest of the gesture from the content, which
        // receives ACTION_CANCEL, and later events go to onTouchEvent.
        return mDragging != 0;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (!canPull()) {
            return false;
        }
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                onDown(ev);
                break;
            case MotionEvent.ACTION_MOVE:
                startDragIfPulled(ev);
                if (mDragging != 0) {
                    // The distance is measured from where the pull began, not from the down point,
                    // so the slop is not counted: a 300 px finger move gives an offset of 150.
                    int offset = (int) ((ev.getY() - mDragStartY) * DRAG_RATE);
                    // Clamped so that a pull down never moves the content above rest and a pull up
                    // never moves it below rest.
                    setOffset(mDragging > 0 ? Math.max(offset, 0) : Math.min(offset, 0));
                }
                break;
            case MotionEvent.ACTION_UP:
                // Past the trigger distance, the listener fires once and the content holds at that
                // distance. A shorter pull springs back.
                if (mDragging > 0 && mOffset >= mTriggerOffset) {
                    if (!mRefreshing) {
                        setRefreshing(true);
                        mRefreshListener.onRefresh();
                    }
                } else if (mDragging < 0 && -mOffset >= mTriggerOffset) {
                    if (!mLoadingMore) {
                        setLoadingMore(true);
                        mLoadMoreListener.onLoadMore();
                    }
                } else {
                    setOffset(0);
                }
                mDragging = 0;
                break;
            case MotionEvent.ACTION_CANCEL:
                setOffset(0);
                mDragging = 0;
                break;
            default:
                break;
        }
        // The event is claimed whenever canPull allows it, so the remaining moves of this gesture
        // keep arriving here.
        return true;
    }

    /**
     * Pulls are taken only while idle and when there is content to pull.
     */
    private boolean canPull() {
        return isEnabled() && mTarget != null && !mRefreshing && !mLoadingMore;
    }

    private void onDown(MotionEvent ev) {
        mDownX = ev.getX();
        mDownY = ev.getY();
        mDragging = 0;
    }

    /**
     * A vertical move past the touch slop starts a pull: down when the content is at its top and a
     * refresh listener is set, up when it is at its end and a load-more listener is set.
     */
    private void startDragIfPulled(MotionEvent ev) {
        if (mDragging != 0) {
            return;
        }
        float dx = ev.getX() - mDownX;
        float dy = ev.getY() - mDownY;
        // Moves within the slop, or more sideways than vertical, start nothing, so taps and
        // horizontal swipes stay with the content.
        if (Math.abs(dy) <= mTouchSlop || Math.abs(dy) <= Math.abs(dx)) {
            return;
        }
        if (dy > 0 && mRefreshListener != null && !mTarget.canScrollVertically(-1)) {
            mDragging = 1;
        } else if (dy < 0 && mLoadMoreListener != null && !mTarget.canScrollVertically(1)) {
            mDragging = -1;
        }
        // Records where the pull begins, so the offset grows from 0 at this point.
        mDragStartY = ev.getY();
    }

    /**
     * Moves the children to the given offset from their resting place.
     */
    private void setOffset(int offset) {
        for (int i = 0; i < getChildCount(); i++) {
            // Children move by the difference from the old offset, so repeated calls do not add
            // up: going from 192 to 0 shifts each child by -192.
            getChildAt(i).offsetTopAndBottom(offset - mOffset);
        }
        mOffset = offset;
        invalidate();
    }

    public boolean isRefreshing() {
        return mRefreshing;
    }

    /**
     * true 显示刷新状态（回调只由下拉手势触发，调用者自己加载）；false 结束刷新，内容回到原位。
     */
    public void setRefreshing(boolean refreshing) {
        if (refreshing == mRefreshing) {
            return;
        }
        mRefreshing = refreshing;
        // Holds the content at the trigger distance while refreshing and returns it to rest when
        // done. A repeated value is ignored by the check above.
        setOffset(refreshing ? mTriggerOffset : 0);
    }

    public boolean isLoadingMore() {
        return mLoadingMore;
    }

    /**
     * true 显示加载更多状态（回调只由上拉手势触发）；false 结束加载，内容回到原位。
     */
    public void setLoadingMore(boolean loadingMore) {
        if (loadingMore == mLoadingMore) {
            return;
        }
        mLoadingMore = loadingMore;
        setOffset(loadingMore ? -mTriggerOffset : 0);
    }

    public void setOnRefreshListener(OnRefreshListener listener) {
        mRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        mLoadMoreListener = listener;
    }
}
