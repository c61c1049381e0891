/*
 * Tests the 精彩 tab of the main screen. Each test opens it with tab, waits with rows until the
 * article list shows a given number of rows, and reads titles from the laid-out rows. Column tabs
 * switch the list, pulls load more or refresh, and a city change is triggered by setting C.SITEID
 * and App.cityName and then posting bus event 17. The chosen column is static and the base class
 * resets it after each test. Expectations follow fixed server data per site, such as 12 articles
 * in the first column of the default city.
 */
package com.ui.jingcai;

import android.content.Intent;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.App;
import com.C;
import com.Phone;
import com.base.event.Event;
import com.base.event.OkBus;
import com.calnono.jydp.R;
import com.google.gson.Gson;
import com.model.JingCaiWenZhangListEntity;
import com.ui.heijingka.Chengshi_QieHuanActivity;
import com.ui.jingxuan.SearchActivity;
import com.ui.login.LoginActivity;
import com.ui.wode.WoDeTestBase;
import com.view.recycleadapter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;
import java.util.List;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.pull;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The 精彩 tab against the stand-in server: banner, columns and article list, and what the list opens.
 */
@RunWith(RobolectricTestRunner.class)
public class JingCaiTabTest extends JingCaiTestBase {

    /**
     * The newest article of the first column on the default site, used to recognise that column's
     * first page.
     */
    private static final String FIRST = "滕王阁夜景灯光秀开幕";

