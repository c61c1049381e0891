/*
 * Wraps an inflated common_title_back view tree and exposes its four title views as typed fields.
 * The constructor maps the tree once into a five-slot array, stores this binding on the root and
 * marks everything dirty. There are no variables or expressions, so a rebind pass only clears the
 * dirty flags. The three screen bindings above include it and drive it through invalidateAll,
 * hasPendingBindings and executeBindingsOn.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * Binding for common_title_back, the title bar with a back button that most screens include. The
 * share button and the save text start hidden; a screen shows the one it needs.
 */
public class CommonTitleBackBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView backBtn;
    public final ImageButton fenxiangBtn;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final TextView save;
    public final TextView title;

    static {
        sIncludes = null;
        // Slot 0 is the root and slots 1 to 4 are found by view id, so mapBindings below is given
        // five slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_btn, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.save, 3);
        sViewsWithIds.put(R.id.fenxiang_btn, 4);
    }

    public CommonTitleBackBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // All bits set, so the binding counts as pending from the start; invalidateAll then
        // narrows this to bit 1.
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[1];
        this.fenxiangBtn = (ImageButton) bindings[4];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // Clears the layout marker tag that bind checked, once the tree has been mapped.
        this.mboundView0.setTag(null);
        this.save = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        // Stores this binding on the root so the library can find it again from the view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag, and any nonzero value means a rebind is due.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Nothing is included here, so only this binding's own flags are checked.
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
     * No variables exist here, so every id is refused with false.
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

    public static CommonTitleBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (CommonTitleBackBinding) DataBindingUtil.inflate(inflater, R.layout.common_title_back, root, attachToRoot, bindingComponent);
    }

    public static CommonTitleBackBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static CommonTitleBackBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through the tag check below.
        return bind(inflater.inflate(R.layout.common_title_back, null, false), bindingComponent);
    }

    public static CommonTitleBackBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for common_title_back is bound. Any other view throws.
     */
    public static CommonTitleBackBinding bind(View view, DataBindingComponent bindingComponent) {
        // A null tag or another layout's tag fails equals and reaches the throw; for example,
        // passing a common_title root throws with that tag in the message.
        if ("layout/common_title_back_0".equals(view.getTag())) {
            return new CommonTitleBackBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
