/*
 * Maps activity_jc_item_content onto its root LinearLayout and seven views found by id: title and
 * time texts, a WebView for the content, a like area with its count, and two further text views.
 * With no includes, variables or observed fields, the binding cycle just raises and clears one
 * dirty flag, leaving view content to callers. Construction goes through inflate or bind, and bind
 * checks the root's layout tag first.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

public class ActivityJcItemContentBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final WebView dContent;
    public final TextView dTitle;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView shareNum;
    public final TextView textView;
    public final TextView time;
    public final LinearLayout zanBg;
    public final TextView zanNum;

    static {
        // No included layouts, so no child bindings are created.
        sIncludes = null;
        // Ids map to slots 1 to 7 and the root takes slot 0, which is why the constructor asks
        // mapBindings for 8 slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.d_title, 1);
        sViewsWithIds.put(R.id.time, 2);
        sViewsWithIds.put(R.id.d_content, 3);
        sViewsWithIds.put(R.id.zan_bg, 4);
        sViewsWithIds.put(R.id.zan_num, 5);
        sViewsWithIds.put(R.id.textView, 6);
        sViewsWithIds.put(R.id.share_num, 7);
    }

    public ActivityJcItemContentBinding(DataBindingComponent bindingComponent, View root) {
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // For example, R.id.d_content maps to 3, so bindings[3] is cast to the WebView dContent.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.dContent = (WebView) bindings[3];
        this.dTitle = (TextView) bindings[1];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the root's tag is cleared; views mapped by id keep theirs.
        this.mboundView0.setTag(null);
        this.shareNum = (TextView) bindings[7];
        this.textView = (TextView) bindings[6];
        this.time = (TextView) bindings[2];
        this.zanBg = (LinearLayout) bindings[4];
        this.zanNum = (TextView) bindings[5];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // The only dirty bit used, raised to schedule a pass.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            // Stays true from construction, where the flag is -1, until the first executeBindings.
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared, so every id returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so field changes never cause a rebind.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // A pass only clears the flag and writes no view.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityJcItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJcItemContentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityJcItemContentBinding) DataBindingUtil.inflate(inflater, R.layout.activity_jc_item_content, root, attachToRoot, bindingComponent);
    }

    public static ActivityJcItemContentBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJcItemContentBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates without a parent, then goes through bind so the tag is verified.
        return bind(inflater.inflate(R.layout.activity_jc_item_content, null, false), bindingComponent);
    }

    public static ActivityJcItemContentBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJcItemContentBinding bind(View view, DataBindingComponent bindingComponent) {
        // A mismatched or null tag falls through to the RuntimeException.
        if ("layout/activity_jc_item_content_0".equals(view.getTag())) {
            return new ActivityJcItemContentBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
