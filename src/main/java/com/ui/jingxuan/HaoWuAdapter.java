/*
 * Binds each selected-article entry to a list row, filling its title, thumbnail and read, like and
 * share counts. Tapping the like count sends a like request for the row's item when a user is
 * stored. On success it updates the shown count; otherwise it toasts the server message or a
 * failure text. Without a stored user it opens the login screen instead.
 */
package com.ui.jingxuan;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.C;
import com.lanlaza.ApiFactory;
import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.JingXuanWenZhangListEntity;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

@SuppressLint("InflateParams")
public class HaoWuAdapter extends BaseQuickAdapter<JingXuanWenZhangListEntity.DataBean, BaseViewHolder> {
    public HaoWuAdapter(@LayoutRes int layoutResId, @Nullable List<JingXuanWenZhangListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * The click listener is set anew on every bind, so a recycled row always likes the item it
     * currently shows.
     */
    @Override
    protected void convert(BaseViewHolder helper, JingXuanWenZhangListEntity.DataBean item) {
        helper.setText(R.id.title_haowu,item.getTitle());
        BindingUtils.loadImg(helper.getView(R.id.image_haowu),item.getThumb());
        helper.setText(R.id.yuedu,"阅读 "+item.getHits_count());
        helper.setText(R.id.dianzan,"点赞 "+item.getLike_count());
        helper.setText(R.id.fenxiang,"分享 "+item.getForward_count());
        helper.getView(R.id.dianzan).setOnClickListener(v -> {
            if (SpUtil.getUser()!=null){
                ApiFactory.sendZan("api","like","add_like",C.SITEID,SpUtil.getUser().getData().getUserid(),item.getCatid(),item.getId())
                        .subscribe(entity -> {
                            // Only errcode "0" counts as success; any other code shows the
                            // server's errmsg.
                            if ("0".equals(entity.getErrcode())){
                                ToastUtil.show("点赞成功");
                                // The count is parsed as an int, so a like_count of "12" shows 点赞
                                // 13.
                                helper.setText(R.id.dianzan,"点赞 "+(Integer.parseInt(item.getLike_count())+1));
                            }else {
                                ToastUtil.show(entity.getErrmsg());
                            }
                        },throwable -> {
                            ToastUtil.show("点赞失败哦~");
                        });
            }else {
                mContext.startActivity(new Intent(mContext, LoginActivity.class));
            }
        });
    }
}
