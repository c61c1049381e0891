/*
 * Wraps an inflated activity_searchpage tree and hands ten views to the caller as public fields,
 * while keeping the root LinearLayout private. No expressions or variables are bound, so the
 * binding's whole job is to find those views once and keep them. The constructor maps them into an
 * eleven-slot array by id, drops the root's layout tag, records itself on the root and marks
 * itself dirty. The rebind that follows only clears the flag.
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
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

/**
 * Binds the activity_searchpage layout: the search box, the four category tabs, the hot words and
 * the result list.
 */
public class ActivitySearchpageBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView cancleBtn;
    public final TextView chaopai;
    public final TextView haowu;
    public final TextView jingcai;
    public final TextView jingxuan;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView noResultText;
    public final LinearLayout remenLayout;
    public final GridView searchList;
    public final RecyclerView searchResultList;
    public final EditText searchTitle;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.search_title, 1);
        sViewsWithIds.put(R.id.cancle_btn, 2);
        sViewsWithIds.put(R.id.jingcai, 3);
        sViewsWithIds.put(R.id.chaopai, 4);
        sViewsWithIds.put(R.id.jingxuan, 5);
        sViewsWithIds.put(R.id.haowu, 6);
        sViewsWithIds.put(R.id.remen_layout, 7);
        sViewsWithIds.put(R.id.search_list, 8);
        sViewsWithIds.put(R.id.search_result_list, 9);
        // Slot numbers run from 1 for search_title to 10 for no_result_text. Together with slot 0
        // for the root, that makes the 11 passed to mapBindings. Adding an id means adding a slot
        // here, raising that count and reading the new slot in the constructor.
        sViewsWithIds.put(R.id.no_result_text, 10);
    }

    public ActivitySearchpageBinding(DataBindingComponent bindingComponent, View root) {
        // There are no observed fields, so onFieldChange never triggers a rebind.
        super(bindingComponent, root, 0);
        // -1 sets every bit until invalidateAll writes 1.
        this.mDirtyFlags = -1;
        // A view id missing from the inflated layout would leave its slot null, so the matching
        // field would be null.
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds);
        this.cancleBtn = (TextView) bindings[2];
        this.chaopai = (TextView) bindings[4];
        this.haowu = (TextView) bindings[6];
        this.jingcai = (TextView) bindings[3];
        this.jingxuan = (TextView) bindings[5];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clearing the plain tag means a second bind on this root finds null and throws.
        this.mboundView0.setTag(null);
        this.noResultText = (TextView) bindings[10];
        this.remenLayout = (LinearLayout) bindings[7];
        this.searchList = (GridView) bindings[8];
        this.searchResultList = (RecyclerView) bindings[9];
        this.searchTitle = (EditText) bindings[1];
        setRootTag(root);
        invalidateAll();
    }

    /**
     * Bit 1 is the only flag, and there is no included binding to invalidate as well.
     */
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    /**
     * Reads the flag under the same lock that invalidateAll and executeBindings use.
     */
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    /**
     * No variables exist in this layout, so any id is refused with false.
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

    public static ActivitySearchpageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivitySearchpageBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivitySearchpageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_searchpage, root, attachToRoot, bindingComponent);
    }

    public static ActivitySearchpageBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Inflating with a null parent skips DataBindingUtil's lookup and goes through the tag check
     * in bind instead.
     */
    public static ActivitySearchpageBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_searchpage, null, false), bindingComponent);
    }

    public static ActivitySearchpageBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_searchpage is bound. Any other view throws.
     */
    public static ActivitySearchpageBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_searchpage_0".equals(view.getTag())) {
            return new ActivitySearchpageBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
