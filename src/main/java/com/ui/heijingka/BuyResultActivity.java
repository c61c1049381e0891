/*
 * Shows a purchase-success screen and, while setting up, marks the cached user as vip "1" through
 * SpUtil. The share button shows a toast and then opens YaoQingActivity, while the return and back
 * buttons both just finish the activity.
 */
package com.ui.heijingka;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.model.UserEntity;
import com.ui.wode.yaoqing.YaoQingActivity;

public class BuyResultActivity extends Activity {

    private Button returnBtn;
    private Button fenxiangBtn;
    private ImageView back_btn;
    private TextView title;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy_result);
        init();
    }

    private void init(){

        returnBtn=findViewById(R.id.return_btn);
        returnBtn.setOnClickListener(v->finish());

        title=findViewById(R.id.title);
        title.setText("购买成功");


        // Runs on every creation, so opening the screen again rewrites the same vip "1"; it throws
        // if no user with data is stored.
        UserEntity userEntity=SpUtil.getUser();
        UserEntity.DataBean user=userEntity.getData();
        user.setVip("1");
        userEntity.setData(user);
        SpUtil.setUser(userEntity);
        fenxiangBtn=findViewById(R.id.fenxiangBtn);
        // The toast appears before YaoQingActivity starts, and this activity stays underneath it
        // on the back stack.
        fenxiangBtn.setOnClickListener(v->{
            ToastUtil.show("邀请其他好友");
            startActivity(new Intent(BuyResultActivity.this,YaoQingActivity.class));
        });


        back_btn=findViewById(R.id.back_btn);
        back_btn.setOnClickListener(v->finish());

    }
}
