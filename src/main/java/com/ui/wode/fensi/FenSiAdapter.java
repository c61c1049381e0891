/*
 * Binds each fan entry to a row of the list: the avatar is loaded as a rounded image, and the
 * nickname and formatted registration date fill the two text views. The list given to the
 * constructor is the one the adapter shows first.
 */
package com.ui.wode.fensi;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.FenSiEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class FenSiAdapter extends BaseQuickAdapter<FenSiEntity.DataBean, BaseViewHolder> {
    public FenSiAdapter(@LayoutRes int layoutResId, @Nullable List<FenSiEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, FenSiEntity.DataBean item) {
        BindingUtils.loadRoundImg((ImageView) helper.getView(R.id.item_img), item.getAvatar());
        helper.setText(R.id.item_name, item.getNickname());
        helper.setText(R.id.item_time, item.getRegdate_format());
    }
}
