/*
 * Binds each reward record to one row of the caller's layout, writing the record's type, add time
 * and formatted reward into three text views. The row layout id and the initial list come from the
 * activity.
 */
package com.ui.wode.jiangli;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.calnono.jydp.R;
import com.model.JiangLiEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class JiangLiAdapter extends BaseQuickAdapter<JiangLiEntity.DataBean, BaseViewHolder> {

    public JiangLiAdapter(@LayoutRes int layoutResId, @Nullable List<JiangLiEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JiangLiEntity.DataBean item) {
        helper.setText(R.id.jiangli_name, item.getType());
        helper.setText(R.id.jiangli_time, item.getAddtimes());
        helper.setText(R.id.jiangli_money, item.getReward_format());
    }


}
