// Stand-in for the goodview library's com.wx.goodview.GoodView: the "+1" that floats up over a view and fades.
package com.wx.goodview;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.widget.PopupWindow;
import android.widget.TextView;

/**
 * A popup over the anchor view showing a text or a picture that rises and fades, then closes.
 */
public class GoodView extends PopupWindow {
    private static final int DURATION = 800;
    private final TextView content;

    public GoodView(Context context) {
        super(context);
        content = new TextView(context);
        content.setTextColor(Color.RED);
        content.setTextSize(18);
        setContentView(content);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(200);
        setHeight(200);
        setTouchable(false);
    }

    public void setText(String text) {
        content.setText(text);
    }

    public void setTextInfo(String text, int color, int size) {
        content.setText(text);
        content.setTextColor(color);
        content.setTextSize(size);
    }

    public void setImage(int drawableId) {
        setImage(content.getContext().getResources().getDrawable(drawableId));
    }

    public void setImage(Drawable drawable) {
        content.setText("");
        content.setCompoundDrawablesWithIntrinsicBounds(null, null, null, drawable);
    }

    /**
     * Floats the content up from the middle of view, then dismisses.
     */
    public void show(View view) {
        showAsDropDown(view, (view.getWidth() - getWidth()) / 2, -view.getHeight() - getHeight());
        AnimationSet set = new AnimationSet(true);
        set.addAnimation(new TranslateAnimation(0, 0, getHeight() / 2f, 0));
        set.addAnimation(new AlphaAnimation(1f, 0f));
        set.setDuration(DURATION);
        content.startAnimation(set);
        content.postDelayed(this::dismiss, DURATION);
    }
}
