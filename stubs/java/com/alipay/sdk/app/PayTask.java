// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing; not served here).
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Alipay is billing: pay answers unpaid (resultStatus 4000). Only a test sets paid (resultStatus 9000).
 */
public class PayTask {
    /**
     * Set by tests alone; nothing in the app or its start sets it.
     */
    public static boolean paid;

    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if (paid) {
            return "resultStatus={9000};result={" + orderInfo + "};memo={}";
        }
        return "resultStatus={4000};result={};memo={订单支付失败}";
    }
}
