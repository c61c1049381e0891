package com;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.ui.intro.IntroActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

import static org.junit.Assert.assertNotNull;

/**
 * The start command's run (.ci/start; `mvn test` skips it, its name is no test's): a new install opened from the
 * phone's launcher, followed through the intro as a user swipes and taps to the main screen; prints what that
 * screen shows and draws it to target/main-screen.png.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class StartApp {

    @Test
    @SuppressWarnings("unchecked")
    public void start() throws Exception {
        Intent launcher = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        assertNotNull("no launcher entry in the manifest", launcher);
        Class<? extends Activity> first = (Class<? extends Activity>) Class.forName(launcher.getComponent().getClassName());
        System.out.println("launcher opens " + first.getName());
        Robolectric.buildActivity(first, launcher).setup();
        IntroActivity intro = Phone.follow();
        System.out.println("-> " + intro.getClass().getName() + " (first install): swipe, swipe, swipe, tap");
        for (int i = 0; i < 3; i++) {
            Phone.swipe(intro.mViewBinding.introBanner, -300);
        }
        Phone.tap(intro.mViewBinding.introBanner);
        Activity main = Phone.follow();
        View screen = main.getWindow().getDecorView();
        settle(screen);
        System.out.println("-> " + main.getClass().getName() + "\n\nThe main screen shows:\n" + Phone.texts(screen));
        System.out.println("Picture: " + draw(screen, new File("target/main-screen.png")).getAbsolutePath());
    }

    /** Lets the screen load (the server answers on other threads) until its texts stay the same for 1.5 s. */
    private static void settle(View screen) {
        String[] last = {null};
        long[] since = {0};
        Phone.waitFor("the main screen to settle", () -> {
            String now = Phone.texts(screen);
            if (!now.equals(last[0])) {
                last[0] = now;
                since[0] = System.currentTimeMillis();
            }
            return System.currentTimeMillis() - since[0] > 1500;
        });
    }

    private static File draw(View screen, File png) throws IOException {
        Bitmap bitmap = Bitmap.createBitmap(screen.getWidth(), screen.getHeight(), Bitmap.Config.ARGB_8888);
        screen.draw(new Canvas(bitmap));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return png;
    }
}
