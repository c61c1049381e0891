/*
 * Binds activity_hjb to typed fields: a money row made of an icon, an amount text and a TextView
 * used as a button, a WebView, and the common title bar included as a child binding. The static
 * tables give slot 1 to the included title binding and slots 2 to 6 to views found by id. The
 * constructor casts the mapped array and links the child. The dirty flags then only schedule
 * passes that forward to titleLayout.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

public class ActivityHjbBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final TextView hjbDhBtn;
    public final WebView huoqufangfaWebview;
    public final ImageView icon;
    /**
     * Bit 2 is set by invalidateAll and bit 1 by a change in the title binding; the initial -1
     * keeps the binding pending until the first pass.
     */
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final TextView money;
    public final LinearLayout moneyLayout;
    public final CommonTitleBackBinding titleLayout;

    static {
        // Seven slots: root 0, included title 1, and ids 2 to 6.
        sIncludes = new IncludedLayouts(7);
        // The root layout at index 0 includes common_title_back, whose binding lands in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.money_layout, 2);
        sViewsWithIds.put(R.id.icon, 3);
        sViewsWithIds.put(R.id.money, 4);
        sViewsWithIds.put(R.id.hjb_dh_btn, 5);
        sViewsWithIds.put(R.id.huoqufangfa_webview, 6);
    }

    public ActivityHjbBinding(DataBindingComponent bindingComponent, View root) {
        // One local field, id 0, is reserved for observing titleLayout.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.hjbDhBtn = (TextView) bindings[5];
        this.huoqufangfaWebview = (WebView) bindings[6];
        this.icon = (ImageView) bindings[3];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.money = (TextView) bindings[4];
        this.moneyLayout = (LinearLayout) bindings[2];
        this.titleLayout = (CommonTitleBackBinding) bindings[1];
        // Makes the title binding a child of this one.
        setContainedBinding(this.titleLayout);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        // The title binding is invalidated along with this one, so the title bar is refreshed as
        // well.
        this.titleLayout.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // The child's pending state counts too, and is checked outside this binding's lock.
        if (this.titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, Object variable) {
        // The layout has no variables, so any id is refused.
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Local field 0 is titleLayout, registered by the 1 passed to the super
                // constructor; any other id is ignored.
                return onChangeTitleLayout((CommonTitleBackBinding) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeTitleLayout(CommonTitleBackBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // Only field id 0 from the child marks this binding dirty, by OR-ing in bit 1.
            case 0:
                synchronized (this) {
                    this.mDirtyFlags |= 1;
                }
                return true;
            default:
                return false;
        }
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // Clearing under the lock lets a change made during the pass schedule a new one; the
            // copied value is otherwise unused.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        // Forwards the pass to the included title bar, which is this pass's only effect.
        executeBindingsOn(this.titleLayout);
    }

    public static ActivityHjbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHjbBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityHjbBinding) DataBindingUtil.inflate(inflater, R.layout.activity_hjb, root, attachToRoot, bindingComponent);
    }

    public static ActivityHjbBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHjbBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_hjb, null, false), bindingComponent);
    }

    public static ActivityHjbBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityHjbBinding bind(View view, DataBindingComponent bindingComponent) {
        // Rejects any root whose tag differs from this layout's marker, a null tag included.
        if ("layout/activity_hjb_0".equals(view.getTag())) {
            return new ActivityHjbBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
