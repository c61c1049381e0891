package com.base.util;

import android.app.Dialog;
import android.content.Context;

import com.ui.jingxuan.HaoWuDetailActivity;

/**
 * 好物兑换：填写领取人姓名和电话，提交给好物详情页的兑换请求
 */
public class ShangPingDuiHDialog extends Dialog {

    public ShangPingDuiHDialog(Context context) {
        super(context);
    }

    public static class Builder extends FormDialogBuilder {

        /**
         * context is the HaoWuDetailActivity showing the item.
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Submitting keeps the name and phone in HaoWuDetailActivity.nameStr / phoneStr and asks
         * the screen's presenter to exchange the item it shows, then runs the positive listener.
         */
        public ShangPingDuiHDialog create() {
            return build(new ShangPingDuiHDialog(context), false, (name, phone, num) -> {
                HaoWuDetailActivity.nameStr = name;
                HaoWuDetailActivity.phoneStr = phone;
                ((HaoWuDetailActivity) context).mPresenter.duihuan(HaoWuDetailActivity.HaoWucatId,
                        HaoWuDetailActivity.HaoWuarticleId, name, phone);
            });
        }
    }
}
