/*
 * Stacks pages in an inner FrameLayout with a row of dot views laid over its bottom edge. Only the
 * page at mCurrentIndex is VISIBLE, and setCurrentItem, used by swipes and AutoPlayManager,
 * switches pages and recolours the dots. Pages are added first; show() then builds one dot per
 * page and selects page 0. Touch handling takes sideways drags as page steps and reports a tap
 * without movement as a click.
 */
package com.view.imageindicator;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片轮播：一次显示一张，左右滑动翻页，点击回调 OnItemClickListener；底部一排圆点指示当前是第几张。
 */
public class ImageIndicatorView extends FrameLayout {
    /**
     * Dot colours: the current page's dot is opaque white, the others half transparent.
     */
    private static final int POINT_COLOR_SELECTED = 0xFFFFFFFF;
    private static final int POINT_COLOR_NORMAL = 0x80FFFFFF;

    private final List<View> mItems = new ArrayList<>();
    private final FrameLayout mItemLayout;
    private final LinearLayout mIndicateLayout;
    private final int mTouchSlop;
    private final float mDensity;
    /**
     * Dot size in dp.
     */
    private int mPointSize = 8;
    /**
     * Index in mItems of the visible page; addViewItem relies on it being 0 for a fresh set.
     */
    private int mCurrentIndex = 0;
    private OnItemClickListener mOnItemClickListener;

    /**
     * Down position, shared by intercept and touch handling, that every later move and up is
     * measured from.
     */
    private float mDownX;
    private float mDownY;

