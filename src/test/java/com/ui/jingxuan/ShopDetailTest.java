/*
 * Robolectric tests for the shop detail screen, a single RecyclerView whose rows are sections:
 * header, coupons, intro web page, branches, comments and a footer. section() finds a row by a
 * view id inside it, so each helper reads one section without knowing its position. The tests
 * cover paging comments, liking, sharing and writing a comment, calling and navigating to
 * branches, and the coupon rules. For coupons, claiming needs a login and a card, and using one
 * goes through a confirm dialog, the QR scanner and its result returned by hand.
 */
package com.ui.jingxuan;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ListView;

import com.Phone;
import com.api.Api;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.PingLunListEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.heijingka.ShiYongXiangQActivity;
import com.ui.login.LoginActivity;
import com.ui.pics.PicDetailActivity;
import com.view.zxing.app.CaptureActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.confirm;
import static com.Phone.qrPicture;
import static com.ui.wode.WoDeTestBase.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Shop detail: its sections and comments; like, share and comment; branch shops; claiming and using coupons.
 */
@RunWith(RobolectricTestRunner.class)
public class ShopDetailTest extends JingXuanTestBase {

    @After
    public void cameraOff() {
        // The camera_frame property and the static couponId outlive a test, so both are cleared
        // after each one.
        System.clearProperty("camera_frame");
        HeiJingKaFragment.couponId = null;
    }

    /** Opens the shop from the 精选 tab and waits for its detail and comments. */
    private ShangjiaDetailActivity shop(String title) {
        row(tab(), title).performClick();
        ShangjiaDetailActivity shop = follow();
        // At least five rows must be laid out before any section is looked up, because section()
        // searches only laid-out children.
        Phone.waitFor("the detail", () -> {
            Phone.passTime(20);
            return shop.mViewBinding.shopRecycle.getChildCount() >= 5;
        });
        return shop;
    }

