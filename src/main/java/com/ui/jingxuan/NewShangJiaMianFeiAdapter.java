/*
 * Renders a store's coupons as list rows in one of two layouts, chosen by the coupon's typeid.
 * Taps on a row's buttons go to shiyong or lingqu. Both check the stored user: with no user they
 * open login; a non-VIP user gets the BuyHeiJingActivity prompt; a VIP goes on. For a VIP, shiyong
 * asks for confirmation, puts the coupon id in a static field and starts the host's scan. lingqu
 * claims the coupon over the API and, on success, raises the stored coupon count and posts it on
 * OkBus.
 */
package com.ui.jingxuan;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageView;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.event.OkBus;
import com.base.util.BindingUtils;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.JingXuanXiangQingEntity;
import com.model.LingQuanEntity;
import com.model.UserEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

import rx.functions.Action1;
import rx.subscriptions.CompositeSubscription;

public class NewShangJiaMianFeiAdapter extends BaseQuickAdapter<JingXuanXiangQingEntity.DataBean.CouponListBean, BaseViewHolder> {


    /**
     * The host screen: it is the dialog context, it starts activities, and it runs customScan
     * after a coupon is confirmed.
     */
    private ShangjiaDetailActivity mContext;

    public NewShangJiaMianFeiAdapter(@LayoutRes int layoutResId, ShangjiaDetailActivity mContext, @Nullable List<JingXuanXiangQingEntity.DataBean.CouponListBean> data) {
        super(layoutResId, data);
        this.mContext = mContext;
    }

    @Override
    protected void convert(BaseViewHolder helper, final JingXuanXiangQingEntity.DataBean.CouponListBean item) {
        // A typeid of "1" shows the wuzhe layout and hides mianfei. Any other value, including
        // null, takes the else branch.
        if ("1".equals(item.getTypeid())) {
            helper.getView(R.id.wuzhe_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.mianfei_layout).setVisibility(View.GONE);
            helper.setText(R.id.title, item.getTitle());
            helper.setText(R.id.content, item.getSubtitle());
            helper.setText(R.id.shiyongshijian, item.getAvailable_time_format());
            // Day of week as 0 (Sunday) to 6 (Saturday)
            String mWay = String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1);
            String avalableTime = item.getAvailable_time();
            // This is a substring test on the available_time text. For example, on a Wednesday
            // DAY_OF_WEEK is 4, so mWay is "3", and an available_time of "1,3,5" selects
            // background wuzhe_btn_a. A null available_time always falls to wuzhe_btn_b.
            if (avalableTime != null && avalableTime.contains(mWay)) {
                helper.getView(R.id.shiyong_wuzhe).setBackgroundResource(R.mipmap.wuzhe_btn_a);
            } else {
                helper.getView(R.id.shiyong_wuzhe).setBackgroundResource(R.mipmap.wuzhe_btn_b);
            }
            // The click handler captures this row's item, so a recycled view rebinds the listener
            // to its current coupon.
            helper.getView(R.id.shiyong_wuzhe).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shiyong(item);
                }
            });
            ImageView image_wuzhe = helper.getView(R.id.image_wuzhe);
            BindingUtils.loadImg(image_wuzhe, item.getThumb());
        } else {
            helper.getView(R.id.mianfei_layout).setVisibility(View.VISIBLE);
            helper.getView(R.id.wuzhe_layout).setVisibility(View.GONE);
            helper.setText(R.id.price, "¥" + item.getPrice());

            // The remaining count is amount minus sold; for example, "20" and "5" show as 15. If
            // either string is not an integer, parseInt throws NumberFormatException out of
            // convert.
            int lest = Integer.parseInt(item.getAmount()) - Integer.parseInt(item.getSold());
            helper.setText(R.id.lest, "剩余" + lest + "张");
            ImageView image = helper.getView(R.id.image);
            BindingUtils.loadImg(image, item.getThumb());

            helper.getView(R.id.shiyong).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    shiyong(item);
                }
            });
            helper.getView(R.id.lingqu).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    lingqu(item);
                }
            });
        }
    }


    /**
     * On confirm, the coupon id is written to the static HeiJingKaFragment.couponId before
     * customScan is invoked. That static field is the only place this adapter passes the chosen
     * coupon on.
     */
    public void show_check_dialog(final JingXuanXiangQingEntity.DataBean.CouponListBean item) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("是否使用该礼券");
        builder.setTitle("提示");
        builder.setPositiveButton("确认使用", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
                HeiJingKaFragment.couponId = item.getCouponid();
                mContext.customScan();
            }
        });
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {

            public void onClick(DialogInterface dialog, int which) {
                dialog.dismiss();
            }
        });
        builder.create().show();
    }


    /**
     * Shown when the stored user's vip value is not "1". The positive button opens
     * BuyHeiJingActivity.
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


    @CheckLogin
    public void shiyong(JingXuanXiangQingEntity.DataBean.CouponListBean item) {
        if (SpUtil.getUser() != null) {
            if ("1".equals(SpUtil.getUser().getData().getVip())) {
                show_check_dialog(item);
            } else {
                ShowDialog();
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @CheckLogin
    public void lingqu(JingXuanXiangQingEntity.DataBean.CouponListBean item) {
        // Uses the same user and VIP gate as shiyong. The API call itself is made only for a VIP.
        if (SpUtil.getUser() != null) {
            if ("1".equals(SpUtil.getUser().getData().getVip())) {
                CompositeSubscription mCompositeSubscription = new CompositeSubscription();
                // Sends the user id and coupon id with fixed "api", "coupon" and "receive_coupon"
                // arguments. A new CompositeSubscription is made on each tap.
                mCompositeSubscription.add(ApiFactory.lingQuan(
                        "api", "coupon",
                        "receive_coupon",
                        SpUtil.getUser().getData().getUserid(),
                        item.getCouponid()
                ).subscribe(new Action1<LingQuanEntity>() {
                    @Override
                    public void call(LingQuanEntity lingQuanEntity) {
                        String msg = lingQuanEntity.getErrmsg();
                        // Success is detected only by an errmsg of exactly "success"; any other
                        // errmsg is shown to the user after the failure prefix.
                        if ("success".equals(msg)) {
                            ToastUtil.show("领取成功，请到我的礼券中查看");
                            UserEntity user = SpUtil.getUser();
                            UserEntity.DataBean data = user.getData();
                            // The stored coupon count is a string, so it is parsed, increased and
                            // turned back into text; "3" becomes "4". The updated user is saved
                            // before event 6 carries the new count to OkBus listeners.
                            data.setCoupon(Integer.parseInt(data.getCoupon()) + 1 + "");
                            user.setData(data);
                            SpUtil.setUser(user);
                            OkBus.getInstance().onEvent(6, data.getCoupon());
                        } else {
                            ToastUtil.show("领取失败：" + lingQuanEntity.getErrmsg());
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A transport or parsing error gives a generic failure toast without
                        // details, and the stored user stays unchanged.
                        ToastUtil.show("领取失败");
                    }
                }));
            } else {
                ShowDialog();
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }
}
