/*
 * Shows a floating "+1" text or an image animation over a view through the GoodView library, as
 * like-style feedback. One instance is created lazily through a holder class. Each show method
 * builds a fresh GoodView per call and returns the same instance, so calls can be chained.
 */
package com.base.util;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;

import com.wx.goodview.GoodView;

/**
 *
 *
 <br> ----------------------------
 <br> ----------------------------
 <br> -- 文章点赞 文章显示工具
 <br> ----------------------------
 <br> ----------------------------
 *
 */

public class ArticleUtils {
    /**
     * Private so getInstance is the only way to obtain the instance.
     */
    private ArticleUtils() {
    }

    public static ArticleUtils getInstance() {
        return Holder.instance;
    }

    /**
     * The JVM initialises Holder only on the first getInstance call, which gives a lazy,
     * thread-safe singleton without explicit locking.
     */
    private static class Holder {
        public static ArticleUtils instance = new ArticleUtils();
    }

    public ArticleUtils showText(View view, Context context) {
        GoodView goodView = new GoodView(context);
        goodView.setText("+1");
        goodView.show(view);
        return this;
    }

    /**
     * Same "+1" text as showText, with the colour and size passed to GoodView unchanged.
     */
    public ArticleUtils showTextInfo(View view, Context context, int color, int size) {
        GoodView goodView = new GoodView(context);
        goodView.setTextInfo("+1", color, size);
        goodView.show(view);
        return this;
    }

    /**
     * drawableId is a drawable resource id; the overload below takes an already built Drawable
     * instead.
     */
    public ArticleUtils showImage(View view, Context context, int drawableId) {
        GoodView goodView = new GoodView(context);
        goodView.setImage(drawableId);
        goodView.show(view);
        return this;
    }

    public ArticleUtils showImage(View view, Context context, Drawable drawable) {
        GoodView goodView = new GoodView(context);
        goodView.setImage(drawable);
        goodView.show(view);
        return this;
    }
}
