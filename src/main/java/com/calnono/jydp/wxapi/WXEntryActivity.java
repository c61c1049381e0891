package com.calnono.jydp.wxapi;

import com.umeng.socialize.weixin.view.WXCallbackActivity;

/**
 * 微信登陆回调
 */
public class WXEntryActivity extends WXCallbackActivity {

}
