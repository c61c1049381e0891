/*
 * Checks the 黑精卡 tab for a card holder, a plain user and no user: the card page, its free and 50%
 * coupon lists, claiming and using coupons, the scanner, and the privileges and invite pages.
 * Tests reach rows by title through row, which waits for them, and use pull to load more or
 * refresh. Each use is confirmed in a dialog, and scan hands a QR code to the scanner the tab
 * asked for. Failure toasts are checked inside offline blocks, and a recording proxy is passed to
 * withService to count requests.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Message;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;

import com.C;
import com.Phone;
import com.api.Api;
import com.api.ApiService;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.FragmentHeijingkaVipBinding;
import com.lanlaza.TRouter;
import com.model.MianFeiQuan;
import com.view.zxing.app.CaptureActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.pull;
import static com.Phone.confirm;
import static com.Phone.qrPicture;
import static com.ui.wode.WoDeTestBase.offline;
import static com.ui.wode.WoDeTestBase.withService;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 黑精卡 tab against the stand-in server: the card page, its coupons (claim, use with the scanner),
 * the privileges and invite pages.
 */
@RunWith(RobolectricTestRunner.class)
public class HeiJingKaTest extends CardTestBase {

    /**
     * The shop detail screen is named by its class name, the same form nextScreen gives back; null
     * from nextScreen is checked where no screen should open.
     */
    private static final String DETAIL = "com.ui.jingxuan.ShangjiaDetailActivity";

    /**
     * The card holder sees the card page rather than the buy page, and the card number is split
     * over two views.
     */
    @Test
    public void cardPageOfAVipWithCouponListsAndTip() {
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        FragmentHeijingkaVipBinding b = tab.mViewBinding;
        assertEquals(View.VISIBLE, b.vipPage.getVisibility());
        assertEquals(View.GONE, b.noVipPage.getVisibility());
        assertEquals("HJ20", b.cardNumStart.getText().toString());
        assertEquals("180001", b.carcNumEnd.getText().toString());
        assertEquals("黑精会员", b.nickName.getText().toString());

        View row = row(tab, "滕王阁茶楼双人茶点");
        assertEquals("¥88", text(row, R.id.price));
        // Free coupons come five to a page. One pull up adds the sixth and last, and another
        // brings the end-of-data toast.
        assertEquals(5, titles(tab).size());
        pull(b.swipeToLoadLayout, false);
        row(tab, "洗车一次");
        assertEquals(6, titles(tab).size());
        pull(b.swipeToLoadLayout, false);
        toast("没有更多数据");

        b.wuzheBtn.performClick();
        row(tab, "滕王阁茶楼五折");
        assertEquals(Arrays.asList("滕王阁茶楼五折", "赣菜馆周末五折"), titles(tab));
        assertEquals("周一至周五可用", text(row(tab, "滕王阁茶楼五折"), R.id.shiyongshijian));
        b.mianfeiBtn.performClick();
        row(tab, "洗车一次");
        pull(b.swipeToLoadLayout, true);
        // A refresh counts as done only when the layout has stopped refreshing and the list is
        // back to five rows.
        Phone.waitFor("refreshed", () -> !b.swipeToLoadLayout.isRefreshing() && titles(tab).size() == 5);

        // A tap hides the tip, and a tab from a fresh main screen shows it hidden too, so the
        // dismissal outlives this tab.
        assertEquals(View.VISIBLE, b.tishikuang.getVisibility());
        b.tishikuang.performClick();
        assertEquals(View.GONE, b.tishikuang.getVisibility());
        assertEquals(View.GONE, cardTab().mViewBinding.tishikuang.getVisibility());
    }

