/*
 * Static terms screen: the layout supplies the text, so the code only names the layout, sets the
 * title and lets the back button close it.
 */
package com.ui.wode.about;

import com.base.DataBindingActivity;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityServerProtocalBinding;

/**
 * 服务条款: the terms text (string server_protocal, shown by the layout).
 */
public class ProtocalActivity extends DataBindingActivity<ActivityServerProtocalBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_server_protocal;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(v -> finish());
        mViewBinding.titleLayout.title.setText("服务条款");
    }
}
