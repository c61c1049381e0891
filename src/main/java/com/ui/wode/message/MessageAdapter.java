/*
 * Binds MessageEntity.DataBean rows to a row layout chosen by the caller, filling three text views
 * for each row.
 */
package com.ui.wode.message;

import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.calnono.jydp.R;
import com.model.MessageEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

/**
 * One message per row: its title, text and time.
 */
public class MessageAdapter extends BaseQuickAdapter<MessageEntity.DataBean, BaseViewHolder> {

    public MessageAdapter(@LayoutRes int layoutResId, @Nullable List<MessageEntity.DataBean> data) {
        super(layoutResId, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, MessageEntity.DataBean item) {
        // All three texts are set on every bind, so a reused row never keeps an earlier message's
        // values; inputtime is shown as given, with no formatting.
        helper.setText(R.id.news_title, item.getTitle());
        helper.setText(R.id.news_content, item.getContent());
        helper.setText(R.id.news_time, item.getInputtime());
    }
}