    @Test
    public void comingBackShowsTheFreeCouponsFromTheirFirstPage() throws Exception {
        // the tab asks for its free coupons once when it first shows
        ApiService real = Api.getInstance().service;
        // Every call is forwarded to the real service, and each coupon-list request records its
        // fifth argument, the coupon type. coupons passes its type in the same place, and "2" is
        // the type that MianFeiQuanAdapter is given below.
        List<Object> asked = new ArrayList<>();
        List<HeiJingKaFragment> shown = new ArrayList<>();
        withService((ApiService) Proxy.newProxyInstance(ApiService.class.getClassLoader(), new Class<?>[]{ApiService.class}, (proxy, method, args) -> {
            if (method.getName().equals("getQuanList")) {
                asked.add(args[4]);
            }
            return method.invoke(real, args);
        }), () -> shown.add(cardTab()));
        // Exactly one coupon-list request was made while the tab was first shown, and it asked for
        // type "2".
        assertEquals(Arrays.asList("2"), asked);
        HeiJingKaFragment tab = shown.get(0);
        FragmentHeijingkaVipBinding b = tab.mViewBinding;
        row(tab, "滕王阁茶楼双人茶点");
        pull(b.swipeToLoadLayout, false);
        row(tab, "洗车一次");
        // After a load more, leaving the screen and coming back shows the free coupons' first page
        // again.
        comeBack();
        firstPage(tab);

        b.wuzheBtn.performClick();
        row(tab, "滕王阁茶楼五折");
        // The same happens while the 50% list is showing, and the 50% button afterwards still
        // reloads its two coupons.
        comeBack();
        firstPage(tab);
        b.wuzheBtn.performClick();
        Phone.waitFor("the 50% coupons", () -> {
            Phone.passTime(20);
            return titles(tab).equals(Arrays.asList("滕王阁茶楼五折", "赣菜馆周末五折"));
        });
    }

