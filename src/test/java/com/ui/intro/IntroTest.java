/*
 * Drives the intro screen through its four pages with simulated taps and leftward swipes. On each
 * page it checks which image is shown and that a tap starts nothing. Only the tap on the fourth
 * page changes the first-install tag from "0" to "1", finishes the intro and leads to the main
 * screen.
 */
package com.ui.intro;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.Phone;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.ui.blackfine.BlackFineActivity;
import com.view.imageindicator.ImageIndicatorView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

/**
 * The intro: four pages swiped through; only a tap on the last stores the install tag and opens main.
 */
@RunWith(RobolectricTestRunner.class)
public class IntroTest {

    /**
     * Images are compared by constant state rather than by Drawable instance, because each
     * getDrawable call returns a new object while images of one resource share a state. It takes
     * the banner's first child as the page container and returns the first visible page, or null
     * if none is visible, which then fails the assertSame.
     */
    private static Drawable.ConstantState shownPage(ImageIndicatorView banner) {
        ViewGroup pages = (ViewGroup) banner.getChildAt(0);
        for (int i = 0; i < pages.getChildCount(); i++) {
            if (pages.getChildAt(i).getVisibility() == View.VISIBLE) {
                return ((ImageView) pages.getChildAt(i)).getDrawable().getConstantState();
            }
        }
        return null;
    }

    @Test
    public void pagesThroughAndTheLastTapOpensMain() {
        IntroActivity intro = Phone.launch(IntroActivity.class);
        ImageIndicatorView banner = intro.mViewBinding.introBanner;
        int[] pages = {R.mipmap.intro_1, R.mipmap.intro_2, R.mipmap.intro_3, R.mipmap.intro_4};
        for (int i = 0; i < pages.length; i++) {
            assertSame(intro.getResources().getDrawable(pages[i]).getConstantState(), shownPage(banner));
            // The last page gets no tap or swipe inside the loop, so its tap, the only one that
            // should act, can be checked on its own afterwards.
            if (i < pages.length - 1) {
                Phone.tap(banner);
                assertNull(Phone.nextScreen());
                Phone.swipe(banner, -200);
            }
        }
        assertEquals("0", SpUtil.getFirstInstallTag());
        Phone.tap(banner);
        assertEquals("1", SpUtil.getFirstInstallTag());
        assertTrue(intro.isFinishing());
        assertTrue(Phone.follow() instanceof BlackFineActivity);
    }
}
