/*
 * Shows an invite screen with a back button and an invite button. Tapping invite builds a web link
 * that carries the logged-in user's id and opens a Umeng share panel. Share success or failure is
 * reported by toast. Activity results are passed on to UMShareAPI so the SDK can finish its
 * callback flow when a platform app returns.
 */
package com.ui.wode.yaoqing;

import android.content.Intent;
import android.view.View;

import com.base.BaseActivity;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityYongjinBinding;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;
import com.view.ushare.UMengUtils;

public class YaoQingActivity extends BaseActivity<YaoQingContract.Presenter, ActivityYongjinBinding> implements View.OnClickListener {

    private UMengUtils mShareUtils;
    private String uri;
    @Override
    public int getLayoutId() {
        return R.layout.activity_yongjin;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("邀请赚佣金");
        mViewBinding.btnYaoqing.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.back_btn:
                finish();
                break;
            case R.id.btn_yaoqing:
                // The helper is created on the first tap and kept for later taps.
                if (mShareUtils==null){
                    mShareUtils = new UMengUtils(this);
                }
                // The link is rebuilt on every tap from the stored user's id, so it needs user
                // data to be saved already.
                uri = "http://api.shareapp.example/index.php?m=wap&c=member&a=member_register&userid="+ SpUtil.getUser().getData().getUserid();

                UMImage img =new UMImage(this, R.drawable.icon);
                UMWeb web = new UMWeb(uri);
                web.setTitle("Hi，我用“精英点评”享受服务生活，推荐你加入");//标题
                web.setThumb(img);  //缩略图
                web.setDescription("精英点评是推广企业品牌，个人影响力的一站式服务平台");//描述
                // The panel offers five targets: WeChat, WeChat Moments, Sina, QQ and QZone; the
                // web media carries the title, thumbnail and description set above.
                new ShareAction(YaoQingActivity.this)
                        .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,SHARE_MEDIA.SINA,SHARE_MEDIA.QQ,SHARE_MEDIA.QZONE)
                        .withText("Hi，我用“精英点评”享受服务生活，推荐你加入")
                        .withMedia(web)
                        .setCallback(umShareListener)
                        .open();
                break;
        }
    }

    /**
     * Only a result or an error shows a toast; a start or a cancel shows nothing.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA platform) {

        }

        @Override
        public void onResult(SHARE_MEDIA platform) {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show("分享失败");

        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Without this forwarding, the share SDK would not see the result when a platform app
        // returns, and the listener might not be called.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