    @Test
    public void tabShowsBannerColumnsAndArticles() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        assertEquals(FIRST, titles(tab).get(0));
        View header = tab.mViewBinding.swipeTarget.findViewById(R.id.indicate_view);
        // The indicator's first child holds the banner pages, so two children means two banners
        // for the default city.
        assertEquals(2, ((ViewGroup) ((ViewGroup) header).getChildAt(0)).getChildCount());
        String shown = Phone.texts(tab.mViewBinding.getRoot());
        // The expected prefix runs from the city label and search hint through the five column
        // names to the first article's title, summary and its read, like and share counts.
        assertTrue(shown, shown.startsWith("南昌\n搜索你想要的内容\n城事\n资讯\n黑精\n视界\n直播\n" + FIRST + "\n"
                + "滕王阁夜景灯光秀开幕，市民纷纷前往。\n阅读 100\n点赞 1\n分享 1\n"));
    }

    @Test
    public void pullUpLoadsTheNextPageAndPullDownRefreshes() throws Exception {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        // false pulls up for the next page and true pulls down to refresh. The first column has 12
        // articles, so page two adds two rows and a refresh returns to the first 10.
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        rows(tab, 12);
        assertEquals("青山湖畔读书节", titles(tab).get(11));
        pull(tab.mViewBinding.swipeToLoadLayout, true);
        rows(tab, 10);
        assertEquals(FIRST, titles(tab).get(0));
        // While offline, each failed pull must show its toast and also end its loading or
        // refreshing state, so the layout is not left spinning.
        WoDeTestBase.offline(() -> {
            pull(tab.mViewBinding.swipeToLoadLayout, false);
            toast("获取文章失败");
            assertFalse(tab.mViewBinding.swipeToLoadLayout.isLoadingMore());
            pull(tab.mViewBinding.swipeToLoadLayout, true);
            toast("获取轮播图失败");
            assertFalse(tab.mViewBinding.swipeToLoadLayout.isRefreshing());
        });
    }

    @Test
    public void columnTabsSwitchTheList() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        tab.mViewBinding.swipeTarget.findViewById(R.id.zixun).performClick();
        // The 资讯 column has three articles, and they replace the list instead of being appended.
        rows(tab, 3);
        assertEquals(Arrays.asList("本周城市天气提示", "南昌公交线路调整通告", "黑精卡会员权益升级"), titles(tab));
        tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).performClick();
        rows(tab, 10);
        assertEquals(FIRST, titles(tab).get(0));
    }

    @Test
    public void aCityWithoutArticlesSaysSoon() {
        // Site 3 has no articles, so the tab shows the coming-soon toast and an empty list.
        C.SITEID = "3";
        JingCaiFragment tab = tab();
        toast("该城市功能即将上线，敬请期待");
        rows(tab, 0);
    }

    @Test
    public void bannerTapOpensItsPage() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        Phone.tap(tab.mViewBinding.swipeTarget.findViewById(R.id.indicate_view));
        Intent i = opens(ShowLunBoActivity.class.getName());
        assertTrue(i.getStringExtra("uri").endsWith("/?banner=jc1"));
        assertEquals("滕王阁灯光秀", i.getStringExtra("title"));
    }

    @Test
    public void articleTapOpensItsDetail() {
        JingCaiFragment tab = tab();
        // row waits until the title is laid out. The tap routes to the detail with catid 11 and id
        // 1102, which the new screen exposes as item.
        row(tab, "八一广场周末音乐会").performClick();
        ChengshiDetailActivity d = keep(org.robolectric.Robolectric.buildActivity(ChengshiDetailActivity.class,
                opens(ChengshiDetailActivity.class.getName())).setup());
        assertEquals("11", d.item.getCatid());
        assertEquals("1102", d.item.getId());
        Phone.waitFor("the article", () -> d.mViewBinding.jcList.getChildCount() > 0);
        assertEquals("八一广场周末音乐会", text(d.mViewBinding.jcList.getChildAt(0), R.id.d_title));
    }

    @Test
    public void likeAnArticleFromTheList() {
        Phone.login(newMobile());
        JingCaiFragment tab = tab();
        View row = row(tab, "秋水广场喷泉开放时间调整");
        // The label reads 点赞 n, and substring(3) drops the two characters and the space, e.g. 点赞 4
        // gives 4.
        int likes = Integer.parseInt(text(row, R.id.dianzan_btn).substring(3));
        row.findViewById(R.id.dianzan_btn).performClick();
        toast("点赞成功");
        assertEquals("点赞 " + (likes + 1), text(row, R.id.dianzan_btn));
        // A second tap on the same row must be refused with the already-liked toast rather than
        // counted again.
        row.findViewById(R.id.dianzan_btn).performClick();
        toast("您已经赞过了");
    }

    @Test
    public void titleAndSearchButtonOpenSearch() {
        JingCaiFragment tab = tab();
        tab.mViewBinding.titleLayout.title.performClick();
        opens(SearchActivity.class.getName());
        tab.mViewBinding.titleLayout.searchBtn.performClick();
        opens(SearchActivity.class.getName());
    }

    @Test
    public void cityLabelOpensThePickerAndANewCityReloadsEveryColumn() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        tab.mViewBinding.titleLayout.placeQiehuan.performClick();
        // The picker is started for a result, so this intent is read from the activity's shadow,
        // not from the application's queue.
        assertEquals(Chengshi_QieHuanActivity.class.getName(),
                shadowOf(tab.getActivity()).getNextStartedActivityForResult().intent.getComponent().getClassName());
        // Visiting 资讯 first loads that column for the old city, so the city change below has to
        // drop it.
        tab.mViewBinding.swipeTarget.findViewById(R.id.zixun).performClick();
        rows(tab, 3);
        tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).performClick();
        // what the picker does on a choice: the site and name, then event 17
        C.SITEID = "2";
        App.cityName = "九江";
        // Event 17 makes the tab reload for the new site, where the first column has two articles.
        OkBus.getInstance().onEvent(17);
        rows(tab, 2);
        assertEquals(Arrays.asList("庐山云海又现", "浔阳楼夜游开放"), titles(tab));
        // The city label is refreshed in onResume, so it is called by hand to show the new name.
        tab.onResume();
        assertEquals("九江", tab.mViewBinding.titleLayout.placeQiehuan.getText().toString());
        // 资讯 was dropped with the old city: it is fetched again, and 九江 has none
        tab.mViewBinding.swipeTarget.findViewById(R.id.zixun).performClick();
        toast("该城市功能即将上线，敬请期待");
        rows(tab, 0);
    }

    @Test
    public void theLiveColumnShowsItsList() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        tab.mViewBinding.swipeTarget.findViewById(R.id.zhibo).performClick();
        // Live rows use another layout, so the wait looks for a single child holding play_tips
        // instead of calling rows, whose titles lookup expects a title view in every row.
        Phone.waitFor("the live list", () -> {
            Phone.passTime(20);
            RecyclerView l = list(tab);
            return l.getChildCount() == 1 && l.getChildAt(0).findViewById(R.id.play_tips) != null;
        });
        assertEquals("直播：滕王阁灯光秀现场", text(list(tab).getChildAt(0), R.id.play_tips));
        tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).performClick();
        // Returning to 城事 must bring back its 10 article rows after the live layout.
        rows(tab, 10);
    }

    @Test
    public void aCityWithoutBannersShowsAPlaceholderThatOpensNothing() {
        // Site 2 has no banners, so the indicator shows a placeholder.
        C.SITEID = "2";
        JingCaiFragment tab = tab();
        rows(tab, 2);
        Phone.tap(tab.mViewBinding.swipeTarget.findViewById(R.id.indicate_view));
        Phone.passTime(100);
        // Nothing started after the tap and 100 ms means the placeholder opens no page.
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
    }

    @Test
    public void aColumnTheNewCityLacksFallsBackToTheFirst() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        tab.mViewBinding.swipeTarget.findViewById(R.id.shijie).performClick();
        rows(tab, 2);
        // Toasts are cleared here so the null check below proves the city change showed no
        // coming-soon toast.
        ShadowToast.reset();
        // 九江 has two columns, so no 视界
        C.SITEID = "2";
        App.cityName = "九江";
        OkBus.getInstance().onEvent(17);
        Phone.waitFor("the new city loads", () -> !tab.mViewBinding.swipeToLoadLayout.isRefreshing());
        Phone.passTime(100);
        assertNull(ShadowToast.getTextOfLatestToast());
        // The first column's cached list holds 九江's two articles, even though 视界 was the column
        // chosen before.
        assertEquals(2, JingCaiFragment.getmList().get(0).size());
        // the list shows that first column with no tap, and its tab is the chosen one
        rows(tab, 2);
        // A non-null background on the 城事 tab marks it as the selected column.
        assertNotNull(tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).getBackground());
        assertEquals(Arrays.asList("庐山云海又现", "浔阳楼夜游开放"), titles(tab));
        // 九江's placeholder banner does not open 南昌's banner
        Phone.tap(tab.mViewBinding.swipeTarget.findViewById(R.id.indicate_view));
        Phone.passTime(100);
        assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        // Tapping 城事 again must keep 九江's two articles rather than bring back 南昌's.
        tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).performClick();
        rows(tab, 2);
        assertEquals(Arrays.asList("庐山云海又现", "浔阳楼夜游开放"), titles(tab));
    }

    @Test
    public void aRowReusedForAnUnlikedArticleShowsItUnliked() {
        JingCaiFragment tab = tab();
        Gson gson = new Gson();
        List<JingCaiWenZhangListEntity.DataBean> data = Arrays.asList(
                gson.fromJson("{\"title\":\"赞过的\",\"like_count\":\"3\",\"is_like\":\"1\"}", JingCaiWenZhangListEntity.DataBean.class),
                gson.fromJson("{\"title\":\"没赞过的\",\"like_count\":\"2\",\"is_like\":\"0\"}", JingCaiWenZhangListEntity.DataBean.class));
        // The adapter is used on its own with two items parsed from JSON, one liked and one not,
        // to check that binding sets the like color for both states.
        ChengShiAdapter adapter = new ChengShiAdapter(R.layout.item_jingcai, data);
        // one row view, bound to the liked article and then reused for the other one, as scrolling does
        BaseViewHolder row = adapter.createViewHolder(list(tab), adapter.getItemViewType(0));
        adapter.bindViewHolder(row, 0);
        TextView like = row.getView(R.id.dianzan_btn);
        // Position 0 has is_like 1 and gets #FAFAFA. After rebinding to position 1, with is_like
        // 0, both the label and the color (#C6AB6B) must follow the new item.
        assertEquals(Color.parseColor("#FAFAFA"), like.getCurrentTextColor());
        adapter.bindViewHolder(row, 1);
        assertEquals("点赞 2", like.getText().toString());
        assertEquals(Color.parseColor("#C6AB6B"), like.getCurrentTextColor());
    }

    // ---------------------------------------------- rules ----------------------------------------------

    @Test
    public void aLoadedColumnComesFromTheCacheAnEmptyOneThroughEvent9() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        // A one-element array lets the lambda count deliveries of event 9; the listener is removed
        // in the finally block so it cannot count in later tests.
        int[] got9 = {0};
        Event listener = m -> got9[0]++;
        OkBus.getInstance().register(9, listener, -1);
        try {
            // an empty column is cleared at once and fetched through event 9
            tab.mViewBinding.swipeTarget.findViewById(R.id.heijing).performClick();
            assertEquals(1, got9[0]);
            assertEquals(0, list(tab).getAdapter().getItemCount());
            rows(tab, 2);
            // a loaded column is shown at once from the cache, without event 9
            tab.mViewBinding.swipeTarget.findViewById(R.id.chengshi).performClick();
            // Item counts are read right after the tap without passing time, so a cached column
            // must be swapped in synchronously.
            assertEquals(10, list(tab).getAdapter().getItemCount());
            tab.mViewBinding.swipeTarget.findViewById(R.id.heijing).performClick();
            assertEquals(2, list(tab).getAdapter().getItemCount());
            assertEquals(1, got9[0]);
            Phone.passTime(20);
            assertEquals(Arrays.asList("黑精探店：茶楼篇", "黑精探店：火锅篇"), titles(tab));
        } finally {
            // Unregistering in finally keeps this listener off the shared bus even when an
            // assertion above fails.
            OkBus.getInstance().unRegister(9, listener);
        }
    }

    @Test
    public void pullingPastTheLastPageSaysNoMore() {
        JingCaiFragment tab = tab();
        rows(tab, 10);
        pull(tab.mViewBinding.swipeToLoadLayout, false);
        rows(tab, 12);
        // Each of two further pulls past the last page must show the no-more toast and leave 12
        // rows, so the end state holds across repeated pulls.
        for (int i = 0; i < 2; i++) {
            ShadowToast.reset();
            // The toast is reset before each pull so that toast checks this pull's message.
            pull(tab.mViewBinding.swipeToLoadLayout, false);
            toast("没有更多数据");
            Phone.passTime(20);
            assertEquals(12, titles(tab).size());
        }
    }

    @Test
    public void likingFromTheListNeedsALogin() {
        JingCaiFragment tab = tab();
        // Without a login the like tap starts the login screen, and the row's count stays at 1.
        row(tab, FIRST).findViewById(R.id.dianzan_btn).performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getComponent().getClassName());
        assertEquals("点赞 1", text(row(tab, FIRST), R.id.dianzan_btn));
    }
}
