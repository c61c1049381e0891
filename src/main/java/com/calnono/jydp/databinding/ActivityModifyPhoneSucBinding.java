/*
 * Wraps the activity_modify_phone_suc screen, with a title, a tips line and a confirm button under
 * an included title bar. bind or inflate produces the binding, and the constructor casts each
 * field from the slot array that mapBindings returns. The layout has no variables, so mDirtyFlags
 * is the only state. It is set by invalidateAll, raised by a change from the title binding and
 * cleared by executeBindings, each under a lock on this object, and each step is also passed to
 * the title binding.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

public class ActivityModifyPhoneSucBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button confirm;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView tips;
    public final TextView title;
    public final CommonTitleBackBinding titleLayout;

    static {
        // Here the include sits at slot 1, directly after the root, so the mapped views start at
        // 2.
        sIncludes = new IncludedLayouts(5);
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        // title, tips and confirm go to slots 2, 3 and 4.
        sViewsWithIds.put(R.id.title, 2);
        sViewsWithIds.put(R.id.tips, 3);
        sViewsWithIds.put(R.id.confirm, 4);
    }

    public ActivityModifyPhoneSucBinding(DataBindingComponent bindingComponent, View root) {
        // One observed local field, the title include.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        // Five slots: the root at 0, the include at 1 and three mapped views.
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.confirm = (Button) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tips = (TextView) bindings[3];
        this.title = (TextView) bindings[2];
        this.titleLayout = (CommonTitleBackBinding) bindings[1];
        // Links the title binding to this one as its container.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Any earlier 1 becomes 2; since the value is non-zero, hasPendingBindings returns
            // true until executeBindings runs.
            this.mDirtyFlags = 2;
        }
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // Delegates, so a refresh still waiting in the title bar keeps this binding pending.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so this always returns false.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is the only registered field, the title include.
                return onChangeTitleLayout((CommonTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            case 0:
                synchronized (this) {
                    // ORs in bit 1 so any pending 2 is kept: 2 becomes 3.
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        synchronized (this) {
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // The title bar is the only part that needs to run its bindings.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityModifyPhoneSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneSucBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityModifyPhoneSucBinding) DataBindingUtil.inflate(inflater, R.layout.activity_modify_phone_suc, root, attachToRoot, bindingComponent);
    }

    public static ActivityModifyPhoneSucBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneSucBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // Inflates detached and without a parent, then checks the tag in bind.
        return bind(inflater.inflate(R.layout.activity_modify_phone_suc, null, false), bindingComponent);
    }

    public static ActivityModifyPhoneSucBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityModifyPhoneSucBinding bind(View view, DataBindingComponent bindingComponent) {
        // A root from any other layout, or one with no tag, throws here.
        if ("layout/activity_modify_phone_suc_0".equals(view.getTag())) {
            return new ActivityModifyPhoneSucBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
