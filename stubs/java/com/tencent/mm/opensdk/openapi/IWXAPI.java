// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.openapi.IWXAPI (billing; not served here).
package com.tencent.mm.opensdk.openapi;

import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;

public interface IWXAPI {
    boolean registerApp(String appId);

    boolean isWXAppInstalled();

    /** Hands the request to WeChat, which answers by opening the app's wxapi entry screen. */
    boolean sendReq(BaseReq req);

    /** Reads WeChat's answer from the intent that opened the entry screen and passes it to the handler. */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
