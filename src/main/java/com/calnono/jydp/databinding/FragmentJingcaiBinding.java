/*
 * Binds the fragment_jingcai layout: a root LinearLayout with the included search title, and a
 * SwipeToLoadLayout whose scroll target is a RecyclerView, with tagged refresh header and
 * load-more footer views. The constructor maps these six slots, casts them into fields and
 * registers the title binding as contained. Its flag methods pass each invalidation, pending check
 * and execution on to that title binding. No variables exist, so a rebind only clears flag bits
 * and runs the title's work.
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

import com.calnono.jydp.BR;
import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class FragmentJingcaiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include at the root places a common_title_with_search binding in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_with_search"},
            new int[] {2},
            new int[] {R.layout.common_title_with_search});
        sViewsWithIds = new SparseIntArray();
        // Only slot 3 is found by id. Slots 0, 1, 4 and 5 are located through their binding tags.
        sViewsWithIds.put(R.id.swipe_target, 3);
    }
    // views
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    /**
     * A RecyclerView here, whereas the chaopai layout's swipe target is a ScrollView; code shared
     * between the two must not assume one type.
     */
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * Binding object of the included title, not a view.
     */
    @NonNull
    public final CommonTitleWithSearchBinding titleLayout;

    public FragmentJingcaiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 gives a single observed local field, index 0, used for titleLayout.
        super(bindingComponent, root, 1);
        // 6 slots cover indices 0 to 5.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the root's marker tag means a later bind call on this view fails its tag check.
        this.mboundView0.setTag(null);
        // Slot 1 is the SwipeToLoadLayout, 4 its refresh header and 5 its load-more footer.
        this.swipeLoadMoreFooter = (View) bindings[5];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[4];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        // mapBindings has already bound the include, so slot 2 holds its binding object.
        this.titleLayout = (CommonTitleWithSearchBinding) bindings[2];
        // Links the title to this binding, so rebinds it requests are handled through this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the null flag 0x2 is set; the title is invalidated directly instead of
                // through bit 0x1.
                mDirtyFlags = 0x2L;
        }
        // Passes the full invalidation down so the included views are rebound too.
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
        // The title's pending work makes this binding pending as well, even when its own flags are
        // 0.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the title; other ids return false.
                return onChangeTitleLayout((CommonTitleWithSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(CommonTitleWithSearchBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A whole-title change ORs in 0x1, turning 0x2 into 0x3, and returns true to report it
            // as handled.
            case BR._all: {
                synchronized(this) {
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
            dirtyFlags = mDirtyFlags;
            // Zeroed under the lock so a concurrent invalidation after this point is not lost.
            mDirtyFlags = 0;
        }
        // Runs the title's own pending bindings as part of this pass.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static FragmentJingcaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding while inflating, so the result is the binding and not
        // the raw view.
        return DataBindingUtil.<FragmentJingcaiBinding>inflate(inflater, R.layout.fragment_jingcai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJingcaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then bind checks the root tag before construction.
        return bind(inflater.inflate(R.layout.fragment_jingcai, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJingcaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any tag other than this layout's root marker, including null, throws.
        if (!"layout/fragment_jingcai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJingcaiBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
