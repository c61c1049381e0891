/*
 * Binds each article entry to a recycler row by loading the entry's thumbnail into the row's
 * background image; the base adapter supplies the row layout and initial data from the
 * constructor.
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

public class HJAdapter extends BaseQuickAdapter<JingCaiWenZhangListEntity.DataBean, BaseViewHolder> {

    public HJAdapter(@LayoutRes int layoutResId, @Nullable List<JingCaiWenZhangListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingCaiWenZhangListEntity.DataBean item) {
        // Only the thumbnail is bound; none of the item's text is shown in the row.
        BindingUtils.loadImg(helper.getView(R.id.hj_bg), item.getThumb());
    }


}
