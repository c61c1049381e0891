/*
 * Exercises the article detail screen reached through the csdetail route. Each test opens an
 * article with detail, which waits until the screen's list has items. It then reaches a section
 * with row, which finds the first adapter position of a view type: the tests read type 1 as the
 * video, 2 the article, 3 ads, 4 related articles, 5 comments and 6 the comment footer. Results
 * rest on fixed server data per article id, and actions that need a user are preceded by
 * Phone.login with a fresh number. Each launch is checked with opens, which consumes the next
 * started intent, so expected launches must be taken in order.
 */
package com.ui.jingcai;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.webkit.WebView;
import android.widget.EditText;

import com.Phone;
import com.base.entity.DataExtra;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.lanlaza.TRouter;
import com.model.ParamEntity;
import com.ui.login.LoginActivity;
import com.ui.pics.PicDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowWebView;

import java.util.Arrays;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The article detail screen (route csdetail) against the stand-in server: its content, comments, like, share,
 * related articles, ads and the images in its body; and the comment button of the other detail screens.
 */
@RunWith(RobolectricTestRunner.class)
public class ChengshiDetailTest extends JingCaiTestBase {

    /** The laid-out rows of a list under a detail row. */
    private static RecyclerView inner(View row, int id) {
        // findViewById searches only this row's subtree, so it returns the nested list inside that
        // detail section; its getChildCount counts laid-out rows, not adapter items.
        return row.findViewById(id);
    }

    @Test
    public void detailShowsTheArticleAdsRelatedAndComments() {
        // Article 1101 has no video, so no item has type 1 and row returns null.
        ChengshiDetailActivity d = detail("11", "1101");
        assertNull(row(d, 1));
        View content = row(d, 2);
        assertEquals("滕王阁夜景灯光秀开幕", text(content, R.id.d_title));
        assertEquals("1人已赞", text(content, R.id.zan_num));
        // The read count is parsed from its label and is only required to exceed 100, not to match
        // exactly.
        assertTrue(Integer.parseInt(text(content, R.id.textView)) > 100);
        assertEquals("1", text(content, R.id.share_num));
        assertTrue(text(content, R.id.time).startsWith("城事小编 2018-06-0"));
        // The body is passed as data to loadDataWithBaseURL rather than loaded from a URL, so the
        // shadow's last recorded data holds the HTML to search; the HTML is also the failure
        // message.
        String body = shadowOf((WebView) content.findViewById(R.id.d_content)).getLastLoadDataWithBaseURL().data;
        assertTrue(body, body.contains("滕王阁夜景灯光秀开幕，市民纷纷前往。") && body.contains("jc_1101_c.png"));
        assertEquals(1, inner(row(d, 3), R.id.guanggao_listView).getChildCount());
        RecyclerView related = inner(row(d, 4), R.id.other_list);
        assertEquals(3, related.getChildCount());
        assertEquals("八一广场周末音乐会", text(related.getChildAt(0), R.id.ex_title));
        assertTrue(text(related.getChildAt(0), R.id.ex_view).startsWith("阅读："));
        // The first comment page holds 10 comments. Tapping the footer asks for the next page, and
        // the expected total of 12 means that page adds two, after which the footer shows its
        // no-more text.
        assertEquals(10, inner(row(d, 5), R.id.comment_list).getChildCount());
        assertEquals("音乐配得很好", text(inner(row(d, 5), R.id.comment_list).getChildAt(0), R.id.content));
        assertEquals("加载更多", text(row(d, 6), R.id.footer_tips));
        row(d, 6).findViewById(R.id.footer_tips).performClick();
        Phone.waitFor("more comments", () -> inner(row(d, 5), R.id.comment_list).getChildCount() == 12);
        assertEquals("没有更多评论", text(row(d, 6), R.id.footer_tips));

        // Article 1401 in category 14 has a video, so its type-1 row holds a WebView on the video
        // page. It has no comments: the comment row shows its empty text and no footer row exists.
        ChengshiDetailActivity video = detail("14", "1401");
        WebView top = row(video, 1).findViewById(R.id.top_video);
        assertTrue(shadowOf(top).getLastLoadedUrl().endsWith("/?video=1401"));
        // the video page loads: the app injects its script
        shadowOf(top).getWebChromeClient().onProgressChanged(top, 100);
        assertTrue(shadowOf(top).getLastLoadedUrl().startsWith("javascript:"));
        assertEquals("暂无评论", text(row(video, 5), R.id.no_pinglun));
        assertNull(row(video, 6));
    }

