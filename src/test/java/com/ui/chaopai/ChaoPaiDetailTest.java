/*
 * Checks the event detail screen against the server's events 701 to 704, with helpers detail,
 * opens, frame, closeScreens, VIP and offline taken from the base classes. Event 701 is running
 * and has eleven comments paged ten at a time. Event 702 serves like, comment, share, navigation
 * and go-top; 703 has ended and shows its review; and the card holder VIP takes seats on 704. Seat
 * requests pass gates in turn: a guest is sent to login, a logged-in user without a card gets the
 * buy-card dialog, and an ended event only toasts.
 */
package com.ui.chaopai;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import com.C;
import com.Phone;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityChaopaiDetailBinding;
import com.model.CPMultiItem;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.jingxuan.PingLunActivity;
import com.ui.login.LoginActivity;
import com.view.recycleadapter.BaseViewHolder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.ui.wode.WoDeTestBase.offline;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * The event detail: what it shows, its comments, like, comment, share, navigation and go-top; the seat request
 * and its rules (logged in, running or ended, card holder or not).
 */
@RunWith(RobolectricTestRunner.class)
public class ChaoPaiDetailTest extends ChaoPaiTestBase {

    /**
     * Uses the JVM's default zone and locale. Seconds are times 1000 for Date, so 2051136000
     * becomes 2051136000000 ms.
     */
    private static String date(String pattern, long seconds) {
        return new SimpleDateFormat(pattern).format(new Date(seconds * 1000));
    }

    /** The seats left, from "共N位，剩余M位". */
    private static int left(ChaoPaiDetailsActivity d) {
        String s = d.mViewBinding.xiwei.getText().toString();
        // Takes the characters from two after "剩余" up to, but not including, the last one:
        // "共50位，剩余48位" gives 48.
        return Integer.parseInt(s.substring(s.indexOf("剩余") + 2, s.length() - 1));
    }

    @Test
    public void detailShowsTheEventAndPagesItsComments() {
        ChaoPaiDetailsActivity d = detail("701");
        ActivityChaopaiDetailBinding b = d.mViewBinding;
        assertEquals("秋水广场音乐节", b.title.getText().toString());
        // Start and end are joined by a dash; 2051308800 is exactly 86400 s, one day, after
        // 2051222400.
        assertEquals("活动时间：" + date("yyyy-MM-dd HH:mm", 2051222400L) + "—" + date("yyyy-MM-dd HH:mm", 2051308800L),
                b.time.getText().toString());
        assertTrue(b.xiwei.getText().toString().startsWith("共50位，剩余"));
        // endTime shows only the day, for a moment one day (86400 s) before the start.
        assertEquals(date("yyyy-MM-dd", 2051136000L), b.endTime.getText().toString());
        assertEquals("红谷滩新区秋水广场", b.addr.getText().toString());
        assertTrue(shadowOf(b.introWebview).getLastLoadDataWithBaseURL().data.contains("露天音乐节，黑精会员专属席位。"));
        assertEquals(View.GONE, b.huiguLayout.getVisibility());
        assertEquals("获取席位", b.status.getText().toString());
        assertTrue(b.zanNum.getText().toString().matches("\\d+人已赞"));
        assertTrue(Integer.parseInt(b.textView.getText().toString()) > 120);
        assertTrue(b.shareNum.getText().toString().matches("\\d+"));
        // The dot row is child 1 of indicateView and must hold two dots.
        ViewGroup dots = (ViewGroup) b.indicateView.getChildAt(1);
        assertEquals(2, dots.getChildCount());

        // The outer list has two rows: row 0 nests the comment RecyclerView and row 1 is the
        // footer.
        Phone.waitFor("the comments", () -> b.pinglunListView.getChildCount() == 2);
        RecyclerView comments = b.pinglunListView.getChildAt(0).findViewById(R.id.comment_list);
        // The first page shows ten comments, and the footer offers more.
        assertEquals(10, comments.getChildCount());
        assertEquals("第一次参加", text(comments.getChildAt(0), R.id.content));
        View more = b.pinglunListView.getChildAt(1).findViewById(R.id.footer_tips);
        assertEquals("加载更多", ((android.widget.TextView) more).getText().toString());
        more.performClick();
        // The nested list is looked up again on every check. It must reach eleven rows with 期待音乐节
        // last.
        Phone.waitFor("the last comment", () -> {
            RecyclerView list = b.pinglunListView.getChildAt(0).findViewById(R.id.comment_list);
            return list.getChildCount() == 11 && "期待音乐节".equals(text(list.getChildAt(10), R.id.content));
        });
        // Once the last page is in, the footer text changes to "no more".
        assertEquals("没有更多评论", text(b.pinglunListView.getChildAt(1), R.id.footer_tips));
    }

    @Test
    public void aFooterRowWithoutCommentsKeepsItsState() {
        ChaoPaiDetailsActivity d = detail("701");
        List<CPMultiItem> items = new ArrayList<>();
        // View type 6 matches the type passed to createViewHolder below. A null payload must leave
        // the footer text empty.
        items.add(new CPMultiItem(6, null));
        CPCommentMultiAdapter adapter = new CPCommentMultiAdapter(items, d);
        BaseViewHolder footer = adapter.createViewHolder(d.mViewBinding.pinglunListView, 6);
        adapter.bindViewHolder(footer, 0);
        assertEquals("", text(footer.itemView, R.id.footer_tips));
    }

