/*
 * Checks the 我的 tab and the screens it opens, logging in as the card holder VIP (user 1001) or
 * with a fresh number. Values on the tab are compared with the user fetched from the server
 * through onServer, not with fixed strings. Screens are opened through WoDeTestBase so that each
 * is closed after the test. Some tests change global state: HeiJingKaFragment.couponId, the camera
 * frame property, Api's service and C.isShowHaoWu. The coin test resets C.isShowHaoWu in a finally
 * block.
 */
package com.ui.wode;

import android.app.Dialog;
import android.widget.Button;

import com.C;
import com.Phone;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.ui.blackfine.BlackFineActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.login.LoginActivity;
import com.ui.wode.hjb.HjbActivity;
import com.ui.wode.name.NameActivity;
import com.ui.wode.personinfo.PersonInfoActivity;
import com.ui.wode.yaoqing.YaoQingActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 我的 tab against the stand-in server: the user it shows, the card entry, its login gate, the nickname, the
 * scanner, the invite and QR code entries and the 黑精币 page.
 */
@RunWith(RobolectricTestRunner.class)
public class WoDeTabTest extends WoDeTestBase {

    @Test
    public void tabRefreshesTheUserAndFollowsTheBus() {
        Phone.login(VIP);
        // A stale nickname is stored locally first, so the wait proves the tab fetched the user
        // from the server and wrote it back to SpUtil.
        UserEntity stale = SpUtil.getUser();
        stale.getData().setNickname("旧名字");
        SpUtil.setUser(stale);
        UserEntity.DataBean server = onServer("1001");
        WoDeFragment tab = tab();
        Phone.waitFor("the server's user", () -> server.getNickname().equals(text(tab, R.id.me_name)));
        assertEquals(server.getNickname(), SpUtil.getUser().getData().getNickname());
        assertTrue(shown(tab.getView().findViewById(R.id.me_money_layout)));
        assertEquals("黑精币" + server.getHeijingbi(), text(tab, R.id.me_money));
        assertEquals("¥ " + server.getReward(), text(tab, R.id.me_jiangli));
        assertEquals(server.getFans(), text(tab, R.id.me_fensi));
        assertEquals(server.getSell(), text(tab, R.id.me_xiaoshou));
        assertEquals(server.getCoupon() + "张", text(tab, R.id.me_liquan));
        assertTrue(shown(tab.getView().findViewById(R.id.me_vip)));
        assertFalse(shown(tab.getView().findViewById(R.id.me_gouser)));
        Phone.waitFor("the red dot of unread messages", () -> shown(tab.getView().findViewById(R.id.red_point)));

        // Bus event 2 carries a new nickname and event 6 a coupon count; the tab shows both at
        // once, with no wait.
        OkBus.getInstance().onEvent(2, "新名字");
        assertEquals("新名字", text(tab, R.id.me_name));
        OkBus.getInstance().onEvent(6, "7");
        assertEquals("7张", text(tab, R.id.me_liquan));
    }

    @Test
    public void aNewUserIsOfferedTheCard() {
        Phone.login(newMobile());
        WoDeFragment tab = tab();
        // A reward of ¥ 0 shows that the new user's data has loaded.
        Phone.waitFor("the user", () -> "¥ 0".equals(text(tab, R.id.me_jiangli)));
        assertFalse(shown(tab.getView().findViewById(R.id.me_vip)));
        tab.getView().findViewById(R.id.me_gouser).performClick();
        Dialog d = ShadowDialog.getLatestDialog();
        assertTrue(Phone.texts(d.getWindow().getDecorView()).contains("购买黑精卡，成为黑精会员\n"));
        ((Button) d.findViewById(R.id.positive_btn)).performClick();
        // The dialog's confirm button asks for the card purchase screen.
        assertEquals("com.ui.heijingka.BuyHeiJingActivity", nextScreen());
    }

    @Test
    public void everyEntryButTheHeadNeedsALogin() {
        // No login happens in this test, so the tab shows the logged-out name.
        WoDeFragment tab = tab();
        assertEquals("点击登录", text(tab, R.id.me_name));
        int[] entries = {R.id.me_message, R.id.me_name, R.id.me_gouser, R.id.me_money_layout, R.id.me_jiangli_layout,
                R.id.me_fensi_layout, R.id.me_xiaoshou_layout, R.id.me_liquan_layout, R.id.me_xiwei_layout,
                R.id.me_yaoqing_layout, R.id.me_scan_layout, R.id.me_erweima_layout, R.id.me_about_layout};
        // Each entry asks for the login screen; nextScreen takes every request off the list, so
        // each check sees only its own.
        for (int id : entries) {
            tab.getView().findViewById(id).performClick();
            assertEquals(LoginActivity.class.getName(), nextScreen());
        }
        // The head alone opens its own screen, the personal info screen, which then asks for the
        // login screen itself.
        tab.getView().findViewById(R.id.me_head).performClick();
        assertEquals(PersonInfoActivity.class, follow().getClass());
        assertEquals(LoginActivity.class.getName(), nextScreen());
    }

