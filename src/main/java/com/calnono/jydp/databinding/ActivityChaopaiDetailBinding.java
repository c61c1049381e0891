/*
 * Binds the activity_chaopai_detail layout's views to typed fields. The root is a FrameLayout with
 * a RelativeLayout that holds an included common_title_back binding. The scroll content, found by
 * id, is an image indicator, text fields, two WebViews, a comment RecyclerView and bottom buttons.
 * The constructor maps the tree into a 24-slot array and registers the title binding as a child,
 * so invalidation, pending checks and rebinding are all passed on to it. mDirtyFlags holds bit 0
 * for title changes and bit 1 for full invalidation.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.calnono.jydp.BR;
import com.calnono.jydp.R;

public class ActivityChaopaiDetailBinding extends ViewDataBinding {
    /**
     * 24 slots: 0 is the root, 1 is the RelativeLayout, 2 is the included title, and 3 to 23 are
     * the id-mapped views.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes = new ViewDataBinding.IncludedLayouts(24);
    private static final SparseIntArray sViewsWithIds;

    static {
        // The title include lives inside the view at slot 1, not inside the root, and its binding
        // goes in slot 2.
        sIncludes.setIncludes(1,
                new String[] {"common_title_back"},
                new int[] {2},
                new int[] {com.calnono.jydp.R.layout.common_title_back});
        sViewsWithIds = new SparseIntArray();
        // The id table begins at slot 3 because slots 0 to 2 are taken by the tagged views and the
        // include.
        sViewsWithIds.put(R.id.scrollView, 3);
        sViewsWithIds.put(R.id.indicate_view, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(R.id.time, 6);
        sViewsWithIds.put(R.id.xiwei, 7);
        sViewsWithIds.put(R.id.end_time, 8);
        sViewsWithIds.put(R.id.addr, 9);
        sViewsWithIds.put(R.id.intro_webview, 10);
        sViewsWithIds.put(R.id.huigu_layout, 11);
        sViewsWithIds.put(R.id.review_webview, 12);
        sViewsWithIds.put(R.id.zan_bg, 13);
        sViewsWithIds.put(R.id.zan_num, 14);
        sViewsWithIds.put(R.id.textView, 15);
        sViewsWithIds.put(R.id.share_num, 16);
        sViewsWithIds.put(R.id.pinglun_layout, 17);
        sViewsWithIds.put(R.id.pinglun_listView, 18);
        sViewsWithIds.put(R.id.no_pinglun, 19);
        sViewsWithIds.put(R.id.bottom_btn, 20);
        sViewsWithIds.put(R.id.status, 21);
        sViewsWithIds.put(R.id.chaopai_pinglun, 22);
        sViewsWithIds.put(R.id.go_top_btn, 23);
    }
    // views
    public final android.widget.TextView addr;
    public final android.widget.LinearLayout bottomBtn;
    public final android.widget.Button chaopaiPinglun;
    public final android.widget.TextView endTime;
    public final android.widget.Button goTopBtn;
    public final android.widget.LinearLayout huiguLayout;
    public final com.view.imageindicator.NetworkImageIndicatorView indicateView;
    public final android.webkit.WebView introWebview;
    private final android.widget.FrameLayout mboundView0;
    private final android.widget.RelativeLayout mboundView1;
    public final android.widget.TextView noPinglun;
    public final android.widget.LinearLayout pinglunLayout;
    public final android.support.v7.widget.RecyclerView pinglunListView;
    public final android.webkit.WebView reviewWebview;
    public final android.widget.ScrollView scrollView;
    public final android.widget.TextView shareNum;
    public final android.widget.Button status;
    public final android.widget.TextView textView;
    public final android.widget.TextView time;
    public final android.widget.TextView title;
    public final com.calnono.jydp.databinding.CommonTitleBackBinding titleLayout;
    public final android.widget.TextView xiwei;
    public final android.widget.LinearLayout zanBg;
    public final android.widget.TextView zanNum;

    public ActivityChaopaiDetailBinding(android.databinding.DataBindingComponent bindingComponent, android.view.View root) {
        // One observed local field, id 0, which is the title binding handled in onFieldChange.
        super(bindingComponent, root, 1);
        final Object[] bindings = mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds);
        this.addr = (android.widget.TextView) bindings[9];
        this.bottomBtn = (android.widget.LinearLayout) bindings[20];
        this.chaopaiPinglun = (android.widget.Button) bindings[22];
        this.endTime = (android.widget.TextView) bindings[8];
        this.goTopBtn = (android.widget.Button) bindings[23];
        this.huiguLayout = (android.widget.LinearLayout) bindings[11];
        this.indicateView = (com.view.imageindicator.NetworkImageIndicatorView) bindings[4];
        this.introWebview = (android.webkit.WebView) bindings[10];
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // The root and the slot 1 view both carry layout tags, and each is cleared once mapped.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.noPinglun = (android.widget.TextView) bindings[19];
        this.pinglunLayout = (android.widget.LinearLayout) bindings[17];
        this.pinglunListView = (android.support.v7.widget.RecyclerView) bindings[18];
        this.reviewWebview = (android.webkit.WebView) bindings[12];
        this.scrollView = (android.widget.ScrollView) bindings[3];
        this.shareNum = (android.widget.TextView) bindings[16];
        this.status = (android.widget.Button) bindings[21];
        this.textView = (android.widget.TextView) bindings[15];
        this.time = (android.widget.TextView) bindings[6];
        this.title = (android.widget.TextView) bindings[5];
        this.titleLayout = (com.calnono.jydp.databinding.CommonTitleBackBinding) bindings[2];
        // Registers the title binding as a child, so its changes reach onFieldChange with local id
        // 0.
        setContainedBinding(this.titleLayout);
        this.xiwei = (android.widget.TextView) bindings[7];
        this.zanBg = (android.widget.LinearLayout) bindings[13];
        this.zanNum = (android.widget.TextView) bindings[14];
        setRootTag(root);
        // Runs last because invalidateAll calls titleLayout, which must already be assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 1, and the whole value is replaced rather than OR-ed, so an
                // earlier bit 0 is dropped; the title binding is invalidated directly on the next
                // line.
                mDirtyFlags = 0x2L;
        }
        titleLayout.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A pending rebind inside the title binding also makes this binding report pending work.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // No variables are declared for this layout, so every id is refused.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local id 0 is the title binding; any other id is not observed and yields false.
                return onChangeTitleLayout((com.calnono.jydp.databinding.CommonTitleBackBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(com.calnono.jydp.databinding.CommonTitleBackBinding object, int fieldId) {
        switch (fieldId) {
            case BR._all: {
                synchronized(this) {
                        // Only a whole-object change (field id BR._all, which is 0) sets bit 0 and
                        // returns true.
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshots and resets the flags under the lock; flags raised during the pass stay set
            // for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The only binding work is running the title binding's pending pass.
        executeBindingsOn(titleLayout);
    }

    public static ActivityChaopaiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChaopaiDetailBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot,
            DataBindingComponent bindingComponent) {
        // Delegates with this layout's id so that DataBindingUtil creates the matching binding
        // class.
        return DataBindingUtil.<ActivityChaopaiDetailBinding>inflate(inflater, R.layout.activity_chaopai_detail, root,
                attachToRoot, bindingComponent);
    }

    public static ActivityChaopaiDetailBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChaopaiDetailBinding inflate(LayoutInflater inflater, DataBindingComponent bindingComponent) {
        // With a null parent, the returned root is unattached and goes through the tag check in
        // bind.
        return bind(inflater.inflate(R.layout.activity_chaopai_detail, null, false), bindingComponent);
    }

    public static ActivityChaopaiDetailBinding bind(View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    public static ActivityChaopaiDetailBinding bind(View view, DataBindingComponent bindingComponent) {
        // Accepts only a root tagged layout/activity_chaopai_detail_0; for example, a view from
        // activity_area throws with its own tag in the message.
        if (!"layout/activity_chaopai_detail_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityChaopaiDetailBinding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
