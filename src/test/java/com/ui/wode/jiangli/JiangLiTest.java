/*
 * Covers the rewards screen: its records, pull-to-refresh, and the withdraw rule that a balance
 * under 200 opens nothing. The first test logs in the seed VIP user, compares the shown balance
 * with the server's, refreshes, then runs one withdrawal through the apply and done screens and a
 * second one that asks for more than is left. The other two tests use new users: one rewrites the
 * stored user's reward to check the 200 threshold with cents, the other checks the empty list.
 */
package com.ui.wode.jiangli;

import com.Phone;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.ui.wode.WoDeFragment;
import com.ui.wode.WoDeTestBase;
import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.model.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.newMobile;
import static com.Phone.pull;
import static com.Phone.toast;
import static com.Phone.text;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Rewards from the tab: the records, and withdrawing (200 at least) through the withdraw and done screens.
 */
@RunWith(RobolectricTestRunner.class)
public class JiangLiTest extends WoDeTestBase {

    private JiangLiActivity rewards() {
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_jiangli_layout).performClick();
        return follow();
    }

    @Test
    public void rewardsAndAWithdrawal() {
        Phone.login(VIP);
        JiangLiActivity rewards = rewards();
        // The balance is shown exactly as the server's reward string.
        assertEquals(onServer("1001").getReward(), text(rewards, R.id.money));
        String shown = rows(rewards.mViewBinding.jiangliRecycle, 3);
        assertTrue(shown, shown.startsWith("邀请奖励\n2018-06-12 09:10\n+60.00\n"));
        pull(rewards.mViewBinding.swipeToLoadLayout, true);
        // Right after the pull the old rows are still counted, so the list is not cleared before
        // the new page arrives.
        assertEquals("the rows shown stay while refreshing", 3, rewards.mViewBinding.jiangliRecycle.getAdapter().getItemCount());
        Phone.waitFor("the refresh", () -> !rewards.mViewBinding.swipeToLoadLayout.isRefreshing());
        // The refreshed list shows the same three rows.
        assertEquals(shown, rows(rewards.mViewBinding.jiangliRecycle, 3));

        rewards.mViewBinding.jiangliTixian.performClick();
        TiXianActivity apply = follow();
        assertEquals(VIP, text(apply, R.id.tixian_phone));
        apply.findViewById(R.id.tixian_btn).performClick();
        toast("请输入正确的提现金额");
        // An amount of 10 is accepted, so the 200 threshold applies to the balance when entering,
        // not to the sum asked for.
        type(apply, R.id.tixian_money, "10");
        type(apply, R.id.tixian_ali_account, "vip@example.com");
        type(apply, R.id.tixian_ali_username, "张三");
        apply.findViewById(R.id.tixian_btn).performClick();
        opens(TiXianSucActivity.class.getName());
        // The apply screen closes as the done screen opens.
        assertTrue(apply.isFinishing());
        TiXianSucActivity done = follow();
        done.findViewById(R.id.tixian_done_btn).performClick();
        assertTrue(done.isFinishing());

        rewards.mViewBinding.jiangliTixian.performClick();
        TiXianActivity again = follow();
        // 251 is more than the balance left after the first withdrawal, so it is refused with the
        // shortage toast.
        type(again, R.id.tixian_money, "251");
        type(again, R.id.tixian_ali_account, "vip@example.com");
        type(again, R.id.tixian_ali_username, "张三");
        again.findViewById(R.id.tixian_btn).performClick();
        toast("可提现奖励不足");
    }

    /** The stored user's reward is the server's figure, which may carry cents. */
    private static void storedReward(String reward) {
        // Round-trips through JSON so only the reward field changes and the rest of the stored
        // user stays as it was.
        JsonObject user = new Gson().toJsonTree(SpUtil.getUser()).getAsJsonObject();
        user.getAsJsonObject("data").addProperty("reward", reward);
        SpUtil.setUser(new Gson().fromJson(user, UserEntity.class));
    }

    @Test
    public void aRewardWithCentsIsComparedWithTwoHundred() {
        Phone.login(newMobile());
        // Values with cents on both sides of 200: 199.50 keeps the user on the rewards screen,
        // 250.50 opens withdrawing.
        storedReward("199.50");
        JiangLiActivity rewards = open(JiangLiActivity.class);
        assertEquals("199.50", text(rewards, R.id.money));
        rewards.mViewBinding.jiangliTixian.performClick();
        toast("您的奖励未满200元哟~");
        // Below the threshold no screen is started.
        assertNull(nextScreen());
        storedReward("250.50");
        // The same screen, not reopened, sees the new reward, so the stored user is read on each
        // tap.
        rewards.mViewBinding.jiangliTixian.performClick();
        assertEquals(TiXianActivity.class.getName(), nextScreen());
    }

    @Test
    public void belowTwoHundredThereIsNoWithdrawing() {
        Phone.login(newMobile());
        JiangLiActivity rewards = rewards();
        // A new user has no records, so the list holds its single empty-state row.
        assertTrue(rows(rewards.mViewBinding.jiangliRecycle, 1).contains("暂无数据"));
        rewards.mViewBinding.jiangliTixian.performClick();
        toast("您的奖励未满200元哟~");
        assertNull(nextScreen());
    }
}
