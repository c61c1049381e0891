/*
 * Binds each coupon record to a list row and styles the row by the coupon's state. Every row gets
 * the image, shop title and a price label. A used coupon is checked before expiry, so a coupon
 * that is both used and expired shows the used stamp. Only usable coupons show the button area.
 * Tapping its use button sends a user with no saved login to LoginActivity, a non-VIP user to a
 * purchase dialog, and a VIP user into the host activity's scan.
 */
package com.ui.wode.liquan;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.util.BindingUtils;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.MyLQEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

public class LiQuanAdapter extends BaseQuickAdapter<MyLQEntity.DataBean, BaseViewHolder> {
    /**
     * Host activity, used for colour resources and to start the scan, so the adapter must be built
     * with the live activity.
     */
    private LiQuanActivity liquanActivity;

    public LiQuanAdapter(@LayoutRes int layoutResId, @Nullable List<MyLQEntity.DataBean> data, LiQuanActivity liquanActivity) {
        super(layoutResId, data);
        this.liquanActivity = liquanActivity;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MyLQEntity.DataBean item) {
        BindingUtils.loadImg((ImageView) helper.getView(R.id.image), item.getThumb());
        helper.setText(R.id.liquan_dianpu, item.getTitle());
        // Type "1" shows a fixed discount label instead of an amount; any other type shows the
        // price with a currency sign, e.g. price "20" gives "¥20".
        if (item.getTypeid().equals("1")) {
            helper.setText(R.id.price, "5折");
        } else {
            helper.setText(R.id.price, "¥" + item.getPrice());
        }
        //判断是否使用以及是否过期   为1时代表该优惠券已经使用
        if (item.getIs_used().equals("1")) {
            // Used coupon: title and price greyed, divider and buttons hidden, and the used stamp
            // shown in the tag view.
            helper.getView(R.id.layout_title).setBackgroundColor(liquanActivity.getResources().getColor(R.color.isused_text_color));
            ((TextView) helper.getView(R.id.price)).setTextColor(liquanActivity.getResources().getColor(R.color.isused_text_color));
            helper.getView(R.id.divider).setVisibility(View.GONE);
            helper.getView(R.id.btn_layout).setVisibility(View.GONE);
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tag).setBackgroundResource(R.mipmap.icon_liquan_used);

        } else if (item.getIs_expired().equals("1")) {    //  判断优惠券是否过期
            // Reached only when the coupon is not used; same grey styling, but with the expired
            // stamp.
            helper.getView(R.id.layout_title).setBackgroundColor(liquanActivity.getResources().getColor(R.color.isused_text_color));
            ((TextView) helper.getView(R.id.price)).setTextColor(liquanActivity.getResources().getColor(R.color.isused_text_color));
            helper.getView(R.id.divider).setVisibility(View.GONE);
            helper.getView(R.id.btn_layout).setVisibility(View.GONE);
            helper.getView(R.id.tag).setVisibility(View.VISIBLE);
            helper.getView(R.id.tag).setBackgroundResource(R.mipmap.icon_liquan_old);

        } else {      //可以使用

            // Each property changed by the other branches is set again here, because rows are
            // recycled and this row may have shown a used or expired coupon before.
            helper.getView(R.id.layout_title).setBackgroundResource(R.drawable.mianfei);
            ((TextView) helper.getView(R.id.price)).setTextColor(Color.parseColor("#C6AB6B"));
            helper.getView(R.id.divider).setVisibility(View.VISIBLE);
            helper.getView(R.id.btn_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.tag).setVisibility(View.GONE);
            helper.getView(R.id.shiyong).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (SpUtil.getUser() != null) {
                        if ("1".equals(SpUtil.getUser().getData().getVip())) {
                            // The coupon id reaches the scan through this static field, not
                            // through the call, so it must be set before customScan runs.
                            HeiJingKaFragment.couponId=item.getCouponid();
                            liquanActivity.customScan();
                        } else {
                            ShowDialog();
                        }
                    } else {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                    }

                }
            });

        }
    }

    /**
     * Asks the user to buy the card: the positive button closes the dialog and opens
     * BuyHeiJingActivity, the negative one only closes it.
     */
    public void ShowDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                mContext.startActivity(new Intent(mContext, BuyHeiJingActivity.class));
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }
}
