/*
 * Feedback screen: the back button closes it, and the submit button checks the text box and hands
 * non-empty text to FeedBackPresenter, which sends it. The presenter answers through submitSuc,
 * which thanks the user and closes the screen, or through showMsg, which only shows the error text
 * as a toast. initView wires both buttons to onClick, so it must run before any click is handled.
 */
package com.ui.wode.feedback;

import android.view.View;

import com.app.annotation.aspect.CheckLogin;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.base.util.ViewUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityFeedbakBinding;
import com.model.BaseEntity;

/**
 * 意见反馈
 */

public class FeedBackActivity extends BaseActivity<FeedBackPresenter, ActivityFeedbakBinding> implements FeedBackContract.View, View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_feedbak;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("意见反馈");
        mViewBinding.feedbackBtn.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.feedback_btn:
                submit();
                break;
        }
    }

    @CheckLogin
    private void submit() {
        ViewUtil.hideKeyboard(FeedBackActivity.this);
        // Only an exactly empty string is refused, so text made only of spaces is still sent.
        if (mViewBinding.feedbackContent.getText().toString().equals("")) {
            ToastUtil.show("反馈内容不能为空");
        } else {
            mPresenter.submitFeedBack(mViewBinding.feedbackContent.getText().toString());
        }
    }

    @Override
    public void submitSuc(BaseEntity entity) {
        ToastUtil.show("您的反馈已收到，感谢您的支持");
        finish();
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }
}