    /** Confirms using the coupon and shows the scanner a QR code with this text. */
    private static void scan(ShangjiaDetailActivity shop, View coupon, String text) throws Exception {
        // Using a coupon asks for confirmation, then the shop starts the scanner for a result.
        coupon.findViewById(R.id.shiyong).performClick();
        confirm("是否使用该礼券", "确认使用");
        // The property holds the path of a QR picture of the given text and is set before the
        // scanner is built.
        System.setProperty("camera_frame", qrPicture(text).getPath());
        // The shop's pending request is taken and the scanner is built from that very intent.
        Intent request = shadowOf(shop).getNextStartedActivityForResult().intent;
        Activity scanner = Robolectric.buildActivity(CaptureActivity.class, request).setup().get();
        Phone.waitFor("the scanner answers", scanner::isFinishing);
        // The scanner's result is handed back by hand with receiveResult, which runs the shop's
        // onActivityResult for that request.
        shadowOf(shop).receiveResult(request, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
    }

    /** The row of the detail list holding a view with this id. */
    private static View section(ShangjiaDetailActivity shop, int id) {
        // Only laid-out rows are searched; the first one that holds the id wins, and a missing id
        // fails with the id's resource name.
        for (View row : rows(shop.mViewBinding.shopRecycle)) {
            if (row.findViewById(id) != null) {
                return row;
            }
        }
        throw new AssertionError("no section with " + shop.getResources().getResourceEntryName(id));
    }

    private static List<View> coupons(ShangjiaDetailActivity shop) {
        // Coupons are the rows of a RecyclerView nested inside the coupon section.
        return rows(section(shop, R.id.list_view).findViewById(R.id.list_view));
    }

    private static int comments(ShangjiaDetailActivity shop) {
        // Counts the laid-out rows of the nested comment list, which the tall test screen keeps
        // all on screen.
        return ((RecyclerView) section(shop, R.id.comment_list).findViewById(R.id.comment_list)).getChildCount();
    }

    @Test
    public void detailShowsItsSectionsAndLoadsMoreComments() {
        ShangjiaDetailActivity shop = shop("滕王阁茶楼");
        View head = section(shop, R.id.zan_btn);
        assertEquals("商家详情", shop.mViewBinding.top.title.getText().toString());
        assertEquals("滕王阁茶楼", text(head, R.id.title));
        assertEquals("人均：¥68", text(head, R.id.renjun));
        assertEquals("4.8", text(head, R.id.pingfen));
        // The like count in the header is a bare number with no suffix.
        assertTrue(text(head, R.id.zan_btn).matches("\\d+"));
        List<View> coupons = coupons(shop);
        assertEquals(2, coupons.size());
        assertEquals("¥88", text(coupons.get(0), R.id.price));
        assertTrue(text(coupons.get(0), R.id.lest).matches("剩余\\d+张"));
        assertEquals("滕王阁茶楼五折", text(coupons.get(1), R.id.title));
        WebView intro = section(shop, R.id.shangjia_content).findViewById(R.id.shangjia_content);
        String html = shadowOf(intro).getLastLoadDataWithBaseURL().data;
        assertTrue(html.contains("滕王阁茶楼，本地人常去的好店。"));
        // The leading .* is greedy, so with several img tags the src of the last one is taken.
        String img = html.replaceAll("(?s).*<img src=\"([^\"]+)\".*", "$1");
        // the page's script calls this when the image is tapped
        ((ShopDetailMultiItemAdater.JavascriptInterface) shadowOf(intro).getJavascriptInterface("imagelistner")).openImage(img);
        PicDetailActivity pic = follow();
        assertEquals(img, pic.entity.getImgUrl());
        ListView branches = section(shop, R.id.fendianList).findViewById(R.id.fendianList);
        assertEquals("滕王阁茶楼总店\n东湖区沿江北大道1号\n电话\n滕王阁茶楼红谷滩店\n红谷滩新区丰和中大道\n电话\n", Phone.texts(branches));

        // The first comment page holds ten; the footer loads the rest, twelve in all, and then
        // reads 没有更多评论.
        assertEquals(10, comments(shop));
        View footer = section(shop, R.id.footer_tips);
        assertEquals("加载更多", text(footer, R.id.footer_tips));
        footer.findViewById(R.id.footer_tips).performClick();
        Phone.waitFor("the second page", () -> {
            Phone.passTime(20);
            return comments(shop) == 12;
        });
        assertEquals("没有更多评论", text(section(shop, R.id.footer_tips), R.id.footer_tips));
    }

    @Test
    public void likeShareAndComment() throws Exception {
        ShangjiaDetailActivity shop = shop("赣菜馆");
        section(shop, R.id.zan_btn).findViewById(R.id.zan_btn).performClick();
        // Liking a shop without a login opens the login screen.
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        Phone.login(newMobile());
        View zan = section(shop, R.id.zan_btn).findViewById(R.id.zan_btn);
        int likes = Integer.parseInt(((android.widget.TextView) zan).getText().toString());
        zan.performClick();
        toast("点赞成功");
        assertEquals(String.valueOf(likes + 1), ((android.widget.TextView) zan).getText().toString());
        // After a full rebind the header still reads likes + 1, so the new count was kept in the
        // list's data, not only written into the view.
        shop.mViewBinding.shopRecycle.getAdapter().notifyDataSetChanged();
        Phone.passTime(100);
        assertEquals(String.valueOf(likes + 1), text(section(shop, R.id.zan_btn), R.id.zan_btn));

        shop.mViewBinding.top.fenxiangBtn.performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        // The share panel's title is the shop name, two spaces, then a link.
        assertTrue(shadowOf(panel).getTitle().toString().startsWith("赣菜馆  http"));
        shadowOf(panel).clickOnItem(0);
        toast("分享成功");

        shop.mViewBinding.pinglunBtn.performClick();
        PingLunActivity write = follow();
        assertEquals("赣菜馆", text(write.getWindow().getDecorView(), R.id.user_name));
        write.findViewById(R.id.btn_send).performClick();
        // Sending an empty comment is refused before any request.
        toast("请输入评论");
        ((EditText) write.findViewById(R.id.pinglun_content)).setText("瓦罐汤地道");
        // sent offline: the failure is shown and the text stays for another try
        offline(() -> {
            write.findViewById(R.id.btn_send).performClick();
            toast("评论失败");
        });
        // After the failed send the screen stays open with its text.
        assertFalse(write.isFinishing());
        write.findViewById(R.id.btn_send).performClick();
        toast("评论成功");
        assertTrue(write.isFinishing());
        // The comments are read back through the API for 3 and 302, the category and id the tab
        // test found for 赣菜馆, and the new comment must come first.
        PingLunListEntity list = Api.getInstance().service.getPingLunList("api", "comment", "getCommentList",
                "1", null, "3", "302", "1").toBlocking().first();
        assertEquals("瓦罐汤地道", list.getData().get(0).getContent());
    }

    @Test
    public void branchShopsCallAndNavigate() {
        // CALL_PHONE is granted beforehand, so the branch's phone button can start the call
        // intent.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CALL_PHONE);
        Phone.allowLocation();
        ShangjiaDetailActivity shop = shop("滕王阁茶楼");
        ListView branches = section(shop, R.id.fendianList).findViewById(R.id.fendianList);
        branches.getChildAt(0).findViewById(R.id.make_phone).performClick();
        Intent call = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:0791-8670010", call.getDataString());

        // The navigate button lists both branches; picking one hides the list and shows a dialog.
        shop.mViewBinding.daohangBtn.performClick();
        assertEquals(View.VISIBLE, shop.mViewBinding.subShopLayout.getVisibility());
        Phone.passTime(20);
        assertEquals(2, shop.mViewBinding.subShopList.getChildCount());
        shop.mViewBinding.subShopList.getChildAt(1).performClick();
        assertEquals(View.GONE, shop.mViewBinding.subShopLayout.getVisibility());
        assertTrue(ShadowDialog.getLatestDialog().isShowing());

        branches.getChildAt(1).findViewById(R.id.addr_layout).performClick();
        Dialog maps = ShadowDialog.getLatestDialog();
        // Tapping a branch address opens a dialog of map choices; the third one starts a
        // navigation link.
        assertEquals("腾讯地图", text(maps.getWindow().getDecorView(), R.id.map_item3));
        maps.findViewById(R.id.map_item3).performClick();
        Intent nav = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // The from point is the allowed location and the to point is the branch's; the comma
        // between latitude and longitude is encoded as %2C.
        assertTrue(nav.getDataString().contains("fromcoord=28.682892%2C115.857972"));
        assertTrue(nav.getDataString().contains("tocoord=28.6897%2C115.8591"));
    }

    @Test
    public void cardHolderClaimsACouponAndUsesItAtTheShop() throws Exception {
        Phone.login(VIP);
        // The coupon count in the saved user is a string; claiming must raise it by one, for
        // example from 2 to 3.
        int held = Integer.parseInt(SpUtil.getUser().getData().getCoupon());
        ShangjiaDetailActivity shop = shop("滕王阁茶楼");
        View free = coupons(shop).get(0);
        offline(() -> {
            free.findViewById(R.id.lingqu).performClick();
            toast("领取失败");
        });
        free.findViewById(R.id.lingqu).performClick();
        toast("领取成功，请到我的礼券中查看");
        assertEquals(String.valueOf(held + 1), SpUtil.getUser().getData().getCoupon());

        // a shop code with too few parts is refused
        scan(shop, free, "jydp_shop_301");
        toast("请放入正确的二维码");

        offline(() -> {
            // This code ends with 301, the id the search test found for 滕王阁茶楼.
            scan(shop, free, "jydp_shop_a_3_301");
            toast("使用失败");
        });
        scan(shop, free, "jydp_shop_a_3_301");
        opens(ShiYongXiangQActivity.class.getName());
        Intent used = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Using a coupon opens ShiYongXiangQActivity with type "2" and the coupon's title.
        assertEquals("2", used.getStringExtra("type"));
        assertEquals("滕王阁茶楼双人茶点", used.getStringExtra("title"));
    }

    @Test
    public void couponsNeedALoginThenACardAndStock() {
        ShangjiaDetailActivity shop = shop("赣菜馆");
        coupons(shop).get(0).findViewById(R.id.lingqu).performClick();
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        Phone.login(newMobile());
        // A logged-in user without a card is asked to buy one before claiming, and again before
        // using the 五折 coupon.
        coupons(shop).get(0).findViewById(R.id.lingqu).performClick();
        confirm("购买黑精卡，成为黑精会员", "成为黑精用户");
        assertEquals(BuyHeiJingActivity.class.getName(), Phone.nextScreen());
        coupons(shop).get(1).findViewById(R.id.shiyong_wuzhe).performClick();
        confirm("购买黑精卡，成为黑精会员", "成为黑精用户");
        assertEquals(BuyHeiJingActivity.class.getName(), Phone.nextScreen());

        Phone.login(VIP);
        coupons(shop).get(0).findViewById(R.id.lingqu).performClick();
        // For a card holder the first coupon of 赣菜馆 is out of stock, and the toast says so.
        toast("领取失败：礼券已领完");
    }
}
