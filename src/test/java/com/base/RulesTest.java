/*
 * Checks framework rules under Robolectric, with each test standing alone. A presenter call made
 * while logged out opens the login screen and reaches neither callback; after Phone.login, the
 * same call saves and opens nothing. TRouter.go carries an @Extra value into the intent, so a
 * screen built from that intent already has the field filled when initView runs. Eight layouts
 * keep their refresh header and load-more footer at fixed child positions. The stored password
 * differs from the plain one, clear drops the user number, and dateToStr turns seconds into a day.
 */
package com.base;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.Phone;
import com.app.annotation.apt.Extra;
import com.base.util.FormatUtils;
import com.base.util.SPUtils;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityFlashBinding;
import com.lanlaza.TRouter;
import com.model.SetNameEntity;
import com.model.User;
import com.ui.blackfine.BlackFineActivity;
import com.ui.login.SetNameContract;
import com.ui.login.SetNamePresenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.HashMap;
import java.util.Random;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The framework rules the screens rest on: the @CheckLogin gate, TRouter's @Extra fields, the pull-to-refresh
 * bindings, the stored user and the date format.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A routed screen that notes in initView what its @Extra field holds. */
    public static class ExtraScreen extends DataBindingActivity<ActivityFlashBinding> {
        /**
         * The key "setname" must match the key the test puts into TRouter's map; otherwise data
         * stays null.
         */
        @Extra("setname")
        Object data;
        /**
         * Copied from data in initView, so it is non-null only if the field was filled before
         * initView ran.
         */
        Object seenInInitView;

        @Override
        public int getLayoutId() {
            // Must be the layout whose generated binding is the type parameter,
            // ActivityFlashBinding.
            return R.layout.activity_flash;
        }

        @Override
        public void initView() {
            seenInInitView = data;
        }
    }

    @Test
    public void checkLoginSendsLoggedOutUsersToLoginAndLetsUsersThrough() {
        // A launched main screen is running, so nextScreen can report what the presenter starts.
        Phone.launch(BlackFineActivity.class);
        // Slot 0 is set on success and slot 1 on any message. Both staying false shows that the
        // logged-out call reached neither callback.
        boolean[] saved = {false, false};
        SetNamePresenter presenter = new SetNamePresenter();
        presenter.mView = new SetNameContract.View() {
            @Override
            public void setSuccess(SetNameEntity entity) {
                saved[0] = true;
            }

            @Override
            public void showMsg(String msg) {
                saved[1] = true;
            }
        };
        presenter.setName("夜行者");
        // Logged out, the call asks for LoginActivity instead of saving.
        assertEquals("com.ui.login.LoginActivity", Phone.nextScreen());
        // Runs the clock on 100 ms so that any already scheduled answer would have arrived before
        // the check.
        Phone.passTime(100);
        assertFalse(saved[0] || saved[1]);

        // Same shape as Phone.newMobile: "13" then nine zero-padded digits, so nextInt 42 gives
        // 13000000042.
        Phone.login("13" + String.format("%09d", new Random().nextInt(1000000000)));
        presenter.setName("夜行者");
        Phone.waitFor("the nickname saved", () -> saved[0]);
        // The login screen was already taken off the queue at the first check, so null here means
        // the logged-in call started no screen at all.
        assertNull(Phone.nextScreen());
    }

    @Test
    public void routeFillsExtraFieldsBeforeInitView() {
        Phone.launch(BlackFineActivity.class);
        Object data = new Object();
        HashMap<String, Object> map = new HashMap<>();
        map.put("setname", data);
        // The route name "setname" must resolve to SetNameActivity, as the next assertion checks.
        TRouter.go("setname", map);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ui.login.SetNameActivity", intent.getComponent().getClassName());
        // The intent is built into ExtraScreen rather than SetNameActivity, so the check rests
        // only on how @Extra fields are filled.
        ExtraScreen screen = Robolectric.buildActivity(ExtraScreen.class, intent).setup().get();
        // assertSame requires the very object from the map, not an equal one.
        assertSame(data, screen.seenInInitView);
    }

    @Test
    public void swipeBindingsHoldTheirOwnRefreshHeaderAndLoadMoreFooter() throws Exception {
        LayoutInflater inflater = LayoutInflater.from(RuntimeEnvironment.getApplication());
        // getField throws NoSuchFieldException if a layout's binding lacks one of these public
        // fields, which fails the test for that layout.
        for (int layout : new int[]{R.layout.activity_fensi, R.layout.activity_jiangli, R.layout.activity_liquan,
                R.layout.activity_news, R.layout.fragment_chaopai, R.layout.fragment_heijingka_vip,
                R.layout.fragment_jingcai, R.layout.fragment_jingxuan}) {
            ViewDataBinding binding = DataBindingUtil.inflate(inflater, layout, null, false);
            ViewGroup swipe = (ViewGroup) binding.getClass().getField("swipeToLoadLayout").get(binding);
            // Header must be child 0 and footer child 2; child 1 is not checked.
            assertSame(swipe.getChildAt(0), binding.getClass().getField("swipeRefreshHeader").get(binding));
            assertSame(swipe.getChildAt(2), binding.getClass().getField("swipeLoadMoreFooter").get(binding));
        }
    }

    @Test
    public void storedLoginKeepsNoPasswordAndClearForgetsTheUserNumber() {
        // Only "non-empty and not equal to the plain text" is checked, not any particular
        // encoding.
        User.saveLoginInfo("13800000000", "secret");
        String stored = SPUtils.getString("loginPwd", "", RuntimeEnvironment.getApplication());
        assertFalse(stored.isEmpty());
        assertNotEquals("secret", stored);
        // After clear, a second setInfo without a number must not bring back "N001"; the number
        // reads as empty.
        User.setInfo("1", "a", "c", "t", "e", "N001");
        User.clear();
        User.setInfo("2", "b");
        assertEquals("", User.getUserNo());
    }

    @Test
    public void dateToStrFormatsSecondsAsADay() {
        // 1528027200 s is 2018-06-03 12:00 UTC, so the expected day holds for any zone from UTC-12
        // up to, but not including, UTC+12.
        assertEquals("2018-06-03", FormatUtils.dateToStr("1528027200"));
    }
}
