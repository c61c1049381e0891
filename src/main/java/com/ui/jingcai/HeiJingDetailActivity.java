/*
 * Shows a detail screen with a back button, a share button, a comment box and a like area, all
 * wired in init once the layout is inflated. Sharing builds a web link card with the app icon as
 * its thumbnail and opens a share panel limited to five platforms. The outcome goes to one
 * listener, and onActivityResult forwards results to the share API so those callbacks can fire.
 * Submitting a comment needs a stored user; otherwise the login screen opens. Tapping the like
 * area switches it from the unliked style to the liked style.
 */
package com.ui.jingcai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.ui.login.LoginActivity;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

public class HeiJingDetailActivity extends Activity {

    private TextView title;
    private ImageView back_btn;
    private ImageButton fenxiangBtn;
    private Button pinglun_btn;
    private EditText pinglunText;
    private LinearLayout zan_bg;
    private TextView zan_num;
    /**
     * Base like count for the liked label, which shows this value plus one.
     */
    private int zanNum = 666;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_heijing_detail);
        title = findViewById(R.id.title);
        back_btn = findViewById(R.id.back_btn);
        // title and back_btn have to be looked up before init, because init uses them first.
        init();
    }

    private void init() {
        title.setText("黑精详情");
        back_btn.setOnClickListener((v) -> finish());
        fenxiangBtn = findViewById(R.id.fenxiang_btn);
        fenxiangBtn.setVisibility(View.VISIBLE);
        fenxiangBtn.setOnClickListener((v) -> {
            // The icon thumbnail is also set on the web card below, and the web card is the media
            // the share action sends.
            UMImage image = new UMImage(HeiJingDetailActivity.this, R.drawable.icon);
            UMImage thumb = new UMImage(HeiJingDetailActivity.this, R.drawable.icon);
            image.setThumb(thumb);
            UMWeb web = new UMWeb("https://www.baidu.com/");
            web.setTitle("一起来呀");
            web.setThumb(thumb);
            web.setDescription("精英点评qq好友分享");
            // open shows a chooser with only the five listed platforms, and each result is
            // reported to umShareListener.
            new ShareAction(HeiJingDetailActivity.this).withText("分享").withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener).open();
        });

        pinglun_btn = findViewById(R.id.send_pinglun);
        pinglunText = findViewById(R.id.pinglun_text);
        // Login is checked on each tap, so a user who logs in meanwhile can submit.
        pinglun_btn.setOnClickListener(v -> {
            if (SpUtil.getUser() != null) {
                // The typed comment only appears in a toast here.
                ToastUtil.show("提交评论内容：" + pinglunText.getText().toString());
            } else startActivity(new Intent(HeiJingDetailActivity.this, LoginActivity.class));
        });
        zan_bg = findViewById(R.id.zan_bg);
        // Starts in the unliked style: plain button background, gold text and the yellow thumb
        // icon.
        zan_bg.setBackgroundResource(R.drawable.jingcaibtn_b);
        zan_num = findViewById(R.id.zan_num);
        zan_num.setTextColor(Color.parseColor("#C6AB6B"));
        setDrawableLeft(zan_num, R.mipmap.zan_yellow);
        // Each tap applies the liked style and shows zanNum + 1, so with the initial 666 the label
        // shows 667 followed by the liked suffix.
        zan_bg.setOnClickListener((view) -> {
            zan_bg.setBackgroundResource(R.drawable.jingcai_btn_a);
            zan_num.setText((zanNum + 1) + "人已赞");
            setDrawableLeft(zan_num, R.mipmap.zan_wirte);
            zan_num.setTextColor(Color.parseColor("#ffffff"));

        });

    }

    /**
     * Drawables set through setCompoundDrawables are drawn only if they have bounds, so the bounds
     * are sized to the drawable's minimum width and height before it is placed left of the text.
     */
    private void setDrawableLeft(TextView attention, int drawableId) {
        Drawable drawableLeft = getResources().getDrawable(drawableId);
        drawableLeft.setBounds(0, 0, drawableLeft.getMinimumWidth(), drawableLeft.getMinimumHeight());
        attention.setCompoundDrawables(drawableLeft, null, null, null);//画在左边

    }

    /**
     * Used by every share action of this activity: onStart does nothing, and the other callbacks
     * show a toast for success, failure or cancel.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onStart(SHARE_MEDIA share_media) {
        }

        @Override
        public void onResult(SHARE_MEDIA share_media) {
            ToastUtil.show("分享成功");
        }

        @Override
        public void onError(SHARE_MEDIA share_media, Throwable throwable) {
            ToastUtil.show("分享失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA share_media) {
            ToastUtil.show("分享取消");
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }
}
