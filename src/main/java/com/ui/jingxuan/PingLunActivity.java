/*
 * Shows a comment form, posts its text as a new comment through ApiFactory, and closes on success.
 * onCreate reads the type extra before init, because init uses it to hide the header for the
 * chaopai type. The send button calls pinglun, which reads the field, checks it and subscribes to
 * the request.
 */
package com.ui.jingxuan;

import android.app.Activity;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.C;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.ApiFactory;
import com.base.util.BindingUtils;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;

public class PingLunActivity extends Activity {
    private ImageView back_btn,head_img;
    private TextView title,userName;
    private EditText pinglun_Content;
    private Button send_btn;
    private String contentStr;
    private String type = "1";
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pinglun);
        // With no type extra this yields null, replacing the default "1"; the chaopai check below
        // then fails and the header stays visible.
        type = getIntent().getStringExtra("type");
        init();
    }
    private void init(){
        title = findViewById(R.id.title);
        title.setText("评论");
        head_img = findViewById(R.id.head_img);
        userName = findViewById(R.id.user_name);
        // The avatar and name are set only when both stored values differ from the empty string;
        // otherwise the layout's own defaults remain.
        if (!"".equals(SpUtil.pinglunTitle)&&!"".equals(SpUtil.pinglunIcon)){
            BindingUtils.loadRoundImg(head_img,SpUtil.pinglunIcon);
            userName.setText(SpUtil.pinglunTitle);
        }
        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(v -> {
            finish();
        });
        pinglun_Content = findViewById(R.id.pinglun_content);
        send_btn = findViewById(R.id.btn_send);
        send_btn.setOnClickListener(v -> {
            pinglun();
        });
        if ("chaopai".equals(type)){
            LinearLayout layout = findViewById(R.id.pinglun_head);
            layout.setVisibility(View.GONE);
            pinglun_Content.setHint("期待您的评论~");
        }
    }
    // Woven by CheckLoginAspect, which checks the login before the body runs
    @CheckLogin
    public void pinglun(){
        // Appending "" turns the editable text into a String. Only a fully empty field is
        // rejected, so text made only of spaces is still sent.
        contentStr = pinglun_Content.getText()+"";
        if ("".equals(contentStr)){
            ToastUtil.show("请输入评论");
        }else {
            // The comment targets fixed site, category and article ids from C, with the user id
            // taken from the stored user.
            ApiFactory.sendPingLun("api","comment","add_comment",
                    C.SITEID,SpUtil.getUser().getData().getUserid(),C.CAT_ID,
                    C.ARTICLE_ID,contentStr)
            .subscribe(sendPingLunEntity -> {
                // The screen closes only on errmsg "success"; otherwise the reason is shown and the
                // text stays for another try.
                if ("success".equals(sendPingLunEntity.getErrmsg())){
                    ToastUtil.show("评论成功");
                    finish();
                } else {
                    ToastUtil.show(sendPingLunEntity.getErrmsg());
                }
            }, error -> ToastUtil.show("评论失败"));
        }
    }
}
