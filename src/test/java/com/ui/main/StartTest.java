/*
 * Checks where the launch screen goes, based on the first-install tag and the stored site id, and
 * reads the server's request log to confirm which ad was asked for. serverLog reads the file named
 * by the stub.log system property, falling back to a fixed path, and turns a read error into a
 * test failure.
 */
package com.ui.main;

import android.os.SystemClock;

import com.Phone;
import com.base.util.SpUtil;
import com.ui.blackfine.BlackFineActivity;
import com.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The launch: the splash with the site's ad, then main after 4 s; a first install goes to the intro at once.
 */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private static String serverLog() {
        try {
            return new String(Files.readAllBytes(Paths.get(System.getProperty("stub.log",
                    "stubs/server/target/server.log"))), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new AssertionError(e);
        }
    }

    @Test
    public void splashShowsTheSitesAdThenOpensMain() {
        SpUtil.setFirstInstallTag("1");
        // Site id 2 is stored under the empty key, and the ad request carries it as siteid=2.
        SpUtil.setTag("", "2");
        long start = SystemClock.uptimeMillis();
        FlashActivity flash = Phone.launch(FlashActivity.class);
        Phone.waitFor("the ad image", () -> flash.mViewBinding.view.getDrawable() != null);
        assertTrue(serverLog().contains("get_start_ad {m=api, c=system, a=get_start_ad, siteid=2}"));
        // Moves the clock to 3.9 s after start, so the time spent waiting for the image counts: if
        // the image took 1200 ms, time advances 2700 ms. Nothing has opened yet, and the next 100
        // ms reach 4 s.
        Phone.passTime(start + 3900 - SystemClock.uptimeMillis());
        assertNull(Phone.nextScreen());
        Phone.passTime(100);
        assertTrue(Phone.follow() instanceof BlackFineActivity);
        assertTrue(flash.isFinishing());
    }

    @Test
    public void firstInstallGoesStraightToIntro() {
        // Without setFirstInstallTag, the intro opens at once, with no waiting.
        FlashActivity flash = Phone.launch(FlashActivity.class);
        assertTrue(Phone.follow() instanceof IntroActivity);
        assertTrue(flash.isFinishing());
    }

    @Test
    public void siteWithoutAnAdStillOpensMain() {
        SpUtil.setFirstInstallTag("1");
        SpUtil.setTag("", "9");
        FlashActivity flash = Phone.launch(FlashActivity.class);
        // Waits on the request itself, since there is no image to wait for; for site 9 the ad
        // stays empty and main still opens at 4 s.
        Phone.waitFor("the ad request", () -> serverLog().contains("a=get_start_ad, siteid=9}"));
        Phone.passTime(4000);
        assertNull(flash.mViewBinding.view.getDrawable());
        assertTrue(Phone.follow() instanceof BlackFineActivity);
    }
}
