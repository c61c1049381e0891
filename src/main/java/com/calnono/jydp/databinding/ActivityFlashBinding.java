/*
 * Wraps an inflated activity_flash view tree and exposes its image as a public field, with no
 * variables or expressions to bind. Each inflate overload ends either in DataBindingUtil.inflate,
 * which looks the binding up by layout id, or in bind, which checks the root's tag before building
 * one. The constructor maps views into slots and then calls invalidateAll, which sets the dirty
 * flag and asks for a rebind. executeBindings later clears that flag, and hasPendingBindings
 * reports true until then.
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
import android.widget.ImageView;

import com.calnono.jydp.R;

/**
 * Binds the activity_flash layout: one full-screen image for the start ad.
 */
public class ActivityFlashBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    public final ImageView view;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 0 is the root and the view with this id goes in slot 1, which is why mapBindings is
        // asked for 2 slots. A new id needs both a new entry here and a larger count.
        sViewsWithIds.put(R.id.view, 1);
    }

    public ActivityFlashBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // -1 sets every bit, and invalidateAll below replaces it with 1.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        // The root's plain tag is cleared after mapping, so a second bind on the same view sees
        // null and throws.
        this.mboundView0.setTag(null);
        this.view = (ImageView) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * The layout declares no variables, so every id is refused with false.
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

    public static ActivityFlashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFlashBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFlashBinding) DataBindingUtil.inflate(inflater, R.layout.activity_flash, root, attachToRoot, bindingComponent);
    }

    public static ActivityFlashBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflates with no parent, so the root gets no layout params from one, and the result then
     * goes through the tag check in bind.
     */
    public static ActivityFlashBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_flash, null, false), bindingComponent);
    }

    public static ActivityFlashBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_flash is bound. Any other view throws.
     */
    public static ActivityFlashBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_flash_0".equals(view.getTag())) {
            return new ActivityFlashBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
