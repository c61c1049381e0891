/*
 * Follows a seed user from the red dot on the me tab into the message list. Tapping the row hides
 * the dot and clears the stored unread flag at once; the list shows two messages newest first,
 * keeps them while refreshing and reports no more on load-more, and afterwards the server counts
 * none unread for user 1002.
 */
package com.ui.wode.message;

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
import static org.junit.Assert.assertTrue;

/**
 * Messages from the tab (seed user 1002 has one unread): the red dot, the list newest first, paged; once sent
 * they are read.
 */
@RunWith(RobolectricTestRunner.class)
public class MessageTest extends WoDeTestBase {

    @Test
    public void redDotOpensTheMessages() {
        Phone.login("13900139000");
        WoDeFragment tab = tab();
        Phone.waitFor("the red dot", () -> shown(tab.getView().findViewById(R.id.red_point)));
        tab.getView().findViewById(R.id.me_message).performClick();
        // The dot and the stored flag go on the tap itself, before the list loads.
        assertFalse(shown(tab.getView().findViewById(R.id.red_point)));
        assertFalse(SpUtil.getMessage());
        MessageActivity messages = follow();
        String shown = rows(messages.mViewBinding.msgRecycle, 2);
        assertTrue(shown, shown.startsWith("新活动上线\n2018-06-05 12:00\n潮拍有新的活动，快去看看吧。\n欢迎加入\n"));
        pull(messages.mViewBinding.swipeToLoadLayout, true);
        assertEquals("the rows shown stay while refreshing", 2, messages.mViewBinding.msgRecycle.getAdapter().getItemCount());
        Phone.waitFor("the refresh", () -> !messages.mViewBinding.swipeToLoadLayout.isRefreshing());
        assertEquals(shown, rows(messages.mViewBinding.msgRecycle, 2));
        pull(messages.mViewBinding.swipeToLoadLayout, false);
        // Two rows are the whole list, so loading more only toasts.
        toast("没有更多数据");
        // Opening the list marks the messages read on the server.
        assertEquals("0", Api.getInstance().service.getUnReadMessage("api", "myrecord", "unread_message", "1002")
                .toBlocking().first().getData().getNum());
    }
}
