package com;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import com.calnono.jydp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.awt.image.BufferedImage;
import java.io.File;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.Random;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.imageio.ImageIO;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

/**
 * Plays the user and the phone for the tests: starts screens as the launcher would, follows the screens the app
 * opens, and runs the main looper while the app talks to the stand-in server (started by .ci/run).
 */
public final class Phone {

    private Phone() {
    }

    /** Starts a screen as the launcher does. */
    public static <T extends Activity> T launch(Class<T> screen) {
        return Robolectric.buildActivity(screen).setup().get();
    }

    /** Opens the screen the app asked for last, as the system would, and returns it. */
    @SuppressWarnings("unchecked")
    public static <T extends Activity> T follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was opened", intent);
        try {
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            return Robolectric.buildActivity(screen, intent).setup().get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** The class name of the screen the app asked for last, without opening it; null when none. */
    public static String nextScreen() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        return intent == null ? null : intent.getComponent().getClassName();
    }

    /** Runs the main looper until the condition holds (answers from the server arrive on other threads). */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 15000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        fail("timed out waiting for " + what);
    }

    /** Lets the phone's clock run on by the given time. */
    public static void passTime(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    /** The user allows what the location asks for (ThreeNaviUtils.initBDLocate, run by 我的 and the screens with navigation). */
    public static void allowLocation() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE);
    }

    /** A finger put down on the view, moved dx pixels sideways (negative: to the left) and lifted. */
    public static void swipe(View view, int dx) {
        long t = android.os.SystemClock.uptimeMillis();
        float x = view.getWidth() / 2f;
        float y = view.getHeight() / 2f;
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, x, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 50, android.view.MotionEvent.ACTION_MOVE, x + dx, y, 0));
        view.dispatchTouchEvent(android.view.MotionEvent.obtain(t, t + 100, android.view.MotionEvent.ACTION_UP, x + dx, y, 0));
    }

    /** A tap on the middle of the view (for views that read touches rather than clicks). */
    public static void tap(View view) {
        swipe(view, 0);
    }

    /** The code the stand-in server would have texted to this number last (it prints it to its log). */
    public static String smsCode(String mobile) {
        try {
            List<String> lines = Files.readAllLines(Paths.get(System.getProperty("stub.log",
                    "stubs/server/target/server.log")), StandardCharsets.UTF_8);
            Pattern p = Pattern.compile("\\[sms\\] to " + mobile + " .*code (\\d+)");
            String code = null;
            for (String line : lines) {
                Matcher m = p.matcher(line);
                if (m.find()) {
                    code = m.group(1);
                }
            }
            return code;
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
    }

    /** Logs in as the app does (ApiFactory.appCode, the texted code, ApiFactory.appLogin) and stores the server's user. */
    public static com.model.UserEntity login(String mobile) {
        List<Object> got = new java.util.ArrayList<>();
        com.lanlaza.ApiFactory.appCode("api", "member", "send_code", mobile, "1", "").subscribe(got::add);
        waitFor("the code is sent", () -> got.size() == 1);
        com.lanlaza.ApiFactory.appLogin("api", "member", "login", mobile, smsCode(mobile)).subscribe(got::add);
        waitFor("the login answer", () -> got.size() == 2);
        com.base.util.SpUtil.setUser((com.model.UserEntity) got.get(1));
        return (com.model.UserEntity) got.get(1);
    }

    /** The texts of the visible views under a view, in order, one a line: what the screen shows. */
    public static String texts(View view) {
        StringBuilder out = new StringBuilder();
        collect(view, out);
        return out.toString();
    }

    private static void collect(View view, StringBuilder out) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.append(((TextView) view).getText()).append('\n');
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), out);
            }
        }
    }

    /** A phone number nobody has used yet: a new user for the stand-in server. */
    public static String newMobile() {
        return "13" + String.format("%09d", new Random().nextInt(1000000000));
    }

    /** Waits until the toast shows this text. */
    public static void toast(String text) {
        waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    /** The text of the TextView with this id under parent. */
    public static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Scrolls a SwipeToLoadLayout's content to its top (down) or end (up) and pulls it further, as a finger does. */
    public static void pull(View layout, boolean down) {
        View target = layout.findViewById(R.id.swipe_target);
        if (target instanceof RecyclerView) {
            target.scrollBy(0, down ? -1000000 : 1000000);
        } else {
            target.scrollTo(0, down ? 0 : 100000);
        }
        long t = SystemClock.uptimeMillis();
        float y = 300;
        float dy = down ? 1 : -1;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + 40 * dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + 600 * dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + 600 * dy, 0));
    }

    /** Checks the message of the dialog on screen and presses its positive button. */
    public static void confirm(String message, String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, text(d.getWindow().getDecorView(), R.id.dialog_message));
        Button b = d.findViewById(R.id.positive_btn);
        assertEquals(button, b.getText().toString());
        b.performClick();
    }

    /** A PNG file of the QR code of the text, or a blank picture for null: what the camera is shown. */
    public static File qrPicture(String text) throws Exception {
        BitMatrix code = text == null ? new BitMatrix(300) : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 300, 300);
        BufferedImage img = new BufferedImage(code.getWidth(), code.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < code.getWidth(); x++) {
            for (int y = 0; y < code.getHeight(); y++) {
                img.setRGB(x, y, code.get(x, y) ? 0x000000 : 0xFFFFFF);
            }
        }
        File file = File.createTempFile("frame", ".png");
        file.deleteOnExit();
        ImageIO.write(img, "png", file);
        return file;
    }
}
