/*
 * Exercises the phone screen opened from personal info in its two modes, chosen by the stored
 * user: with a phone it changes it, and without one, after a QQ third-party login, it binds one.
 * sendCode types a number, asks for a code and types the code sent to that number, so each confirm
 * goes through real verification. The change path checks the 60-second countdown and the success
 * screen; the bind path checks the empty, wrong-code and taken-number refusals before a bind that
 * finishes without a new screen.
 */
package com.ui.wode.phone;

import android.view.View;

import com.Phone;
import com.api.Api;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.ui.wode.WoDeTestBase;
import com.ui.wode.personinfo.PersonInfoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The phone row of personal info: a stored phone is changed (code countdown, then the success screen); a user
 * signed in without one binds one.
 */
@RunWith(RobolectricTestRunner.class)
public class ModifyPhoneTest extends WoDeTestBase {

    /**
     * Opens personal info for whichever user is stored and taps its phone row.
     */
    private ModifyPhoneActivity phoneScreen() {
        PersonInfoActivity info = open(PersonInfoActivity.class);
        info.findViewById(R.id.phone_layout).performClick();
        return follow();
    }

    private static void sendCode(ModifyPhoneActivity screen, String mobile) {
        type(screen, R.id.phone, mobile);
        screen.findViewById(R.id.get_checknum).performClick();
        toast("验证码已发送");
        // The code is read back for that mobile, so this must come after the send that created it.
        type(screen, R.id.code, Phone.smsCode(mobile));
    }

    @Test
    public void changeTheStoredPhone() {
        String userid = Phone.login(newMobile()).getData().getUserid();
        String mobile = newMobile();
        ModifyPhoneActivity screen = phoneScreen();
        assertEquals("更换手机号", screen.mViewBinding.titleLayout.title.getText().toString());
        sendCode(screen, mobile);
        // While counting down, the send button is hidden and the timer is shown in its place.
        assertEquals(View.GONE, screen.mViewBinding.getChecknum.getVisibility());
        assertTrue(shown(screen.mViewBinding.idTimer));
        // Sixty one-second steps run the countdown out, after which the button comes back as
        // resend.
        for (int second = 0; second < 60; second++) {
            Phone.passTime(1000);
        }
        assertEquals("重发验证码", screen.mViewBinding.getChecknum.getText().toString());
        assertTrue(shown(screen.mViewBinding.getChecknum));

        screen.findViewById(R.id.confirm).performClick();
        opens(PhoneSucActivity.class.getName());
        PhoneSucActivity done = follow();
        assertEquals("更换成功", done.mViewBinding.title.getText().toString());
        // Success opens its own screen and closes the phone screen.
        assertTrue(screen.isFinishing());
        assertEquals(mobile, SpUtil.getUser().getData().getMobile());
        assertEquals(mobile, onServer(userid).getMobile());
    }

    @Test
    public void aThirdPartyUserBindsAPhone() {
        // A third-party login stores a user with no mobile, which puts the screen in bind mode.
        UserEntity user = Api.getInstance().service.thirdLogin("api", "member", "third_login", "2",
                "qq-openid-" + newMobile(), "QQ用户", "", "", "", "").toBlocking().first();
        SpUtil.setUser(user);
        ModifyPhoneActivity screen = phoneScreen();
        assertEquals("绑定手机号", screen.mViewBinding.titleLayout.title.getText().toString());
        screen.findViewById(R.id.confirm).performClick();
        toast("手机号不能为空!");
        type(screen, R.id.phone, newMobile());
        // A code never sent to this number is refused.
        type(screen, R.id.code, "000000");
        screen.findViewById(R.id.confirm).performClick();
        toast("验证码错误");
        // A number already held by the seed VIP is refused even with a valid code.
        sendCode(screen, VIP);
        screen.findViewById(R.id.confirm).performClick();
        toast("该手机号已被使用");

        String mobile = newMobile();
        sendCode(screen, mobile);
        screen.findViewById(R.id.confirm).performClick();
        Phone.waitFor("the phone is bound", screen::isFinishing);
        // Binding finishes without a success screen, unlike changing.
        assertNull(nextScreen());
        assertEquals(mobile, SpUtil.getUser().getData().getMobile());
        // Binding also sets the new-user flag to 0.
        assertEquals("0", SpUtil.getUser().getData().getIsnew());
        assertEquals(mobile, onServer(user.getData().getUserid()).getMobile());
    }
}
