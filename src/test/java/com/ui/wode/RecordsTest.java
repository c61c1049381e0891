/*
 * Opens the fans, sales and seats lists from the 我的 tab and checks their rows, paging, refresh,
 * and empty and error views. It uses WoDeTestBase throughout: follow opens what the tab asked for,
 * rows waits for an item count and returns the visible text, and offline swaps in a service at an
 * unreachable address for the length of one step. The first test uses the card holder's data, and
 * the second uses a fresh number that has nothing recorded.
 */
package com.ui.wode;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.support.v7.widget.RecyclerView;

import com.Phone;
import com.base.BaseActivity;
import com.calnono.jydp.R;
import com.ui.wode.fensi.FenSiActivity;
import com.ui.wode.xiaoshou.XiaoShouActivity;
import com.ui.wode.xiwei.XiWeiActivity;
import com.view.recyclerefresh.SwipeToLoadLayout;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.pull;
import static com.Phone.newMobile;
import static com.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * Fans, sales and seats from the tab: paged rows of the card holder; a seat opens its event; a new user's empty
 * lists, and the error view while offline.
 */
@RunWith(RobolectricTestRunner.class)
public class RecordsTest extends WoDeTestBase {

    /**
     * The three entries looped over by the empty-list test, one per list screen.
     */
    private static final int[] ENTRIES = {R.id.me_fensi_layout, R.id.me_xiaoshou_layout, R.id.me_xiwei_layout};

    private static RecyclerView list(Activity screen) {
        return screen.findViewById(R.id.swipe_target);
    }

    /** Pulls the list down: while the refresh runs the rows shown stay in the list; waits for its end. */
    private static void refresh(BaseActivity<?, ?> screen, SwipeToLoadLayout layout, int shown) {
        // true pulls for a refresh, and the row count is checked while the refresh is still
        // running.
        pull(layout, true);
        assertEquals(shown, list(screen).getAdapter().getItemCount());
        Phone.waitFor("the refresh", () -> !layout.isRefreshing());
    }

    @Test
    public void fansSalesAndSeatsOfTheCardHolder() throws Exception {
        Phone.login(VIP);
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_fensi_layout).performClick();
        FenSiActivity fans = follow();
        // The first page holds 10 rows.
        assertTrue(rows(list(fans), 10).startsWith("强哥\n2018-05-12\n"));
        refresh(fans, fans.mViewBinding.swipeToLoadLayout, 10);
        assertTrue(rows(list(fans), 10).startsWith("强哥\n2018-05-12\n"));
        // Loading the next page offline fails, and the wait ends when loading stops; the same pull
        // online then adds the two remaining rows, 12 in all.
        offline(() -> {
            pull(fans.mViewBinding.swipeToLoadLayout, false);
            Phone.waitFor("the failed page", () -> !fans.mViewBinding.swipeToLoadLayout.isLoadingMore());
        });
        pull(fans.mViewBinding.swipeToLoadLayout, false);
        assertTrue(rows(list(fans), 12).endsWith("小李\n2018-05-01\n"));
        // A further page pull finds nothing more.
        pull(fans.mViewBinding.swipeToLoadLayout, false);
        toast("没有更多数据");

        tab.getView().findViewById(R.id.me_xiaoshou_layout).performClick();
        XiaoShouActivity sales = follow();
        assertEquals("阿峰\n2018-06-08 15:30\n小李\n2018-06-01 10:00\n", rows(list(sales), 2));
        refresh(sales, sales.mViewBinding.swipeToLoadLayout, 2);
        assertEquals("阿峰\n2018-06-08 15:30\n小李\n2018-06-01 10:00\n", rows(list(sales), 2));

        tab.getView().findViewById(R.id.me_xiwei_layout).performClick();
        XiWeiActivity seats = follow();
        View seat = row(list(seats), "滕王阁读书会");
        assertTrue(Phone.texts(seat).contains("获得席位：2位\n"));
        // The row found before this refresh is the one tapped after it.
        pull(seats.mViewBinding.swipeToLoadLayout, true);
        seat.performClick();
        // Checks the intent rather than opening the event screen: its class, id 703 and catid 20.
        Intent event = nextIntent();
        assertEquals("com.ui.chaopai.ChaoPaiDetailsActivity", event.getComponent().getClassName());
        assertEquals("703", event.getStringExtra("id"));
        assertEquals("20", event.getStringExtra("catid"));
    }

    @Test
    public void emptyListsAndTheErrorView() throws Exception {
        Phone.login(newMobile());
        WoDeFragment tab = tab();
        for (int entry : ENTRIES) {
            tab.getView().findViewById(entry).performClick();
            BaseActivity<?, ?> screen = follow();
            // An empty list shows a single row, the no-data view.
            assertTrue(rows(list(screen), 1).contains("暂无数据"));
            // Tapping the no-data view while offline reloads and fails, which gives the error
            // view; tapping that view back online reloads and brings back the no-data view.
            offline(() -> {
                screen.mNotDataView.performClick();
                Phone.waitFor("the error view", () -> Phone.texts(list(screen)).contains("加载失败，点击重试"));
            });
            screen.mErrorView.performClick();
            Phone.waitFor("the empty view again", () -> Phone.texts(list(screen)).contains("暂无数据"));
        }
    }
}
