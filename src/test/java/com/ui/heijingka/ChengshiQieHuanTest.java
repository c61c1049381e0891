/*
 * Checks the city picker reached from the 黑精卡 tab's city label, and what a pick changes. pick
 * builds the picker from the tab's request, selects a city by its shown name and waits for the
 * picker to close. The tests then check the stored site, the app's city name and the reloaded
 * coupon list.
 */
package com.ui.heijingka;

import android.widget.GridView;

import com.App;
import com.C;
import com.Phone;
import com.base.util.SpUtil;
import com.calnono.jydp.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.Collections;

import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

/**
 * The city picker opened from the 黑精卡 tab's city label, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class ChengshiQieHuanTest extends CardTestBase {

    /** Taps the city label, then the city in the picker's grid; returns once the picker has closed. */
    private static void pick(HeiJingKaFragment tab, String city) {
        tab.mViewBinding.titleLayout.placeQiehuan.performClick();
        Chengshi_QieHuanActivity picker = Robolectric.buildActivity(Chengshi_QieHuanActivity.class,
                shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent).setup().get();
        // Before anything is picked, the picker shows App.cityName as the current city.
        assertEquals(App.cityName, text(picker.getWindow().getDecorView(), R.id.cur_city));
        GridView grid = picker.findViewById(R.id.city_list);
        Phone.waitFor("the cities", () -> {
            Phone.passTime(20);
            // Three cities are expected; time moves on by 20 at each check so the list can load.
            return grid.getChildCount() == 3;
        });
        for (int i = 0; i < grid.getChildCount(); i++) {
            if (city.equals(text(grid.getChildAt(i), R.id.city_name))) {
                grid.performItemClick(grid.getChildAt(i), i, i);
            }
        }
        Phone.waitFor("the picker closes", picker::isFinishing);
    }

    @Test
    public void pickACity() {
        HeiJingKaFragment tab = cardTab();
        row(tab, "滕王阁茶楼双人茶点");
        pick(tab, "九江");
        // Picking 九江 sets site id "2" both in C.SITEID and in SpUtil, and sets the name both in
        // SpUtil and in App.cityName.
        assertEquals("2", C.SITEID);
        assertEquals("2", SpUtil.getZhandian());
        assertEquals("九江", SpUtil.getZhandian_name());
        assertEquals("九江", App.cityName);
        row(tab, "浔阳楼茶点");
        assertEquals(Collections.singletonList("浔阳楼茶点"), titles(tab));
    }

    @Test
    public void switchingCityReloadsTheTab() {
        HeiJingKaFragment tab = cardTab();
        row(tab, "滕王阁茶楼双人茶点");
        pick(tab, "赣州");
        // 赣州 has no content, so the coming-soon toast shows and the list empties.
        toast("该城市功能即将上线，敬请期待");
        assertEquals(Collections.emptyList(), titles(tab));

        // The 50% list is chosen before switching back to 南昌. After the reload the list still
        // shows the 50% coupons, so the choice survives a city change.
        tab.mViewBinding.wuzheBtn.performClick();
        pick(tab, "南昌");
        row(tab, "赣菜馆周末五折");
        assertEquals(Arrays.asList("滕王阁茶楼五折", "赣菜馆周末五折"), titles(tab));
    }
}
