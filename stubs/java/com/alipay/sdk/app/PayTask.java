// Stand-in for the Alipay SDK's com.alipay.sdk.app.PayTask (billing; not served here).
package com.alipay.sdk.app;

import android.app.Activity;

/**
 * Alipay is billing: pay answers unpaid (resultStatus 4000). Only a test sets the system property
 * stub.pay to "paid" (resultStatus 9000).
 */
public class PayTask {
    public PayTask(Activity activity) {
    }

    public String pay(String orderInfo, boolean isShowPayLoading) {
        if ("paid".equals(System.getProperty("stub.pay"))) {
            return "resultStatus={9000};result={" + orderInfo + "};memo={}";
        }
        return "resultStatus={4000};result={};memo={订单支付失败}";
    }
}
