/*
 * Binds each related item of a detail entity into a RecyclerView row through BaseQuickAdapter,
 * which calls convert once for each visible row with the item at that position.
 */
package com.ui.jingxuan;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.HaoWuXiangQingEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class OtherHaoWuAdapter extends BaseQuickAdapter<HaoWuXiangQingEntity.DataBean.RelationBean, BaseViewHolder> {
    public OtherHaoWuAdapter(@LayoutRes int layoutResID, @Nullable List<HaoWuXiangQingEntity.DataBean.RelationBean> data) {
        super(layoutResID, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, HaoWuXiangQingEntity.DataBean.RelationBean item) {
        helper.setText(R.id.ex_title,item.getTitle());
        // The source line is a fixed label, the same on every row, and is not read from the item.
        helper.setText(R.id.ex_source,"示例资讯站");
        helper.setText(R.id.ex_view,"阅读："+item.getHits_count());
        BindingUtils.loadImg(helper.getView(R.id.ex_img),item.getThumb());
    }
}
