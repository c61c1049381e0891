/*
 * Drives the login and nickname screens through view clicks, then checks what the app stores in
 * SpUtil and which screen it asks for next. The private helpers build on each other: type fills a
 * field, sendCode asks for a code and reads back the one texted via Phone.smsCode, and logIn uses
 * both, taps the login button and waits for the screen to finish. Each test takes a fresh number
 * from newMobile, so the number counts as a new user until its first login; the nickname test
 * relies on this by logging the same number in twice.
 */
package com.ui.login;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import com.Phone;
import com.api.Api;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.model.UserEntity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static com.Phone.newMobile;
import static com.Phone.toast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Login (SMS code and third-party), the new user's nickname and the login gate, against the stand-in server.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * Sets the text directly, with no key events; the cast throws ClassCastException if the view
     * with that id is not a TextView.
     */
    private static void type(LoginActivity login, int id, String text) {
        ((TextView) login.findViewById(id)).setText(text);
    }

    /** Asks for a code for the number on the login screen and returns the code the server texted. */
    private static String sendCode(LoginActivity login, String mobile) {
        type(login, R.id.tl_name, mobile);
        login.findViewById(R.id.get_checknum).performClick();
        // The sent-code toast is expected before the code is read back, so the texted code is only
        // looked up after the app has handled the request.
        toast("验证码已发送");
        return Phone.smsCode(mobile);
    }

    /** Logs in on a new login screen with the number and the code texted to it. */
    private static LoginActivity logIn(String mobile) {
        LoginActivity login = Phone.launch(LoginActivity.class);
        // sendCode runs first, as the argument, so the code field is filled only after the number
        // field holds the mobile.
        type(login, R.id.tl_pass, sendCode(login, mobile));
        login.findViewById(R.id.fab).performClick();
        // Finishing is the sign of success; the activity returned is already finishing, so callers
        // use Phone.follow or Phone.nextScreen to see what opened next.
        Phone.waitFor("login screen closes", login::isFinishing);
        return login;
    }

    @Test
    public void sendCodeRunsTheCountdown() {
        LoginActivity login = Phone.launch(LoginActivity.class);
        String mobile = newMobile();
        assertNotNull(sendCode(login, mobile));
        View button = login.findViewById(R.id.get_checknum);
        TextView timer = login.findViewById(R.id.id_timer);
        assertEquals(View.GONE, button.getVisibility());
        assertEquals(View.VISIBLE, timer.getVisibility());
        assertEquals("01:00", timer.getText().toString());
        // The countdown starts at 01:00; 59 one-second steps bring it down to 00:01 with the
        // button still hidden, and the sixtieth step ends it and brings the button back as a
        // resend button.
        for (int second = 1; second < 60; second++) {
            Phone.passTime(1000);
        }
        assertEquals("00:01", timer.getText().toString());
        assertEquals(View.GONE, button.getVisibility());
        Phone.passTime(1000);
        assertEquals(View.VISIBLE, button.getVisibility());
        assertEquals("重发验证码", ((TextView) button).getText().toString());
        assertEquals(View.GONE, timer.getVisibility());
    }

    @Test
    public void leavingTheScreenDropsItsRequest() throws InterruptedException {
        // Built by hand rather than with Phone.launch, so the test holds the controller and can
        // destroy the screen while the code request is still pending.
        ActivityController<LoginActivity> screen = Robolectric.buildActivity(LoginActivity.class).setup();
        type(screen.get(), R.id.tl_name, newMobile());
        screen.get().findViewById(R.id.get_checknum).performClick();
        screen.pause().stop().destroy();
        // 50 rounds of 20 ms each, of both looper time and real time, about one second in all,
        // give the reply time to arrive; no toast afterwards means the destroyed screen never
        // showed it.
        for (int i = 0; i < 50; i++) {
            Phone.passTime(20);
            Thread.sleep(20);
        }
        assertNull(ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void newUserLogsInAndIsAskedForANickname() {
        String mobile = newMobile();
        logIn(mobile);
        assertEquals(mobile, SpUtil.getUser().getData().getMobile());
        // Phone.follow opens the screen the app asked for last, so this fails if login did not ask
        // for the nickname screen.
        SetNameActivity setName = Phone.follow();
        assertEquals(mobile, setName.mobile);

        // The second login of the same number is a known user, so nothing is asked for after it.
        logIn(mobile);
        assertNull("a known user is not asked again", Phone.nextScreen());
    }

    @Test
    public void newUserSetsANickname() {
        logIn(newMobile());
        SetNameActivity setName = Phone.follow();
        ((TextView) setName.findViewById(R.id.tl_name)).setText("夜行者");
        setName.findViewById(R.id.fab).performClick();
        Phone.waitFor("nickname screen closes", setName::isFinishing);
        UserEntity user = SpUtil.getUser();
        assertEquals("夜行者", user.getData().getNickname());
        // Reads the user straight from the server, blocking on the first emission, to show the
        // nickname was saved there and not only in SpUtil.
        UserEntity onServer = Api.getInstance().service
                .getUserInfo("api", "member", "get_user_info", user.getData().getUserid()).toBlocking().first();
        assertEquals("夜行者", onServer.getData().getNickname());
    }

    @Test
    public void thirdPartyLoginOnEachPlatform() {
        // The stored user is cleared every round, so each platform logs in from a logged-out
        // state; the raw stored JSON is checked for the third flag.
        for (int button : new int[]{R.id.weixin_login, R.id.qq_login, R.id.weibo_login}) {
            SpUtil.setUser(null);
            LoginActivity login = Phone.launch(LoginActivity.class);
            login.findViewById(button).performClick();
            Phone.waitFor("login screen closes", login::isFinishing);
            assertNotNull(SpUtil.getUser().getData().getUserid());
            assertTrue(SpUtil.getDataByKey("user").contains("\"third\":true"));
        }
    }

    @Test
    public void loginGate() {
        // No login happens in this test, so saving a nickname asks for the login screen and leaves
        // the nickname screen open.
        SetNameActivity setName = Phone.launch(SetNameActivity.class);
        ((TextView) setName.findViewById(R.id.tl_name)).setText("夜行者");
        setName.findViewById(R.id.fab).performClick();
        assertEquals(LoginActivity.class.getName(), Phone.nextScreen());
        assertFalse(setName.isFinishing());

        LoginActivity login = Phone.launch(LoginActivity.class);
        // Back while logged out asks for the login screen again instead of finishing.
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertEquals("Back while logged out stays at login", LoginActivity.class.getName(), Phone.nextScreen());
        assertFalse(login.isFinishing());

        String mobile = newMobile();
        // Logs in through the API rather than the screen and stores the user; after that, the same
        // Back key finishes the screen.
        Api.getInstance().service.appCode("api", "member", "send_code", mobile, "1", "").toBlocking().first();
        SpUtil.setUser(Api.getInstance().service
                .appLogin("api", "member", "login", mobile, Phone.smsCode(mobile)).toBlocking().first());
        login.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(login.isFinishing());
    }

    @Test
    public void loginChecks() {
        LoginActivity login = Phone.launch(LoginActivity.class);
        View getCode = login.findViewById(R.id.get_checknum);
        getCode.performClick();
        assertEquals("手机号不能为空!", ShadowToast.getTextOfLatestToast());
        type(login, R.id.tl_name, "12345678901");
        getCode.performClick();
        // 12345678901 has 11 digits but is still refused, and the code button stays visible
        // because no countdown starts.
        assertEquals("手机号输入有误", ShadowToast.getTextOfLatestToast());
        assertEquals(View.VISIBLE, getCode.getVisibility());

        type(login, R.id.tl_name, "");
        login.findViewById(R.id.fab).performClick();
        assertEquals("用户名不能为空!", ShadowToast.getTextOfLatestToast());
        String mobile = newMobile();
        // A valid code is requested, but the code field is still empty when login is tapped.
        String code = sendCode(login, mobile);
        login.findViewById(R.id.fab).performClick();
        assertEquals("验证码不能为空!", ShadowToast.getTextOfLatestToast());
        // Changes only the first digit, 0 to 1 and anything else to 0, so the code keeps its
        // length but never matches: for example, 4821 becomes 0821.
        type(login, R.id.tl_pass, code.startsWith("0") ? "1" + code.substring(1) : "0" + code.substring(1));
        login.findViewById(R.id.fab).performClick();
        toast("登录失败: 账户密码错误 或 网络连接异常！");
        assertFalse(login.isFinishing());
        // A failed login stores no user.
        assertNull(SpUtil.getUser());

        SetNameActivity setName = Phone.launch(SetNameActivity.class);
        // Tapping save with the name field untouched gives the empty-name toast.
        setName.findViewById(R.id.fab).performClick();
        assertEquals("请输入名字哦~", ShadowToast.getTextOfLatestToast());
        assertFalse(setName.isFinishing());
    }
}
