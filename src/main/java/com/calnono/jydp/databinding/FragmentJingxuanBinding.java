/*
 * Binds the fragment_jingxuan layout: a swipe-to-load container holding a refresh header, a
 * load-more footer and a RecyclerView target, beneath an included search title that has its own
 * CommonTitleWithSearchBinding. The constructor fills six slots through mapBindings, registers the
 * title binding as a child, then marks everything dirty. Dirty state spans the pair:
 * invalidateAll, hasPendingBindings and executeBindings each also act on the title binding. A
 * change the title reports sets a bit here as well.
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

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class FragmentJingxuanBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(6);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    @NonNull
    public final RecyclerView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final CommonTitleWithSearchBinding titleLayout;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The include named common_title_with_search inside slot 0 is bound into slot 2 and
        // inflated from R.layout.common_title_with_search.
        includedLayouts.setIncludes(0, new String[]{"common_title_with_search"}, new int[]{2},
                new int[]{R.layout.common_title_with_search});
        viewsWithIds = new SparseIntArray();
        // Only swipe_target is found by id; the other non-root views come from their tags or from
        // the include.
        viewsWithIds.put(R.id.swipe_target, 3);
    }

    public FragmentJingxuanBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // One local field is observed: the included title binding, reported to onFieldChange as
        // local field 0.
        super(bindingComponent, root, 1);
        // Six slots: 0 is the root, 1 the tagged swipe layout, 2 the include, 3 swipe_target, 4 and 5
        // the tagged refresh header and load-more footer.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.swipeLoadMoreFooter = (View) bindings[5];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[4];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (RecyclerView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.titleLayout = (CommonTitleWithSearchBinding) bindings[2];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 0x2 marks a full invalidation and bit 0x1 a change from the title, so both
            // events together leave 0x3.
            mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title counts as pending here, even when this binding's own
        // flags are zero.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the title binding; any other id is not observed and returns
                // false.
                return onChangeTitleLayout((CommonTitleWithSearchBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitleLayout(CommonTitleWithSearchBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Field id 0 sets bit 0x1 and reports the change as handled; other field ids leave the
            // flags alone and return false.
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Runs the title's pending bindings right after the flags are cleared, so one execute pass
        // covers both layouts.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<FragmentJingxuanBinding>inflate(inflater, R.layout.fragment_jingxuan, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.fragment_jingxuan, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJingxuanBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root not tagged layout/fragment_jingxuan_0, so the slot casts in the
        // constructor only run on this layout's tree.
        if (!"layout/fragment_jingxuan_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJingxuanBinding(bindingComponent, view);
    }
}
