/*
 * Lets the user edit their nickname. initView prefills the field from the "data" extra and wires
 * the title bar, a save click validates the text and hands it to SetNamePresenter, and setSuccess
 * writes the same text into the stored user, broadcasts it and closes the screen.
 */
package com.ui.wode.name;

import android.view.View;

import com.app.annotation.apt.Extra;
import com.base.BaseActivity;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityNameBinding;
import com.model.SetNameEntity;
import com.model.UserEntity;
import com.ui.login.SetNameContract;
import com.ui.login.SetNamePresenter;

public class NameActivity extends BaseActivity<SetNamePresenter, ActivityNameBinding> implements SetNameContract.View,View.OnClickListener {
    @Extra("data")
    public UserEntity user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_name;
    }

    @Override
    public void initView() {
        // The extra may be absent, in which case the field starts empty; when present, the cursor
        // is placed at the end of the nickname.
        if(null!=user) {
            mViewBinding.nameEdit.setText( user.getData().getNickname());
            mViewBinding.nameEdit.setSelection( user.getData().getNickname().length());
        }
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("名字");
        mViewBinding.titleLayout.save.setVisibility(View.VISIBLE);
        mViewBinding.titleLayout.save.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn: {
                finish();
                break;
            }
            case R.id.save: {
                // Only an empty field is rejected with a message; whitespace-only text is sent
                // exactly as typed.
                if(mViewBinding.nameEdit.getText().toString().equals(""))
                    showMsg("请输入名字哦~");
                else
                    mPresenter.setName(mViewBinding.nameEdit.getText().toString());
            }
        }
    }

    @Override
    public void setSuccess(SetNameEntity entity) {
        // The response entity is never read: the name saved locally and posted as OkBus event 2 is
        // whatever the field holds when the reply arrives.
        UserEntity user2 = SpUtil.getUser();
        user2.getData().setNickname(mViewBinding.nameEdit.getText().toString());
        SpUtil.setUser(user2);
        OkBus.getInstance().onEvent(2,mViewBinding.nameEdit.getText().toString());
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }


}
