/*
 * Fills one row per related article with its title, author, read count and thumbnail. The caller
 * supplies the row layout, which must contain every view id that convert sets.
 */
package com.ui.jingcai;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.JingCaiWenXiangQingEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * Desc 资讯界面 其它文章列表
 */
public class OtherArticleAdapter extends BaseQuickAdapter<JingCaiWenXiangQingEntity.DataBean.RelationBean, BaseViewHolder> {
    public OtherArticleAdapter(@LayoutRes int layoutResId, @Nullable List<JingCaiWenXiangQingEntity.DataBean.RelationBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, JingCaiWenXiangQingEntity.DataBean.RelationBean item) {
        helper.setText(R.id.ex_title, item.getTitle());
        helper.setText(R.id.ex_source, item.getAuthor());
        // The hit count is appended to a fixed read-count label, so a count of 42 shows as
        // "阅读：42".
        helper.setText(R.id.ex_view, "阅读：" + item.getHits_count());
        BindingUtils.loadImg(helper.getView(R.id.ex_img), item.getThumb());
    }
}
