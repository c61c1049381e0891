/*
 * Wraps an inflated activity_pic_detail tree and exposes the detail image, the progress bar and
 * the retry text as fields for the caller to show or hide; the layout itself binds no data. The
 * constructor fills a four-slot array from the view ids and keeps the root in slot 0. It then
 * drops the root's layout tag and stores this binding on the root. invalidateAll sets the single
 * dirty bit and requests a rebind, and executeBindings clears that bit, which is all
 * hasPendingBindings checks.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * Binds the activity_pic_detail layout: the picture, a progress spinner and a retry text, of which
 * the screen shows one at a time.
 */
public class ActivityPicDetailBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final ImageView imgDetail;
    private long mDirtyFlags;
    private final FrameLayout mboundView0;
    public final ProgressBar progress;
    public final TextView retry;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.img_detail, 1);
        sViewsWithIds.put(R.id.progress, 2);
        // Slots 1 to 3 follow the view ids here and slot 0 is the root, which gives the count of 4
        // passed to mapBindings. The casts in the constructor read the same slots, so a change to
        // this table must be matched there.
        sViewsWithIds.put(R.id.retry, 3);
    }

    public ActivityPicDetailBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll writes 1.
        this.mDirtyFlags = -1;
        // sIncludes is null, so no included layout is looked for.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds);
        this.imgDetail = (ImageView) bindings[1];
        this.mboundView0 = (FrameLayout) bindings[0];
        // With the plain tag cleared, a later bind on this root fails the layout tag test and
        // throws.
        this.mboundView0.setTag(null);
        this.progress = (ProgressBar) bindings[2];
        this.retry = (TextView) bindings[3];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * This layout has no variables, so nothing is accepted and false is returned.
     */
    public boolean setVariable(int variableId, Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * There are no expressions to evaluate, so clearing the flags is the whole pass.
     */
    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityPicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * DataBindingUtil picks the binding class from the layout id, so the cast matches.
     */
    public static ActivityPicDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityPicDetailBinding) DataBindingUtil.inflate(inflater, R.layout.activity_pic_detail, root, attachToRoot, bindingComponent);
    }

    public static ActivityPicDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityPicDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_pic_detail, null, false), bindingComponent);
    }

    public static ActivityPicDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_pic_detail is bound. Any other view throws.
     */
    public static ActivityPicDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_pic_detail_0".equals(view.getTag())) {
            return new ActivityPicDetailBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
