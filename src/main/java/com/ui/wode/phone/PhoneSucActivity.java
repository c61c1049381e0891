/*
 * Confirmation screen shown after a phone change. The "data" extra's getModify flag chooses the
 * replaced or bound title and tip text, and confirm just closes the screen.
 */
package com.ui.wode.phone;

import android.view.View;

import com.app.annotation.apt.Extra;
import com.base.DataBindingActivity;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityModifyPhoneSucBinding;
import com.model.PhoneparamsEntity;

public class PhoneSucActivity extends DataBindingActivity<ActivityModifyPhoneSucBinding> implements View.OnClickListener {
    @Extra("data")
    public PhoneparamsEntity mEntity;

    @Override
    public int getLayoutId() {
        return R.layout.activity_modify_phone_suc;
    }

    @Override
    public void initView() {
        mViewBinding.confirm.setOnClickListener(this);
        // mEntity must be set by the caller; ModifyPhoneActivity opens this screen only in replace
        // mode, passing the extra it received.
        if(mEntity.getModify()){
        mViewBinding.title.setText("更换成功");
        mViewBinding.tips.setText("非常感谢您对精英点评的认可，您的手机号码更换成功");
        }
        else{
            mViewBinding.title.setText("绑定成功");
            mViewBinding.tips.setText("非常感谢您对精英点评的认可，您的手机号码绑定成功");
        }
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.confirm: {
                finish();
                break;
            }
        }
    }

}
