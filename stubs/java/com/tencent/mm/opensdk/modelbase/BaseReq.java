// Stand-in for the WeChat Open SDK's com.tencent.mm.opensdk.modelbase.BaseReq (billing; not served here).
package com.tencent.mm.opensdk.modelbase;

public abstract class BaseReq {
}
