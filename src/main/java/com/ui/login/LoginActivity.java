/*
 * Runs a phone-and-SMS-code login screen, plus WeChat, QQ and Weibo login through UMShareAPI. The
 * code button checks the number, swaps itself for a countdown and asks the presenter to send a
 * code. The submit button checks both fields and calls the presenter's login, whose results arrive
 * in loginSuccess and showMsg. A third-party button records the platform and a type code and
 * fetches the profile, which umAuthListener hands to quickLogin. Either successful path stores the
 * user through SpUtil and closes the screen, but a new phone user is first routed to the name
 * screen.
 */
package com.ui.login;

import android.content.Intent;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.api.Api;
import com.api.BaseSubscriber;
import com.app.annotation.aspect.CheckLogin;
import com.lanlaza.TRouter;
import com.base.BaseActivity;
import com.base.entity.DataExtra;
import com.base.util.CheckUtil;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityLoginBinding;
import com.model.UserEntity;
import com.model.WxUserInfoEntity;
import com.sina.weibo.sdk.utils.LogUtil;
import com.umeng.socialize.UMAuthListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.view.widget.Anticlockwise;

import java.util.Map;

import rx.Observable;

public class LoginActivity extends BaseActivity<LoginPresenter, ActivityLoginBinding> implements LoginContract.View, View.OnClickListener {

    private ImageView back_btn;
    boolean isLogin = true;
    public static boolean isVip = false;

    @Override
    public int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void initView() {
        TextView title= findViewById(R.id.title);
        title.setVisibility(View.GONE);
        back_btn = findViewById(R.id.back_btn);
        back_btn.setOnClickListener(this);

        // Must be set here before any platform button works, since weixin, weibo and qq call
        // getPlatformInfo on it.
        mShareAPI = UMShareAPI.get(this);

        mViewBinding.fab.setOnClickListener(this);
        mViewBinding.weixinLogin.setOnClickListener(this);
        mViewBinding.weiboLogin.setOnClickListener(this);
        mViewBinding.qqLogin.setOnClickListener(this);
        mViewBinding.getChecknum.setOnClickListener(this);
    }

