/*
 * Shows a detail screen for a 视界 item: onCreate sets the keyboard mode and layout, finds the title
 * and back views, then init() wires the back, share, comment and like controls. Sharing builds a
 * web link card and opens the share library's panel. umShareListener turns the outcome into
 * toasts, and onActivityResult passes activity results back to the library. Commenting checks the
 * stored user on every tap and either toasts the typed text or opens the login screen. Liking
 * restyles the button and shows zanNum plus one.
 */
package com.ui.jingcai;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.view.WindowManager;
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

/**
 * 视界详情
 */

public class ShiJieDetailActivity extends Activity {
    private TextView title;
    private ImageView back_btn;

    private ImageButton fenxiangBtn;
    private Button pinglun_btn;
    private EditText pinglunText;

    private LinearLayout zan_bg;
    private TextView zan_num;

    /**
     * Fixed base count: the like tap reads it but never changes it, so the label stays the same
     * after repeat taps.
     */
    private int zanNum = 666;


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //键盘顶起布局
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE | WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
        // The layout must be set before the findViewById calls below, which would otherwise find
        // no views.
        setContentView(R.layout.activity_shijie_detail);
        title = findViewById(R.id.title);
        back_btn = findViewById(R.id.back_btn);
        init();
    }

    private void init() {
        title.setText("视界详情");

        back_btn.setOnClickListener(view -> {
            finish();
        });

        fenxiangBtn = findViewById(R.id.fenxiang_btn);
        fenxiangBtn.setVisibility(View.VISIBLE);
        fenxiangBtn.setOnClickListener(view -> {
            //分享功能
            UMImage image = new UMImage(this, R.drawable.icon);//资源文件

            // One thumbnail object serves both the image and the web card.
            UMImage thumb = new UMImage(this, R.drawable.icon);
            image.setThumb(thumb);
            UMWeb web = new UMWeb("https://www.baidu.com/");
            web.setTitle("一起来呀");//标题
            web.setThumb(thumb);  //缩略图
            web.setDescription("精英点评qq好友分享");//描述

            // The panel lists only these five targets, and the chosen target's success, failure or
            // cancel reaches umShareListener.
            new ShareAction(this).withText("分享").withMedia(web)
                    .setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA, SHARE_MEDIA.QQ, SHARE_MEDIA.QZONE)
                    .setCallback(umShareListener)
                    .open();
        });

        // Login is checked on each tap, so after returning from LoginActivity the comment can be
        // submitted.
        pinglun_btn = findViewById(R.id.send_pinglun);
        pinglunText = findViewById(R.id.pinglun_text);
        //先判断是否已登录，否则跳登录页面，之后才是其他功能
        pinglun_btn.setOnClickListener(v -> {
            // A non-null user from SpUtil counts as logged in.
            if (SpUtil.getUser()!= null) {//已登录 点击提交，提示评论内容

                // Empty input still toasts, showing just the prefix.
                ToastUtil.show("提交评论内容：" + pinglunText.getText().toString());

            }else{
                // Started with startActivity, not for a result, so no login outcome reaches
                // onActivityResult.
                Intent intent = new Intent(this, LoginActivity.class);
                startActivity(intent);
            }
        });

        zan_bg = findViewById(R.id.zan_bg);
        // Unliked style: this background, gold text and the yellow icon.
        zan_bg.setBackgroundResource(R.drawable.jingcaibtn_b);
        zan_num = findViewById(R.id.zan_num);
        zan_num.setTextColor(Color.parseColor("#C6AB6B"));
        setDrawableLeft(zan_num, R.mipmap.zan_yellow);
        zan_bg.setOnClickListener(view -> {
            //切换为已赞样式
            zan_bg.setBackgroundResource(R.drawable.jingcai_btn_a);
            // The + runs left to right, so 666+1 gives 667 before it is joined to the text, giving
            // 667人已赞.
            zan_num.setText(zanNum+1+"人已赞");
            setDrawableLeft(zan_num, R.mipmap.zan_wirte);
            zan_num.setTextColor(Color.parseColor("#ffffff"));
        });
    }


    //设置textView左边的图标
    private void setDrawableLeft(TextView attention, int drawableId) {
        Drawable drawable = getResources().getDrawable(drawableId);
        //必须设置图片大小，否则不显示
        drawable.setBounds(0,0,drawable.getMinimumWidth(),drawable.getMinimumHeight());
        // The bounds set just above are what make the icon show; only the left slot is filled and
        // the other three are cleared.
        attention.setCompoundDrawables(drawable,null,null,null);
    }

    //分享开始---------------------------------------------------------------------------------------------
    private UMShareListener umShareListener = new UMShareListener() {
        // No feedback is shown when sharing starts.
        @Override
        public void onStart(SHARE_MEDIA share_media) {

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

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Share results come back as activity results, so the share library must see them too.
        super.onActivityResult(requestCode, resultCode, data);

        // 将结果交给友盟分享处理
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

    }
    //分享结束---------------------------------------------------------------------------------------------

}
