/*
 * Shows a list of discount coupons and lets a member redeem one by scanning. convert fills each
 * row and decides, from today's weekday, whether the use button is active. Tapping an active
 * button goes through shiyong: a logged-out user is sent to login, a non-VIP user is offered the
 * card purchase, and a VIP user gets a confirm dialog. Confirming stores the coupon id in
 * HeiJingKaFragment's static couponId and then calls the fragment's customScan, so the id is set
 * before the scan starts.
 */
package com.ui.heijingka;

import android.content.DialogInterface;
import android.content.Intent;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;

import com.app.annotation.aspect.CheckLogin;
import com.base.util.BindingUtils;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.MianFeiQuan;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.recycleadapter.BaseViewHolder;

import java.util.Calendar;
import java.util.List;

public class NewWuZheAdapter extends BaseQuickAdapter<MianFeiQuan.DataBean, BaseViewHolder> {
    /**
     * Fragment that owns the scan flow; show_check_dialog calls customScan on it after a coupon is
     * confirmed.
     */
    private HeiJingKaFragment hf;
    public NewWuZheAdapter(@LayoutRes int layoutResId,HeiJingKaFragment heiJingKaFragment, @Nullable List<MianFeiQuan.DataBean> data) {
        super(layoutResId, data);
        this.hf=heiJingKaFragment;
    }

    @Override
    protected void convert(BaseViewHolder helper, MianFeiQuan.DataBean item) {
        helper.setText(R.id.title,item.getTitle());
        helper.setText(R.id.content,item.getSubtitle());
        helper.setText(R.id.shiyongshijian,item.getAvailable_time_format());
        Calendar calendar=Calendar.getInstance();
        // Weekday as 0 (Sunday) .. 6 (Saturday), matched against the coupon's available days
        String dayOfWeek = String.valueOf(calendar.get(Calendar.DAY_OF_WEEK) - 1);
        String availableTime= item.getAvailable_time();
        // This is a substring test on the server's day list. Wednesday gives DAY_OF_WEEK 4, so
        // dayOfWeek is "3", and the coupon is usable if available_time contains "3". A null
        // available_time always takes the disabled branch.
        if (availableTime!=null&& availableTime.contains(dayOfWeek)){
            // Both branches set the background and the listener because row views are recycled.
            // Setting only one would leave the previous item's state on the button.
            helper.getView(R.id.shiyong).setBackgroundResource(R.mipmap.wuzhe_btn_a);
            helper.getView(R.id.shiyong).setOnClickListener(v->shiyong(item));
        }else {
            helper.getView(R.id.shiyong).setBackgroundResource(R.mipmap.wuzhe_btn_b);
            helper.getView(R.id.shiyong).setOnClickListener(v-> ToastUtil.show("今日不可用"));
        }

        BindingUtils.loadImg(helper.getView(R.id.image),item.getThumb());

    }

    @CheckLogin
    public void shiyong(MianFeiQuan.DataBean item){
        // No stored user sends the user to login. A vip value of exactly "1" opens the confirm
        // dialog, and any other value, including null, opens the purchase prompt.
        if (SpUtil.getUser() != null) {
            if("1".equals(SpUtil.getUser().getData().getVip())){
                show_check_dialog(item);
            }else{
                ShowDialog();
            }
        } else {
            mContext.startActivity(new Intent(mContext,LoginActivity.class));
        }
    }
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

    public void show_check_dialog(MianFeiQuan.DataBean item) {
        CustomDialog.Builder builder = new CustomDialog.Builder(mContext);
        builder.setMessage("是否使用该礼券");
        builder.setTitle("提示");

        builder.setPositiveButton("确认使用", (dialog, which) -> {
            dialog.dismiss();
            // The id goes into a static field on the fragment rather than being passed as an
            // argument, so it must be written before customScan is called.
            HeiJingKaFragment.couponId=item.getCouponid();
            hf.customScan();
        });

        builder.setNegativeButton("取消", (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }
}
