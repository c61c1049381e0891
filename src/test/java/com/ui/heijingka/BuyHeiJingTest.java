/*
 * Checks buying the card from its tab by both payment ways. The first test leaves the payment
 * answers unpaid and checks that the user stays without the card, both locally and on the server.
 * The second sets the static PayTask.paid and WXAPIFactory.paid flags so each way succeeds, and
 * sets them back afterwards.
 */
package com.ui.heijingka;

import com.Phone;
import com.base.util.SpUtil;
import com.alipay.sdk.app.PayTask;
import com.calnono.jydp.R;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.calnono.jydp.wxapi.WXPayEntryActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * Buying the card: Alipay and WeChat are billing, so their stand-ins answer unpaid unless a test sets
 * their static paid flags (PayTask.paid, WXAPIFactory.paid) from here.
 */
@RunWith(RobolectricTestRunner.class)
public class BuyHeiJingTest extends CardTestBase {

    @Test
    public void buyingUnpaidLeavesTheUserWithoutTheCard() {
        // Logged out, the buy button leads to login rather than to the purchase screen.
        cardTab().mViewBinding.buyBtn.performClick();
        assertEquals("logged out: login", "com.ui.login.LoginActivity", Phone.nextScreen());

        String userid = Phone.login(newMobile()).getData().getUserid();
        cardTab().mViewBinding.buyBtn.performClick();
        BuyHeiJingActivity buy = Phone.follow();
        assertEquals("购买黑精卡", text(buy.getWindow().getDecorView(), R.id.title));
        // No way has been chosen yet, so the default one answers, and its unpaid answer gives this
        // toast.
        buy.findViewById(R.id.buy_button).performClick();
        toast("支付失败4000");

        buy.findViewById(R.id.lly_wechat).performClick();
        buy.findViewById(R.id.buy_button).performClick();
        // Once WeChat is chosen, buying starts WXPayEntryActivity, which is followed so it can
        // report the result.
        opens(WXPayEntryActivity.class.getName());
        WXPayEntryActivity answer = Phone.follow();
        toast("支付失败！");
        // The answer screen closes after its failure toast, while the purchase stays open for
        // another try.
        assertTrue(answer.isFinishing());
        assertFalse(buy.isFinishing());
        assertEquals("0", SpUtil.getUser().getData().getVip());
        assertEquals("0", onServer(userid).getVip());
    }

    @Test
    public void paidBranchMakesACardHolder() {
        // The flags are static, so the finally block sets them back; otherwise later tests in the
        // same JVM would be paid.
        PayTask.paid = true;
        WXAPIFactory.paid = true;
        try {
            Phone.login(newMobile());
            BuyHeiJingActivity buy = Phone.launch(BuyHeiJingActivity.class);
            buy.findViewById(R.id.buy_button).performClick();
            toast("恭喜您已成为黑精用户");
            assertEquals("1", SpUtil.getUser().getData().getVip());
            assertTrue("bus 5 closes the purchase", buy.isFinishing());

            Phone.login(newMobile());
            BuyHeiJingActivity wechat = Phone.launch(BuyHeiJingActivity.class);
            wechat.findViewById(R.id.lly_wechat).performClick();
            wechat.findViewById(R.id.buy_button).performClick();
            opens(WXPayEntryActivity.class.getName());
            Phone.follow();
            toast("恭喜您已成为黑精用户");
            assertEquals("1", SpUtil.getUser().getData().getVip());
            // The WeChat path closes the purchase only later, so this waits for it and then
            // follows BuyResultActivity.
            Phone.waitFor("bus 5 closes the purchase", wechat::isFinishing);
            BuyResultActivity result = Phone.follow();
            assertEquals("购买成功", text(result.getWindow().getDecorView(), R.id.title));
            // 0 is View.VISIBLE, so a fresh tab shows the card holder's page.
            assertEquals(0, cardTab().mViewBinding.vipPage.getVisibility());
        } finally {
            PayTask.paid = false;
            WXAPIFactory.paid = false;
        }
    }
}
