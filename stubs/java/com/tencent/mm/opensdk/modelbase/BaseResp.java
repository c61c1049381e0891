// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.modelbase.BaseResp (billing; not served here).
package com.tencent.mm.opensdk.modelbase;

/**
 * The answer WeChat hands back: errCode 0 paid, -1 failed, -2 cancelled.
 */
public class BaseResp {
    public int errCode;
}
