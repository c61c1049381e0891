// Stand-in for UMeng social SDK's com.umeng.socialize.UMShareAPI: the sign-in service answers from the platform.
package com.umeng.socialize;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;

import com.umeng.socialize.bean.SHARE_MEDIA;

import java.util.HashMap;
import java.util.Map;

/**
 * Entry point of the SDK: platform sign-in and the platform screens' results.
 */
public class UMShareAPI {
    private static UMShareAPI instance;

    public static UMShareAPI get(Context context) {
        if (instance == null)
            instance = new UMShareAPI();
        return instance;
    }

    /**
     * Signs in on the platform and answers, on the main thread, with the platform's identity
     * (uid, openid, accessToken, name, iconurl).
     */
    public void getPlatformInfo(Activity activity, SHARE_MEDIA platform, UMAuthListener listener) {
        listener.onStart(platform);
        String p = platform.name().toLowerCase();
        Map<String, String> data = new HashMap<>();
        data.put("uid", p + "_uid");
        data.put("openid", p + "_openid");
        data.put("accessToken", p + "_token");
        data.put("name", p + "_user");
        data.put("iconurl", "");
        new Handler(Looper.getMainLooper()).post(() -> listener.onComplete(platform, 2, data));
    }

    /**
     * Results of platform screens: the stand-in opens none, so there is nothing to hand on.
     */
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }
}
