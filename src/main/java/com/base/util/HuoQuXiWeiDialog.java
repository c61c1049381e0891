package com.base.util;

import android.app.Dialog;
import android.content.Context;

import com.ui.chaopai.ChaoPaiDetailsActivity;

/**
 * 获取席位：填写姓名、电话和人数，提交给活动详情页的报名请求
 */
public class HuoQuXiWeiDialog extends Dialog {

    public HuoQuXiWeiDialog(Context context) {
        super(context);
    }

    public static class Builder extends FormDialogBuilder {

        /**
         * context is the ChaoPaiDetailsActivity showing the event.
         */
        public Builder(Context context) {
            super(context);
        }

        /**
         * Submitting keeps name, phone and number of people in ChaoPaiDetailsActivity's name /
         * phontNum / peopleNum and asks the screen's presenter to sign up for the event it shows,
         * then runs the positive listener.
         */
        public HuoQuXiWeiDialog create() {
            return build(new HuoQuXiWeiDialog(context), true, (name, phone, num) -> {
                ChaoPaiDetailsActivity.name = name;
                ChaoPaiDetailsActivity.phontNum = phone;
                ChaoPaiDetailsActivity.peopleNum = num;
                ((ChaoPaiDetailsActivity) context).mPresenter.BaoMing(ChaoPaiDetailsActivity.articleId, name, phone, num);
            });
        }
    }
}