    @Test
    public void nicknameIsEditedAndShownOnTheTab() {
        UserEntity user = Phone.login(newMobile());
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_name).performClick();
        NameActivity name = follow();
        // An empty name is refused with a toast and the screen stays open; a name made unique with
        // the user id is then saved.
        type(name, R.id.name_edit, "");
        name.findViewById(R.id.save).performClick();
        toast("请输入名字哦~");
        type(name, R.id.name_edit, "新昵称" + user.getData().getUserid());
        name.findViewById(R.id.save).performClick();
        Phone.waitFor("the name is saved", name::isFinishing);
        assertEquals("新昵称" + user.getData().getUserid(), text(tab, R.id.me_name));
        assertEquals("新昵称" + user.getData().getUserid(), onServer(user.getData().getUserid()).getNickname());
    }

    @Test
    public void scanFromTheTabOpensTheShopEvenAfterACouponWasChosen() throws Exception {
        Phone.login(VIP);
        String held = onServer("1001").getCoupon();
        WoDeFragment tab = tab();
        // A coupon chosen earlier is set directly; opening the scanner from the tab clears it, so
        // the shop scan uses no coupon, as the unchanged count on the server shows.
        HeiJingKaFragment.couponId = "103";
        tab.getView().findViewById(R.id.me_scan_layout).performClick();
        assertNull(HeiJingKaFragment.couponId);
        // scan gives the scanner the tab asked for a QR picture of the text, then hands its result
        // back to the tab's screen.
        scan(tab.getActivity(), "jydp_shop_1_3_301");
        assertEquals("com.ui.jingxuan.ShangjiaDetailActivity", nextScreen());
        assertEquals(held, onServer("1001").getCoupon());

        tab.getView().findViewById(R.id.me_scan_layout).performClick();
        // A code that is not in the app's shop form gives the wrong-code toast.
        scan(tab.getActivity(), "http://example.com/hello");
        toast("请放入正确的二维码");
    }

    @Test
    public void inviteSharesAndMyCodeOpens() {
        Phone.login(VIP);
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_yaoqing_layout).performClick();
        YaoQingActivity invite = follow();
        invite.findViewById(R.id.btn_yaoqing).performClick();
        // Picks the first share target in the list dialog.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        toast("分享成功");

        // Returning to the tab's screen pauses and resumes it before the QR code entry is tapped.
        backTo(tab.getActivity());
        tab.getView().findViewById(R.id.me_erweima_layout).performClick();
        assertEquals("com.ui.heijingka.YaoQingTuiGuangActivity", nextScreen());
    }

    @Test
    public void coinPageAndItsExchangeButton() throws Exception {
        Phone.login(VIP);
        // Offline, the coin page's request for its explanation fails with a toast.
        offline(() -> {
            open(HjbActivity.class);
            toast("获取黑精币说明失败哦~");
        });
        WoDeFragment tab = tab();
        BlackFineActivity main = (BlackFineActivity) tab.getActivity();
        // With the flag off, the exchange button is hidden; the flag is global, hence the finally
        // block that resets it.
        C.isShowHaoWu = false;
        assertFalse(shown(open(HjbActivity.class).mViewBinding.hjbDhBtn));
        C.isShowHaoWu = true;
        try {
            tab.getView().findViewById(R.id.me_money_layout).performClick();
            HjbActivity hjb = follow();
            assertEquals(onServer("1001").getHeijingbi(), text(hjb, R.id.money));
            // Waits until the web view has received the page's HTML through loadDataWithBaseURL.
            Phone.waitFor("the server's page", () -> shadowOf(hjb.mViewBinding.huoqufangfaWebview)
                    .getLastLoadDataWithBaseURL() != null);
            assertTrue(shadowOf(hjb.mViewBinding.huoqufangfaWebview).getLastLoadDataWithBaseURL().data.contains("如何获得黑精币"));
            // Exchange closes the coin page and selects the jingxuanText entry on the main screen.
            hjb.mViewBinding.hjbDhBtn.performClick();
            assertTrue(hjb.isFinishing());
            assertTrue(main.mViewBinding.jingxuanText.isSelected());
        } finally {
            C.isShowHaoWu = false;
        }
    }
}