    @Test
    public void aGuestSharesTheEvent() throws Exception {
        ChaoPaiDetailsActivity d = detail("702");
        d.mViewBinding.titleLayout.fenxiangBtn.performClick();
        // Item 0 of the share panel yields "success" online; the same steps inside offline must
        // toast 分享失败.
        shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
        toast("success");
        offline(() -> {
            d.mViewBinding.titleLayout.fenxiangBtn.performClick();
            shadowOf(ShadowAlertDialog.getLatestAlertDialog()).clickOnItem(0);
            toast("分享失败");
        });
    }

    @Test
    public void likeCommentShareNavigateAndGoTop() {
        // Permissions are granted before the screen opens, because navigation later reads a start
        // coordinate.
        Phone.allowLocation();
        ChaoPaiDetailsActivity d = detail("702");
        ActivityChaopaiDetailBinding b = d.mViewBinding;
        b.zanBg.performClick();
        // A guest's like opens login instead of counting.
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        Phone.login(newMobile());
        // Reads the count before liking, for example "12人已赞" gives 12, and expects "13人已赞"
        // afterwards.
        int likes = Integer.parseInt(b.zanNum.getText().toString().replace("人已赞", ""));
        b.zanBg.performClick();
        toast("点赞成功");
        assertEquals((likes + 1) + "人已赞", b.zanNum.getText().toString());

        b.chaopaiPinglun.performClick();
        // Commenting opens PingLunActivity with type "chaopai" and sets the shared C.ARTICLE_ID to
        // this event, 702, and C.CAT_ID to 20.
        assertEquals("chaopai", opens(PingLunActivity.class).getStringExtra("type"));
        assertEquals("702", C.ARTICLE_ID);
        assertEquals("20", C.CAT_ID);

        b.titleLayout.fenxiangBtn.performClick();
        AlertDialog panel = ShadowAlertDialog.getLatestAlertDialog();
        shadowOf(panel).clickOnItem(0);
        toast("success");

        b.addr.performClick();
        // Choosing map_item3 must start an ACTION_VIEW routeplan link whose fromcoord is
        // 28.682892,115.857972, with the comma encoded as %2C.
        ShadowDialog.getLatestDialog().findViewById(R.id.map_item3).performClick();
        Intent navi = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, navi.getAction());
        assertTrue(navi.getDataString().startsWith("https://apis.map.qq.com/uri/v1/routeplan"));
        assertTrue(navi.getDataString().contains("fromcoord=28.682892%2C115.857972"));

        b.scrollView.scrollTo(0, 1000);
        assertTrue(b.scrollView.getScrollY() > 0);
        b.goTopBtn.performClick();
        // Each check advances the clock 16 ms and calls frame before reading scrollY, so an
        // animated scroll can step down to 0.
        Phone.waitFor("the top", () -> {
            Phone.passTime(16);
            frame(d);
            return b.scrollView.getScrollY() == 0;
        });
    }

    @Test
    public void cardHolderGetsSeatsForARunningEvent() {
        // Logging in as VIP before opening 704 leads the status tap to the seat form rather than
        // the buy-card dialog.
        Phone.login(VIP);
        ChaoPaiDetailsActivity d = detail("704");
        // The seats left before the request; the reopened screen must show two fewer.
        int left = left(d);
        d.mViewBinding.status.performClick();
        Dialog form = ShadowDialog.getLatestDialog();
        assertEquals("获取席位", text(form.getWindow().getDecorView(), R.id.dialog_title));
        ((EditText) form.findViewById(R.id.dialog_name)).setText("黑精会员");
        ((EditText) form.findViewById(R.id.dialog_phone)).setText(VIP);
        ((EditText) form.findViewById(R.id.dialog_num)).setText("2");
        form.findViewById(R.id.positive_btn).performClick();
        toast("报名成功，已为您保留2个席位");
        // A successful request closes the form.
        assertFalse(form.isShowing());

        // The screens are closed and 704 is opened afresh, so the count is read from the server
        // again.
        closeScreens();
        assertEquals(left - 2, left(detail("704")));
    }

    @Test
    public void seatRequestNeedsALoginARunningEventAndACard() {
        // 701 is running; a guest tapping status is sent to login first.
        ChaoPaiDetailsActivity running = detail("701");
        running.mViewBinding.status.performClick();
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());

        // A new number holds no card, so the request shows the buy-card dialog, whose positive
        // button opens BuyHeiJingActivity.
        Phone.login(newMobile());
        running.mViewBinding.status.performClick();
        Dialog buy = ShadowDialog.getLatestDialog();
        assertEquals("购买黑精卡，成为黑精会员", text(buy.getWindow().getDecorView(), R.id.dialog_message));
        buy.findViewById(R.id.positive_btn).performClick();
        opens(BuyHeiJingActivity.class);

        // 703 has ended: the status reads so, the review section is visible with its web content,
        // and a tap only toasts.
        ChaoPaiDetailsActivity ended = detail("703");
        ActivityChaopaiDetailBinding b = ended.mViewBinding;
        assertEquals("活动已结束", b.status.getText().toString());
        assertEquals(View.VISIBLE, b.huiguLayout.getVisibility());
        assertTrue(shadowOf(b.reviewWebview).getLastLoadDataWithBaseURL().data.contains("三十位书友共读"));
        b.status.performClick();
        toast("活动已结束");
    }
}
