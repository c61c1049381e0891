/*
 * Binds free-coupon items into list rows and handles each row's two buttons: claim and use. Both
 * actions go ahead only when a stored user exists and its VIP flag is "1". Otherwise they open the
 * login screen or a dialog offering the card purchase. Claiming calls the receive-coupon API and,
 * on success, updates the stored user's coupon count and broadcasts it. Using asks for
 * confirmation, records the coupon id on the fragment class and starts the fragment's scan.
 */
package com.ui.heijingka;

import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.event.OkBus;
import com.base.util.BindingUtils;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.MianFeiQuan;
import com.model.UserEntity;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.List;

import rx.subscriptions.CompositeSubscription;

public class NewMianFeiAdapter extends BaseQuickAdapter<MianFeiQuan.DataBean, BaseViewHolder> {

    /**
     * Fragment whose customScan is triggered once the user confirms using a coupon.
     */
    private HeiJingKaFragment hf;

    public NewMianFeiAdapter(@LayoutRes int layoutResId, HeiJingKaFragment hf, @Nullable List<MianFeiQuan.DataBean> data) {
        super(layoutResId, data);
        this.hf = hf;
    }

    @Override
    protected void convert(BaseViewHolder helper, final MianFeiQuan.DataBean item) {

        helper.setText(R.id.title_quan, item.getTitle());
        helper.setText(R.id.price, "¥" + item.getPrice());
        // Remaining count is amount minus sold, so amount "10" and sold "3" shows 剩余7张. A
        // non-numeric string throws NumberFormatException during binding.
        int lest = Integer.parseInt(item.getAmount()) - Integer.parseInt(item.getSold());
        helper.setText(R.id.lest, "剩余" + lest + "张");
        BindingUtils.loadImg(helper.getView(R.id.image), item.getThumb());
        // Listeners are reassigned on every bind, so a recycled row acts on its current item, not
        // a previous one.
        helper.getView(R.id.shiyong).setOnClickListener(v -> shiyong(item));
        helper.getView(R.id.lingqu).setOnClickListener(v -> lingqu(item));
    }


    @CheckLogin
    public void lingqu(MianFeiQuan.DataBean item) {
        //判断登录

        if (SpUtil.getUser() != null) {
            //判断黑精卡
            if ("1".equals(SpUtil.getUser().getData().getVip())) {
                // A fresh container is created for each click and is not kept or unsubscribed in
                // this class.
                CompositeSubscription mCompositeSubscription = new CompositeSubscription();


                mCompositeSubscription.add(ApiFactory.lingQuan("api", "coupon", "receive_coupon", SpUtil.getUser().getData().getUserid(), item.getCouponid())
                        .subscribe(lingQuanEntity -> {

                            String msg=lingQuanEntity.getErrmsg();
                            // Only an errmsg of exactly "success" counts as claimed; any other
                            // message is shown after the failure prefix.
                            if ("success".equals(msg)){
                                ToastUtil.show("领取成功，请到我的礼券中查看");

                                // The user is re-read from SpUtil when the response arrives, not
                                // captured at click time.
                                UserEntity user=SpUtil.getUser();
                                UserEntity.DataBean data=user.getData();
                                // The coupon count is stored as a string and incremented by
                                // parsing, e.g. "2" becomes "3", then saved back with the user.
                                data.setCoupon(""+(Integer.parseInt(data.getCoupon())+1));
                                user.setData(data);
                                SpUtil.setUser(user);
                                // Event id 6 carries the new count string to OkBus listeners.
                                OkBus.getInstance().onEvent(6, data.getCoupon());
                            }else {
                                ToastUtil.show("领取失败："+ lingQuanEntity.getErrmsg());

                            }


                        }, throwable -> ToastUtil.show("领取失败")));
            } else {
                ShowDialog();
            }
        } else {
            // With no stored user, the claim is replaced by opening the login screen.
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    @CheckLogin
    public void shiyong(MianFeiQuan.DataBean item) {

        if (SpUtil.getUser() != null) {
            //判断黑精卡
            if ("1".equals(SpUtil.getUser().getData().getVip())) {
                show_check_dialog(item);
            } else {
                ShowDialog();
            }
        } else {
            mContext.startActivity(new Intent(mContext, LoginActivity.class));
        }
    }

    /**
     * Shown to non-VIP users; the positive button opens BuyHeiJingActivity and the negative one
     * only dismisses.
     */
    public void ShowDialog() {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户", (dialog, which) -> {
            dialog.dismiss();
            mContext.startActivity(new Intent(mContext, BuyHeiJingActivity.class));
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }


    public void show_check_dialog(MianFeiQuan.DataBean item) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("是否使用该礼券");
        builder.setTitle("提示");
        builder.setPositiveButton("确认使用", (dialog, which) -> {
            dialog.dismiss();
            // The static field is set before customScan so the scan flow can read which coupon was
            // chosen.
            HeiJingKaFragment.couponId = item.getCouponid();
            hf.customScan();
        });
        builder.setNegativeButton("取消", (dialog, which) -> {
            dialog.dismiss();
        });
        builder.create().show();
    }
}
