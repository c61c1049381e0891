/*
 * Binds the activity_person_info layout: a LinearLayout root that holds an included
 * common_title_back layout, a round head image, rows for name, phone, sex and address, each with
 * its arrow TextView, and a logout button. The constructor maps the view tree into an
 * eighteen-slot array, takes each view from its slot, nests the title binding under this one and
 * marks everything dirty. Every static inflate and bind factory ends in the constructor, after
 * bind has checked the root's layout tag. The dirty bits in mDirtyFlags are guarded by this
 * object's lock, and executeBindings only runs the nested title binding because this layout has no
 * variables of its own.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class ActivityPersonInfoBinding extends ViewDataBinding {
    /**
     * Declares one include under the root (slot 0): the common_title_back layout, whose binding
     * goes in slot 1.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the sixteen plain view IDs to slots 2 to 17 in layout order. Each row follows the
     * pattern container, value text, arrow, for example name_layout 5, item_name 6 and arrow1 7.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final RelativeLayout areaLayout;
    @NonNull
    public final TextView arrow;
    @NonNull
    public final TextView arrow1;
    @NonNull
    public final TextView arrow2;
    @NonNull
    public final TextView arrow3;
    @NonNull
    public final TextView arrow4;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final RelativeLayout headLayout;
    @NonNull
    public final TextView itemAddr;
    @NonNull
    public final TextView itemName;
    @NonNull
    public final TextView itemPhone;
    @NonNull
    public final TextView itemSex;
    @NonNull
    public final Button loginOut;
    @NonNull
    public final RelativeLayout nameLayout;
    @NonNull
    public final RelativeLayout phoneLayout;
    @NonNull
    public final RelativeLayout sexLayout;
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
        sIncludes = new ViewDataBinding.IncludedLayouts(18);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.head_layout, 2);
        sViewsWithIds.put(R.id.head_img, 3);
        sViewsWithIds.put(R.id.arrow, 4);
        sViewsWithIds.put(R.id.name_layout, 5);
        sViewsWithIds.put(R.id.item_name, 6);
        sViewsWithIds.put(R.id.arrow1, 7);
        sViewsWithIds.put(R.id.phone_layout, 8);
        sViewsWithIds.put(R.id.item_phone, 9);
        sViewsWithIds.put(R.id.arrow2, 10);
        sViewsWithIds.put(R.id.sex_layout, 11);
        sViewsWithIds.put(R.id.item_sex, 12);
        sViewsWithIds.put(R.id.arrow3, 13);
        sViewsWithIds.put(R.id.area_layout, 14);
        sViewsWithIds.put(R.id.item_addr, 15);
        sViewsWithIds.put(R.id.arrow4, 16);
        sViewsWithIds.put(R.id.login_out, 17);
    }

    public ActivityPersonInfoBinding(DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 1);
        // The array size of 18 must match the largest slot plus one. login_out uses slot 17, so
        // adding a view would need both the size and sViewsWithIds to grow.
        Object[] bindings = mapBindings(bindingComponent, root, 18, sIncludes, sViewsWithIds);
        // The fields are filled in name order, not slot order. Each cast must match the view type
        // found at that slot in the layout, or construction fails with a ClassCastException.
        this.areaLayout = (RelativeLayout) bindings[14];
        this.arrow = (TextView) bindings[4];
        this.arrow1 = (TextView) bindings[7];
        this.arrow2 = (TextView) bindings[10];
        this.arrow3 = (TextView) bindings[13];
        this.arrow4 = (TextView) bindings[16];
        this.headImg = (CircleImageView) bindings[3];
        this.headLayout = (RelativeLayout) bindings[2];
        this.itemAddr = (TextView) bindings[15];
        this.itemName = (TextView) bindings[6];
        this.itemPhone = (TextView) bindings[9];
        this.itemSex = (TextView) bindings[12];
        this.loginOut = (Button) bindings[17];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag that bind checked, now that the root has been mapped.
        this.rootLayout.setTag(null);
        this.nameLayout = (RelativeLayout) bindings[5];
        this.phoneLayout = (RelativeLayout) bindings[8];
        this.sexLayout = (RelativeLayout) bindings[11];
        this.titleLayout = (CommonTitleBackBinding) bindings[1];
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
            // non-zero. For example, it returns true right after construction, before the first
            // pass has run.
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
        // None of the views here have bound values, so the only work is running the nested title
        // binding's pending bindings.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout and may attach it to root when attachToRoot is true.
        return DataBindingUtil.<ActivityPersonInfoBinding>inflate(inflater, R.layout.activity_person_info, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonInfoBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, then goes through bind, which checks the tag.
        return bind(inflater.inflate(R.layout.activity_person_info, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityPersonInfoBinding bind(@NonNull View view, DataBindingComponent bindingComponent) {
        // Only the root of activity_person_info carries this tag. Any other view throws here
        // rather than being cast into the wrong slots.
        if (!"layout/activity_person_info_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityPersonInfoBinding(bindingComponent, view);
    }
}
