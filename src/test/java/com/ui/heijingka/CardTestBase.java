package com.ui.heijingka;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import com.Phone;
import com.api.Api;
import com.calnono.jydp.R;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.model.UserEntity;
import com.ui.blackfine.BlackFineActivity;
import com.view.recyclerefresh.SwipeToLoadLayout;
import com.view.zxing.app.CaptureActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the 黑精卡 tests share: the main screen's card tab, its coupon rows, pulls, dialogs and the camera.
 * Main screens are closed after each test, so their tabs stop listening to the bus. The screen is tall:
 * the coupon list lays out only the rows that fit the page's height (ScrollLinearLayoutManager).
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "h1200dp")
public abstract class CardTestBase {

    /** The seed's card holder (user 1001). */
    static final String VIP = "13800138000";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        System.clearProperty("camera_frame");
    }

    static String newMobile() {
        return "15" + String.format("%09d", new Random().nextInt(1000000000));
    }

    static void toast(String text) {
        Phone.waitFor("toast " + text, () -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    static UserEntity.DataBean onServer(String userid) {
        return Api.getInstance().service.getUserInfo("api", "member", "get_user_info", userid).toBlocking().first().getData();
    }

    /** Opens the main screen and its 黑精卡 bar entry. */
    HeiJingKaFragment cardTab() {
        ActivityController<BlackFineActivity> c = Robolectric.buildActivity(BlackFineActivity.class).setup();
        opened.add(c);
        c.get().findViewById(R.id.bottom_layout_heijing).performClick();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof HeiJingKaFragment) {
                return (HeiJingKaFragment) f;
            }
        }
        throw new AssertionError("no 黑精卡 tab");
    }

    /** Waits until the app asks for the screen of this class. */
    static void opens(String screen) {
        Phone.waitFor(screen + " opens", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && screen.equals(i.getComponent().getClassName());
        });
    }

    /** The titles of the rows the coupon list shows. */
    static List<String> titles(HeiJingKaFragment tab) {
        RecyclerView list = tab.mViewBinding.listView;
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            View row = list.getChildAt(i);
            TextView t = row.findViewById(R.id.title_quan) != null ? row.findViewById(R.id.title_quan) : row.findViewById(R.id.title);
            out.add(t.getText().toString());
        }
        return out;
    }

    /** Waits until the list shows a row with this title, and returns it. */
    static View row(HeiJingKaFragment tab, String title) {
        Phone.waitFor("row " + title, () -> {
            Phone.passTime(20);
            return titles(tab).contains(title);
        });
        return tab.mViewBinding.listView.getChildAt(titles(tab).indexOf(title));
    }

    static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    /** Scrolls the content to its top (down) or end (up) and pulls it further, as a finger does. */
    static void pull(SwipeToLoadLayout layout, boolean down) {
        ((ScrollView) layout.findViewById(R.id.swipe_target)).scrollTo(0, down ? 0 : 100000);
        long t = SystemClock.uptimeMillis();
        float y = 300;
        float dy = down ? 1 : -1;
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, y, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 100, y + 40 * dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 20, MotionEvent.ACTION_MOVE, 100, y + 600 * dy, 0));
        layout.dispatchTouchEvent(MotionEvent.obtain(t, t + 30, MotionEvent.ACTION_UP, 100, y + 600 * dy, 0));
    }

    /** Checks the message of the dialog on screen and presses its positive button. */
    static void confirm(String message, String button) {
        Dialog d = ShadowDialog.getLatestDialog();
        assertEquals(message, text(d.getWindow().getDecorView(), R.id.dialog_message));
        Button b = d.findViewById(R.id.positive_btn);
        assertEquals(button, b.getText().toString());
        b.performClick();
    }

    /** A picture file: the QR code of the text, or a blank picture when text is null. */
    static File picture(String text) throws Exception {
        int size = 300;
        int[] pixels = new int[size * size];
        BitMatrix m = text == null ? null : new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size);
        for (int i = 0; i < pixels.length; i++) {
            pixels[i] = m != null && m.get(i % size, i / size) ? Color.BLACK : Color.WHITE;
        }
        File f = File.createTempFile("frame", ".png");
        try (FileOutputStream out = new FileOutputStream(f)) {
            Bitmap.createBitmap(pixels, size, size, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return f;
    }

    /** The scanner the screen asked for, opened. */
    static CaptureActivity scanner(Activity from) {
        return Robolectric.buildActivity(CaptureActivity.class, shadowOf(from).peekNextStartedActivityForResult().intent).setup().get();
    }

    /** Waits for the scanner to finish and hands its answer to the screen that asked for it. */
    static void answer(Activity from, CaptureActivity capture) {
        Phone.waitFor("the scanner answers", capture::isFinishing);
        Intent request = shadowOf(from).getNextStartedActivityForResult().intent;
        shadowOf(from).receiveResult(request, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());
    }

    /** The camera sees the QR code of the text; the scanner the tab asked for reads it and answers. */
    static void scan(HeiJingKaFragment tab, String code) throws Exception {
        System.setProperty("camera_frame", picture(code).getPath());
        answer(tab.getActivity(), scanner(tab.getActivity()));
    }
}
