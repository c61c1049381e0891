package com.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.ui.jingxuan.HaoWuDetailActivity;

/**
 * 好物兑换：填写领取人姓名和电话，提交给好物详情页的兑换请求
 */
public class ShangPingDuiHDialog extends Dialog {

    public ShangPingDuiHDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        /**
         * context is the HaoWuDetailActivity showing the item.
         */
        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        public Builder setPositiveButton(String text, DialogInterface.OnClickListener listener) {
            this.positiveText = text;
            this.positiveListener = listener;
            return this;
        }

        /**
         * Submitting keeps the name and phone in HaoWuDetailActivity.nameStr / phoneStr and asks
         * the screen's presenter to exchange the item it shows, then runs the positive listener.
         */
        public ShangPingDuiHDialog create() {
            final ShangPingDuiHDialog dialog = new ShangPingDuiHDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_form);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            dialog.findViewById(R.id.dialog_num).setVisibility(View.GONE);
            final EditText name = dialog.findViewById(R.id.dialog_name);
            final EditText phone = dialog.findViewById(R.id.dialog_phone);
            Button submit = dialog.findViewById(R.id.positive_btn);
            submit.setText(positiveText);
            submit.setOnClickListener(v -> {
                HaoWuDetailActivity.nameStr = name.getText().toString().trim();
                HaoWuDetailActivity.phoneStr = phone.getText().toString().trim();
                ((HaoWuDetailActivity) context).mPresenter.duihuan(HaoWuDetailActivity.HaoWucatId,
                        HaoWuDetailActivity.HaoWuarticleId, HaoWuDetailActivity.nameStr, HaoWuDetailActivity.phoneStr);
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
