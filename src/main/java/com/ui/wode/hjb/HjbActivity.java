/*
 * Shows the user's heijingbi balance page. initView wires the back and exchange buttons and loads
 * an HTML description from ApiFactory into a WebView. The exchange button is revealed only when
 * C.isShowHaoWu is set. The balance is re-read from the stored user on each onResume. Pressing
 * exchange posts event 4 on OkBus and closes the page.
 */
package com.ui.wode.hjb;

import android.view.View;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.BaseActivity;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityHjbBinding;

public class HjbActivity extends BaseActivity<HjbContract.Presenter, ActivityHjbBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_hjb;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("我的黑精币");


        mViewBinding.hjbDhBtn.setOnClickListener(this);
        ApiFactory.getHeiJingBi("api", "system", "get_heijingbi_page").subscribe(heiJingBiEntity -> {
            // The content string is rendered as UTF-8 HTML with a null base URL, so relative links
            // inside it have nothing to resolve against.
            mViewBinding.huoqufangfaWebview.loadDataWithBaseURL(null,heiJingBiEntity.getData().getContent(), "text/html", "UTF-8",null);
        }, throwable -> ToastUtil.show("获取黑精币说明失败哦~"));

        // When the flag is false, the button keeps whatever visibility the layout gives it.
        if (C.isShowHaoWu)
            mViewBinding.hjbDhBtn.setVisibility(View.VISIBLE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        setPageData();
    }

    @CheckLogin
    private void setPageData() {
        mViewBinding.money.setText(SpUtil.getUser().getData().getHeijingbi());
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.back_btn:
                finish();
                break;
            case R.id.hjb_dh_btn:
                // Event 4 is posted before finish, so any subscriber to that id receives it while
                // this page is closing.
                OkBus.getInstance().onEvent(4);
                finish();
                break;
        }
    }
}
