/*
 * Wraps one list row from activity_liquan_item, a card holding a title row, an image, a price, a
 * tag icon and a button. It has no includes, observes nothing and declares no variables. Its only
 * state is mDirtyFlags, which invalidateAll sets and executeBindings clears, both under a lock on
 * this object. Callers get a binding through bind or inflate, and bind checks the root tag before
 * the constructor casts each field from the slot array.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.v7.widget.CardView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

public class ActivityLiquanItemBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RelativeLayout btnLayout;
    public final TextView chakan;
    public final View divider;
    public final ImageView image;
    public final LinearLayout layoutTitle;
    public final TextView liquanDianpu;
    private long mDirtyFlags;
    private final CardView mboundView0;
    public final TextView price;
    public final Button shiyong;
    public final ImageView tag;

    static {
        // No layout is included, so mapBindings does not create any nested binding.
        sIncludes = null;
        // Maps each id to slots 1 to 9; slot 0 is left for the root card.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.layout_title, 1);
        sViewsWithIds.put(R.id.liquan_dianpu, 2);
        sViewsWithIds.put(R.id.chakan, 3);
        sViewsWithIds.put(R.id.image, 4);
        sViewsWithIds.put(R.id.price, 5);
        sViewsWithIds.put(R.id.tag, 6);
        sViewsWithIds.put(R.id.divider, 7);
        sViewsWithIds.put(R.id.btn_layout, 8);
        sViewsWithIds.put(R.id.shiyong, 9);
    }

    public ActivityLiquanItemBinding(DataBindingComponent bindingComponent, View root) {
        // Zero observed local fields, so onFieldChange has nothing to route.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        // Ten slots in all: the root card at 0 and the nine mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnLayout = (RelativeLayout) bindings[8];
        this.chakan = (TextView) bindings[3];
        this.divider = (View) bindings[7];
        this.image = (ImageView) bindings[4];
        this.layoutTitle = (LinearLayout) bindings[1];
        this.liquanDianpu = (TextView) bindings[2];
        this.mboundView0 = (CardView) bindings[0];
        // Only the root had its tag cleared; the mapped children are found by id.
        this.mboundView0.setTag(null);
        this.price = (TextView) bindings[5];
        this.shiyong = (Button) bindings[9];
        this.tag = (ImageView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // A single bit is enough, as a full rebind is the only kind of change this binding
            // tracks.
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Unlike the screens that include a title bar, there is no nested binding to check, so
            // the flags alone decide the result.
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, Object variable) {
        // Every variable id is rejected, since the row defines none.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, every change notice is ignored.
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Resetting the flags is the whole refresh; no view takes a value from an expression.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    public static ActivityLiquanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanItemBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        // Passing the parent lets the row be sized for a container such as a RecyclerView, with
        // attachToRoot left to the caller.
        return (ActivityLiquanItemBinding) DataBindingUtil.inflate(inflater, R.layout.activity_liquan_item, root, attachToRoot, bindingComponent);
    }

    public static ActivityLiquanItemBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanItemBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_liquan_item, null, false), bindingComponent);
    }

    public static ActivityLiquanItemBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLiquanItemBinding bind(View view, DataBindingComponent bindingComponent) {
        // Throws for any root whose tag is not this row layout's, null included.
        if ("layout/activity_liquan_item_0".equals(view.getTag())) {
            return new ActivityLiquanItemBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
