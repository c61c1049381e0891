/*
 * Takes the user passed in the "data" extra and fills the phone field with that user's mobile. The
 * button sends the user id and the four fields as one withdrawal request. Errcode "0" opens
 * TiXianSucActivity and closes this form; other codes toast the server's errmsg, and a failed
 * request toasts a fixed message.
 */
package com.ui.wode.jiangli;

import android.content.Intent;
import android.view.View;

import com.app.annotation.apt.Extra;
import com.base.DataBindingActivity;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityTixianBinding;
import com.lanlaza.ApiFactory;
import com.model.UserEntity;

/**
 * 提现: amount, phone (the user's to start with), Alipay account and name go to the server as an
 * application; on success the done screen opens.
 */
public class TiXianActivity extends DataBindingActivity<ActivityTixianBinding> implements View.OnClickListener {

    @Extra("data")
    public UserEntity user;

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("提现");
        mViewBinding.tixianPhone.setText(user.getData().getMobile());
        mViewBinding.tixianBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.tixian_btn:
                // Fields are read at tap time and sent exactly as typed, so an empty field goes as
                // an empty string; the only feedback is the server's errcode and errmsg.
                ApiFactory.addTiXian("api", "myrecord", "withdrawal", user.getData().getUserid(),
                        mViewBinding.tixianMoney.getText().toString(),
                        mViewBinding.tixianPhone.getText().toString(),
                        mViewBinding.tixianAliAccount.getText().toString(),
                        mViewBinding.tixianAliUsername.getText().toString()).subscribe(entity -> {
                    if ("0".equals(entity.getErrcode())) {
                        startActivity(new Intent(this, TiXianSucActivity.class));
                        // Finishing after starting the done screen means back from there skips
                        // this form.
                        finish();
                    } else {
                        ToastUtil.show(entity.getErrmsg());
                    }
                }, e -> ToastUtil.show("提现申请失败哦~"));
                break;
        }
    }
}