    public ImageIndicatorView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        mDensity = context.getResources().getDisplayMetrics().density;
        mItemLayout = new FrameLayout(context);
        // Added first, so the dot row, added after it, draws over the pages.
        addView(mItemLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        mIndicateLayout = new LinearLayout(context);
        mIndicateLayout.setOrientation(LinearLayout.HORIZONTAL);
        int padding = dp(8);
        mIndicateLayout.setPadding(padding, padding, padding, padding);
        addView(mIndicateLayout, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                Gravity.BOTTOM | Gravity.RIGHT));
    }

    /**
     * 添加一页
     */
    public void addViewItem(View view) {
        mItems.add(view);
        // A new page shows only if its index equals the current one, so after removeAllItem the
        // first page added is visible and the rest start hidden.
        view.setVisibility(mItems.size() - 1 == mCurrentIndex ? VISIBLE : GONE);
        mItemLayout.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    /**
     * 清空所有页
     */
    public void removeAllItem() {
        mItems.clear();
        mItemLayout.removeAllViews();
        // The dots go too, since their count must match the pages; show() has to run again once
        // new pages are added.
        mIndicateLayout.removeAllViews();
        mCurrentIndex = 0;
    }

    /**
     * 按图片地址生成各页。这里不加载网络图片，由 NetworkImageIndicatorView 实现。
     */
    public void setupLayoutByImageUrl(List<String> urlList) {
    }

    /**
     * 按本地图片资源生成各页
     */
    public void setupLayoutByDrawable(Integer[] resArray) {
        removeAllItem();
        for (Integer resId : resArray) {
            ImageView iv = new ImageView(getContext());
            iv.setScaleType(ImageView.ScaleType.CENTER_CROP);
            iv.setImageResource(resId);
            addViewItem(iv);
        }
    }

    /**
     * 圆点大小（dp），在 show 之前设置
     */
    public void setPointSize(int pointSize) {
        mPointSize = pointSize;
    }

    /**
     * 圆点位置：1 底部居中，其他值底部靠右
     */
    public void setIndicateStyle(int style) {
        LayoutParams params = (LayoutParams) mIndicateLayout.getLayoutParams();
        params.gravity = Gravity.BOTTOM | (style == 1 ? Gravity.CENTER_HORIZONTAL : Gravity.RIGHT);
        mIndicateLayout.setLayoutParams(params);
    }

    public void setIndicateVisible(boolean visible) {
        mIndicateLayout.setVisibility(visible ? VISIBLE : GONE);
    }

    /**
     * 生成圆点并显示第一页
     */
    public void show() {
        mIndicateLayout.removeAllViews();
        // dp rounds to the nearest pixel: 8 dp at density 1.5 gives 12 px, and 5 dp gives 8 (7.5 +
        // 0.5).
        int size = dp(mPointSize);
        for (int i = 0; i < mItems.size(); i++) {
            View point = new View(getContext());
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(GradientDrawable.OVAL);
            point.setBackground(drawable);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(size, size);
            // Half a dot on each side puts a full dot's width between neighbours, for example 12
            // px dots set 12 px apart.
            params.leftMargin = size / 2;
            params.rightMargin = size / 2;
            mIndicateLayout.addView(point, params);
        }
        setCurrentItem(0);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    int getTotalCount() {
        return mItems.size();
    }

    int getCurrentIndex() {
        return mCurrentIndex;
    }

    /**
     * Shows the page at index and marks its dot.
     */
    void setCurrentItem(int index) {
        // Indexes out of range are ignored, so a swipe past the first or last page does nothing
        // instead of wrapping.
        if (index < 0 || index >= mItems.size()) {
            return;
        }
        mCurrentIndex = index;
        for (int i = 0; i < mItems.size(); i++) {
            mItems.get(i).setVisibility(i == index ? VISIBLE : GONE);
        }
        // Runs over the dots that exist; before show() there are none, and only the pages change.
        for (int i = 0; i < mIndicateLayout.getChildCount(); i++) {
            ((GradientDrawable) mIndicateLayout.getChildAt(i).getBackground())
                    .setColor(i == index ? POINT_COLOR_SELECTED : POINT_COLOR_NORMAL);
        }
    }

    /**
     * A horizontal drag is taken from the children and from scrolling parents.
     */
    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                // Once a drag is clearly sideways, the parent is told not to intercept, and
                // returning true takes the gesture from the child pages, which then get a cancel.
                if (isHorizontalDrag(ev)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                    return true;
                }
                break;
            default:
                break;
        }
        return false;
    }

    /**
     * 左滑下一页，右滑上一页；没有滑动的抬起算点击。
     */
    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        switch (ev.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = ev.getX();
                mDownY = ev.getY();
                break;
            case MotionEvent.ACTION_MOVE:
                if (isHorizontalDrag(ev)) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                break;
            case MotionEvent.ACTION_UP:
                float dx = ev.getX() - mDownX;
                // The swipe is judged on the up position: down at x=300 and up at x=200 gives
                // dx=-100, which counts when it exceeds both the slop and the vertical distance,
                // and it steps to the next page.
                if (isHorizontalDrag(ev)) {
                    setCurrentItem(dx < 0 ? mCurrentIndex + 1 : mCurrentIndex - 1);
                } else if (Math.abs(ev.getY() - mDownY) <= mTouchSlop && Math.abs(dx) <= mTouchSlop
                        && mOnItemClickListener != null && !mItems.isEmpty()) {
                    // A drag that is neither sideways nor a tap, such as a vertical one, ends with
                    // no action.
                    mOnItemClickListener.onItemClick(mItems.get(mCurrentIndex), mCurrentIndex);
                }
                break;
            default:
                break;
        }
        // Returning true in every case keeps this view receiving the moves and the up of any
        // gesture it has begun to get.
        return true;
    }

    private boolean isHorizontalDrag(MotionEvent ev) {
        float dx = Math.abs(ev.getX() - mDownX);
        // Sideways means a horizontal distance beyond the slop and larger than the vertical one; a
        // 45-degree drag with equal distances does not count.
        return dx > mTouchSlop && dx > Math.abs(ev.getY() - mDownY);
    }

    private int dp(int value) {
        return (int) (value * mDensity + 0.5f);
    }

    /**
     * 点击某一页的回调
     */
    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }
}
