/*
 * Robolectric tests for the 精选 tab of the main screen. They cover the banner, the column buttons
 * and the shop or goods rows, paging by pull-up until the server has no more, and refresh back to
 * the first page. They also cover switching columns, where a cached list returns without a
 * request, sites with no column or one column, the coin-exchange bus event, taps that open the
 * banner page and the details, and liking goods, which needs a login. Each test builds a fresh tab
 * through tab() and waits for a known row before it acts.
 */
package com.ui.jingxuan;

import android.content.Intent;
import android.view.View;

import com.C;
import com.Phone;
import com.base.event.OkBus;
import com.calnono.jydp.R;
import com.ui.jingcai.ShowLunBoActivity;
import com.ui.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.pull;
import static com.ui.wode.WoDeTestBase.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 精选 tab: banner, columns and the chosen column's list; pulls; column switching; empty cities; taps.
 */
@RunWith(RobolectricTestRunner.class)
public class JingXuanTabTest extends JingXuanTestBase {

    @Test
    public void tabShowsBannerColumnsAndTheFirstColumnsShops() {
        JingXuanFragment tab = tab();
        View shop = row(tab, "滕王阁茶楼");
        View root = tab.getView();
        // The four column buttons share one parent, so its texts in order, each followed by a
        // newline, give the labels.
        assertEquals("美食\n潮玩\n好物\n其他\n", Phone.texts((View) root.findViewById(R.id.meishi).getParent()));
        // The first page of the 美食 column holds ten shops.
        assertEquals(10, titles(tab).size());
        assertEquals("4.8", text(shop, R.id.pingfen));
        assertEquals("¥68/人", text(shop, R.id.renjun));
        assertEquals("东湖区沿江北大道1号", text(shop, R.id.dizhi));
        assertTrue(text(shop, R.id.distanse).endsWith("km"));
        assertEquals("双人下午茶一份", text(shop, R.id.quan));
        assertEquals("全场菜品五折", text(shop, R.id.zhe));
        // A shop with no coupon text does not show the quan view at all.
        assertTrue(row(tab, "万寿宫小吃街").findViewById(R.id.quan).getVisibility() != View.VISIBLE);
    }

    @Test
    public void pullsLoadMoreUntilTheEndAndRefresh() throws Exception {
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        // false pulls up to load the next page; 艾溪湖私房菜 is on it, and two more rows make twelve.
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        row(tab, "艾溪湖私房菜");
        assertEquals(12, titles(tab).size());

        // A further load finds nothing: the toast shows and the count stays at twelve.
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        toast("没有更多数据");
        assertEquals(12, titles(tab).size());

        // true refreshes, replacing the twelve rows with the ten of the first page, starting again
        // at 滕王阁茶楼.
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        Phone.waitFor("the first page again", () -> titles(tab).size() == 10);
        assertEquals("滕王阁茶楼", titles(tab).get(0));

        // the network drops after the banner of a refresh: the columns' failure is shown, not asked again and again
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        offline(() -> toast("获取栏目失败"));
    }

    @Test
    public void columnsSwitchFetchingOnlyEmptyOnes() {
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        View root = tab.getView();

        // The 潮玩 column has exactly three shops, in this order.
        root.findViewById(R.id.chaowan).performClick();
        row(tab, "八一广场影城");
        assertEquals(Arrays.asList("八一广场影城", "红谷滩健身房", "车友洗车"), titles(tab));

        // the 美食 list is cached: it is back at once, without a request
        root.findViewById(R.id.meishi).performClick();
        Phone.passTime(0);
        assertEquals(10, titles(tab).size());
        assertEquals("滕王阁茶楼", titles(tab).get(0));

        root.findViewById(R.id.haowu).performClick();
        View goods = row(tab, "黑精定制保温杯");
        assertEquals(3, titles(tab).size());
        // Goods rows show a 阅读 count instead of the shop fields, and choosing 好物 sets the static
        // C.isShowHaoWu flag.
        assertTrue(text(goods, R.id.yuedu).startsWith("阅读 "));
        assertTrue(C.isShowHaoWu);

        // The last column lists 江西省博物馆.
        root.findViewById(R.id.gengduo).performClick();
        row(tab, "江西省博物馆");
    }

