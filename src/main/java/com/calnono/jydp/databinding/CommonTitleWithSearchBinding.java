/*
 * Holds direct references to the views of the common_title_with_search layout and ties them to
 * that layout's root view. The static inflate and bind methods produce an instance. Inflation goes
 * either through DataBindingUtil or through a plain LayoutInflater followed by bind, and bind
 * rejects any view whose tag is not this layout's root marker. The constructor fills each field
 * from the array that mapBindings returns, using the id-to-slot table built in the static block.
 * The layout declares no variables, so invalidateAll, hasPendingBindings and executeBindings only
 * set, test and clear one flag bit.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

public class CommonTitleWithSearchBinding extends ViewDataBinding {
    /**
     * No included layouts, so mapBindings has no nested bindings to place in slots.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is absent because the root
        // is found through its layout tag instead of an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_placeholder, 1);
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.place_qiehuan, 3);
        sViewsWithIds.put(R.id.back_img, 4);
        sViewsWithIds.put(R.id.back_btn, 5);
        sViewsWithIds.put(R.id.search_img, 6);
        sViewsWithIds.put(R.id.search_btn, 7);
        sViewsWithIds.put(R.id.confirm_btn, 8);
        sViewsWithIds.put(R.id.fenxiang_btn, 9);
        sViewsWithIds.put(R.id.save, 10);
    }
    // views
    @NonNull
    public final ImageView backBtn;
    @NonNull
    public final ImageView backImg;
    @NonNull
    public final ImageButton confirmBtn;
    @NonNull
    public final ImageButton fenxiangBtn;
    /**
     * Root LinearLayout in slot 0, private; callers reach the root through getRoot().
     */
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView placeQiehuan;
    @NonNull
    public final TextView save;
    @NonNull
    public final ImageButton searchBtn;
    @NonNull
    public final ImageButton searchImg;
    @NonNull
    public final TextView title;
    @NonNull
    public final TextView titlePlaceholder;

    public CommonTitleWithSearchBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 0 is the number of observed local fields; nothing in this layout is watched for
        // changes.
        super(bindingComponent, root, 0);
        // 11 slots cover indices 0 to 10: the ten id entries plus the root in slot 0.
        final Object[] bindings = mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.backBtn = (ImageView) bindings[5];
        this.backImg = (ImageView) bindings[4];
        this.confirmBtn = (ImageButton) bindings[8];
        this.fenxiangBtn = (ImageButton) bindings[9];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the root's layout marker tag, so passing this same view to bind again fails the
        // tag check there.
        this.mboundView0.setTag(null);
        this.placeQiehuan = (TextView) bindings[3];
        this.save = (TextView) bindings[10];
        this.searchBtn = (ImageButton) bindings[7];
        this.searchImg = (ImageButton) bindings[6];
        this.title = (TextView) bindings[2];
        this.titlePlaceholder = (TextView) bindings[1];
        // Stores this binding on the root view so it can be looked up from the view later.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the initial all-ones value with the single bit 0x1, so
                // hasPendingBindings reports true until executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later instead of running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout has no variables, so every id is rejected with false.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever marks this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags under the lock, so an invalidateAll from another thread sets
        // them again afterwards instead of being lost; with no variables there is nothing further
        // to apply.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static CommonTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<CommonTitleWithSearchBinding>inflate(inflater, R.layout.common_title_with_search, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static CommonTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonTitleWithSearchBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root tag
        // check still applies.
        return bind(inflater.inflate(R.layout.common_title_with_search, null, false), bindingComponent);
    }

    @NonNull
    public static CommonTitleWithSearchBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static CommonTitleWithSearchBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Compares against the marker of the first configuration of this layout; any other tag,
        // including null, throws.
        if (!"layout/common_title_with_search_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new CommonTitleWithSearchBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
