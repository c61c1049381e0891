/*
 * Shows the About screen. initView fills the shared title bar and the version text, then makes
 * this activity the click listener for five views, and onClick picks the action by the clicked
 * view's id. The phone row dials a number, two rows open routes through TRouter, the rating row
 * shows a toast, and the back button closes the screen.
 */
package com.ui.wode.about;

import android.view.View;

import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.util.ToastUtil;
import com.base.util.ViewUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityAboutUsBinding;

public class AboutActivity extends BaseActivity<AboutContract.Presenter, ActivityAboutUsBinding> implements View.OnClickListener {
    @Override
    public int getLayoutId() {
        return R.layout.activity_about_us;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("关于我们");
        mViewBinding.aboutVersion.setText(ViewUtil.getVersion(this));
        mViewBinding.aboutAdviceLayout.setOnClickListener(this);
        mViewBinding.aboutTiaokuanLayout.setOnClickListener(this);
        mViewBinding.mePhone.setOnClickListener(this);
        mViewBinding.aboutPinfenLayout.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.me_phone:
                // The number dialed is read from the view's text at click time, so changing that
                // text in the layout changes the number called.
                ViewUtil.callPhone(this, mViewBinding.mePhone.getText().toString());
                break;
            case R.id.about_tiaokuan_layout:
                TRouter.go("protocal");
                break;
            case R.id.about_pinfen_layout:
                ToastUtil.show("评分");
                break;
            case R.id.about_advice_layout:
                TRouter.go("feedbak");
                break;
            case R.id.back_btn:
                finish();
                break;
        }
    }
}
