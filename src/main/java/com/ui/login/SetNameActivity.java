/*
 * Lets a newly registered user choose a display name. A non-empty entry goes to the presenter, and
 * on success the name is written into the stored user before the screen closes.
 */
package com.ui.login;

import android.graphics.Color;
import android.view.View;

import com.app.annotation.apt.Extra;
import com.base.BaseActivity;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivitySetNameBinding;
import com.model.SetNameEntity;
import com.model.UserEntity;

public class SetNameActivity extends BaseActivity<SetNamePresenter, ActivitySetNameBinding> implements SetNameContract.View,View.OnClickListener {
    /**
     * Filled from the setname extra that LoginActivity sends with the phone number.
     */
    @Extra("setname")
    public String mobile;

    @Override
    public int getLayoutId() {
        return R.layout.activity_set_name;
    }

    @Override
    public void initView() {
        mViewBinding.setNnameLayout.setBackgroundColor(Color.parseColor("#000000"));
        mViewBinding.fab.setOnClickListener(this);
    }

    private void doAction(){
        // Only an exactly empty field is refused; spaces alone pass through to the presenter.
        if(mViewBinding.tlName.getText().toString().equals("")){
            showMsg("请输入名字哦~");
        }else {
            mPresenter.setName(mViewBinding.tlName.getText().toString());
        }
    }

    /**
     * Stores the field's current text rather than anything from the response, so it saves what the
     * field holds when the reply arrives.
     */
    @Override
    public void setSuccess(SetNameEntity entity) {
        UserEntity user = SpUtil.getUser();
        user.getData().setNickname(mViewBinding.tlName.getText().toString());
        SpUtil.setUser(user);
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.fab:
                doAction();
                break;
            default:
                break;
        }
    }
}