    @Test
    public void emptyCityIsComingSoonAndAOneColumnCityShowsOneButton() {
        // C.SITEID is static and is set before the tab is built, so the first load already asks
        // for site 3, which has no content.
        C.SITEID = "3";
        JingXuanFragment empty = tab();
        toast("该城市功能即将上线，敬请期待");
        // the 精彩 tab says the same: wait for this tab's own answer before leaving the city
        Phone.waitFor("the tab loads", () -> !empty.mViewBinding.swipeToLoadLayout.isRefreshing());

        // The first main screen is destroyed here, so it stops listening to the bus before the
        // next one is built for site 2.
        closeScreens();
        C.SITEID = "2";
        JingXuanFragment tab = tab();
        row(tab, "浔阳楼");
        View root = tab.getView();
        assertEquals(View.VISIBLE, root.findViewById(R.id.meishi).getVisibility());
        // Site 2 has only 美食, so the other three buttons are GONE and take no space, not just
        // hidden.
        for (int id : new int[]{R.id.chaowan, R.id.haowu, R.id.gengduo}) {
            assertEquals(View.GONE, root.findViewById(id).getVisibility());
        }
        // without banners the placeholder opens nothing
        Phone.tap(root.findViewById(R.id.indicate_view));
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());

        // switching to a city with four columns shows all four buttons
        C.SITEID = "1";
        // Event 17 is posted after SITEID changes; the tab then reloads for site 1, as the wait
        // for its first shop shows, and all four buttons come back.
        OkBus.getInstance().onEvent(17);
        row(tab, "滕王阁茶楼");
        for (int id : new int[]{R.id.meishi, R.id.chaowan, R.id.haowu, R.id.gengduo}) {
            assertEquals(View.VISIBLE, root.findViewById(id).getVisibility());
        }
    }

    @Test
    public void coinExchangeButtonShowsTheGoods() {
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        // what the 黑精币 screen's exchange button posts
        OkBus.getInstance().onEvent(4);
        row(tab, "黑精帆布包");
        // The row is looked up again once loading stops, because the view found before the refresh
        // ended may have been replaced.
        Phone.waitFor("the tab loads", () -> !tab.mViewBinding.swipeToLoadLayout.isRefreshing());
        row(tab, "黑精帆布包").performClick();
        opens(HaoWuDetailActivity.class.getName());
    }

    @Test
    public void bannerAndRowsOpenTheirScreens() {
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        // The banner opens ShowLunBoActivity, passing the banner's title and link as the title and
        // uri extras.
        Phone.tap(tab.getView().findViewById(R.id.indicate_view));
        Intent page = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(ShowLunBoActivity.class.getName(), page.getComponent().getClassName());
        assertEquals("精选推荐", page.getStringExtra("title"));
        assertTrue(page.getStringExtra("uri").endsWith("/?banner=1"));

        row(tab, "赣菜馆").performClick();
        ShangjiaDetailActivity shop = follow();
        // The shop detail gets the tapped row's item: id 302 in category 3.
        assertEquals("302", shop.item.getId());
        assertEquals("3", shop.item.getCatid());

        tab.getView().findViewById(R.id.haowu).performClick();
        row(tab, "黑精帆布包").performClick();
        HaoWuDetailActivity goods = follow();
        assertEquals("502", goods.item.getId());
    }

    @Test
    public void likeInTheGoodsListNeedsALogin() {
        JingXuanFragment tab = tab();
        row(tab, "滕王阁茶楼");
        tab.getView().findViewById(R.id.haowu).performClick();
        // Liking from the goods list without a login opens the login screen.
        row(tab, "庐山云雾茶礼盒").findViewById(R.id.dianzan).performClick();
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        Phone.login(newMobile());
        View like = row(tab, "庐山云雾茶礼盒").findViewById(R.id.dianzan);
        String before = ((android.widget.TextView) like).getText().toString();
        like.performClick();
        toast("点赞成功");
        // The label reads "点赞 N": for "点赞 7" n is 7, and after the like the label must read "点赞
        // 8".
        int n = Integer.parseInt(before.substring("点赞 ".length()));
        assertEquals("点赞 " + (n + 1), ((android.widget.TextView) like).getText().toString());
        like.performClick();
        // A second like on the same goods is refused with this toast.
        toast("您已经赞过了");
    }
}
