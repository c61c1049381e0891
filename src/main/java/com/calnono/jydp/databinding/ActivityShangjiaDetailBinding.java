package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * Binds the activity_shangjia_detail layout: the shop list, the bottom action bar, the back-to-top
 * button and the branch-shop panel. Its title bar is an included common_title_back layout, held
 * here as top.
 */
public class ActivityShangjiaDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView daohangBtn;
    public final ImageView goTopBtn;
    private long mDirtyFlags;
    public final TextView maidanBtn;
    private final RelativeLayout mboundView0;
    public final TextView pinglunBtn;
    public final View placeHolder;
    public final RecyclerView shopRecycle;
    public final LinearLayout subShopLayout;
    public final RecyclerView subShopList;
    public final CommonTitleBackBinding top;
    public final TextView yuyueBtn;

    static {
        sIncludes = new IncludedLayouts(11);
        // The include is a direct child of the root and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.shop_recycle, 2);
        sViewsWithIds.put(R.id.yuyue_btn, 3);
        sViewsWithIds.put(R.id.maidan_btn, 4);
        sViewsWithIds.put(R.id.pinglun_btn, 5);
        sViewsWithIds.put(R.id.daohang_btn, 6);
        sViewsWithIds.put(R.id.go_top_btn, 7);
        sViewsWithIds.put(R.id.sub_shop_layout, 8);
        sViewsWithIds.put(R.id.place_holder, 9);
        sViewsWithIds.put(R.id.sub_shop_list, 10);
    }

    public ActivityShangjiaDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot is kept for the included binding, as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.daohangBtn = (TextView) bindings[6];
        this.goTopBtn = (ImageView) bindings[7];
        this.maidanBtn = (TextView) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinglunBtn = (TextView) bindings[5];
        this.placeHolder = (View) bindings[9];
        this.shopRecycle = (RecyclerView) bindings[2];
        this.subShopLayout = (LinearLayout) bindings[8];
        this.subShopList = (RecyclerView) bindings[10];
        this.top = (CommonTitleBackBinding) bindings[1];
        setContainedBinding(this.top);
        this.yuyueBtn = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this layout dirty. Bit 1 is kept for changes to field 0 in the included
            // binding.
            this.mDirtyFlags = 2;
        }
        this.top.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or its included binding still has dirty flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.top.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTop((CommonTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    /**
     * Only field 0 of the included binding counts as a change.
     */
    private boolean onChangeTop(CommonTitleBackBinding Top, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are taken and cleared under the lock, and then the included binding is rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.top);
    }

    public static ActivityShangjiaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShangjiaDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityShangjiaDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_shangjia_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityShangjiaDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityShangjiaDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_shangjia_detail, null, false), bindingComponent);
    }

    public static ActivityShangjiaDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_shangjia_detail is bound. Any other view throws.
     */
    public static ActivityShangjiaDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_shangjia_detail_0".equals(view.getTag())) {
            return new ActivityShangjiaDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
