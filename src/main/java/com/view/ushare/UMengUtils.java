/*
 * Fluent helper over UMeng's ShareAction. Each setter adds text, a callback or media to this same
 * action and returns it, so calls chain. Set the text and media first, then call Open to show the
 * share panel with the five platforms chosen in initShare.
 */
package com.view.ushare;

import android.app.Activity;

import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class UMengUtils extends ShareAction {
    public Activity activity;

    public UMengUtils(Activity activity) {
        super(activity);
        this.activity = activity;
    }


    /**
     * Wrapper that returns this, so that open can end a chain.
     */
    public UMengUtils Open() {
        this.open();
        return this;
    }

    /**
     * 设置分享文字和监听事件
     */
    public UMengUtils initShare(String text, UMShareListener umShareListener) {
        this.withText(text)
                .setDisplayList(
                        SHARE_MEDIA.WEIXIN,
                        SHARE_MEDIA.WEIXIN_CIRCLE,
                        SHARE_MEDIA.SINA,
                        SHARE_MEDIA.QQ,
                        SHARE_MEDIA.QZONE)
                .setCallback(umShareListener);
        return this;
    }

    /**
     * 分享网络图片和缩略图
     */
    public UMengUtils setUMImage(String netImgUrl, int thumbres) {
        UMImage image = new UMImage(activity, netImgUrl);//网络图片
        // The thumbnail always comes from a resource id, whatever the source of the main image.
        UMImage thumb = new UMImage(activity, thumbres);//资源文件
        image.setThumb(thumb);//缩略图
        this.withMedia(image);
        return this;
    }

    /**
     * 分享本地图片
     */
    public UMengUtils setUMImage(int localres, int thumbres) {
        UMImage image = new UMImage(activity, localres);//本地图片
        UMImage thumb = new UMImage(activity, thumbres);//资源文件
        image.setThumb(thumb);//缩略图
        this.withMedia(image);
        return this;
    }

    /**
     * 网页分享
     */
    public UMengUtils setUMWeb(String title, String intro, String url, int thumbres) {
        // The title, description and thumbnail attach to the link object, which becomes the shared
        // media.
        UMWeb web = new UMWeb(url);
        web.setTitle(title);//标题
        UMImage thumb = new UMImage(activity, thumbres);
        web.setThumb(thumb);  //缩略图
        web.setDescription(intro);//描述
        this.withMedia(web);
        return this;
    }

}
