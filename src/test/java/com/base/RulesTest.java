package com.base;

import android.content.Intent;

import com.Phone;
import com.app.annotation.apt.Extra;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityFlashBinding;
import com.lanlaza.TRouter;
import com.model.SetNameEntity;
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
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

/**
 * The framework rules the screens rest on: the @CheckLogin gate and TRouter's @Extra fields.
 */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {

    /** A routed screen that notes in initView what its @Extra field holds. */
    public static class ExtraScreen extends DataBindingActivity<ActivityFlashBinding> {
        @Extra("setname")
        Object data;
        Object seenInInitView;

        @Override
        public int getLayoutId() {
            return R.layout.activity_flash;
        }

        @Override
        public void initView() {
            seenInInitView = data;
        }
    }

    @Test
    public void checkLoginSendsLoggedOutUsersToLoginAndLetsUsersThrough() {
        Phone.launch(BlackFineActivity.class);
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
        assertEquals("com.ui.login.LoginActivity", Phone.nextScreen());
        Phone.passTime(100);
        assertFalse(saved[0] || saved[1]);

        Phone.login("13" + String.format("%09d", new Random().nextInt(1000000000)));
        presenter.setName("夜行者");
        Phone.waitFor("the nickname saved", () -> saved[0]);
        assertNull(Phone.nextScreen());
    }

    @Test
    public void routeFillsExtraFieldsBeforeInitView() {
        Phone.launch(BlackFineActivity.class);
        Object data = new Object();
        HashMap<String, Object> map = new HashMap<>();
        map.put("setname", data);
        TRouter.go("setname", map);
        Intent intent = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.ui.login.SetNameActivity", intent.getComponent().getClassName());
        ExtraScreen screen = Robolectric.buildActivity(ExtraScreen.class, intent).setup().get();
        assertSame(data, screen.seenInInitView);
    }
}
