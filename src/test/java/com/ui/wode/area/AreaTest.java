/*
 * Checks both ways the area of personal info is set, and that each stores the same text locally
 * and on the server. First the located city, shown once location resolves, is tapped and saved as
 * province plus city; then a province, a city and a district are picked through the child screens,
 * and their names are saved joined by spaces.
 */
package com.ui.wode.area;

import com.Phone;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.ui.wode.WoDeTestBase;
import com.ui.wode.personinfo.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.newMobile;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The area of personal info: the located city searched to its area, or an area picked through its child levels.
 */
@RunWith(RobolectricTestRunner.class)
public class AreaTest extends WoDeTestBase {

    /**
     * Opens personal info for the stored user and taps its area row, returning the area screen
     * follow() yields.
     */
    private AreaActivity areaScreen() {
        PersonInfoActivity info = open(PersonInfoActivity.class);
        info.findViewById(R.id.area_layout).performClick();
        return follow();
    }

    @Test
    public void locatedCityOrChildLevels() {
        String userid = Phone.login(newMobile()).getData().getUserid();
        AreaActivity area = areaScreen();
        Phone.waitFor("the located city", () -> "南昌市".equals(area.mViewBinding.gpsAddr.getText().toString()));
        // Called only to check that the province list is already shown; the tap goes to the
        // located city.
        row(area.mViewBinding.areaRecycle, "江西省");
        area.mViewBinding.gpsAddr.performClick();
        Phone.waitFor("the area is stored", area::isFinishing);
        assertEquals("江西省 南昌市", SpUtil.getUser().getData().getAreaname());
        assertEquals("江西省 南昌市", onServer(userid).getAreaname());

        AreaActivity top = areaScreen();
        row(top.mViewBinding.areaRecycle, "广东省").performClick();
        AreaChildActivity cities = follow();
        row(cities.mViewBinding.areaRecycle, "广州市").performClick();
        // Picking a city closes the city list at once and opens a fresh child screen for its
        // districts.
        assertTrue(cities.isFinishing());
        AreaChildActivity districts = follow();
        row(districts.mViewBinding.areaRecycle, "越秀区");
        row(districts.mViewBinding.areaRecycle, "天河区").performClick();
        Phone.waitFor("the district is stored", districts::isFinishing);
        backTo(top);
        // The top area screen finishes as well, so the whole pick ends back on personal info.
        assertTrue(top.isFinishing());
        assertEquals("广东省 广州市 天河区", SpUtil.getUser().getData().getAreaname());
        assertEquals("广东省 广州市 天河区", onServer(userid).getAreaname());
    }
}
