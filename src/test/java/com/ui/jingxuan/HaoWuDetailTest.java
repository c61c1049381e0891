/*
 * Robolectric tests for the goods detail screen, which is reached through the 精选 tab's 好物 column.
 * The goods helper waits for the title and then for a further second of wall-clock time, so the
 * second detail answer has arrived before any check. One test has a card holder like, share and
 * exchange a coin-priced item, reading the balance from the API before and after. The other shows
 * a buyable item launching a view intent, and a related item replacing the screen, where exchange
 * needs a login and then enough coins.
 */
package com.ui.jingxuan;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.view.ViewGroup;
import android.widget.EditText;

import com.Phone;
import com.api.Api;
import com.calnono.jydp.R;
import com.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 好物 detail: the item, related items, like, share, and exchange for 黑精币 (or buying on the shop's page).
 */
@RunWith(RobolectricTestRunner.class)
public class HaoWuDetailTest extends JingXuanTestBase {

    /** Opens the goods from the 精选 tab's 好物 column and waits for its detail. */
    private HaoWuDetailActivity goods(String title) {
        // The first column's row is awaited before switching to 好物, so the column button acts on a
        // tab that has finished its first load.
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        tab.getView().findViewById(R.id.haowu).performClick();
        row(tab, title).performClick();
        HaoWuDetailActivity goods = follow();
        Phone.waitFor("the detail", () -> title.equals(goods.mViewBinding.itemTitle.getText().toString()));
        // the screen asks again on resume: let that answer arrive too
        long settled = System.currentTimeMillis() + 1000;
        // The condition depends only on the clock, so this is a plain wait of about one second.
        Phone.waitFor("the second answer", () -> System.currentTimeMillis() > settled);
        return goods;
    }

    /** Fills the exchange form and submits it. */
    private static void exchange(HaoWuDetailActivity goods, String name, String phone) {
        goods.mViewBinding.duihuanBtn.performClick();
        // The latest dialog after the click is taken to be the exchange form, so the button must
        // show it before this line runs.
        Dialog form = ShadowDialog.getLatestDialog();
        ((EditText) form.findViewById(R.id.dialog_name)).setText(name);
        ((EditText) form.findViewById(R.id.dialog_phone)).setText(phone);
        form.findViewById(R.id.positive_btn).performClick();
    }

    private static int coins(String userid) {
        // The balance is read straight from the API with a blocking call rather than from any
        // screen, so the check covers the stored deduction; parseInt throws if the coin field is
        // not a whole number.
        return Integer.parseInt(Api.getInstance().service.getUserInfo("api", "member", "get_user_info", userid)
                .toBlocking().first().getData().getHeijingbi());
    }

    @Test
    public void goodsDetailLikeShareAndExchange() {
        Phone.login(VIP);
        HaoWuDetailActivity goods = goods("黑精帆布包");
        assertEquals("20", goods.mViewBinding.haowuPrice.getText().toString());
        // two pictures, though the detail came twice
        assertEquals(2, ((ViewGroup) goods.mViewBinding.indicateView.getChildAt(0)).getChildCount());
        assertTrue(goods.mViewBinding.kucun.getText().toString().matches("\\d+件可兑换"));
        // (?s) lets .* cross newlines, so only the first related rows are fixed and any rows after
        // 庐山云雾茶礼盒 may follow.
        assertTrue(Phone.texts(goods.mViewBinding.otherList).matches("(?s)黑精定制保温杯\n示例资讯站\n阅读：\\d+\n庐山云雾茶礼盒\n.*"));

        String zan = goods.mViewBinding.zanNum.getText().toString();
        // Strips the 人已赞 suffix: for "15人已赞" likes is 15, and after the tap the label must read
        // "16人已赞".
        int likes = Integer.parseInt(zan.substring(0, zan.length() - "人已赞".length()));
        goods.mViewBinding.zanBg.performClick();
        toast("点赞成功");
        assertEquals((likes + 1) + "人已赞", goods.mViewBinding.zanNum.getText().toString());

        goods.mViewBinding.fenxiangBtn.performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(1);
        toast("分享成功");

        int before = coins("1001");
        exchange(goods, "黑精会员", "13800138000");
        toast("兑换成功");
        // The drop equals the 20 asserted as the price: a balance of 100 must become 80.
        assertEquals(before - 20, coins("1001"));
    }

    @Test
    public void buyableGoodsOpenTheirPageAndExchangeNeedsALoginAndCoins() {
        HaoWuDetailActivity buy = goods("庐山云雾茶礼盒");
        assertEquals("立即购买", buy.mViewBinding.duihuanBtn.getText().toString());
        assertTrue(buy.mViewBinding.kucun.getText().toString().endsWith("件可购买"));
        buy.mViewBinding.duihuanBtn.performClick();
        // Buying does not open the form: it starts an ACTION_VIEW intent whose link carries the
        // goods id 503.
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, page.getAction());
        assertTrue(page.getDataString().endsWith("/?goods=503"));

        buy.mViewBinding.otherList.getChildAt(0).performClick();
        // Tapping a related item finishes this detail, and follow then builds the new detail from
        // the recorded intent.
        assertTrue(buy.isFinishing());
        HaoWuDetailActivity goods = follow();
        Phone.waitFor("the detail", () -> "黑精定制保温杯".equals(goods.mViewBinding.itemTitle.getText().toString()));
        goods.mViewBinding.duihuanBtn.performClick();
        // Without a login the exchange button opens the login screen instead of the form.
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        Phone.login(newMobile());
        exchange(goods, "新用户", "13900001111");
        // A freshly registered mobile holds too few coins, so the exchange is refused with this
        // toast.
        toast("黑精币不足");
    }
}
