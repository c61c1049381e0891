/*
 * Empty subclass that takes all its behavior from the Umeng social library's Weibo share callback
 * activity.
 */
package com.calnono;

import com.umeng.socialize.media.WBShareCallBackActivity;

public class WBShareActivity extends WBShareCallBackActivity {

}
