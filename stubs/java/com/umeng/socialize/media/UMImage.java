// Stand-in for UMeng social SDK's com.umeng.socialize.media.UMImage.
package com.umeng.socialize.media;

import android.content.Context;

/**
 * An image to share: a URL or a resource, with an optional thumbnail.
 */
public class UMImage {
    private Object image;
    private UMImage thumb;

    public UMImage(Context context, String url) {
        image = url;
    }

    public UMImage(Context context, int resId) {
        image = resId;
    }

    public void setThumb(UMImage thumb) {
        this.thumb = thumb;
    }
}
