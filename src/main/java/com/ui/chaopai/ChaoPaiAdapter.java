/*
 * Binds one activity item to a row: its title, its start time formatted by FormatUtils.times, its
 * address, its state text and its thumbnail image. An item whose state is exactly "活动已结束" gets the
 * yuanjiao_shape background on the state view, and every other state, null included, gets
 * jingcai_btn_a.
 */
package com.ui.chaopai;

import android.annotation.SuppressLint;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.base.util.FormatUtils;
import com.calnono.jydp.R;
import com.model.ChaoPaiHuoDongEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

@SuppressLint("InflateParams")
public class ChaoPaiAdapter extends BaseQuickAdapter<ChaoPaiHuoDongEntity.DataBean, BaseViewHolder> {

    /**
     * layoutResId is inflated for every row, and data may be null.
     */
    public ChaoPaiAdapter(@LayoutRes int layoutResId, @Nullable List<ChaoPaiHuoDongEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ChaoPaiHuoDongEntity.DataBean item) {
        helper.setText(R.id.title, item.getTitle());
        // The raw start time goes through FormatUtils.times, and the fixed label is put in front
        // of it.
        helper.setText(R.id.time, "时间：" + FormatUtils.times(item.getStart_time()));
        helper.setText(R.id.place, "地点：" + item.getAddress());

        // 根据状态显示背景色
        if ("活动已结束".equals(item.getState())) {
            // Because the literal is compared first, a null state skips this branch without a
            // NullPointerException.
            helper.getView(R.id.zhuangtai).setBackgroundResource(R.drawable.yuanjiao_shape);
            helper.setText(R.id.zhuangtai, item.getState());
        } else {
            helper.setText(R.id.zhuangtai, item.getState());
            // Whatever the state, the text and background are both set again on every bind, so a
            // recycled row never keeps the previous item's background.
            helper.getView(R.id.zhuangtai).setBackgroundResource(R.drawable.jingcai_btn_a);
        }

        // 设置图片资源
        BindingUtils.loadImg(helper.getView(R.id.image), item.getThumb());

    }



}
