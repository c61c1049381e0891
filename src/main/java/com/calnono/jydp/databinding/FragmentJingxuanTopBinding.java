/*
 * Binds the fragment_jingxuan_top layout, an image indicator above four buttons, to typed final
 * fields. Every inflate and bind path ends in the constructor, which fills six slots from the view
 * tree with mapBindings and casts them. With no variables, expressions or includes, the dirty
 * flags only record whether a requested rebind is still pending, and running one changes no view.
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

public class FragmentJingxuanTopBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = null;
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final Button chaowan;
    @NonNull
    public final Button gengduo;
    @NonNull
    public final Button haowu;
    @NonNull
    public final NetworkImageIndicatorView indicateView;
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button meishi;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.indicate_view, 1);
        viewsWithIds.put(R.id.meishi, 2);
        viewsWithIds.put(R.id.chaowan, 3);
        viewsWithIds.put(R.id.haowu, 4);
        viewsWithIds.put(R.id.gengduo, 5);
    }

    public FragmentJingxuanTopBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, matching the onFieldChange that always returns false.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 6, includedLayouts, viewsWithIds);
        this.chaowan = (Button) bindings[3];
        this.gengduo = (Button) bindings[5];
        this.haowu = (Button) bindings[4];
        this.indicateView = (NetworkImageIndicatorView) bindings[1];
        this.rootLayout = (LinearLayout) bindings[0];
        // Drops the layout tag from the root once bind has matched it.
        this.rootLayout.setTag(null);
        this.meishi = (Button) bindings[2];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 marks a rebind as requested; hasPendingBindings reports true until
            // executeBindings zeroes it.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * No variable id is accepted, since the layout declares none.
     */
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Reading and zeroing under the same lock as hasPendingBindings keeps its answer
            // consistent with this reset.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static FragmentJingxuanTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With a parent, inflation goes through DataBindingUtil, which picks the binding class
        // from the layout id.
        return DataBindingUtil.<FragmentJingxuanTopBinding>inflate(inflater, R.layout.fragment_jingxuan_top, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentJingxuanTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // With no parent the view is inflated unattached and then checked by bind.
        return bind(inflater.inflate(R.layout.fragment_jingxuan_top, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentJingxuanTopBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentJingxuanTopBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A missing or foreign tag throws a RuntimeException naming the tag found, so only this
        // layout's root reaches the constructor.
        if (!"layout/fragment_jingxuan_top_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentJingxuanTopBinding(bindingComponent, view);
    }
}
