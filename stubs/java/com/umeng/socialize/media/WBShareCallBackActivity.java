// Stand-in for UMeng social SDK's com.umeng.socialize.media.WBShareCallBackActivity (Weibo's reply screen).
package com.umeng.socialize.media;

import android.app.Activity;

/**
 * The screen Weibo answers to; the stand-in share never goes through Weibo.
 */
public class WBShareCallBackActivity extends Activity {
}
