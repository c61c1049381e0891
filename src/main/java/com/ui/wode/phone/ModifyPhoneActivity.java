/*
 * Binds or replaces the user's phone number, with the "data" extra's getModify flag choosing the
 * title and the success path. checkCode validates the number, starts a 60-second countdown that
 * hides the code button, and asks the presenter to send a code. doAction validates the number and
 * the code, then calls modifyPhone, whose reply arrives in modifySuc. On success the stored user
 * is updated with the new number before the screen closes.
 */
package com.ui.wode.phone;

import android.text.TextUtils;
import android.view.View;

import com.app.annotation.apt.Extra;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.CheckUtil;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityPhoneBinding;
import com.model.BaseEntity;
import com.model.PhoneparamsEntity;
import com.model.UserEntity;
import com.view.widget.Anticlockwise;

public class ModifyPhoneActivity extends BaseActivity<ModifyPhonePresenter, ActivityPhoneBinding> implements View.OnClickListener, ModifyPhoneContract.View {

    /**
     * This must be set before initView runs, because initView calls getModify on it without a null
     * check.
     */
    @Extra("data")
    public PhoneparamsEntity mEntity;
    @Override
    public int getLayoutId() {
        return R.layout.activity_phone;
    }


    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        if(mEntity.getModify())
        mViewBinding.titleLayout.title.setText("更换手机号");
        else
            mViewBinding.titleLayout.title.setText("绑定手机号");
        mViewBinding.getChecknum.setOnClickListener(this);
        mViewBinding.confirm.setOnClickListener(this);
    }


    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn: {
                finish();
                break;
            }
            case R.id.get_checknum: {
               checkCode();
               break;
            }
            case R.id.confirm: {
                doAction();
                break;
            }
        }
    }


    /**
     * When the countdown ends, this brings back the code button with resend text and hides the
     * timer, so a new code can be requested.
     */
    private Anticlockwise.OnTimeCompleteListener time_listener = new Anticlockwise.OnTimeCompleteListener() {
        @Override
        public void onTimeComplete() {
            mViewBinding.getChecknum.setVisibility(View.VISIBLE);
            mViewBinding.getChecknum.setText("重发验证码");
            mViewBinding.idTimer.setVisibility(View.GONE);
        }
    };
    /**
     * An empty number is reported first, and only a non-empty number reaches the
     * CheckUtil.isMobileNO format check.
     */
    private void checkCode(){
        String phone = mViewBinding.phone.getText().toString();
        String msg = "";
        if (TextUtils.isEmpty(phone)) {
            msg = "手机号不能为空!";
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        } else if (!CheckUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号输入有误");
        } else {
            // The countdown starts before the request and runs regardless of the send result, so
            // the button stays hidden for the full 60 seconds even when sending fails.
            mViewBinding.getChecknum.setVisibility(View.GONE);
            mViewBinding.idTimer.setVisibility(View.VISIBLE);
            mViewBinding.idTimer.initTime(60L);
            mViewBinding.idTimer.setOnTimeCompleteListener(time_listener);
            mViewBinding.idTimer.reStart();
            mPresenter.sendcode(phone);
        }
    }
    private void doAction() {
        String phone = mViewBinding.phone.getText().toString();
        String checknum = mViewBinding.code.getText().toString();
        String msg = "";
        // The number is checked before the code, so if both are empty only the number message
        // shows; the format is checked only once both fields are filled.
        if (TextUtils.isEmpty(phone)) {
            msg = "手机号不能为空!";
        } else if (TextUtils.isEmpty(checknum)) {
            msg = "验证码不能为空!";
        }
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
        } else if (!CheckUtil.isMobileNO(phone)) {
            ToastUtil.show("手机号输入有误");
        } else {
            mPresenter.modifyPhone(phone,checknum);
        }
    }

    @Override
    public void modifySuc(BaseEntity base) {
        // Success means a non-null reply with errcode "0"; the typed number then becomes both the
        // username and the mobile.
        if(null!=base&&base.getErrcode().equals("0")) {
            UserEntity user = SpUtil.getUser();
            user.getData().setUsername(mViewBinding.phone.getText().toString());
            user.getData().setMobile(mViewBinding.phone.getText().toString());
            // In bind mode the isnew flag is cleared to "0"; in replace mode the "phonesuc" screen
            // opens with the same extra before this one finishes.
            if(!mEntity.getModify())
                user.getData().setIsnew("0");
            SpUtil.setUser(user);
            if(mEntity.getModify())
            TRouter.go("phonesuc",new DataExtra("data",mEntity).build());
            finish();
        }
        else{
            // A null reply shows a fixed failure text; otherwise the server's errmsg is shown.
            showMsg(null == base ? "更换手机号失败" : base.getErrmsg());
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }
}
