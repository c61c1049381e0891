// Stand-in for UMeng social SDK's com.umeng.socialize.weixin.view.WXCallbackActivity (WeChat's reply screen).
package com.umeng.socialize.weixin.view;

import android.app.Activity;

/**
 * The screen WeChat answers to; the stand-in sign-in never goes through WeChat.
 */
public class WXCallbackActivity extends Activity {
}
