/*
 * Binds each comment record to a row: a round avatar loaded from its avatar URL, the username, the
 * formatted creation time and the content text.
 */
package com.ui.jingcai;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.base.util.BindingUtils;
import com.calnono.jydp.R;
import com.model.PingLunListEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class CommentAdapter extends BaseQuickAdapter<PingLunListEntity.DataBean, BaseViewHolder> {


    public CommentAdapter(@LayoutRes int layoutResId, @Nullable List<PingLunListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Sets all four views on every bind, so a reused row never keeps an earlier comment's values.
     */
    @Override
    protected void convert(BaseViewHolder helper, PingLunListEntity.DataBean item) {
        BindingUtils.loadRoundImg(helper.getView(R.id.head_img), item.getAvatar());
        helper.setText(R.id.name, item.getUsername());
        helper.setText(R.id.time, item.getCreat_at_format());
        helper.setText(R.id.content, item.getContent());
    }
}
