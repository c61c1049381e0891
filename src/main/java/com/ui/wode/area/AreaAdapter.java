/*
 * Binds each area entry in the picker lists to a row, setting its name into city_name. Row taps
 * are handled by the listener each activity attaches.
 */
package com.ui.wode.area;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.calnono.jydp.R;
import com.model.AreasEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class AreaAdapter extends BaseQuickAdapter<AreasEntity.DataBean, BaseViewHolder> {
    public AreaAdapter(@LayoutRes int layoutResId, @Nullable List<AreasEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, AreasEntity.DataBean item) {
        helper.setText(R.id.city_name, item.getName());
    }
}
