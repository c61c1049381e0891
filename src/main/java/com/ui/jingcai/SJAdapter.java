/*
 * Binds video-list entries to rows. Each row shows only the entry's thumbnail as a background
 * image and its title as the caption.
 */
package com.ui.jingcai;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.JingCaiWenZhangListEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * Desc 资讯界面 视频列表
 */
public class SJAdapter extends BaseQuickAdapter<JingCaiWenZhangListEntity.DataBean, BaseViewHolder> {
    public SJAdapter(@LayoutRes int layoutResId, @Nullable List<JingCaiWenZhangListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingCaiWenZhangListEntity.DataBean item) {
        // The layout passed to the constructor must contain play_bg and play_tips.
        BindingUtils.loadImg(helper.getView(R.id.play_bg), item.getThumb());
        helper.setText(R.id.play_tips, item.getTitle());
    }
}
