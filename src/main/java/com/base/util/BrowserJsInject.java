package com.base.util;

/**
 * 注入视频页面的脚本
 */
public class BrowserJsInject {

    /**
     * The script for the video page at url: its videos play inline, and entering full screen
     * calls the page's "onClick" bridge (fullscreen()) instead of the browser's own full screen.
     */
    public static String getJs(String url) {
        return "javascript:(function(){"
                + "var v=document.getElementsByTagName('video');"
                + "for(var i=0;i<v.length;i++){"
                + "v[i].setAttribute('playsinline','');v[i].setAttribute('webkit-playsinline','');"
                + "v[i].onwebkitfullscreenchange=v[i].onfullscreenchange=function(){"
                + "if(window.onClick){window.onClick.fullscreen();}};}"
                + "})()";
    }
}
