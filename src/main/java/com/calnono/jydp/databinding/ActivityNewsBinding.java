/*
 * Binds the activity_news layout: a LinearLayout root that holds an included common_title_back
 * layout and a SwipeToLoadLayout with a refresh header, a load-more footer and a ScrollView
 * holding a RecyclerView. The constructor maps the view tree into a seven-slot array, takes each
 * view from its slot, nests the title binding under this one and marks everything dirty. Every
 * static inflate and bind factory ends in the constructor, after bind has checked the root's
 * layout tag. The dirty bits in mDirtyFlags are guarded by this object's lock, and executeBindings
 * only runs the nested title binding because this layout has no variables of its own.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class ActivityNewsBinding extends ViewDataBinding {
    /**
     * Declares one include under the root (slot 0): the common_title_back layout, whose binding
     * goes in slot 2.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps plain view IDs to slots, with swipe_target in slot 3 and msg_recycle in slot 4.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RecyclerView msgRecycle;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @Nullable
    public final CommonTitleBackBinding titleLayout;
    @NonNull
    private final LinearLayout rootLayout;
    /**
     * Bit 0x1 records a title change and bit 0x2 a full invalidation. The starting value -1 has
     * all bits set, and the constructor's call to invalidateAll replaces it with 2.
     */
    private long mDirtyFlags = -1L;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{2}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.msg_recycle, 4);
    }

    public ActivityNewsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The seven slots are 0 for the root, 1 for the swipe layout, 2 for the title, 3 for the
        // ScrollView, 4 for the RecyclerView, 5 for the header and 6 for the footer.
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.msgRecycle = (RecyclerView) bindings[4];
        // Slots 1, 5 and 6 are not in sViewsWithIds. mapBindings finds those views by their
        // binding tags, which the constructor clears once it has read them.
        this.swipeLoadMoreFooter = (View) bindings[6];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[5];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (ScrollView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.titleLayout = (CommonTitleBackBinding) bindings[2];
        // Makes the title binding a child of this one, so its rebind requests go through this
        // binding.
        setContainedBinding(this.titleLayout);
        // Stores this binding on the root view, so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, giving 2. The title binding is invalidated as
            // well because executeBindings forwards to it.
            this.mDirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reports pending work if this binding's flags or the nested title binding's flags are
            // non-zero.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables, so every variable id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the observed title binding, the single field passed to the superclass
        // constructor.
        switch (localFieldId) {
            case 0:
                return onChangeTitleLayout((CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(CommonTitleBackBinding titleLayout, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    // Records the change and returns true so that a rebind gets scheduled. Any
                    // other fieldId is ignored.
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
        synchronized (this) {
            // Reads and clears the flags under the lock, so a change that arrives mid-pass sets
            // fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static ActivityNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
        return DataBindingUtil.<ActivityNewsBinding>inflate(inflater, R.layout.activity_news, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_news, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityNewsBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_news carries this tag. Any other view throws here rather than
        // being cast into the wrong slots.
        if (!"layout/activity_news_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityNewsBinding(bindingComponent, view);
    }
}
