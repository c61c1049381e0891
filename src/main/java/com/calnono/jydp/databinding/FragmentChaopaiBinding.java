/*
 * Binds the fragment_chaopai layout: a root LinearLayout holding the included search title, a
 * SwipeToLoadLayout with tagged refresh header and load-more footer views, a ScrollView scroll
 * target, an image indicator and a RecyclerView. Construction maps the view tree into an 8-slot
 * array, casts each slot into a field and registers the included title binding as contained. The
 * dirty-flag methods also drive the title binding: invalidateAll invalidates it,
 * hasPendingBindings asks it, and executeBindings runs its pending work after clearing this
 * binding's own flags. No variables are declared, so setVariable accepts none.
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

import com.calnono.jydp.BR;
import com.calnono.jydp.R;
import com.view.imageindicator.NetworkImageIndicatorView;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class FragmentChaopaiBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots in all; the entry at index 0 says the root holds one
        // common_title_with_search include, whose binding lands in slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"common_title_with_search"},
            new int[] {2},
            new int[] {R.layout.common_title_with_search});
        // Id lookups fill only slots 3 to 5.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.indicate_view, 4);
        sViewsWithIds.put(R.id.chaopaiListView, 5);
    }
    // views
    @NonNull
    public final RecyclerView chaopaiListView;
    @NonNull
    public final NetworkImageIndicatorView indicateView;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    /**
     * The included title's own binding object, not a view; its root view is reached through its
     * getRoot().
     */
    @NonNull
    public final CommonTitleWithSearchBinding titleLayout;

    public FragmentChaopaiBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field 0, which onFieldChange treats as titleLayout.
        super(bindingComponent, root, 1);
        // The 8 slots cover indices 0 to 7. Slots 0, 1, 6 and 7 have no id entry and are located
        // through their binding tags.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.chaopaiListView = (RecyclerView) bindings[5];
        this.indicateView = (NetworkImageIndicatorView) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Slot 1 is the SwipeToLoadLayout, 6 its refresh header and 7 its load-more footer.
        this.swipeLoadMoreFooter = (View) bindings[7];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[6];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (ScrollView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        // mapBindings has already bound the include, so slot 2 holds a
        // CommonTitleWithSearchBinding rather than a View.
        this.titleLayout = (CommonTitleWithSearchBinding) bindings[2];
        // Records this binding as the title's container, so a rebind requested by the title goes
        // through this binding.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the null flag; the titleLayout bit 0x1 stays clear because
                // the title is invalidated directly on the next line.
                mDirtyFlags = 0x2L;
        }
        // Invalidates the title as well, so a full rebind also reaches the included views.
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
        // Pending work in the title counts as pending here: with flags 0 here but 0x1 in the
        // title, the method still returns true.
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
        // Local field 0 is the only one, as set up by the 1 passed to super.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((CommonTitleWithSearchBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(CommonTitleWithSearchBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // A change to the title as a whole sets bit 0x1, so flags of 0x2 become 0x3; returning
            // true reports the change as handled.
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
            mDirtyFlags = 0;
        }
        // Runs outside the lock; the title reads and clears its own flags in its own
        // executeBindings.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static FragmentChaopaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChaopaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentChaopaiBinding>inflate(inflater, R.layout.fragment_chaopai, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentChaopaiBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChaopaiBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent, then bind checks the root tag before construction.
        return bind(inflater.inflate(R.layout.fragment_chaopai, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentChaopaiBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentChaopaiBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a view still carrying this layout's root marker passes; the constructor clears that
        // tag, so a second bind on the same view throws.
        if (!"layout/fragment_chaopai_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentChaopaiBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
