/*
 * Checks the main screen under Robolectric. Clicking a bar entry marks only its own icon and text
 * as selected and leaves at most one fragment shown in the tab container. OkBus event 4 selects 精选
 * and leads to an event 3. The unread count from the server appears on the bar, sets the stored
 * message flag and is followed by an event 8. Listeners are unregistered in finally so the shared
 * bus carries none into later tests.
 */
package com.ui.blackfine;

import android.support.v4.app.Fragment;
import android.view.View;

import com.Phone;
import com.api.Api;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityBlackfineBinding;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

/**
 * The main screen: the bottom bar's five tabs, event 4 (to 精选) and the unread-message count.
 */
@RunWith(RobolectricTestRunner.class)
public class MainTest {

    @Test
    public void barEntriesSwitchTabsAndMarkTheChosenOne() {
        BlackFineActivity main = Phone.launch(BlackFineActivity.class);
        ActivityBlackfineBinding b = main.mViewBinding;
        View[] entries = {b.bottomLayout1, b.bottomLayout2, b.bottomLayoutHeijing, b.bottomLayoutChaopai, b.bottomLayoutWode};
        View[] icons = {b.jingcaiIcon, b.jingxuanIcon, b.heijingkaIcon, b.chaopaiIcon, b.wodeIcon};
        View[] texts = {b.jingcaiText, b.jingxuanText, b.heijingkaText, b.chaopaiText, b.wodeText};
        // This order visits every tab, starts and ends on 0 and jumps in both directions, so a
        // selection left over from any earlier tab would show.
        for (int tab : new int[]{0, 4, 2, 3, 1, 0}) {
            entries[tab].performClick();
            for (int i = 0; i < 5; i++) {
                // Exactly one icon and one text, at the clicked index, may be selected.
                assertEquals(i == tab, icons[i].isSelected());
                assertEquals(i == tab, texts[i].isSelected());
            }
            int shown = 0;
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                // Only fragments in the flayout_index container count, and at most one of them may
                // be visible after each switch.
                if (f.getId() == R.id.flayout_index && !f.isHidden()) {
                    shown++;
                }
            }
            assertTrue(shown <= 1);
            // All five labels must stay visible in bar order after every switch.
            assertTrue(Phone.texts(b.getRoot()).contains("精彩\n精选\n黑精卡\n潮拍\n我的\n"));
        }
    }

    @Test
    public void event4SelectsJingXuanAndPosts3() {
        BlackFineActivity main = Phone.launch(BlackFineActivity.class);
        boolean[] got3 = {false};
        Event listener = m -> got3[0] = true;
        // Registered before event 4 is posted, so the event 3 that follows is caught.
        OkBus.getInstance().register(3, listener, -1);
        try {
            OkBus.getInstance().onEvent(4);
        } finally {
            OkBus.getInstance().unRegister(3, listener);
        }
        assertTrue(main.mViewBinding.jingxuanText.isSelected());
        assertTrue(main.mViewBinding.jingxuanIcon.isSelected());
        assertTrue(got3[0]);
    }

    @Test
    public void unreadCountShowsOnTheBarAndMarksWoDe() {
        // Stores user 1001, fetched by a blocking call, before launch. The expected count comes
        // straight from the server for the same user.
        SpUtil.setUser(Api.getInstance().service.getUserInfo("api", "member", "get_user_info", "1001")
                .toBlocking().first());
        String num = Api.getInstance().service.getUnReadMessage("api", "myrecord", "unread_message", "1001")
                .toBlocking().first().getData().getNum();
        boolean[] got8 = {false};
        Event listener = m -> got8[0] = true;
        OkBus.getInstance().register(8, listener, -1);
        try {
            BlackFineActivity main = Phone.launch(BlackFineActivity.class);
            // waitFor runs the main looper until the badge turns visible, since the server answers
            // on another thread.
            Phone.waitFor("the unread count", () -> main.mViewBinding.tvNoticeNum.getVisibility() == View.VISIBLE);
            assertEquals(num, main.mViewBinding.tvNoticeNum.getText().toString());
        } finally {
            OkBus.getInstance().unRegister(8, listener);
        }
        // The stored message flag and event 8 are checked after the listener is removed; got8 was
        // already set while it was registered.
        assertTrue(SpUtil.getMessage());
        assertTrue(got8[0]);
    }
}
