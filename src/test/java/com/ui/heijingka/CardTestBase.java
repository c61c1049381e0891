package com.ui.heijingka;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Phone;
import com.api.Api;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.ui.blackfine.BlackFineActivity;
import com.view.zxing.app.CaptureActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static com.Phone.qrPicture;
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

    /** The main screen opened last is left for a moment and comes back to the front. */
    void comeBack() {
        opened.get(opened.size() - 1).pause().resume();
    }

    /** Waits until the list shows the free coupons' first page. */
    static void firstPage(HeiJingKaFragment tab) {
        Phone.waitFor("the first page", () -> {
            Phone.passTime(20);
            return titles(tab).size() == 5 && titles(tab).contains("滕王阁茶楼双人茶点");
        });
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
        System.setProperty("camera_frame", qrPicture(code).getPath());
        answer(tab.getActivity(), scanner(tab.getActivity()));
    }
}
