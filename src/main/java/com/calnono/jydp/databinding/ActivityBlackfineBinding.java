/*
 * Binds the activity_blackfine layout's views to typed fields. The root is a LinearLayout with a
 * frame container, five bottom-tab groups that each hold an icon and a text, and a notice-count
 * text. Every view except the root is found through the id table, so the layout has no includes,
 * no variables and no observed fields. The constructor fills an 18-slot array once. The dirty-flag
 * methods only track whether a rebind was requested, since executeBindings writes nothing to the
 * views.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnono.jydp.R;

public class ActivityBlackfineBinding extends ViewDataBinding {
    /**
     * This layout has no included layouts, so mapBindings receives null here.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps each view id to its slot; slot 0 is the root, so the ids fill slots 1 to 17.
     */
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.flayout_index, 1);
        sViewsWithIds.put(R.id.bottom_layout1, 2);
        sViewsWithIds.put(R.id.jingcai_icon, 3);
        sViewsWithIds.put(R.id.jingcai_text, 4);
        sViewsWithIds.put(R.id.bottom_layout2, 5);
        sViewsWithIds.put(R.id.jingxuan_icon, 6);
        sViewsWithIds.put(R.id.jingxuan_text, 7);
        sViewsWithIds.put(R.id.bottom_layout_heijing, 8);
        sViewsWithIds.put(R.id.heijingka_icon, 9);
        sViewsWithIds.put(R.id.heijingka_text, 10);
        sViewsWithIds.put(R.id.bottom_layout_chaopai, 11);
        sViewsWithIds.put(R.id.chaopai_icon, 12);
        sViewsWithIds.put(R.id.chaopai_text, 13);
        sViewsWithIds.put(R.id.bottom_layout_wode, 14);
        sViewsWithIds.put(R.id.wode_icon, 15);
        sViewsWithIds.put(R.id.wode_text, 16);
        sViewsWithIds.put(R.id.tv_notice_num, 17);
    }
    // views
    public final android.widget.LinearLayout bottomLayout1;
    public final android.widget.LinearLayout bottomLayout2;
    public final android.widget.LinearLayout bottomLayoutChaopai;
    public final android.widget.LinearLayout bottomLayoutHeijing;
    public final android.widget.LinearLayout bottomLayoutWode;
    public final android.widget.ImageView chaopaiIcon;
    public final android.widget.TextView chaopaiText;
    public final android.widget.FrameLayout flayoutIndex;
    public final android.widget.ImageView heijingkaIcon;
    public final android.widget.TextView heijingkaText;
    public final android.widget.ImageView jingcaiIcon;
    public final android.widget.TextView jingcaiText;
    public final android.widget.ImageView jingxuanIcon;
    public final android.widget.TextView jingxuanText;
    private final android.widget.LinearLayout mboundView0;
    public final android.widget.TextView tvNoticeNum;
    public final android.widget.ImageView wodeIcon;
    public final android.widget.TextView wodeText;

    public ActivityBlackfineBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // Zero observed local fields, which is why onFieldChange has no cases.
        super(bindingComponent, root, 0);
        // 18 slots: the root plus the 17 id-mapped views; the indices must match the table above.
        final Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        this.bottomLayout1 = (android.widget.LinearLayout) bindings[2];
        this.bottomLayout2 = (android.widget.LinearLayout) bindings[5];
        this.bottomLayoutChaopai = (android.widget.LinearLayout) bindings[11];
        this.bottomLayoutHeijing = (android.widget.LinearLayout) bindings[8];
        this.bottomLayoutWode = (android.widget.LinearLayout) bindings[14];
        this.chaopaiIcon = (android.widget.ImageView) bindings[12];
        this.chaopaiText = (android.widget.TextView) bindings[13];
        this.flayoutIndex = (android.widget.FrameLayout) bindings[1];
        this.heijingkaIcon = (android.widget.ImageView) bindings[9];
        this.heijingkaText = (android.widget.TextView) bindings[10];
        this.jingcaiIcon = (android.widget.ImageView) bindings[3];
        this.jingcaiText = (android.widget.TextView) bindings[4];
        this.jingxuanIcon = (android.widget.ImageView) bindings[6];
        this.jingxuanText = (android.widget.TextView) bindings[7];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root after mapping, before setRootTag attaches this binding
        // to it.
        this.mboundView0.setTag(null);
        this.tvNoticeNum = (android.widget.TextView) bindings[17];
        this.wodeIcon = (android.widget.ImageView) bindings[15];
        this.wodeText = (android.widget.TextView) bindings[16];
        setRootTag(root);
        // Marks the single dirty bit, so the first pending check reports a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0 is the only flag, and it serves purely as the invalidate-all marker.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // With no included bindings, only this object's own flags decide the answer.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No layout variables exist, so every id is refused and false is returned.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The switch is empty because no local fields are observed; every call falls through to
        // false.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Reads and clears the flags under the lock; no bound expression uses them, so a pass only
        // resets the pending state.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    public static ActivityBlackfineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBlackfineBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Parent-aware inflation delegates to DataBindingUtil with this layout's resource id.
        return DataBindingUtil.<ActivityBlackfineBinding>inflate(inflater, R.layout.activity_blackfine, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityBlackfineBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBlackfineBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflated without a parent, so the result is not attached anywhere until the caller adds
        // its root.
        return bind(inflater.inflate(R.layout.activity_blackfine, null, false), bindingComponent);
    }

    public static ActivityBlackfineBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityBlackfineBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_blackfine_0; any other tag, null included,
        // throws.
        if (!"layout/activity_blackfine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityBlackfineBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
