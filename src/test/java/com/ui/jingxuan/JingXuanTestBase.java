package com.ui.jingxuan;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Phone;
import com.calnono.jydp.R;
import com.ui.blackfine.BlackFineActivity;

import org.junit.After;
import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the 精选 tests share: the main screen's 精选 tab, its list rows, pulls, dialogs and the screens it opens.
 * A tall screen shows whole lists. Screens are closed after each test, so the tab stops listening to the bus.
 */
@Config(qualifiers = "w360dp-h4000dp")
public abstract class JingXuanTestBase {

    /** The seed's card holder (user 1001). */
    static final String VIP = "13800138000";

    private final List<ActivityController<?>> opened = new ArrayList<>();

    /** The app starts afresh: on the first column. */
    @Before
    public void firstColumn() {
        JingXuanFragment.setCur_column(0);
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> c : opened) {
            c.pause().stop().destroy();
        }
        opened.clear();
    }

    /** Opens the main screen and its 精选 bar entry. */
    JingXuanFragment tab() {
        ActivityController<BlackFineActivity> c = Robolectric.buildActivity(BlackFineActivity.class).setup();
        opened.add(c);
        c.get().findViewById(R.id.bottom_layout2).performClick();
        for (Fragment f : c.get().getSupportFragmentManager().getFragments()) {
            if (f instanceof JingXuanFragment) {
                return (JingXuanFragment) f;
            }
        }
        throw new AssertionError("no 精选 tab");
    }

    /** Opens the screen the app asked for last and closes it after the test. */
    <T extends Activity> T follow() {
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        try {
            @SuppressWarnings("unchecked")
            Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
            ActivityController<T> c = Robolectric.buildActivity(screen, intent).setup();
            opened.add(c);
            return c.get();
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Waits until the app asks for the screen of this class. */
    static void opens(String screen) {
        Phone.waitFor(screen + " opens", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && screen.equals(i.getComponent().getClassName());
        });
    }

    /** The rows of a list, as views. */
    static List<View> rows(RecyclerView list) {
        List<View> out = new ArrayList<>();
        for (int i = 0; list != null && i < list.getChildCount(); i++) {
            out.add(list.getChildAt(i));
        }
        return out;
    }

    /** The titles the tab's article list shows (shops or goods). */
    static List<String> titles(JingXuanFragment tab) {
        List<String> out = new ArrayList<>();
        for (View row : rows(tab.getView().findViewById(R.id.jingcai_listView))) {
            View t = row.findViewById(R.id.title_shangjia) != null ? row.findViewById(R.id.title_shangjia) : row.findViewById(R.id.title_haowu);
            out.add(((TextView) t).getText().toString());
        }
        return out;
    }

    /** Waits until the tab's list shows a row with this title, and returns the row. */
    static View row(JingXuanFragment tab, String title) {
        Phone.waitFor("row " + title, () -> {
            Phone.passTime(20);
            return titles(tab).contains(title);
        });
        RecyclerView list = tab.getView().findViewById(R.id.jingcai_listView);
        return list.getChildAt(titles(tab).indexOf(title));
    }

}