    @Test
    public void postAComment() {
        // A fresh number logs in a new user; the posted comment's author name is expected to begin
        // with u and the first two digits of this number.
        String mobile = newMobile();
        Phone.login(mobile);
        // Article 1102 starts with no comments, so the posted comment must become the only row in
        // the list.
        ChengshiDetailActivity d = detail("11", "1102");
        assertEquals(View.VISIBLE, row(d, 5).findViewById(R.id.no_pinglun).getVisibility());
        d.mViewBinding.pinglunText.setText("音乐会很棒");
        d.mViewBinding.sendPinglun.performClick();
        toast("评论成功");
        // A successful send also clears the input field.
        assertEquals("", d.mViewBinding.pinglunText.getText().toString());
        // Time is advanced and the comment row is looked up again on every try, because the list
        // reloads and row can return null until that section exists.
        Phone.waitFor("the new comment", () -> {
            Phone.passTime(50);
            View r = row(d, 5);
            return r != null && inner(r, R.id.comment_list).getChildCount() == 1;
        });
        View c = inner(row(d, 5), R.id.comment_list).getChildAt(0);
        assertEquals("音乐会很棒", text(c, R.id.content));
        assertTrue(text(c, R.id.name).startsWith("u" + mobile.substring(0, 2)));
    }

    @Test
    public void likeTheArticle() {
        Phone.login(newMobile());
        ChengshiDetailActivity d = detail("11", "1104");
        View content = row(d, 2);
        // The count is parsed back from its label by dropping the 人已赞 suffix, e.g. 1人已赞 gives 1,
        // so the check does not depend on the starting count.
        int likes = Integer.parseInt(text(content, R.id.zan_num).replace("人已赞", ""));
        content.findViewById(R.id.zan_bg).performClick();
        toast("点赞成功");
        // The same content view is read again, so the label must be updated in place without
        // reopening the screen.
        assertEquals((likes + 1) + "人已赞", text(content, R.id.zan_num));
    }

    @Test
    public void shareThenCountsTheForward() {
        ChengshiDetailActivity d = detail("11", "1105");
        int shares = Integer.parseInt(text(row(d, 2), R.id.share_num));
        d.mViewBinding.titleLayout.fenxiangBtn.performClick();
        // The share button opens an AlertDialog listing platforms; its first item reads WEIXIN,
        // and clicking that item leads to the success toast.
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("WEIXIN", panel.getListView().getAdapter().getItem(0).toString());
        shadowOf(panel).clickOnItem(0);
        toast("分享成功");
        // The count is read from a freshly opened detail of the same article, so it shows the
        // forward was recorded by the server and not only on the open screen.
        assertEquals(String.valueOf(shares + 1), text(row(detail("11", "1105"), 2), R.id.share_num));
    }

    @Test
    public void relatedArticleOpensItsDetail() {
        ChengshiDetailActivity d = detail("11", "1101");
        // The second related article is tapped; its detail should carry id 1103, and the current
        // screen finishes when the new one is started.
        inner(row(d, 4), R.id.other_list).getChildAt(1).performClick();
        Intent i = opens(ChengshiDetailActivity.class.getName());
        assertTrue(d.isFinishing());
        // opens consumed the intent, so the next screen is built from it by hand; keep registers
        // it so it is closed after the test.
        ChengshiDetailActivity next = keep(org.robolectric.Robolectric.buildActivity(ChengshiDetailActivity.class, i).setup());
        assertEquals("1103", next.item.getId());
    }

    @Test
    public void adOpensItsPage() {
        ChengshiDetailActivity d = detail("11", "1101");
        inner(row(d, 3), R.id.guanggao_listView).getChildAt(0).performClick();
        Intent i = opens(ShowLunBoActivity.class.getName());
        // The ad's page address and title reach the page screen as the uri and title extras.
        assertTrue(i.getStringExtra("uri").endsWith("/?ad=jc1"));
        assertEquals("黑精卡会员招募", i.getStringExtra("title"));
    }

    @Test
    public void anImageInTheBodyOpensTheImageViewer() throws Exception {
        ChengshiDetailActivity d = detail("11", "1101");
        WebView body = row(d, 2).findViewById(R.id.d_content);
        ShadowWebView web = shadowOf(body);
        // the page has loaded: the app makes its images call imagelistner.openImage(src)
        web.getWebViewClient().onPageFinished(body, "about:blank");
        assertTrue(web.getLastLoadedUrl().contains("window.imagelistner.openImage(this.src)"));
        // The first img src in the loaded HTML is taken and handed to the bridge's openImage by
        // reflection, since the test does not know the bridge's class; that call must start the
        // image viewer.
        Matcher m = Pattern.compile("<img src=\"([^\"]+)\"").matcher(web.getLastLoadDataWithBaseURL().data);
        assertTrue(m.find());
        Object bridge = web.getJavascriptInterface("imagelistner");
        bridge.getClass().getMethod("openImage", String.class).invoke(bridge, m.group(1));
        opens(PicDetailActivity.class.getName());
    }

    @Test
    public void goTopScrollsBackAndBackCloses() {
        ChengshiDetailActivity d = detail("11", "1101");
        RecyclerView list = d.mViewBinding.jcList;
        // Jumping to the last adapter position must move the first visible row past 0, which is
        // confirmed before go-top is tapped.
        list.scrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.passTime(100);
        LinearLayoutManager lm = (LinearLayoutManager) list.getLayoutManager();
        assertTrue(lm.findFirstVisibleItemPosition() > 0);
        d.mViewBinding.goTopBtn.performClick();
        // Three seconds of clock time lets the smooth scroll back to the top finish.
        Phone.passTime(3000);
        assertEquals(0, lm.findFirstVisibleItemPosition());
        d.mViewBinding.titleLayout.backBtn.performClick();
        assertTrue(d.isFinishing());
    }

