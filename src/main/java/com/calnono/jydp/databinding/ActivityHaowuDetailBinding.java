/*
 * Maps the activity_haowu_detail layout onto 25 typed view fields plus its root RelativeLayout,
 * using only an id-to-slot table because the layout includes nothing. The binding holds no
 * variables and observes no fields, so its cycle only sets and clears a single dirty bit. Callers
 * fill the image indicator, web content, price and stock texts, counters, related-items
 * RecyclerView and title bar buttons themselves. The inflate overloads build it from the layout
 * resource, and bind rejects any root whose tag is not this layout's marker.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.view.imageindicator.NetworkImageIndicatorView;

public class ActivityHaowuDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final ImageView backImg;
    public final ImageButton confirmBtn;
    public final Button duihuanBtn;
    public final ImageButton fenxiangBtn;
    public final WebView haowuContent;
    public final TextView haowuPrice;
    public final TextView haowuRmbIcon;
    public final TextView heijingbiIcon;
    public final NetworkImageIndicatorView indicateView;
    public final TextView itemTitle;
    public final TextView kanguo;
    public final TextView kucun;
    /**
     * Besides 0 and the initial -1, the only value ever stored is 1, from invalidateAll.
     */
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final RecyclerView otherList;
    public final TextView save;
    public final ImageButton searchBtn;
    public final ImageButton searchImg;
    public final TextView textView3;
    public final TextView title;
    public final TextView titlePlaceholder;
    public final TextView xiangguan;
    public final LinearLayout xiangguanLayout;
    public final LinearLayout zanBg;
    public final TextView zanNum;
    public final TextView zhuanfaguo;

    static {
        // Nothing is included, so mapBindings creates no child bindings.
        sIncludes = null;
        // Each entry maps a view id to a slot; slots run 1 to 25 and slot 0 is the root, giving
        // the array size 26 used in the constructor. Adding a view means adding an entry here,
        // raising that size and assigning the field.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.indicate_view, 1);
        sViewsWithIds.put(R.id.item_title, 2);
        sViewsWithIds.put(R.id.haowu_rmb_icon, 3);
        sViewsWithIds.put(R.id.haowu_price, 4);
        sViewsWithIds.put(R.id.heijingbi_icon, 5);
        sViewsWithIds.put(R.id.kucun, 6);
        sViewsWithIds.put(R.id.textView3, 7);
        sViewsWithIds.put(R.id.haowu_content, 8);
        sViewsWithIds.put(R.id.zan_bg, 9);
        sViewsWithIds.put(R.id.zan_num, 10);
        sViewsWithIds.put(R.id.kanguo, 11);
        sViewsWithIds.put(R.id.zhuanfaguo, 12);
        sViewsWithIds.put(R.id.xiangguan_layout, 13);
        sViewsWithIds.put(R.id.xiangguan, 14);
        sViewsWithIds.put(R.id.other_list, 15);
        sViewsWithIds.put(R.id.duihuan_btn, 16);
        sViewsWithIds.put(R.id.title_placeholder, 17);
        sViewsWithIds.put(R.id.title, 18);
        sViewsWithIds.put(R.id.back_img, 19);
        sViewsWithIds.put(R.id.back_btn, 20);
        sViewsWithIds.put(R.id.search_img, 21);
        sViewsWithIds.put(R.id.search_btn, 22);
        sViewsWithIds.put(R.id.confirm_btn, 23);
        sViewsWithIds.put(R.id.fenxiang_btn, 24);
        sViewsWithIds.put(R.id.save, 25);
    }

    public ActivityHaowuDetailBinding(DataBindingComponent bindingComponent, View root) {
        // Zero local fields, because nothing is observed; this is why onFieldChange always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // For example, R.id.title maps to 18, so bindings[18] becomes the title TextView below; a
        // view of a different type under that id would fail the cast with a ClassCastException.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[20];
        this.backImg = (ImageView) bindings[19];
        this.confirmBtn = (ImageButton) bindings[23];
        this.duihuanBtn = (Button) bindings[16];
        this.fenxiangBtn = (ImageButton) bindings[24];
        this.haowuContent = (WebView) bindings[8];
        this.haowuPrice = (TextView) bindings[4];
        this.haowuRmbIcon = (TextView) bindings[3];
        this.heijingbiIcon = (TextView) bindings[5];
        this.indicateView = (NetworkImageIndicatorView) bindings[1];
        this.itemTitle = (TextView) bindings[2];
        this.kanguo = (TextView) bindings[11];
        this.kucun = (TextView) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Only the root's tag is cleared; views mapped by id keep their tags.
        this.mboundView0.setTag(null);
        this.otherList = (RecyclerView) bindings[15];
        this.save = (TextView) bindings[25];
        this.searchBtn = (ImageButton) bindings[22];
        this.searchImg = (ImageButton) bindings[21];
        this.textView3 = (TextView) bindings[7];
        this.title = (TextView) bindings[18];
        this.titlePlaceholder = (TextView) bindings[17];
        this.xiangguan = (TextView) bindings[14];
        this.xiangguanLayout = (LinearLayout) bindings[13];
        this.zanBg = (LinearLayout) bindings[9];
        this.zanNum = (TextView) bindings[10];
        this.zhuanfaguo = (TextView) bindings[12];
        setRootTag(root);
        // Raises the dirty flag so that the first pass runs.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, because nothing else here can become dirty.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        // True from construction until the first executeBindings clears the flag.
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables exist, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so no change ever triggers a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view is written, so a rebind leaves the content that
            // callers set unchanged.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityHaowuDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHaowuDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHaowuDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_haowu_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityHaowuDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHaowuDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes the view through bind for the tag check.
        return bind(inflater.inflate(R.layout.activity_haowu_detail, null, false), bindingComponent);
    }

    public static ActivityHaowuDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHaowuDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any tag other than this layout's marker, including null, leads to the RuntimeException.
        if ("layout/activity_haowu_detail_0".equals(view.getTag())) {
            return new ActivityHaowuDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