    @Test
    public void aRowTappedWhileTheListRefreshesOpensItsShop() {
        HeiJingKaFragment tab = cardTab();
        View first = row(tab, "滕王阁茶楼双人茶点");
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        first.performClick();
        assertEquals(DETAIL, Phone.nextScreen());

        // DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday, so minus one gives 1 to 5 for
        // Monday to Friday. A Saturday gives 6, which "12345" does not contain.
        boolean weekday = "12345".contains(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1));
        tab.mViewBinding.wuzheBtn.performClick();
        View fifty = row(tab, "滕王阁茶楼五折");
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        fifty.performClick();
        // A 50% coupon opens its shop only on its own days, so on a weekend this row opens nothing
        // and null is expected.
        assertEquals(weekday ? DETAIL : null, Phone.nextScreen());
    }

    /**
     * The adapters are built directly on the server's lists, and a later position's view is made
     * after the tapped one. The tapped use button must still scan for its own coupon, which the
     * static couponId shows.
     */
    @Test
    public void eachUseButtonScansForItsOwnCoupon() throws Exception {
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        row(tab, "滕王阁茶楼双人茶点");
        List<MianFeiQuan.DataBean> fifty = coupons("1");
        WuzheAdapter wuzhe = new WuzheAdapter(tab.getActivity(), tab, fifty);
        View first = wuzhe.getView(0, null, null);
        wuzhe.getView(1, null, null);
        first.findViewById(R.id.shiyong).performClick();
        assertEquals(fifty.get(0).getCouponid(), HeiJingKaFragment.couponId);

        List<MianFeiQuan.DataBean> free = coupons("2");
        MianFeiQuanAdapter mianfei = new MianFeiQuanAdapter(tab.getActivity(), tab, free);
        View second = mianfei.getView(1, null, null);
        mianfei.getView(2, null, null);
        second.findViewById(R.id.shiyong).performClick();
        assertEquals(free.get(1).getCouponid(), HeiJingKaFragment.couponId);
        // With no server, claiming from the same row shows the failure toast.
        offline(() -> {
            second.findViewById(R.id.lingqu).performClick();
            toast("领取失败");
        });
    }

    /**
     * Asks for the current site's coupons of the given type, page "1", and blocks for the data of
     * the first answer.
     */
    private static List<MianFeiQuan.DataBean> coupons(String type) {
        return Api.getInstance().service.getQuanList("api", "coupon", "get_coupon_list", C.SITEID, type, "1")
                .toBlocking().first().getData();
    }

    @Test
    public void claimAFreeCoupon() {
        int before = Integer.parseInt(Phone.login(VIP).getData().getCoupon());
        String[] posted = new String[1];
        // The listener keeps the message object sent on bus event 6. The finally block removes it
        // so it does not stay on the shared bus for later tests.
        Event mine = (Message m) -> posted[0] = (String) m.obj;
        OkBus.getInstance().register(6, mine, -1);
        try {
            HeiJingKaFragment tab = cardTab();
            // The remaining count is read by dropping the non-digits: "剩余12张" gives 12, and after
            // the claim and a refresh 11 is expected.
            int left = Integer.parseInt(text(row(tab, "秋水广场咖啡"), R.id.lest).replaceAll("\\D", ""));
            row(tab, "秋水广场咖啡").findViewById(R.id.lingqu).performClick();
            toast("领取成功，请到我的礼券中查看");
            // The claimed count rises by one in the stored user, in the bus message and on the
            // server for user 1001.
            String now = String.valueOf(before + 1);
            assertEquals(now, SpUtil.getUser().getData().getCoupon());
            assertEquals("我的 hears the stored count", now, posted[0]);
            assertEquals(now, onServer("1001").getCoupon());
            pull(tab.mViewBinding.swipeToLoadLayout, true);
            Phone.waitFor("one fewer left", () -> text(row(tab, "秋水广场咖啡"), R.id.lest).equals("剩余" + (left - 1) + "张"));
        } finally {
            OkBus.getInstance().unRegister(6, mine);
        }
    }

    @Test
    public void useAFreeCouponByScanningTheShopCode() throws Exception {
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        row(tab, "滕王阁茶楼双人茶点").findViewById(R.id.lingqu).performClick();
        toast("领取成功，请到我的礼券中查看");
        // The server count is read after the claim so the use can be shown to take exactly one off
        // it.
        int held = Integer.parseInt(onServer("1001").getCoupon());

        row(tab, "滕王阁茶楼双人茶点").findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        // The code names the coupon's own shop, so the use goes through and the result screen
        // shows the coupon's title, price and operation time.
        scan(tab, "jydp_shop_1_3_301");
        opens(ShiYongXiangQActivity.class.getName());
        View shown = Phone.<ShiYongXiangQActivity>follow().getWindow().getDecorView();
        assertEquals("非常感谢您对精英点评的认可，请把该界面展示给商户，进行费用结算", text(shown, R.id.content_xq));
        assertEquals("滕王阁茶楼双人茶点", text(shown, R.id.title_xq));
        assertEquals("¥88", text(shown, R.id.price));
        assertTrue(text(shown, R.id.time).matches("操作时间：\\d{4}-\\d\\d-\\d\\d \\d\\d:\\d\\d"));
        Phone.waitFor("the coupon's picture", () -> ((ImageView) shown.findViewById(R.id.image)).getDrawable() != null);
        assertEquals(String.valueOf(held - 1), onServer("1001").getCoupon());
    }

    @Test
    public void scannerReadsAShopCodeOrAPhoto() throws Exception {
        HeiJingKaFragment tab = cardTab();
        tab.mViewBinding.titleLayout.saoma.performClick();
        scan(tab, "jydp_shop_1_3_301");
        assertEquals(DETAIL, Phone.nextScreen());

        tab.mViewBinding.titleLayout.saoma.performClick();
        CaptureActivity capture = scanner(tab.getActivity());
        capture.findViewById(R.id.capture_photo).performClick();
        Intent pick = shadowOf(capture).getNextStartedActivityForResult().intent;
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picture made from null holds no QR code, so the scanner's answer gives the no-code
        // toast.
        shadowOf(capture).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture(null))));
        answer(tab.getActivity(), capture);
        toast("图片中未发现二维码");
    }

    /**
     * Logged out, claim and use both lead to login. A user without the card sees the no-card page,
     * and both buttons ask to buy it and open BuyHeiJingActivity. For the card holder, a sold-out
     * coupon and a claim with no server each give their own toast.
     */
    @Test
    public void claimAndUseNeedACardHolder() throws Exception {
        HeiJingKaFragment tab = cardTab();
        row(tab, "秋水广场咖啡").findViewById(R.id.lingqu).performClick();
        assertEquals("logged out: login", "com.ui.login.LoginActivity", Phone.nextScreen());
        row(tab, "秋水广场咖啡").findViewById(R.id.shiyong).performClick();
        assertEquals("com.ui.login.LoginActivity", Phone.nextScreen());

        Phone.login(newMobile());
        tab = cardTab();
        assertEquals(View.VISIBLE, tab.mViewBinding.noVipPage.getVisibility());
        assertEquals(View.GONE, tab.mViewBinding.vipPage.getVisibility());
        row(tab, "秋水广场咖啡").findViewById(R.id.lingqu).performClick();
        confirm("购买黑精卡，成为黑精会员", "成为黑精用户");
        assertEquals(BuyHeiJingActivity.class.getName(), Phone.nextScreen());
        row(tab, "秋水广场咖啡").findViewById(R.id.shiyong).performClick();
        confirm("购买黑精卡，成为黑精会员", "成为黑精用户");
        assertEquals(BuyHeiJingActivity.class.getName(), Phone.nextScreen());

        Phone.login(VIP);
        tab = cardTab();
        row(tab, "赣菜馆招牌瓦罐汤").findViewById(R.id.lingqu).performClick();
        toast("领取失败：礼券已领完");
        View free = row(tab, "秋水广场咖啡");
        offline(() -> {
            free.findViewById(R.id.lingqu).performClick();
            toast("领取失败");
        });
    }

    @Test
    public void fiftyPercentCouponsOnTheirWeekdaysOnly() throws Exception {
        // Uses the same weekday rule as above to pick today's coupon and the other one.
        boolean weekday = "12345".contains(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_WEEK) - 1));
        String today = weekday ? "滕王阁茶楼五折" : "赣菜馆周末五折";
        String notToday = weekday ? "赣菜馆周末五折" : "滕王阁茶楼五折";
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        row(tab, "滕王阁茶楼双人茶点");
        tab.mViewBinding.wuzheBtn.performClick();
        row(tab, notToday).findViewById(R.id.shiyong).performClick();
        // The coupon not valid today refuses the use, and its row opens no screen.
        toast("今日不可用");
        row(tab, notToday).performClick();
        assertEquals(null, Phone.nextScreen());
        row(tab, today).performClick();
        assertEquals(DETAIL, Phone.nextScreen());

        row(tab, today).findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        // Each 50% coupon belongs to its own shop, so the code names shop 301 on weekdays and 302
        // at weekends.
        scan(tab, "jydp_shop_1_3_" + (weekday ? "301" : "302"));
        opens(ShiYongXiangQActivity.class.getName());
        View shown = Phone.<ShiYongXiangQActivity>follow().getWindow().getDecorView();
        assertEquals("您使用的是" + today + "的五折优惠，请把该界面展示给商户，进行费用结算", text(shown, R.id.content_xq));
    }

    /**
     * Each wrong case gives its own toast: a code that is not a shop code, a shop the coupon does
     * not belong to, a coupon not yet claimed, and a use with no server.
     */
    @Test
    public void scanCodesRightAndWrong() throws Exception {
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        row(tab, "秋水广场咖啡").findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        scan(tab, "http://example.com/hello");
        toast("请放入正确的二维码");

        row(tab, "秋水广场咖啡").findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        scan(tab, "jydp_shop_1_3_301");
        toast("该礼券不能在此商家使用");

        row(tab, "红谷滩健身体验").findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        scan(tab, "jydp_shop_1_4_402");
        toast("请先领取该礼券");

        row(tab, "秋水广场咖啡").findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        offline(() -> {
            scan(tab, "jydp_shop_1_3_301");
            toast("使用失败");
        });
    }

    @Test
    public void privilegesPage() {
        HeiJingKaFragment tab = cardTab();
        tab.mViewBinding.heijingTequan.performClick();
        TeQuanActivity page = Phone.follow();
        // The title comes from the server, so the check waits for it; the content is loaded into
        // the WebView as data with a base URL.
        Phone.waitFor("the server's title", () -> "黑精卡特权".equals(page.mViewBinding.titleLayout.title.getText().toString()));
        WebView content = page.mViewBinding.content;
        assertTrue(shadowOf(content).getLastLoadDataWithBaseURL().data.contains("每月免费礼券"));
    }

    @Test
    public void invitePageSharesTheApp() {
        Phone.login(VIP);
        HeiJingKaFragment tab = cardTab();
        tab.mViewBinding.yaoqingBtn.performClick();
        YaoQingTuiGuangActivity page = Phone.follow();
        View shown = page.getWindow().getDecorView();
        assertEquals("我的二维码", text(shown, R.id.title));
        Phone.waitFor("the avatar", () -> ((ImageView) shown.findViewById(R.id.imageView)).getDrawable() != null);
        shown.findViewById(R.id.fenxiang_btn).performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // Picking the first entry of the share panel gives the success toast.
        shadowOf(panel).clickOnItem(0);
        toast("分享成功");

        // Routing by the "code" key opens the same invite page.
        TRouter.go("code");
        assertEquals(YaoQingTuiGuangActivity.class.getName(), Phone.nextScreen());
    }
}
