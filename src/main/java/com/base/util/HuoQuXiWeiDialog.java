package com.base.util;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.ui.chaopai.ChaoPaiDetailsActivity;

/**
 * 获取席位：填写姓名、电话和人数，提交给活动详情页的报名请求
 */
public class HuoQuXiWeiDialog extends Dialog {

    public HuoQuXiWeiDialog(Context context) {
        super(context);
    }

    public static class Builder {
        private Context context;
        private String title;
        private String positiveText;
        private DialogInterface.OnClickListener positiveListener;

        /**
         * context is the ChaoPaiDetailsActivity showing the event.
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
         * Submitting keeps name, phone and number of people in ChaoPaiDetailsActivity's name /
         * phontNum / peopleNum and asks the screen's presenter to sign up for the event it shows,
         * then runs the positive listener.
         */
        public HuoQuXiWeiDialog create() {
            final HuoQuXiWeiDialog dialog = new HuoQuXiWeiDialog(context);
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setContentView(R.layout.dialog_form);
            ((TextView) dialog.findViewById(R.id.dialog_title)).setText(title);
            final EditText name = dialog.findViewById(R.id.dialog_name);
            final EditText phone = dialog.findViewById(R.id.dialog_phone);
            final EditText num = dialog.findViewById(R.id.dialog_num);
            Button submit = dialog.findViewById(R.id.positive_btn);
            submit.setText(positiveText);
            submit.setOnClickListener(v -> {
                ChaoPaiDetailsActivity.name = name.getText().toString().trim();
                ChaoPaiDetailsActivity.phontNum = phone.getText().toString().trim();
                ChaoPaiDetailsActivity.peopleNum = num.getText().toString().trim();
                ((ChaoPaiDetailsActivity) context).mPresenter.BaoMing(ChaoPaiDetailsActivity.articleId,
                        ChaoPaiDetailsActivity.name, ChaoPaiDetailsActivity.phontNum, ChaoPaiDetailsActivity.peopleNum);
                if (positiveListener != null) {
                    positiveListener.onClick(dialog, DialogInterface.BUTTON_POSITIVE);
                }
            });
            return dialog;
        }
    }
}
