package com.base.util;

import android.content.Context;

/**
 * 网页内容适配屏幕
 */
public class WebviewUtils {

    /**
     * Wraps an HTML fragment in a page sized to the screen: images and tables no wider than it.
     */
    public static String getAutoHtml(Context context, String content) {
        return "<html><head><meta name=\"viewport\" content=\"width=device-width,initial-scale=1.0,user-scalable=no\">"
                + "<style>body{margin:8px;word-wrap:break-word;}img,table,video{max-width:100%;height:auto;}</style>"
                + "</head><body>" + content + "</body></html>";
    }
}
