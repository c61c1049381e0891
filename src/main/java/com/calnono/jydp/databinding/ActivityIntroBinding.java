/*
 * Wraps an inflated activity_intro view tree and hands its ImageIndicatorView to the caller as a
 * public field; nothing is bound by expression. Construction maps tagged views into an array by
 * slot, clears the root's layout tag, records this binding on the root and marks it dirty. The
 * rebind pass that follows only resets the flag, so hasPendingBindings turns false once it has
 * run. Each inflate overload falls back to the default binding component when none is given.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.calnono.jydp.R;

import com.view.imageindicator.ImageIndicatorView;

/**
 * Binds the activity_intro layout: the full-screen pager of intro pages.
 */
public class ActivityIntroBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageIndicatorView introBanner;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // mapBindings is called with 2 slots: 0 for the root FrameLayout and 1 for this id. Both
        // numbers must change together, and the constructor reads the same slot.
        sViewsWithIds.put(R.id.intro_banner, 1);
    }

    public ActivityIntroBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll writes 1.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.introBanner = (ImageIndicatorView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // After this the root's tag is null, so calling bind again on the same view throws.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        // Schedules executeBindings rather than running it here.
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
     * No variables exist in this layout, so false is returned for any id and value.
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

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityIntroBinding) DataBindingUtil.inflate(inflater, R.layout.activity_intro, root, attachToRoot, bindingComponent);
    }

    public static ActivityIntroBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * The view is built with a null parent and attachToRoot false, and then it must pass the tag
     * check in bind.
     */
    public static ActivityIntroBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_intro, null, false), bindingComponent);
    }

    public static ActivityIntroBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_intro is bound. Any other view throws.
     */
    public static ActivityIntroBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_intro_0".equals(view.getTag())) {
            return new ActivityIntroBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
