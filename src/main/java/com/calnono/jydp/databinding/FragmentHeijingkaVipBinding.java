/*
 * Binds the fragment_heijingka_vip layout: a root FrameLayout, an inner LinearLayout that holds
 * the included common_title, a SwipeToLoadLayout with tagged header and footer views, and the
 * id-mapped views such as noVipPage, vipPage, their buttons and texts, a CircleImageView, a
 * RecyclerView and the RelativeLayout tishikuang. Construction maps the tree into a 21-slot array
 * by id, by tag and by include, casts each slot into a field and registers the title binding as
 * contained. The dirty-flag methods treat the title binding as part of this one, so invalidating,
 * checking for pending work and executing bindings all reach it. No variables are declared, so a
 * rebind only clears flag bits and runs the title's work.
 */
package com.calnono.jydp.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.calnono.jydp.BR;
import com.calnono.jydp.R;
import com.view.recyclerefresh.SwipeToLoadLayout;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentHeijingkaVipBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The include sits under the view in slot 1 (mboundView1), not under the root, and its
        // binding is placed in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(21);
        sIncludes.setIncludes(1, 
            new String[] {"common_title"},
            new int[] {3},
            new int[] {R.layout.common_title});
        // Ids fill slots 4 to 18; slots 0, 1 and 2 are found through binding tags and slot 3
        // through the include.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.swipe_target, 4);
        sViewsWithIds.put(R.id.no_vip_page, 5);
        sViewsWithIds.put(R.id.changxiang, 6);
        sViewsWithIds.put(R.id.buy_btn, 7);
        sViewsWithIds.put(R.id.heijing_tequan, 8);
        sViewsWithIds.put(R.id.vip_page, 9);
        sViewsWithIds.put(R.id.card_num_start, 10);
        sViewsWithIds.put(R.id.head_img, 11);
        sViewsWithIds.put(R.id.carc_num_end, 12);
        sViewsWithIds.put(R.id.nick_name, 13);
        sViewsWithIds.put(R.id.yaoqing_btn, 14);
        sViewsWithIds.put(R.id.mianfei_btn, 15);
        sViewsWithIds.put(R.id.wuzhe_btn, 16);
        sViewsWithIds.put(R.id.listView, 17);
        sViewsWithIds.put(R.id.tishikuang, 18);
    }
    // views
    @NonNull
    public final Button buyBtn;
    @NonNull
    public final TextView carcNumEnd;
    @NonNull
    public final TextView cardNumStart;
    @NonNull
    public final TextView changxiang;
    @NonNull
    public final CircleImageView headImg;
    @NonNull
    public final TextView heijingTequan;
    @NonNull
    public final RecyclerView listView;
    /**
     * Root FrameLayout in slot 0, kept private; reached from outside through getRoot().
     */
    @NonNull
    private final FrameLayout mboundView0;
    /**
     * LinearLayout in slot 1 that holds the included title; it has no id entry, so mapBindings
     * finds it by its binding tag.
     */
    @NonNull
    private final LinearLayout mboundView1;
    @NonNull
    public final Button mianfeiBtn;
    @NonNull
    public final TextView nickName;
    @NonNull
    public final LinearLayout noVipPage;
    @NonNull
    public final View swipeLoadMoreFooter;
    @NonNull
    public final View swipeRefreshHeader;
    @NonNull
    public final ScrollView swipeTarget;
    @NonNull
    public final SwipeToLoadLayout swipeToLoadLayout;
    @NonNull
    public final RelativeLayout tishikuang;
    /**
     * Binding object for the included common_title layout, not a view.
     */
    @NonNull
    public final CommonTitleBinding titleLayout;
    @NonNull
    public final LinearLayout vipPage;
    @NonNull
    public final Button wuzheBtn;
    @NonNull
    public final Button yaoqingBtn;

    public FragmentHeijingkaVipBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 1 reserves local field 0 for titleLayout, matching the case handled in
        // onFieldChange.
        super(bindingComponent, root, 1);
        // 21 slots cover indices 0 to 20; 19 and 20 are the tagged refresh header and load-more
        // footer. A new id at slot 21 would need this count raised, or the view would not be mapped.
        final Object[] bindings = mapBindings(bindingComponent, root, 21, sIncludes, sViewsWithIds);
        this.buyBtn = (Button) bindings[7];
        this.carcNumEnd = (TextView) bindings[12];
        this.cardNumStart = (TextView) bindings[10];
        this.changxiang = (TextView) bindings[6];
        this.headImg = (CircleImageView) bindings[11];
        this.heijingTequan = (TextView) bindings[8];
        this.listView = (RecyclerView) bindings[17];
        this.mboundView0 = (FrameLayout) bindings[0];
        // This and the other tagged views have their binding tags cleared; with the root's tag
        // gone, a repeat bind on this view throws.
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mianfeiBtn = (Button) bindings[15];
        this.nickName = (TextView) bindings[13];
        this.noVipPage = (LinearLayout) bindings[5];
        // Slot 2 is the SwipeToLoadLayout, 19 its refresh header and 20 its load-more footer.
        this.swipeLoadMoreFooter = (View) bindings[20];
        this.swipeLoadMoreFooter.setTag(null);
        this.swipeRefreshHeader = (View) bindings[19];
        this.swipeRefreshHeader.setTag(null);
        this.swipeTarget = (ScrollView) bindings[4];
        this.swipeToLoadLayout = (SwipeToLoadLayout) bindings[2];
        this.swipeToLoadLayout.setTag(null);
        this.tishikuang = (RelativeLayout) bindings[18];
        // Slot 3 already holds the binding that mapBindings created for the include, so this is a
        // cast, not an inflation.
        this.titleLayout = (CommonTitleBinding) bindings[3];
        // Makes this binding the title's container, so a rebind the title requests is routed
        // through this one.
        setContainedBinding(this.titleLayout);
        this.vipPage = (LinearLayout) bindings[9];
        this.wuzheBtn = (Button) bindings[16];
        this.yaoqingBtn = (Button) bindings[14];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0x2, the null flag; the title's bit 0x1 stays clear because the
                // title is invalidated on its own next.
                mDirtyFlags = 0x2L;
        }
        // Without this the included title views would not be marked for a full rebind.
        titleLayout.invalidateAll();
        // Schedules one rebind of this binding, which in turn executes the title's pending
        // bindings.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Own flags at 0 while the title still holds 0x1 gives true here.
        if (titleLayout.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0 exists; any other id falls through to false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitleLayout((CommonTitleBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitleLayout(CommonTitleBinding TitleLayout, int fieldId) {
        switch (fieldId) {
            // BR._all reports that the whole title changed; flags of 0x2 become 0x3, and true
            // tells the caller the change was taken.
            case BR._all: {
                synchronized(this) {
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
            // Zeroing under the lock lets a concurrent invalidation set fresh bits afterwards
            // instead of being overwritten.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title's pending bindings within this one's pass, after this binding's own
        // flags are already cleared.
        executeBindingsOn(titleLayout);
    }

    @NonNull
    public static FragmentHeijingkaVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeijingkaVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // With attachToRoot true and a non-null root the inflated layout is added to root;
        // otherwise root at most supplies layout parameters.
        return DataBindingUtil.<FragmentHeijingkaVipBinding>inflate(inflater, R.layout.fragment_heijingka_vip, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentHeijingkaVipBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeijingkaVipBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // No parent is given, so the root's layout parameters are not resolved against any
        // container.
        return bind(inflater.inflate(R.layout.fragment_heijingka_vip, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentHeijingkaVipBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentHeijingkaVipBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The tag must equal this layout's root marker exactly; a null tag, as left by an earlier
        // construction, throws.
        if (!"layout/fragment_heijingka_vip_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentHeijingkaVipBinding(bindingComponent, view);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): titleLayout
        flag 1 (0x2L): null
    flag mapping end*/
}
