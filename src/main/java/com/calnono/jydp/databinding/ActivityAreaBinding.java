/*
 * Binds the activity_area layout's views to typed fields. The root is a LinearLayout holding an
 * included common_title_back binding, plus a top layout, a GPS address text and a RecyclerView,
 * all found by id. The constructor maps the inflated tree into a five-slot array and registers the
 * included binding as a child. Dirty bits in mDirtyFlags then drive invalidateAll,
 * hasPendingBindings and executeBindings, whose only work is passing the rebind on to the title
 * binding.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnono.jydp.BR;
import com.calnono.jydp.R;

public class ActivityAreaBinding extends ViewDataBinding {
    /**
     * Five binding slots: 0 is the root, 1 is the included title layout, and 2 to 4 are the views
     * found by id.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(5);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include sits inside the view at slot 0, and its binding is stored in slot 1.
        sIncludes.setIncludes(0,
                new String[] {"common_title_back"},
                new int[] {1},
                new int[] {com.calnono.jydp.R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.top_layout, 2);
        sViewsWithIds.put(R.id.gps_addr, 3);
        sViewsWithIds.put(R.id.area_recycle, 4);
    }
    // views
    public final android.support.v7.widget.RecyclerView areaRecycle;
    public final android.widget.TextView gpsAddr;
    private final android.widget.LinearLayout mboundView0;
    public final com.calnono.jydp.databinding.CommonTitleBackBinding titleLayout;
    public final android.widget.LinearLayout topLayout;

    public ActivityAreaBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, id 0, which is the included title binding that onFieldChange
        // dispatches on.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.areaRecycle = (android.support.v7.widget.RecyclerView) bindings[4];
        this.gpsAddr = (android.widget.TextView) bindings[3];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the layout tag on the root once it has been mapped; setRootTag below then
        // attaches this binding to the root.
        this.mboundView0.setTag(null);
        this.titleLayout = (com.calnono.jydp.databinding.CommonTitleBackBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        this.topLayout = (android.widget.LinearLayout) bindings[2];
        setRootTag(root);
        // Must stay last, because invalidateAll calls titleLayout, which is null until it is
        // assigned above.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, the invalidate-all bit; bit 0 is set by changes in the title
                // binding.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title binding counts as pending work here too.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every variable id is rejected.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((com.calnono.jydp.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.calnono.jydp.databinding.CommonTitleBackBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // A whole-object change (BR._all, which is 0) marks bit 0; any other field
                        // id returns false and is ignored.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags under the lock, so flags set during this pass survive
            // for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    public static ActivityAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAreaBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityAreaBinding>inflate(inflater, R.layout.activity_area, root, attachToRoot,
                bindingComponent);
    }

    public static ActivityAreaBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAreaBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then passes through the tag check in bind.
        return bind(inflater.inflate(R.layout.activity_area, null, false), bindingComponent);
    }

    public static ActivityAreaBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityAreaBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects views not inflated from activity_area; for example, a null tag gives a message
        // ending in null.
        if (!"layout/activity_area_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityAreaBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
