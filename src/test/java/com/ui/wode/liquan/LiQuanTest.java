/*
 * Checks the coupon list and redeeming a coupon by scanning a shop code. The seed VIP first claims
 * the car-wash coupon through the API so the list has a usable row; a helper finds a titled row,
 * loading up to two more pages. The test then refreshes while opening a shop, tries a malformed
 * code, a redemption while offline and a real one, checking that the held count drops by one only
 * for the last, and that a used and an expired coupon both show the tag and no button.
 */
package com.ui.wode.liquan;

import android.view.View;

import com.Phone;
import com.api.Api;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.ui.wode.WoDeFragment;
import com.ui.wode.WoDeTestBase;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.pull;
import static com.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * My coupons from the tab (the card holder claims 洗车一次 first): usable, used and expired rows; using one scans the
 * shop's code and redeems it; a row opens its shop, a used one nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class LiQuanTest extends WoDeTestBase {

    /** The first row of the coupon, loading further pages until it shows. */
    private static View coupon(LiQuanActivity screen, String title) {
        // page counts the tries: a miss on try 1 or 2 loads one more page, and a miss on try 3
        // rethrows, so at most two pages are loaded.
        for (int page = 1; ; page++) {
            try {
                // row reports a missing row with an AssertionError, which is caught to load more.
                return row(screen.mViewBinding.liquanRecycle, title);
            } catch (AssertionError notYet) {
                if (page == 3) {
                    throw notYet;
                }
                pull(screen.mViewBinding.swipeToLoadLayout, false);
            }
        }
    }

    @Test
    public void couponStatesAndUsingOne() throws Exception {
        // Claiming before login means the coupon count stored at login already includes this
        // coupon.
        assertEquals("success", Api.getInstance().service.lingQuan("api", "coupon", "receive_coupon", "1001", "106")
                .toBlocking().first().getErrmsg());
        Phone.login(VIP);
        int held = Integer.parseInt(SpUtil.getUser().getData().getCoupon());
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_liquan_layout).performClick();
        LiQuanActivity coupons = follow();

        View usable = coupon(coupons, "洗车一次");
        assertEquals("¥35", ((android.widget.TextView) usable.findViewById(R.id.price)).getText().toString());
        assertTrue(shown(usable.findViewById(R.id.btn_layout)));
        assertFalse(shown(usable.findViewById(R.id.tag)));
        // A refresh is started before the tap, to check that a row still opens its shop while the
        // list refreshes.
        pull(coupons.mViewBinding.swipeToLoadLayout, true);
        usable.performClick();
        assertEquals("com.ui.jingxuan.ShangjiaDetailActivity", nextScreen());
        Phone.waitFor("the refresh", () -> !coupons.mViewBinding.swipeToLoadLayout.isRefreshing());
        // The row is looked up again because the refresh may rebind the list's views.
        usable = coupon(coupons, "洗车一次");

        usable.findViewById(R.id.shiyong).performClick();
        scan(coupons, "jydp_shop_1");
        // A code without the expected parts is refused before any redemption.
        toast("请放入正确的二维码");
        usable.findViewById(R.id.shiyong).performClick();
        // The failed redemption leaves the server's count unchanged, as checked right after.
        offline(() -> {
            scan(coupons, "jydp_shop_1_4_403");
            toast("使用礼券失败哦~");
        });
        assertEquals(String.valueOf(held), onServer("1001").getCoupon());
        usable.findViewById(R.id.shiyong).performClick();
        scan(coupons, "jydp_shop_1_4_403");
        opens("com.ui.heijingka.ShiYongXiangQActivity");
        // Takes the detail screen off the queue so later nextScreen checks see only new starts.
        nextScreen();
        assertEquals(String.valueOf(held - 1), SpUtil.getUser().getData().getCoupon());
        assertEquals(String.valueOf(held - 1), onServer("1001").getCoupon());
        pull(coupons.mViewBinding.swipeToLoadLayout, false);
        Phone.waitFor("the load-more", () -> !coupons.mViewBinding.swipeToLoadLayout.isLoadingMore());
        backTo(coupons);
        int firstPage = Api.getInstance().service.getMyLiQuan("api", "myrecord", "my_coupons", "1001", "1")
                .toBlocking().first().getData().size();
        // Waits until the list holds exactly one first page as served, so the load-more and the
        // return leave no duplicate rows.
        Phone.waitFor("the first page, once", () -> coupons.mViewBinding.liquanRecycle.getAdapter().getItemCount() == firstPage);

        tab.getView().findViewById(R.id.me_liquan_layout).performClick();
        LiQuanActivity again = follow();
        View used = coupon(again, "洗车一次");
        assertTrue(shown(used.findViewById(R.id.tag)));
        assertFalse(shown(used.findViewById(R.id.btn_layout)));
        used.performClick();
        // A used coupon's row starts nothing.
        assertNull(nextScreen());

        View expired = coupon(again, "赣菜馆招牌瓦罐汤");
        assertTrue(shown(expired.findViewById(R.id.tag)));
        assertFalse(shown(expired.findViewById(R.id.btn_layout)));
    }
}
