/*
 * Shows the user's QR code page with a fixed title and the stored user's avatar, loaded as a
 * rounded image. A share button opens a share panel for five platforms, with fixed invitation text
 * and the app icon. The listener field reports success, failure or cancellation as a toast.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.view.ushare.UMengUtils;

public class YaoQingTuiGuangActivity extends Activity {
    private ImageView back_btn;
    private TextView title;
    private UMengUtils mShareUtils;
    private ImageButton fenxiangBtn;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_yaoqingma);
        title = findViewById(R.id.title);
        back_btn = findViewById(R.id.back_btn);
        init();
    }
    private void init(){
        title.setText("我的二维码");
        back_btn.setOnClickListener(v -> {
            finish();
        });

        fenxiangBtn = findViewById(R.id.fenxiang_btn);
        // The layout's share button is made visible here, and tapping it opens the share panel.
        fenxiangBtn.setVisibility(View.VISIBLE);
        fenxiangBtn.setOnClickListener(v -> {
            fenxiang();
        });
        ImageView headImg = findViewById(R.id.imageView);
        // A stored user must exist when this screen opens, because the avatar is read from
        // SpUtil.getUser() without a null check.
        BindingUtils.loadRoundImg(headImg,SpUtil.getUser().getData().getAvatar());
    }

    //分享
    private UMShareListener umShareListener = new UMShareListener() {
        // Nothing happens when sharing starts; only the three outcomes show toasts.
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
            ToastUtil.show("分享取消");
        }
    };
    public void fenxiang() {
        if (mShareUtils == null) {
            mShareUtils = new UMengUtils(this);
        }
        UMImage img = new UMImage(this, R.drawable.icon);
        // The panel lists WeChat, WeChat Moments, Sina Weibo, QQ and QZone, and each share reports
        // back through umShareListener.
        new ShareAction(this).setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                .withText("Hi,我用“精英点评”享受服务生活，提高了生活质量，推荐你加入")
                .withMedia(img)
                .setCallback(umShareListener)
                .open();
    }
}
