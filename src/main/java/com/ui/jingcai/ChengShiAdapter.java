/*
 * Binds article records to list rows through BaseQuickAdapter's convert hook: title, thumbnail,
 * description and labelled read, like and share counts, plus a like button styled by the item's
 * liked flag. Tapping like with a stored user sends a like request through ApiFactory. On an
 * errcode of "0" it updates that row's views in place; otherwise it shows the server message or a
 * failure toast. With no stored user the tap opens LoginActivity instead.
 */
package com.ui.jingcai;

import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;

import com.C;
import com.lanlaza.ApiFactory;
import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.JingCaiWenZhangListEntity;
import com.model.ZanEntity;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

import rx.functions.Action1;

public class ChengShiAdapter extends BaseQuickAdapter<JingCaiWenZhangListEntity.DataBean, BaseViewHolder> {


    /**
     * Both arguments go straight to BaseQuickAdapter; the data list is annotated as nullable.
     */
    public ChengShiAdapter(@LayoutRes int layoutResId, @Nullable List<JingCaiWenZhangListEntity.DataBean> data) {
        super(layoutResId, data);
    }

    /**
     * Runs on each row bind, so every view is set every time, and the click listener is replaced
     * so it captures the current item and holder.
     */
    @Override
    protected void convert(final BaseViewHolder helper, final JingCaiWenZhangListEntity.DataBean item) {
        helper.setText(R.id.title, item.getTitle());
        BindingUtils.loadImg(helper.getView(R.id.image), item.getThumb());
        // Counts are joined to their label as the raw strings from the item; for example a hits
        // count of "12" shows as "阅读 12".
        helper.setText(R.id.yuedu_btn, "阅读 " + item.getHits_count());
        helper.setText(R.id.dianzan_btn, "点赞 " + item.getLike_count());
        helper.setText(R.id.fenxiang_btn, "分享 " + item.getForward_count());

        // Only the string "1" marks the item as liked by the current user and switches the button
        // to the liked background and text color; any other item gets the layout's unliked style
        // back, as a reused row may still show an earlier item's like.
        if ("1".equals(item.getIs_like())) {
            helper.setBackgroundRes(R.id.dianzan_btn, R.drawable.jingcai_btn_a);
            helper.setTextColor(R.id.dianzan_btn, Color.parseColor("#FAFAFA"));
        } else {
            helper.setBackgroundRes(R.id.dianzan_btn, R.drawable.jingcaibtn_b);
            helper.setTextColor(R.id.dianzan_btn, Color.parseColor("#C6AB6B"));
        }

        helper.setText(R.id.discription, item.getDescription());


        helper.getView(R.id.dianzan_btn).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user decides the path: send the like, or open the login screen.
                if (SpUtil.getUser() != null) {
                    // Sends the fixed "api", "like", "add_like" arguments with the site id, the
                    // user id and the item's catid and id.
                    ApiFactory.sendZan("api", "like", "add_like", C.SITEID, SpUtil.getUser().getData().getUserid(), item.getCatid()
                            , item.getId())
                            .subscribe(new Action1<ZanEntity>() {
                                           @Override
                                           public void call(ZanEntity zanEntity) {
                                               // Only errcode "0" counts as success.
                                               if ("0".equals(zanEntity.getErrcode())) {
                                                   ToastUtil.show("点赞成功");
                                                   // The new count is worked out locally from the
                                                   // item's like count: "7" shows "点赞 8". The item's
                                                   // fields are not changed, so a later rebind of this
                                                   // row shows the values it was loaded with.
                                                   helper.setText(R.id.dianzan_btn, "点赞 " + (Integer.parseInt(item.getLike_count()) + 1));
                                                   helper.setBackgroundRes(R.id.dianzan_btn, R.drawable.jingcai_btn_a);
                                                   helper.setTextColor(R.id.dianzan_btn, Color.parseColor("#FAFAFA"));
                                               } else {
                                                   // Any other errcode shows the server's errmsg and
                                                   // leaves the button as it was.
                                                   ToastUtil.show(zanEntity.getErrmsg());
                                               }
                                           }
                                       },
                                    new Action1<Throwable>() {
                                        @Override
                                        public void call(Throwable throwable) {
                                            ToastUtil.show("点赞失败哦~");
                                        }
                                    });
                } else {
                    // After login the like is not sent; the user has to tap again.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }
}
