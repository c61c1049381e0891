package com;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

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
}
