// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.openapi.WXAPIFactory (billing; not served here).
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;

/**
 * WeChat is billing: a pay request is answered unpaid (errCode -1), delivered as WeChat does, by opening
 * &lt;package&gt;.wxapi.WXPayEntryActivity. Only a test sets paid (errCode 0).
 */
public class WXAPIFactory {
    /**
     * Set by tests alone; nothing in the app or its start sets it.
     */
    public static boolean paid;

    private static final String ERR_CODE = "stub_wx_errcode";

    public static IWXAPI createWXAPI(Context context, String appId) {
        return createWXAPI(context, appId, false);
    }

    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new IWXAPI() {
            @Override
            public boolean registerApp(String id) {
                return true;
            }

            @Override
            public boolean isWXAppInstalled() {
                return true;
            }

            @Override
            public boolean sendReq(BaseReq req) {
                Intent answer = new Intent().setClassName(context, context.getPackageName() + ".wxapi.WXPayEntryActivity");
                answer.putExtra(ERR_CODE, paid ? 0 : -1);
                context.startActivity(answer);
                return true;
            }

            @Override
            public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
                if (intent == null || !intent.hasExtra(ERR_CODE)) {
                    return false;
                }
                BaseResp resp = new BaseResp();
                resp.errCode = intent.getIntExtra(ERR_CODE, -1);
                handler.onResp(resp);
                return true;
            }
        };
    }
}
