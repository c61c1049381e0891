/*
 * Walks one new user through personal info: the phone shown, an avatar picked and uploaded, the
 * sex changed, the name and area editors opened, then logout. The avatar path is checked to carry
 * the user id and to match the server's; logout clears the stored user, finishes the screen and
 * leads to the main screen, whose me tab shows the signed-out state.
 */
package com.ui.wode.personinfo;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import com.Phone;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.ui.blackfine.BlackFineActivity;
import com.ui.wode.WoDeFragment;
import com.ui.wode.WoDeTestBase;
import com.ui.wode.area.AreaActivity;
import com.ui.wode.name.NameActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static com.Phone.text;
import static com.Phone.qrPicture;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Personal info from the tab's head: what it shows, the avatar upload, the sex screen, the editors it opens and
 * logging out.
 */
@RunWith(RobolectricTestRunner.class)
public class PersonInfoTest extends WoDeTestBase {

    @Test
    public void showsAndEditsTheUserThenLogsOut() throws Exception {
        String mobile = newMobile();
        String userid = Phone.login(mobile).getData().getUserid();
        WoDeFragment tab = tab();
        tab.getView().findViewById(R.id.me_head).performClick();
        PersonInfoActivity info = follow();
        assertEquals(mobile, text(info, R.id.item_phone));

        info.findViewById(R.id.head_layout).performClick();
        // The pick is read from the for-result queue; the following nextIntent call discards the
        // started intent so it does not show up in later checks.
        Intent pick = shadowOf(info).getNextStartedActivityForResult().intent;
        nextIntent();
        assertEquals(Intent.ACTION_PICK, pick.getAction());
        // The picked image is a generated picture file, handed back as the pick's data URI.
        shadowOf(info).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(qrPicture("head"))));
        toast("头像上传成功");
        String avatar = SpUtil.getUser().getData().getAvatar();
        assertTrue(avatar.contains("/img/avatar_" + userid));
        assertEquals(avatar, onServer(userid).getAvatar());

        info.findViewById(R.id.sex_layout).performClick();
        SexActivity sex = follow();
        sex.findViewById(R.id.sex_woman).performClick();
        Phone.waitFor("the sex is saved", sex::isFinishing);
        // Back on personal info, the new sex is shown without reopening it.
        backTo(info);
        assertEquals("女", text(info, R.id.item_sex));

        info.findViewById(R.id.name_layout).performClick();
        // Only which editor opens is checked here.
        assertEquals(NameActivity.class.getName(), nextScreen());
        info.findViewById(R.id.area_layout).performClick();
        assertEquals(AreaActivity.class.getName(), nextScreen());

        info.findViewById(R.id.login_out).performClick();
        // Logout clears the stored user at once, before any screen change.
        assertNull(SpUtil.getUser());
        assertTrue(info.isFinishing());
        BlackFineActivity main = follow();
        WoDeFragment fresh = tab(main);
        assertEquals("点击登录", text(fresh, R.id.me_name));
        assertTrue(shown(fresh.getView().findViewById(R.id.me_gouser)));
    }
}