    @Test
    public void goTopBeforeTheListHasRowsLeavesNothingBehind() {
        // These steps repeat detail's, except that go-top is tapped right after setup, before
        // waiting for the list to fill.
        keep(Robolectric.buildActivity(Activity.class).setup());
        ParamEntity p = new ParamEntity();
        p.setCatid("11");
        p.setId("1101");
        TRouter.go("csdetail", new DataExtra("data", p).build());
        ChengshiDetailActivity d = keep(Robolectric.buildActivity(ChengshiDetailActivity.class,
                opens(ChengshiDetailActivity.class.getName())).setup());
        // No rows are laid out yet, so the tap lands on an empty list.
        assertEquals(0, d.mViewBinding.jcList.getChildCount());
        d.mViewBinding.goTopBtn.performClick();
        Phone.waitFor("the detail loads", () -> d.mViewBinding.jcList.getAdapter().getItemCount() > 0);
        Phone.passTime(1000);
        // the reader scrolls down and stays there: the early tap left no scroll to the top behind
        RecyclerView list = d.mViewBinding.jcList;
        list.smoothScrollToPosition(list.getAdapter().getItemCount() - 1);
        Phone.passTime(3000);
        // The first visible position must stay above 0 after the reader's own scroll.
        assertTrue(((LinearLayoutManager) list.getLayoutManager()).findFirstVisibleItemPosition() > 0);
    }

    @Test
    public void theOtherDetailScreensSubmitOnceTheUserHasLoggedIn() {
        // Each of the three other detail screens starts with no stored user. The first send must
        // open login. After login and a restart of the screen, a second send must show a toast
        // with the comment text and start no screen.
        for (Class<? extends Activity> screen : Arrays.asList(
                ShiJieDetailActivity.class, ZiXunDetailsActivity.class, HeiJingDetailActivity.class)) {
            // The login from the previous iteration is kept in SpUtil, so the user is cleared to
            // start each screen logged out.
            SpUtil.setUser(null);
            ActivityController<? extends Activity> c = Robolectric.buildActivity(screen).setup();
            Activity a = keep(c);
            ((EditText) a.findViewById(R.id.pinglun_text)).setText("拍得好");
            a.findViewById(R.id.send_pinglun).performClick();
            opens(LoginActivity.class.getName());
            // the login screen is in front meanwhile
            c.pause().stop();
            Phone.login(newMobile());
            c.restart().start().resume();
            a.findViewById(R.id.send_pinglun).performClick();
            toast("提交评论内容：拍得好");
            // No started activity means the second send did not go to login again.
            assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
        }
    }

    // ---------------------------------------------- rules ----------------------------------------------

    @Test
    public void anEmptyCommentIsNotSent() {
        Phone.login(newMobile());
        ChengshiDetailActivity d = detail("11", "1106");
        d.mViewBinding.sendPinglun.performClick();
        toast("请输入评论内容");
        // After 1.5 seconds a newly opened detail of the same article still shows the
        // empty-comment text, proving nothing was posted.
        Phone.passTime(1500);
        assertEquals(View.VISIBLE, row(detail("11", "1106"), 5).findViewById(R.id.no_pinglun).getVisibility());
    }

    @Test
    public void likeAndCommentNeedALogin() {
        // No one is logged in, and article 1107 starts with 0 likes.
        ChengshiDetailActivity d = detail("11", "1107");
        row(d, 2).findViewById(R.id.zan_bg).performClick();
        opens(LoginActivity.class.getName());
        assertEquals("0人已赞", text(row(d, 2), R.id.zan_num));
        d.mViewBinding.pinglunText.setText("没登录");
        d.mViewBinding.sendPinglun.performClick();
        opens(LoginActivity.class.getName());
        // The typed text stays in the input, so the send did not go through or clear the field.
        assertEquals("没登录", d.mViewBinding.pinglunText.getText().toString());
    }

    /** The detail row of this type, scrolled into view; null when the list has none. */
    private static View row(ChengshiDetailActivity d, int type) {
        // Scans adapter positions for the first item of the requested view type, then scrolls to
        // it and passes 20 ms so it is laid out and findViewHolderForAdapterPosition returns a
        // holder instead of null.
        RecyclerView list = d.mViewBinding.jcList;
        for (int pos = 0; pos < list.getAdapter().getItemCount(); pos++) {
            if (list.getAdapter().getItemViewType(pos) == type) {
                list.scrollToPosition(pos);
                Phone.passTime(20);
                return list.findViewHolderForAdapterPosition(pos).itemView;
            }
        }
        // Reached when no item has that type, for example the video row of an article without a
        // video.
        return null;
    }
}
