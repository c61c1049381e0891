/*
 * Shows the card-privilege page. It sets a default title, then fetches the intro from the API. The
 * returned title replaces the default, and the returned content is rendered as HTML in the content
 * view with no base URL.
 */
package com.ui.heijingka;

import com.lanlaza.ApiFactory;
import com.base.DataBindingActivity;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityTequanBinding;

public class TeQuanActivity extends DataBindingActivity<ActivityTequanBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_tequan;
    }
    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(v->finish());
        mViewBinding.titleLayout.title.setText("黑精卡特权介绍");
        ApiFactory.getHeiJingJieShao("api","system","get_heijing_intro_page").subscribe(entity -> {
            mViewBinding.titleLayout.title.setText(entity.getData().getTitle());
            mViewBinding.content.loadDataWithBaseURL(null, entity.getData().getContent(), "text/html", "UTF-8", null);
        });
    }
}
