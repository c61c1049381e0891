/*
 * Binds twenty-four id-mapped views of the fragment_wode layout to typed final fields: a
 * CircleImageView, text views with their wrapping LinearLayouts, and five RelativeLayouts. The
 * included common_title is kept as a private child binding. The constructor fills twenty-six slots
 * with mapBindings: the root in slot 0, the include in slot 1 and the id-mapped views in slots 2
 * to 25. invalidateAll, hasPendingBindings and executeBindings each also act on the title binding,
 * so the pair is invalidated, checked and executed together. With no variables or field observers,
 * this binding itself binds no value.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.calnono.jydp.R;

import de.hdodenhof.circleimageview.CircleImageView;

public class FragmentWodeBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts includedLayouts = new IncludedLayouts(26);
    @Nullable
    private static final SparseIntArray viewsWithIds;
    @NonNull
    public final TextView arrow;
    @NonNull
    public final LinearLayout left;
    @NonNull
    public final RelativeLayout meAboutLayout;
    @NonNull
    public final RelativeLayout meErweimaLayout;
    @NonNull
    public final TextView meFensi;
    @NonNull
    public final LinearLayout meFensiLayout;
    @NonNull
    public final TextView meGouser;
    @NonNull
    public final CircleImageView meHead;
    @NonNull
    public final TextView meJiangli;
    @NonNull
    public final LinearLayout meJiangliLayout;
    @NonNull
    public final TextView meLiquan;
    @NonNull
    public final LinearLayout meLiquanLayout;
    @NonNull
    public final ImageView meMessage;
    @NonNull
    public final TextView meMoney;
    @NonNull
    public final LinearLayout meMoneyLayout;
    @NonNull
    public final TextView meName;
    @NonNull
    public final RelativeLayout meScanLayout;
    @NonNull
    public final TextView meVip;
    @NonNull
    public final TextView meXiaoshou;
    @NonNull
    public final LinearLayout meXiaoshouLayout;
    @NonNull
    public final RelativeLayout meXiweiLayout;
    @NonNull
    public final RelativeLayout meYaoqingLayout;
    @NonNull
    public final TextView redPoint;
    @NonNull
    public final TextView titlePlaceholder;
    /**
     * Kept private, unlike the view fields, so outside code reaches the title only through this
     * binding's calls that act on it.
     */
    private final CommonTitleBinding commonTitle;
    /**
     * All bits set at first; the constructor's invalidateAll replaces this with 0x1.
     */
    private long mDirtyFlags = -1L;
    @NonNull
    private final LinearLayout rootLayout;

    static {
        // The common_title include inside the root (slot 0) goes to slot 1 and is inflated from
        // R.layout.common_title.
        includedLayouts.setIncludes(0, new String[]{"common_title"}, new int[]{1},
                new int[]{R.layout.common_title});
        // Ids fill slots 2 to 25; a new id needs a slot no other entry uses, and the 26 passed to
        // mapBindings must stay above the highest slot.
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_placeholder, 2);
        viewsWithIds.put(R.id.left, 3);
        viewsWithIds.put(R.id.me_head, 4);
        viewsWithIds.put(R.id.me_name, 5);
        viewsWithIds.put(R.id.me_gouser, 6);
        viewsWithIds.put(R.id.me_vip, 7);
        viewsWithIds.put(R.id.me_money_layout, 8);
        viewsWithIds.put(R.id.me_money, 9);
        viewsWithIds.put(R.id.me_message, 10);
        viewsWithIds.put(R.id.red_point, 11);
        viewsWithIds.put(R.id.me_jiangli_layout, 12);
        viewsWithIds.put(R.id.me_jiangli, 13);
        viewsWithIds.put(R.id.me_fensi_layout, 14);
        viewsWithIds.put(R.id.me_fensi, 15);
        viewsWithIds.put(R.id.me_xiaoshou_layout, 16);
        viewsWithIds.put(R.id.me_xiaoshou, 17);
        viewsWithIds.put(R.id.me_liquan_layout, 18);
        viewsWithIds.put(R.id.me_liquan, 19);
        viewsWithIds.put(R.id.me_xiwei_layout, 20);
        viewsWithIds.put(R.id.me_yaoqing_layout, 21);
        viewsWithIds.put(R.id.arrow, 22);
        viewsWithIds.put(R.id.me_scan_layout, 23);
        viewsWithIds.put(R.id.me_erweima_layout, 24);
        viewsWithIds.put(R.id.me_about_layout, 25);
    }

    public FragmentWodeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed local fields, so changes inside the title never reach onFieldChange; they
        // show up through the title's own pending state instead.
        super(bindingComponent, root, 0);
        Object[] bindings = mapBindings(bindingComponent, root, 26, includedLayouts, viewsWithIds);
        this.arrow = (TextView) bindings[22];
        this.left = (LinearLayout) bindings[3];
        this.commonTitle = (CommonTitleBinding) bindings[1];
        // Registers the title as a child binding of this one.
        setContainedBinding(this.commonTitle);
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the root's layout tag, which bind has already checked.
        this.rootLayout.setTag(null);
        this.meAboutLayout = (RelativeLayout) bindings[25];
        this.meErweimaLayout = (RelativeLayout) bindings[24];
        this.meFensi = (TextView) bindings[15];
        this.meFensiLayout = (LinearLayout) bindings[14];
        this.meGouser = (TextView) bindings[6];
        this.meHead = (CircleImageView) bindings[4];
        this.meJiangli = (TextView) bindings[13];
        this.meJiangliLayout = (LinearLayout) bindings[12];
        this.meLiquan = (TextView) bindings[19];
        this.meLiquanLayout = (LinearLayout) bindings[18];
        this.meMessage = (ImageView) bindings[10];
        this.meMoney = (TextView) bindings[9];
        this.meMoneyLayout = (LinearLayout) bindings[8];
        this.meName = (TextView) bindings[5];
        this.meScanLayout = (RelativeLayout) bindings[23];
        this.meVip = (TextView) bindings[7];
        this.meXiaoshou = (TextView) bindings[17];
        this.meXiaoshouLayout = (LinearLayout) bindings[16];
        this.meXiweiLayout = (RelativeLayout) bindings[20];
        this.meYaoqingLayout = (RelativeLayout) bindings[21];
        this.redPoint = (TextView) bindings[11];
        this.titlePlaceholder = (TextView) bindings[2];
        setRootTag(root);
        // Runs last so that every field, including commonTitle, which invalidateAll dereferences,
        // is assigned before the call.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 0x1 is this binding's only flag; the title's own flags are set by its invalidateAll
            // on the next line.
            mDirtyFlags = 0x1L;
        }
        commonTitle.invalidateAll();
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Returns true when either binding has work; flags at 0 here with a title still dirty
        // still give true.
        if (commonTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        return false;
    }

    /**
     * Nothing is observed, so every local field change is declined.
     */
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // Flags are zeroed under the lock before the title executes, so a rebind requested
            // during that call stays pending.
            long dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Executes the title's pending bindings in this same pass, so one executePendingBindings
        // call updates both.
        executeBindingsOn(commonTitle);
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // Passing a parent lets its layout params apply; attachToRoot decides whether the view is
        // also added to it.
        return DataBindingUtil.<FragmentWodeBinding>inflate(inflater, R.layout.fragment_wode, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates detached with no parent, then relies on bind's tag check.
        return bind(inflater.inflate(R.layout.fragment_wode, null, false), bindingComponent);
    }

    @NonNull
    public static FragmentWodeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWodeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Any root tagged other than layout/fragment_wode_0, null included, throws before a single
        // slot is cast.
        if (!"layout/fragment_wode_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentWodeBinding(bindingComponent, view);
    }
}