    /**
     * Checks in order and stops at the first problem: empty phone, then empty code, then
     * CheckUtil.isMobileNO on the phone. For example, an empty phone with a filled code shows only
     * the empty-phone toast, and only input that passes all three reaches the presenter.
     */
    private void doAction() {
        String username = mViewBinding.tlName.getText().toString();
        String password = mViewBinding.tlPass.getText().toString();

        String msg = "";
        if (TextUtils.isEmpty(username))
            msg = "用户名不能为空!";
        else if (TextUtils.isEmpty(password))
            msg = "验证码不能为空!";

        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
            return;
        } else if (!CheckUtil.isMobileNO(username)) {
            ToastUtil.show("手机号输入有误");
            return;
        }
        mPresenter.login(username,password);
    }

    // Restores the resend button when the countdown ends
    private Anticlockwise.OnTimeCompleteListener time_listener = () -> {
        // Makes the same three changes as showMsg's send-failure branch, so both ways out of a
        // countdown leave the button in one state.
        mViewBinding.getChecknum.setVisibility(View.VISIBLE);
        mViewBinding.getChecknum.setText("重发验证码");
        mViewBinding.idTimer.setVisibility(View.GONE);
    };

    /**
     * Checks only the phone, in the same way as doAction, and starts the countdown before the
     * request goes out; if sending throws, showMsg stops the timer and brings back the button
     * early.
     */
    private void checkCode() {
        String username = mViewBinding.tlName.getText().toString();
        String msg = "";
        if (TextUtils.isEmpty(username))
            msg = "手机号不能为空!";
        if (!TextUtils.isEmpty(msg)) {
            ToastUtil.show(msg);
            return;
        } else if (!CheckUtil.isMobileNO(username)) {
            ToastUtil.show("手机号输入有误");
            return;
        }
        mViewBinding.getChecknum.setVisibility(View.GONE);
        mViewBinding.idTimer.setVisibility(View.VISIBLE);
        mViewBinding.idTimer.initTime(60);
        mViewBinding.idTimer.setOnTimeCompleteListener(time_listener);
        mViewBinding.idTimer.reStart();
        mPresenter.sendcode(username);
    }

    /**
     * Receives the raw login response from the presenter. Success needs a non-null user with
     * errcode "0"; that user is marked as non-third-party and stored before the screen closes. Any
     * other response shows one generic failure toast.
     */
    @Override
    public void loginSuccess(UserEntity user) {
        isLogin = true;
        if (user != null && user.getErrcode().equals("0")) {
            user.getData().setThird(false);
            SpUtil.setUser(user);
            String isnew = user.getData().getIsnew();
            // "0" marks an existing account, which just closes the screen. Any other value, null
            // included, opens the setname route, passing the phone number under the key that
            // SetNameActivity's @Extra field reads.
            if("0".equals(isnew)) {
                finish();
            }else {
                TRouter.go("setname", new DataExtra("setname", user.getData().getMobile()).build());
                finish();
            }
        } else {
            showMsg("登录失败: 账户密码错误 或 网络连接异常！");
        }
    }
    /**
     * Every message is toasted. Only one containing the send-failure text, which LoginPresenter
     * emits on a thrown error, also stops the countdown and restores the resend button. A server
     * refusal shown as its errmsg leaves the countdown running.
     */
    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
        if(msg.contains("验证码发送失败")){
            mViewBinding.idTimer.stop();
            mViewBinding.getChecknum.setVisibility(View.VISIBLE);
            mViewBinding.getChecknum.setText("重发验证码");
            mViewBinding.idTimer.setVisibility(View.GONE);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.fab:
                doAction();
                break;
            case R.id.back_btn:
                finish();
                break;
            case R.id.get_checknum:
                checkCode();
                break;
            case R.id.weixin_login:
                weixin();
                break;
            case R.id.weibo_login:
                weibo();
                break;
            case R.id.qq_login:
                qq();
                break;
            default:
                break;
        }
    }

    ///////////////第三方登录///////////////
    private UMAuthListener umAuthListener = new UMAuthListener() {
        @Override
        public void onStart(SHARE_MEDIA shareMedia) {
        }

        // An empty or missing uid stops here with a toast and sends no request. Each platform
        // block copies name and iconurl; the id slot gets openid for WeChat and QQ and accessToken
        // for Weibo.
        @Override
        public void onComplete(SHARE_MEDIA platform, int action, Map<String, String> data) {
            WxUserInfoEntity entity = new WxUserInfoEntity();
            String uid = data.get("uid");
            if (!TextUtils.isEmpty(uid)) {

                if (platform.equals(SHARE_MEDIA.WEIXIN)) {
                    entity.setNickname(data.get("name"));
                    entity.setHeadimgurl(data.get("iconurl"));
                    entity.setUnionid(data.get("openid"));//获取id
                }if(platform.equals(SHARE_MEDIA.QQ)){
                    entity.setNickname(data.get("name"));
                    entity.setHeadimgurl(data.get("iconurl"));
                    entity.setUnionid(data.get("openid"));//获取id
                }if(platform.equals(SHARE_MEDIA.SINA)){
                    entity.setNickname(data.get("name"));
                    entity.setHeadimgurl(data.get("iconurl"));
                    entity.setUnionid(data.get("accessToken"));//获取id
                }
                quickLogin(entity);
            } else {
                Toast.makeText(LoginActivity.this, "授权失败...", Toast.LENGTH_LONG).show();
            }
        }

        @Override
        public void onError(SHARE_MEDIA platform, int action, Throwable t) {
            ToastUtil.show("登录失败");
        }

        @Override
        public void onCancel(SHARE_MEDIA platform, int action) {
            ToastUtil.show("登录取消");
        }

    };
    private UMShareAPI mShareAPI;
    private SHARE_MEDIA platform;
    private SHARE_MEDIA[] list = {SHARE_MEDIA.QQ, SHARE_MEDIA.SINA, SHARE_MEDIA.WEIXIN, SHARE_MEDIA.FACEBOOK,
            SHARE_MEDIA.TWITTER, SHARE_MEDIA.LINKEDIN, SHARE_MEDIA.DOUBAN, SHARE_MEDIA.RENREN, SHARE_MEDIA.KAKAO, SHARE_MEDIA.VKONTAKTE, SHARE_MEDIA.DROPBOX};
    /**
     * Type code sent to third_login: weixin sets "1", qq sets "2" and weibo sets "3". quickLogin
     * reads it later, so it holds whichever platform button was pressed last.
     */
    private String type = "1";
    /**
     * Each platform method sets platform and type before getPlatformInfo, because the callback
     * reaches quickLogin and reads type only at that point.
     */
    private void weixin() {
        platform = SHARE_MEDIA.WEIXIN;
        type = "1";
        mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    }
    private void weibo() {
        platform = SHARE_MEDIA.SINA;
        type = "3";
        mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    }
    private void qq() {
        platform = SHARE_MEDIA.QQ;
        type = "2";
        mShareAPI.getPlatformInfo(this, platform, umAuthListener);
    }

    /**
     * Passes the result on to UMShareAPI so that authorizations returning through this activity
     * can reach umAuthListener.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    /**
     * Posts the profile to the third_login action with the current type, id, nickname and avatar,
     * leaving the last three arguments empty. A failed request shows a toast. errcode "0" marks
     * the user as third-party, stores it and closes the screen; any other code is ignored, and the
     * screen stays open.
     */
    private void quickLogin(WxUserInfoEntity entity) {
        Observable<UserEntity> observable = Api.getInstance().service.
                thirdLogin("api", "member", "third_login", type, entity.getUnionid(), entity.getNickname(),
                        entity.getHeadimgurl(), "", "", "");
        System.out.println("m:api,c:member,a:third_login,type:"+type+",openid:***,name:"+entity.getNickname()+",avatar:"+entity.getHeadimgurl()+",js_code:,iv:,encryptedData:");
        Api.request(observable, new BaseSubscriber<UserEntity>() {
            @Override
            public void onError(Throwable e) {
                loginErr();
            }
            @Override
            public void onNext(UserEntity entity) {
                LogUtil.e("快速登录", "" + entity.getErrcode());
                switch (entity.getErrcode()) {
                    case "0":
                        entity.getData().setThird(true);
                        SpUtil.setUser(entity);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        });
    }

    private void loginErr() {
        ToastUtil.show("登录失败");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            back();
            return false;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    // Woven around by CheckLoginAspect
    @CheckLogin
    private void back() {
        finish();
    }

}
