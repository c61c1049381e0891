/*
 * Drives the 潮拍 tab of the main screen under Robolectric and checks what its list and banner show
 * and which screens they open. Each test gets a fresh tab from tab() and waits with showsRows
 * until the event list settles. It then acts through pulls, the city picker or taps, and checks
 * the rows by title. opens takes each started request in turn, so a later check sees only what
 * came after it.
 */
package com.ui.chaopai;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.ImageView;

import com.Phone;
import com.calnono.jydp.R;
import com.ui.heijingka.Chengshi_QieHuanActivity;
import com.ui.jingcai.ShowLunBoActivity;
import com.ui.jingxuan.SearchActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.text.SimpleDateFormat;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;

import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 潮拍 tab: banner and events, pulls, city switching, taps; the last page and taps after a load more.
 * A tall screen shows the whole list.
 */
@Config(qualifiers = "w360dp-h2400dp")
@RunWith(RobolectricTestRunner.class)
public class ChaoPaiTabTest extends ChaoPaiTestBase {

    /**
     * The indicator's second child holds one dot per banner page, so its child count tells how
     * many banner entries have loaded: two pages leave two dots.
     */
    private static void banner(ChaoPaiFragment tab, int pages) {
        ViewGroup dots = (ViewGroup) tab.mViewBinding.indicateView.getChildAt(1);
        Phone.waitFor("the banner", () -> dots.getChildCount() == pages);
    }

    /** Taps the city label, then the city in the picker's grid; returns once the picker has closed. */
    private void pick(ChaoPaiFragment tab, String city) {
        tab.mViewBinding.titleLayout.placeQiehuan.performClick();
        // Robolectric does not start the requested screen itself, so the picker is built from the
        // intent the tab started for a result.
        Chengshi_QieHuanActivity picker = Robolectric.buildActivity(Chengshi_QieHuanActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        GridView grid = picker.findViewById(R.id.city_list);
        // Time moves on by 20 at each check so the picker's city load can finish; the grid is
        // expected to hold three cities.
        Phone.waitFor("the cities", () -> {
            Phone.passTime(20);
            return grid.getChildCount() == 3;
        });
        // Each cell's city_name is compared with the wanted city, and the match is clicked with
        // its index as both position and id. With no match nothing is clicked, and the wait for
        // the picker to close fails.
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (city.equals(text(grid.getChildAt(i), R.id.city_name))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        Phone.waitFor("the picker closes", picker::isFinishing);
    }

    /**
     * The first page holds five events and the banner two pages. A pull up appends the next two
     * events, and a pull down reloads the first page.
     */
    @Test
    public void tabShowsBannerAndEventsAndPulls() {
        ChaoPaiFragment tab = tab();
        showsRows(tab, 5);
        banner(tab, 2);
        assertEquals(Arrays.asList("秋水广场音乐节", "亲子烘焙课", "滕王阁读书会", "赣江夜跑", "红酒品鉴会"), titles(tab));
        View first = rows(tab).get(0);
        // The expected time is formatted in the JVM's default zone with the row's pattern, so the
        // check holds in whatever zone the tests run.
        String time = new SimpleDateFormat("yyyy-MM-dd HH:mm").format(new Date(2051222400000L));
        assertEquals("时间：" + time, text(first, R.id.time));
        assertEquals("地点：红谷滩新区秋水广场", text(first, R.id.place));
        assertEquals("活动进行中", text(first, R.id.zhuangtai));
        // Rows 0 and 2 carry different states, so both status texts are covered.
        assertEquals("活动已结束", text(rows(tab).get(2), R.id.zhuangtai));
        Phone.waitFor("the event's picture", () -> ((ImageView) first.findViewById(R.id.image)).getDrawable() != null);

        // false pulls for more: the rows go from five to seven, and the last two come from the
        // second page.
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        showsRows(tab, 7);
        assertEquals(Arrays.asList("摄影外拍", "瓷器手作"), titles(tab).subList(5, 7));

        pull(tab.mViewBinding.swipeToLoadLayout, true);
        showsRows(tab, 5);
        assertEquals("秋水广场音乐节", titles(tab).get(0));
    }

    /**
     * 九江 has no events, so the coming-soon toast shows and the list empties. Switching on to 赣州
     * reloads with its single event and a one-page banner, so the empty state does not stick.
     */
    @Test
    public void switchingCityReloadsAndAnEmptyCityIsComingSoon() {
        ChaoPaiFragment tab = tab();
        showsRows(tab, 5);
        pick(tab, "九江");
        toast("该城市功能即将上线，敬请期待");
        showsRows(tab, 0);

        pick(tab, "赣州");
        showsRows(tab, 1);
        assertEquals(Collections.singletonList("赣州古城墙徒步"), titles(tab));
        banner(tab, 1);
    }

    /**
     * Each tap starts its own screen. The banner opens its page with title and uri extras, the
     * second row opens its event with id and catid, and the search button opens search.
     */
    @Test
    public void bannerEventAndSearchOpenTheirScreens() {
        ChaoPaiFragment tab = tab();
        showsRows(tab, 5);
        banner(tab, 2);
        Phone.tap(tab.mViewBinding.indicateView);
        Intent page = opens(ShowLunBoActivity.class);
        assertEquals("潮拍音乐节", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("uri").endsWith("/?chaopai_banner=1"));

        rows(tab).get(1).performClick();
        Intent event = opens(ChaoPaiDetailsActivity.class);
        assertEquals("702", event.getStringExtra("id"));
        assertEquals("20", event.getStringExtra("catid"));

        tab.mViewBinding.titleLayout.searchBtn.performClick();
        opens(SearchActivity.class);
    }

    /**
     * A second load more brings the end-of-data toast and leaves seven rows. Row 5, the first of
     * the second page, opens 706 while row 1 still opens 702, so appended rows keep to their own
     * events.
     */
    @Test
    public void lastPageEndsPagingAndRowsOpenTheirOwnEventAfterALoadMore() {
        ChaoPaiFragment tab = tab();
        showsRows(tab, 5);
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        showsRows(tab, 7);
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        toast("没有更多数据");
        assertEquals(7, titles(tab).size());

        rows(tab).get(5).performClick();
        assertEquals("706", opens(ChaoPaiDetailsActivity.class).getStringExtra("id"));
        rows(tab).get(1).performClick();
        assertEquals("702", opens(ChaoPaiDetailsActivity.class).getStringExtra("id"));
    }

    /**
     * The tap comes right after a refresh pull has started; the row still opens event 702.
     */
    @Test
    public void aRowTappedWhileTheListRefreshesOpensItsEvent() {
        ChaoPaiFragment tab = tab();
        showsRows(tab, 5);
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        rows(tab).get(1).performClick();
        assertEquals("702", opens(ChaoPaiDetailsActivity.class).getStringExtra("id"));
    }
}
