/*
 * Wraps an inflated common_title view tree and exposes its two title views as typed fields. The
 * constructor maps the tree into a three-slot array by view id, stores this binding on the root
 * and marks it dirty. It holds no variables, so each rebind pass just clears the dirty flags, and
 * hasPendingBindings turns false once that pass has run.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * Binding for common_title, the title bar of the card and me tabs: the city switch on the left and
 * the scan button on the right.
 */
public class CommonTitleBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView placeQiehuan;
    public final ImageView saoma;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 and 2 come by id, so mapBindings below is given three
        // slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.place_qiehuan, 1);
        sViewsWithIds.put(R.id.saoma, 2);
    }

    public CommonTitleBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // Every bit is set, so the binding reads as pending before invalidateAll narrows it to bit
        // 1.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's layout marker tag is dropped after mapping; the binding itself is kept
        // through setRootTag.
        this.mboundView0.setTag(null);
        this.placeQiehuan = (TextView) bindings[1];
        this.saoma = (ImageView) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This is a single flag bit; requestRebind then schedules executeBindings, which
            // resets it to zero.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * With no variables, any id is refused by returning false.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the whole pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static CommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Going through DataBindingUtil lets the library build the binding for this layout id,
        // with the caller's parent and attach flag.
        return (CommonTitleBinding) DataBindingUtil.inflate(inflater, R.layout.common_title, root, attachToRoot, bindingComponent);
    }

    public static CommonTitleBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then binds through the tag check below.
        return bind(inflater.inflate(R.layout.common_title, null, false), bindingComponent);
    }

    public static CommonTitleBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for common_title is bound. Any other view throws.
     */
    public static CommonTitleBinding bind(View view, DataBindingComponent bindingComponent) {
        // The comparison starts from the literal, so a view with no tag throws the
        // RuntimeException below rather than a NullPointerException.
        if ("layout/common_title_0".equals(view.getTag())) {
            return new CommonTitleBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
