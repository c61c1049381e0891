/*
 * Binds the views of the fragment_jingcai_top layout to typed final fields, so callers reach the
 * image indicator, five buttons and their five wrapping layouts without lookups. Every static
 * inflate and bind path ends in the constructor, which asks mapBindings to fill twelve slots from
 * the view tree and casts each slot to its field. The layout holds no variables or expressions, so
 * the dirty-flag methods only track whether a requested rebind is still pending, and running it
 * changes no view.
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

import com.calnono.jydp.R;
import com.view.imageindicator.NetworkImageIndicatorView;

public class FragmentJingcaiTopBinding extends ViewDataBinding {
    @SuppressWarnings("unused")
    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @SuppressWarnings("unused")
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button chengshi;
    @NonNull
    public final LinearLayout chengshiLayout;
    @NonNull
    public final Button heijing;
    @NonNull
    public final LinearLayout heijingLayout;
    @NonNull
    public final NetworkImageIndicatorView indicateView;
    /**
     * Starts with every bit set; the constructor's invalidateAll narrows it to 1, and
     * executeBindings resets it to 0.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button shijie;
    @NonNull
    public final LinearLayout shijieLayout;
    @NonNull
    public final Button zhibo;
    @NonNull
    public final LinearLayout zhiboLayout;
    @NonNull
    public final Button zixun;
    @NonNull
    public final LinearLayout zixunLayout;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicate_view, 1);
        viewsWithIds.put(R.id.chengshi_layout, 2);
        viewsWithIds.put(R.id.chengshi, 3);
        viewsWithIds.put(R.id.zixun_layout, 4);
        viewsWithIds.put(R.id.zixun, 5);
        viewsWithIds.put(R.id.heijing_layout, 6);
        viewsWithIds.put(R.id.heijing, 7);
        viewsWithIds.put(R.id.shijie_layout, 8);
        viewsWithIds.put(R.id.shijie, 9);
        viewsWithIds.put(R.id.zhibo_layout, 10);
        viewsWithIds.put(R.id.zhibo, 11);
    }

    public FragmentJingcaiTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument is the count of observed local fields; none are observed, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 12, includedLayouts, viewsWithIds);
        this.chengshi = (Button) bindings[3];
        this.chengshiLayout = (LinearLayout) bindings[2];
        this.heijing = (Button) bindings[7];
        this.heijingLayout = (LinearLayout) bindings[6];
        this.indicateView = (NetworkImageIndicatorView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the layout tag on the root, which bind has already matched.
        this.rootLayout.setTag(null);
        this.shijie = (Button) bindings[9];
        this.shijieLayout = (LinearLayout) bindings[8];
        this.zhibo = (Button) bindings[11];
        this.zhiboLayout = (LinearLayout) bindings[10];
        this.zixun = (Button) bindings[5];
        this.zixunLayout = (LinearLayout) bindings[4];
        // Stores this binding on the root view so DataBindingUtil can later find it from that
        // view.
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // Bit 1 is the only flag used; any nonzero value makes hasPendingBindings return true
            // until executeBindings runs.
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
     * Returns false for every id because the layout declares no variables.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and zeroed in one locked step, so an invalidateAll that comes
            // after this block still leaves work pending.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentJingcaiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (FragmentJingcaiTopBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_jingcai_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJingcaiTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and unattached, then goes through bind so the layout tag is
        // still checked.
        return bind(inflater.inflate(R.layout.fragment_jingcai_top, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJingcaiTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingcaiTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's tag is accepted; any other tag, including none,
        // throws, with a message ending in :null for an untagged view.
        if ("layout/fragment_jingcai_top_0".equals(view.getTag())) {
            return new FragmentJingcaiTopBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
