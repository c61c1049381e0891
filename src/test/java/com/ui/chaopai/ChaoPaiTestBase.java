package com.ui.chaopai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.Phone;
import com.calnono.jydp.R;
import com.ui.blackfine.BlackFineActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;

import java.util.ArrayList;
import java.util.List;

import static com.Phone.text;
import static org.robolectric.Shadows.shadowOf;

/**
 * What the 潮拍 tests share: the main screen's 潮拍 tab, its event rows and pulls, the event detail screen.
 * Screens are closed after each test, so the tab stops listening to the bus.
 */
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public abstract class ChaoPaiTestBase {

    /** The seed's card holder (user 1001). */
    static final String VIP = "13800138000";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Waits until the app asks for the screen of this class, and takes the request. */
    static Intent opens(Class<?> screen) {
        Phone.waitFor(screen.getSimpleName() + " opens", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && screen.getName().equals(i.getComponent().getClassName());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Opens the main screen and its 潮拍 bar entry. */
    ChaoPaiFragment tab() {
        ActivityController<BlackFineActivity> c = Robolectric.buildActivity(BlackFineActivity.class).setup();
        opened.add(c);
        c.get().findViewById(R.id.bottom_layout_chaopai).performClick();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof ChaoPaiFragment) {
                return (ChaoPaiFragment) f;
            }
        }
        throw new AssertionError("no 潮拍 tab");
    }

    /** Opens the detail of an event as a tap on its row does. */
    ChaoPaiDetailsActivity detail(String id) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChaoPaiDetailsActivity.class);
        intent.putExtra("id", id);
        intent.putExtra("catid", "20");
        ActivityController<ChaoPaiDetailsActivity> c = Robolectric.buildActivity(ChaoPaiDetailsActivity.class, intent).setup();
        opened.add(c);
        ChaoPaiDetailsActivity d = c.get();
        Phone.waitFor("the event", () -> d.mViewBinding.title.length() > 0);
        return d;
    }

    /** Draws the screen once, as the display does each frame (an animated scroll moves on when drawn). */
    static void frame(Activity screen) {
        View v = screen.getWindow().getDecorView();
        v.draw(new Canvas(Bitmap.createBitmap(v.getWidth(), v.getHeight(), Bitmap.Config.ARGB_8888)));
    }

    /** The rows the tab's event list shows. */
    static List<View> rows(ChaoPaiFragment tab) {
        RecyclerView list = tab.mViewBinding.chaopaiListView;
        List<View> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    static List<String> titles(ChaoPaiFragment tab) {
        List<String> out = new ArrayList<>();
        for (View row : rows(tab)) {
            out.add(text(row, R.id.title));
        }
        return out;
    }

    /** Waits until the list shows this many rows. */
    static void showsRows(ChaoPaiFragment tab, int n) {
        Phone.waitFor(n + " rows", () -> {
            Phone.passTime(20);
            return titles(tab).size() == n;
        });
    }

}
