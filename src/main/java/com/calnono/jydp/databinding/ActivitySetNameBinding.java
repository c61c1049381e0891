/*
 * Maps the views of the activity_set_name layout into typed fields and tracks whether a binding
 * pass is still pending. Each inflate overload either goes through DataBindingUtil or inflates the
 * layout itself and hands the view to bind. bind checks the root's tag before the constructor
 * fills the fields from the mapped views. The constructor then marks the binding dirty so one pass
 * is requested, and executeBindings only clears that mark.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import com.calnono.jydp.R;

/**
 * Binds the activity_set_name layout: the nickname box and its confirm button.
 */
public class ActivitySetNameBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 is the root, so the
     * ids take slots 1 to 3 and the array size is 4.
     */
    private static final SparseIntArray sViewsWithIds;
    public final Button fab;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final LinearLayout setNnameLayout;
    public final EditText tlName;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.set_nname_layout, 1);
        sViewsWithIds.put(R.id.tl_name, 2);
        sViewsWithIds.put(R.id.fab, 3);
    }

    public ActivitySetNameBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // -1 sets every bit, so the binding counts as pending until invalidateAll sets 1 and the
        // first executeBindings clears it.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.fab = (Button) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the layout tag that bind matched on this view, now that the mapping is done.
        this.mboundView0.setTag(null);
        this.setNnameLayout = (LinearLayout) bindings[1];
        this.tlName = (EditText) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The layout has no variables or expressions, so one bit is enough. Any nonzero value
            // makes hasPendingBindings return true.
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

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is refused.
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

    public static ActivitySetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetNameBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySetNameBinding) DataBindingUtil.inflate(inflater, R.layout.activity_set_name, root, attachToRoot, bindingComponent);
    }

    public static ActivitySetNameBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySetNameBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent and no attach, the bare root view comes back, and bind then checks
        // its tag.
        return bind(inflater.inflate(R.layout.activity_set_name, null, false), bindingComponent);
    }

    public static ActivitySetNameBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_set_name is bound. Any other view throws.
     */
    public static ActivitySetNameBinding bind(View view, DataBindingComponent bindingComponent) {
        // The constant is the receiver, so a null tag gives false and reaches the exception below
        // instead of a NullPointerException.
        if ("layout/activity_set_name_0".equals(view.getTag())) {
            return new ActivitySetNameBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
