/*
 * Wraps the activity_jiangli layout in typed fields for its list, text views, scroll target and
 * swipe-to-load container, plus a nested binding for the included title bar. A view enters through
 * bind or an inflate overload, and bind checks the root tag before the constructor runs. The
 * constructor gets a slot array from mapBindings and casts each field from a fixed index. The
 * layout declares no variables, so the only state is mDirtyFlags; invalidateAll,
 * hasPendingBindings and executeBindings read or reset it while locked on this object, and each
 * also passes the work on to the title binding.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

public class ActivityJiangliBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final RecyclerView jiangliRecycle;
    public final TextView jiangliTips;
    public final TextView jiangliTixian;
    /**
     * Bit 1 records a change reported by the title binding and bit 2 a requested full rebind; zero
     * means nothing is pending.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView money;
    public final RelativeLayout recycleLayout;
    public final View swipeLoadMoreFooter;
    public final View swipeRefreshHeader;
    public final ScrollView swipeTarget;
    public final SwipeToLoadLayout swipeToLoadLayout;
    public final TextView textView2;
    public final CommonTitleBackBinding titleLayout;
    public final TextView yang;

    static {
        // The root view, slot 0, holds one common_title_back include whose binding goes to slot 2;
        // the size 13 matches the slot count given to mapBindings.
        sIncludes = new IncludedLayouts(13);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{2}, new int[]{R.layout.common_title_back});
        // Each id maps to the fixed slot the constructor reads that view from, here 3 to 10.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 3);
        sViewsWithIds.put(R.id.yang, 4);
        sViewsWithIds.put(R.id.money, 5);
        sViewsWithIds.put(R.id.jiangli_tixian, 6);
        sViewsWithIds.put(R.id.jiangli_tips, 7);
        sViewsWithIds.put(R.id.textView2, 8);
        sViewsWithIds.put(R.id.recycle_layout, 9);
        sViewsWithIds.put(R.id.jiangli_recycle, 10);
    }

    public ActivityJiangliBinding(DataBindingComponent bindingComponent, View root) {
        // The 1 reserves one observed local field, the title include, which onFieldChange sees as
        // local id 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // The array holds 13 slots, so every index read below must be under 13; the tagged refresh
        // header and load-more footer are 11 and 12.
        Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.jiangliRecycle = (RecyclerView) bindings[10];
        this.jiangliTips = (TextView) bindings[7];
        this.jiangliTixian = (TextView) bindings[6];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Clears the tag that let mapBindings locate this view.
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[5];
        this.recycleLayout = (RelativeLayout) bindings[9];
        this.swipeLoadMoreFooter = (View) bindings[12];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[11];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (ScrollView) bindings[3];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[1];
        this.swipeToLoadLayout.setTag(null);
        this.textView2 = (TextView) bindings[8];
        this.titleLayout = (CommonTitleBackBinding) bindings[2];
        setContainedBinding(this.titleLayout);
        this.yang = (TextView) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can find it from that view
        // later.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // This assignment overwrites rather than ORs, so a pending 1 becomes 2; both are
            // non-zero, so a rebind still follows.
            this.mDirtyFlags = 2;
        }
        // The title bar keeps its own dirty state, so it has to be invalidated separately.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Even with this object's flags at zero, work is still pending while the included title
        // bar has bindings it has not yet run.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so every id is refused.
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

    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // Only field id 0 is recorded, as bit 1: flags of 0 become 1 and flags of 2
                    // become 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under one lock means a change that arrives during the refresh
            // sets new bits for the next pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // No view here is bound from an expression, so the only work is running the title
        // binding's pending bindings.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityJiangliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJiangliBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityJiangliBinding) DataBindingUtil.inflate(inflater, R.layout.activity_jiangli, root, attachToRoot, bindingComponent);
    }

    public static ActivityJiangliBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJiangliBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates with no parent, so bind performs the tag check on the new root.
        return bind(inflater.inflate(R.layout.activity_jiangli, null, false), bindingComponent);
    }

    public static ActivityJiangliBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityJiangliBinding bind(View view, DataBindingComponent bindingComponent) {
        // Any other tag, including null, fails the equals check and throws.
        if ("layout/activity_jiangli_0".equals(view.getTag())) {
            return new ActivityJiangliBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
