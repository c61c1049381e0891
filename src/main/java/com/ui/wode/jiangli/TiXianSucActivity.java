/*
 * Confirmation screen with a title; the back button and the done button share one click handler.
 */
package com.ui.wode.jiangli;

import android.view.View;

import com.base.DataBindingActivity;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityTixianSucBinding;

/**
 * The withdraw application was sent; 完成 closes.
 */
public class TiXianSucActivity extends DataBindingActivity<ActivityTixianSucBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tixian_suc;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("提现");
        mViewBinding.tixianDoneBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Each view registered here ends up in this handler, so any click closes the screen
        // without checking which one was tapped.
        finish();
    }
}
