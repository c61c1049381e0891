/*
 * Binds each sales record to a list row, loading the avatar as a round image and setting the
 * nickname and add time as text.
 */
package com.ui.wode.xiaoshou;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.SalesEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class XiaoShowAdapter extends BaseQuickAdapter<SalesEntity.DataBean,BaseViewHolder> {

    public XiaoShowAdapter(@LayoutRes int layoutResId, @Nullable List<SalesEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The row layout passed to the constructor must contain item_img, item_name and item_time, the
     * views looked up here.
     */
    @Override
    protected void convert(BaseViewHolder helper, SalesEntity.DataBean item) {
        BindingUtils.loadRoundImg((ImageView)helper.getView(R.id.item_img),item.getAvatar());
        helper.setText(R.id.item_name,item.getNickname());
        helper.setText(R.id.item_time,item.getAddtimes());
    }
}
