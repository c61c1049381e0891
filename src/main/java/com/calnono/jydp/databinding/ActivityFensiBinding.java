/*
 * Binds the activity_fensi layout to typed view fields: a SwipeToLoadLayout around a RecyclerView,
 * with refresh header and load-more footer views, under an included title bar. The static tables
 * tell mapBindings which of six slots each view fills. The constructor casts those slots into the
 * public fields and links the title bar's own binding as a child. The dirty-flag methods only
 * schedule passes that forward to that child, since the layout has no variables. Instances come
 * from the inflate or bind factories, and bind accepts only a root whose tag names this layout.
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
import android.widget.LinearLayout;

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class ActivityFensiBinding extends ViewDataBinding {
    /**
     * The root at index 0 includes common_title_back, and that child binding fills slot 2 of the
     * mapped array.
     */
    private static final IncludedLayouts sIncludes;
    /**
     * Only swipe_target is located by id, in slot 3; the remaining non-root views are reached
     * through their tags, which the constructor clears afterwards.
     */
    private static final SparseIntArray sViewsWithIds;
    /**
     * Bit 1 marks a change reported by the title binding and bit 2 marks a full invalidation; the
     * initial -1 has every bit set, so hasPendingBindings is true even before invalidateAll runs.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final RecyclerView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final CommonTitleBackBinding titleLayout;

    static {
        sIncludes = new IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{2}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 3);
    }

    public ActivityFensiBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves local field id 0 for observing titleLayout, which is the only case
        // onFieldChange handles.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Six slots cover indices 0 to 5; the tagged refresh header and load-more footer are 4 and 5.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // mapBindings has already read this tag, so it is cleared here.
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (View) bindings[5];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[4];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.titleLayout = (CommonTitleBackBinding) bindings[2];
        // Registers the title binding as a child of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        // Marks everything dirty and schedules the first binding pass.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing, so a pending bit 1 from the title binding is replaced by
            // bit 2; executeBindings does not look at which bit is set.
            this.mDirtyFlags = 2;
        }
        // The child is invalidated too, so a full invalidation also refreshes the title bar.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked after releasing the lock, because the child binding keeps its own dirty state.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables, so every id is rejected.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((CommonTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Returning true reports the change as relevant, which makes the framework
                    // schedule a rebind.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            // Reading and clearing under the lock means a change that arrives during this pass
            // sets a fresh bit and triggers another pass; the read value is not used further.
            this.mDirtyFlags = 0;
        }
        // The only work in a pass is forwarding it to the included title binding.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityFensiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFensiBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityFensiBinding) DataBindingUtil.inflate(inflater, R.layout.activity_fensi, root, attachToRoot, bindingComponent);
    }

    public static ActivityFensiBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFensiBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then validates the result through bind.
        return bind(inflater.inflate(R.layout.activity_fensi, null, false), bindingComponent);
    }

    public static ActivityFensiBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityFensiBinding bind(View view, DataBindingComponent bindingComponent) {
        // A view inflated from any other layout carries a different tag and ends in the
        // RuntimeException below; a null tag fails too, because equals on the literal returns
        // false for null.
        if ("layout/activity_fensi_0".equals(view.getTag())) {
            return new ActivityFensiBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
