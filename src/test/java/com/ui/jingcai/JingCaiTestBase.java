package com.ui.jingcai;

import android.app.Activity;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.Phone;
import com.base.entity.DataExtra;
import com.calnono.jydp.R;
import com.lanlaza.TRouter;
import com.model.ParamEntity;
import com.ui.blackfine.BlackFineActivity;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;
import java.util.List;

import static org.robolectric.Shadows.shadowOf;

/**
 * What the 精彩 tests share: the main screen's 精彩 tab and its article list, pulls, the article detail screen.
 * Screens are closed after each test, so their tabs stop listening to the bus.
 */
public abstract class JingCaiTestBase {

    private final List<ActivityController<?>> opened = new ArrayList<>();

    @After
    public void closeScreens() throws InterruptedException {
        // answers still on their way land here, not in the next test (the tab's presenter is shared)
        for (long end = System.currentTimeMillis() + 300; System.currentTimeMillis() < end; Thread.sleep(10)) {
            shadowOf(android.os.Looper.getMainLooper()).idle();
        }
        for (int i = opened.size() - 1; i >= 0; i--) {
            ActivityController<?> c = opened.get(i);
            if (!c.get().isDestroyed()) {
                c.pause().stop().destroy();
            }
        }
        // the chosen column is kept in a static field across screens
        JingCaiFragment.setCur_column(0);
    }

    /** Waits until the app asks for the screen of this class and returns its intent. */
    static Intent opens(String screen) {
        Phone.waitFor(screen + " opens", () -> {
            Intent i = shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity();
            return i != null && screen.equals(i.getComponent().getClassName());
        });
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    <T extends Activity> T keep(ActivityController<T> c) {
        opened.add(c);
        return c.get();
    }

    /** Opens the main screen (it starts on 精彩) and waits for the tab's article list. */
    JingCaiFragment tab() {
        BlackFineActivity main = keep(Robolectric.buildActivity(BlackFineActivity.class).setup());
        for (Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof JingCaiFragment) {
                JingCaiFragment tab = (JingCaiFragment) f;
                Phone.waitFor("the tab loads", () -> !tab.mViewBinding.swipeToLoadLayout.isRefreshing());
                return tab;
            }
        }
        throw new AssertionError("no 精彩 tab");
    }

    /** The article list under the tab's banner and columns. */
    static RecyclerView list(JingCaiFragment tab) {
        return tab.mViewBinding.swipeTarget.findViewById(R.id.jingcai_listView);
    }

    /** The titles of the article list, laid out as it stands now. */
    static List<String> titles(JingCaiFragment tab) {
        RecyclerView list = list(tab);
        List<String> out = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.getChildCount(); i++) {
                out.add(((TextView) list.getChildAt(i).findViewById(R.id.title)).getText().toString());
            }
        }
        return out;
    }

    /** Waits until the article list has this many rows. */
    static void rows(JingCaiFragment tab, int n) {
        Phone.waitFor(n + " rows", () -> {
            Phone.passTime(20);
            return titles(tab).size() == n;
        });
    }

    /** The row of the article list with this title. */
    static View row(JingCaiFragment tab, String title) {
        Phone.waitFor("row " + title, () -> titles(tab).contains(title));
        return list(tab).getChildAt(titles(tab).indexOf(title));
    }

    /** Opens an article's detail by its route, as the list does, and waits until it has loaded. */
    ChengshiDetailActivity detail(String catid, String id) {
        keep(Robolectric.buildActivity(Activity.class).setup());
        ParamEntity p = new ParamEntity();
        p.setCatid(catid);
        p.setId(id);
        TRouter.go("csdetail", new DataExtra("data", p).build());
        Intent intent = opens(ChengshiDetailActivity.class.getName());
        ChengshiDetailActivity d = keep(Robolectric.buildActivity(ChengshiDetailActivity.class, intent).setup());
        Phone.waitFor("the detail loads", () -> d.mViewBinding.jcList.getAdapter().getItemCount() > 0);
        Phone.passTime(1000);
        return d;
    }

}
