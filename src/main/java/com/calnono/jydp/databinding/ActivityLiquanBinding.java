/*
 * Wraps the activity_liquan layout: a swipe-to-load container around a list, with an included
 * title bar bound as a nested binding. bind checks the root tag. The constructor casts each field
 * from the slot array that mapBindings fills, and registers the title binding as its child. The
 * layout declares no variables, so the only state is mDirtyFlags. It is changed under a lock on
 * this object, and every refresh or pending check is also passed to the title binding.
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
import android.widget.RelativeLayout;

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class ActivityLiquanBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView liquanRecycle;
    /**
     * 2 after invalidateAll, with bit 1 added when the title binding reports field 0; cleared to 0
     * by executeBindings.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final RelativeLayout swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final CommonTitleBackBinding titleLayout;

    static {
        // One include on the root, slot 0, is placed at slot 2; 7 matches the count passed to
        // mapBindings.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{2}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        // The scroll target and the list take slots 3 and 4, the indexes the constructor casts
        // from.
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.liquan_recycle, 4);
    }

    public ActivityLiquanBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field: the title include, local id 0 in onFieldChange.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Seven slots, 0 to 6. Slot 0 is the root LinearLayout; 5 and 6 are the tagged refresh header
        // and load-more footer.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.liquanRecycle = (RecyclerView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.swipeLoadMoreFooter = (View) bindings[6];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[5];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RelativeLayout) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.titleLayout = (CommonTitleBackBinding) bindings[2];
        // Makes this binding the container of the title binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Sets the flags to exactly 2, discarding any earlier bit 1, before a rebind is
            // requested.
            this.mDirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending refresh in the title bar alone is enough to report true.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no layout variables to accept.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Casts to the title binding type because local id 0 is only ever registered for
                // that include.
                return onChangeTitleLayout((CommonTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Field 0 of the title binding marks bit 1, for example turning 2 into 3;
                    // other field ids return false and leave the flags as they were.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The flags are zeroed first, then the included title binding runs its own pending
        // bindings.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityLiquanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // The cast assumes that R.layout.activity_liquan maps to this class.
        return (ActivityLiquanBinding) DataBindingUtil.inflate(inflater, R.layout.activity_liquan, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiquanBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_liquan, null, false), bindingComponent);
    }

    public static ActivityLiquanBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanBinding bind(View view, DataBindingComponent bindingComponent) {
        // Only a root inflated from activity_liquan carries this tag; any other view throws and
        // shows its tag in the message.
        if ("layout/activity_liquan_0".equals(view.getTag())) {
            return new ActivityLiquanBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
