/*
 * Fills one list row per record for XiWeiActivity: convert writes the count, state, title, start
 * time and address into the row's text views and passes the thumb value to BindingUtils to load
 * the image.
 */
package com.ui.wode.xiwei;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.widget.ImageView;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.XiWeiEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class XiWeiAdapter extends BaseQuickAdapter<XiWeiEntity.DataBean, BaseViewHolder> {
    public XiWeiAdapter(@LayoutRes int layoutResId, @Nullable List<XiWeiEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, XiWeiEntity.DataBean item) {
        // Count, time and address get fixed labels; a num of 2 shows as 获得席位：2位.
        helper.setText(R.id.xiwei_num, "获得席位：" + item.getNum() + "位");
        helper.setText(R.id.xiwei_state, item.getState());

        helper.setText(R.id.xiwei_title, item.getTitle());
        helper.setText(R.id.xiwei_time, "时间：" + item.getStart_time_format());
        helper.setText(R.id.xiwei_addr, "地点：" + item.getAddress());

        BindingUtils.loadImg((ImageView) helper.getView(R.id.xiwei_img), item.getThumb());
    }
}
