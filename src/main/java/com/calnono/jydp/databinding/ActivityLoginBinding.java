package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

import com.view.widget.Anticlockwise;

/**
 * Binds the activity_login layout: phone number, SMS code with its countdown, the login button and
 * the three third-party logins.
 */
public class ActivityLoginBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    public final Button fab;
    public final TextView getChecknum;
    public final Anticlockwise idTimer;
    private long mDirtyFlags;
    private final LinearLayout mboundView0;
    public final ImageView qqLogin;
    public final CommonTitleBackBinding titleLayout;
    public final EditText tlName;
    public final EditText tlPass;
    public final ImageView weiboLogin;
    public final ImageView weixinLogin;

    static {
        sIncludes = new IncludedLayouts(10);
        // The include is a direct child of the root and its binding is stored in slot 1.
        sIncludes.setIncludes(0, new String[]{"common_title_back"}, new int[]{1}, new int[]{R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tl_name, 2);
        sViewsWithIds.put(R.id.get_checknum, 3);
        sViewsWithIds.put(R.id.id_timer, 4);
        sViewsWithIds.put(R.id.tl_pass, 5);
        sViewsWithIds.put(R.id.fab, 6);
        sViewsWithIds.put(R.id.weixin_login, 7);
        sViewsWithIds.put(R.id.weibo_login, 8);
        sViewsWithIds.put(R.id.qq_login, 9);
    }

    public ActivityLoginBinding(DataBindingComponent bindingComponent, View root) {
        // One observed field slot is kept for the included binding, as local field 0.
        super(bindingComponent, root, 1);
        this.mDirtyFlags = -1;
        Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.fab = (Button) bindings[6];
        this.getChecknum = (TextView) bindings[3];
        this.idTimer = (Anticlockwise) bindings[4];
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.qqLogin = (ImageView) bindings[9];
        this.titleLayout = (CommonTitleBackBinding) bindings[1];
        setContainedBinding(this.titleLayout);
        this.tlName = (EditText) bindings[2];
        this.tlPass = (EditText) bindings[5];
        this.weiboLogin = (ImageView) bindings[8];
        this.weixinLogin = (ImageView) bindings[7];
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

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, DataBindingComponent bindingComponent) {
        return (ActivityLoginBinding) DataBindingUtil.inflate(inflater, R.layout.activity_login, root, attachToRoot, bindingComponent);
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityLoginBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_login, null, false), bindingComponent);
    }

    public static ActivityLoginBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Only a view tagged for activity_login is bound. Any other view throws.
     */
    public static ActivityLoginBinding bind(View view, DataBindingComponent bindingComponent) {
        if ("layout/activity_login_0".equals(view.getTag())) {
            return new ActivityLoginBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
