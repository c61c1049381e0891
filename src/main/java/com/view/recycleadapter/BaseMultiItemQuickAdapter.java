/*
 * Lets one list show rows with several layouts. addItemType maps a type to a layout,
 * getDefItemViewType reports each item's own type, and onCreateDefViewHolder inflates the layout
 * registered for that type. Every type an item can report must be registered first, since
 * SparseIntArray.get yields 0 for an unknown key.
 */
package com.view.recycleadapter;

import android.support.annotation.LayoutRes;
import android.util.SparseIntArray;
import android.view.ViewGroup;

import com.view.recycleadapter.entity.MultiItemEntity;

import java.util.List;

/**
 * An adapter whose rows come in kinds: each item's getItemType() picks the layout registered
 * for it with addItemType.
 */
public abstract class BaseMultiItemQuickAdapter<T extends MultiItemEntity, K extends BaseViewHolder> extends BaseQuickAdapter<T, K> {

    private final SparseIntArray layouts = new SparseIntArray();

    public BaseMultiItemQuickAdapter(List<T> data) {
        super(data);
    }

    protected void addItemType(int type, @LayoutRes int layoutResId) {
        layouts.put(type, layoutResId);
    }

    @Override
    protected int getDefItemViewType(int position) {
        return mData.get(position).getItemType();
    }

    @Override
    protected K onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return inflateViewHolder(parent, layouts.get(viewType));
    }
}
