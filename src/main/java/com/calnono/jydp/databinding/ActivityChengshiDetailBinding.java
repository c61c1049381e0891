package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.calnono.jydp.R;

/**
 * Binds the activity_chengshi_detail layout: the detail list, the comment bar, the back-to-top
 * button and the loading cover laid over the list until it is filled.
 */
public class ActivityChengshiDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView goTopBtn;
    public final RecyclerView jcList;
    public final LinearLayout loadingBg;
    private long mDirtyFlags;
    private final RelativeLayout mboundView0;
    public final EditText pinglunText;
    public final Button sendPinglun;
    public final CommonTitleBackBinding titleLayout;

    static {
        sIncludes = new IncludedLayouts(7);
        // The include is a direct child of the root and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.jc_list, 2);
        sViewsWithIds.put(R.id.pinglun_text, 3);
        sViewsWithIds.put(R.id.send_pinglun, 4);
        sViewsWithIds.put(R.id.go_top_btn, 5);
        sViewsWithIds.put(R.id.loading_bg, 6);
    }

    public ActivityChengshiDetailBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot is kept for the included binding, as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.goTopBtn = (ImageView) bindings[5];
        this.jcList = (RecyclerView) bindings[2];
        this.loadingBg = (LinearLayout) bindings[6];
        this.mboundView0 = (RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.pinglunText = (EditText) bindings[3];
        this.sendPinglun = (Button) bindings[4];
        this.titleLayout = (CommonTitleBackBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 2 marks this layout dirty. Bit 1 is kept for changes to field 0 in the included
            // binding.
            this.mDirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    /**
     * True while this binding or its included binding still has dirty flags.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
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

    /**
     * Only field 0 of the included binding counts as a change.
     */
    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    /**
     * Flags are taken and cleared under the lock, and then the included binding is rebound.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityChengshiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChengshiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityChengshiDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_chengshi_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityChengshiDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChengshiDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_chengshi_detail, null, false), bindingComponent);
    }

    public static ActivityChengshiDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_chengshi_detail is bound. Any other view throws.
     */
    public static ActivityChengshiDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_chengshi_detail_0".equals(view.getTag())) {
            return new ActivityChengshiDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
