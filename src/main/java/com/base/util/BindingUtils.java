/*
 * Static helpers that hand an image address to Glide, which loads it against the view's context
 * and places it in the ImageView. The round loader runs the bitmap through CircleTransform before
 * display. The head loader shows a fixed drawable while loading and after a failure.
 */
package com.base.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.calnono.jydp.R;

/**
 * 图片加载：把网络图片地址交给 Glide 显示到 ImageView 上。
 */
public class BindingUtils {

    /**
     * 加载图片，按 ImageView 自己的 scaleType 显示。
     */
    public static void loadImg(ImageView imageView, String url) {
        // crossFade fades the new image in over whatever the view showed before.
        Glide.with(imageView.getContext())
                .load(url)
                .crossFade()
                .into(imageView);
    }

    /**
     * 加载圆形图片：取图片中间的正方形裁成圆形。
     */
    public static void loadRoundImg(ImageView imageView, String url) {
        Context context = imageView.getContext();
        Glide.with(context)
                .load(url)
                .transform(new CircleTransform(context))
                // CircleImageView can't show a cross-fade, so the image is set at once.
                .dontAnimate()
                .into(imageView);
    }

    /**
     * 加载头像：地址为空或加载失败时显示默认头像。
     */
    public static void loadImgHead(ImageView imageView, String url) {
        Glide.with(imageView.getContext())
                .load(url)
                .placeholder(R.drawable.icon)
                .error(R.drawable.icon)
                .dontAnimate()
                .into(imageView);
    }

    /**
     * Crops the centre square of a bitmap to a circle.
     */
    private static class CircleTransform extends BitmapTransformation {

        /**
         * Glide 3 transformations take a context in their constructor.
         */
        CircleTransform(Context context) {
            super(context);
        }

        @Override
        protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
            // The square's side is the shorter edge, e.g. 200x100 gives 100. outWidth and
            // outHeight are not used, so the output size follows the source.
            int size = Math.min(toTransform.getWidth(), toTransform.getHeight());
            // A pooled bitmap of that size is reused when one is free. The pool may return null,
            // so a new one is created below.
            Bitmap result = pool.get(size, size, Bitmap.Config.ARGB_8888);
            if (result == null) {
                result = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            }
            BitmapShader shader = new BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
            Matrix matrix = new Matrix();
            // Shifts the source so its centre square starts at the origin. For 200x100 the shift
            // is -50 horizontally and 0 vertically, which draws source columns 50 to 150.
            matrix.setTranslate(-(toTransform.getWidth() - size) / 2f, -(toTransform.getHeight() - size) / 2f);
            shader.setLocalMatrix(matrix);
            Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
            paint.setShader(shader);
            float radius = size / 2f;
            // Centre and radius are both half the side, so the circle touches every edge of the
            // square.
            new Canvas(result).drawCircle(radius, radius, radius, paint);
            return result;
        }

        @Override
        public String getId() {
            // Glide builds its cache key for transformed results from this id, so it must be
            // unique to this transformation.
            return "com.base.util.BindingUtils.CircleTransform";
        }
    }
}
