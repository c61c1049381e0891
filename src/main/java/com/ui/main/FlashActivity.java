/*
 * Splash screen that decides where the app goes next. When the first-install tag is "0" it routes
 * at once. Otherwise it requests a start-up ad for the user's site, shows the ad image if one
 * arrives, and routes after 4 seconds. goMain opens "intro" for tag "0" and "main" otherwise, then
 * closes this screen. Bus event 1 posts event 2 two seconds later, and event 2 opens login and
 * closes this screen.
 */
package com.ui.main;

import android.os.Handler;

import com.app.annotation.javassist.Bus;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.DataBindingActivity;
import com.base.event.OkBus;
import com.base.util.BindingUtils;
import com.base.util.LogUtils;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityFlashBinding;
import com.model.KaiJiGuangGaoEntity;

public class FlashActivity extends DataBindingActivity<ActivityFlashBinding> {
    @Override
    public int getLayoutId() {
        return R.layout.activity_flash;
    }

    @Override
    public void initView() {
        // Stays empty when no user is stored, so the site id is then looked up with an empty key.
        String userid = "";
        if (SpUtil.getUser() != null) {
            userid = SpUtil.getUser().getData().getUserid();
        }
        if (SpUtil.getFirstInstallTag().equals("0")) {
            goMain();
        } else {
//          获取开机广告
            String finalUserid = userid;
            String siteid = SpUtil.getTag(userid);
            ApiFactory.getKaiJiGuangGao("api", "system", "get_start_ad", siteid).subscribe(
                    (KaiJiGuangGaoEntity kaiJiGuangGaoEntity) -> {
                        // Only errcode "0" counts as success. Any other code leaves the ad view
                        // without an image until the timer fires.
                        if ("0".equals(kaiJiGuangGaoEntity.getErrcode())) {
                            LogUtils.d("用户id：", "" + finalUserid);
                            LogUtils.d("当前站点id：", "" + SpUtil.getTag(finalUserid));
                            LogUtils.d("开屏广告图片：", "" + kaiJiGuangGaoEntity.getData().getImageurl());
                            BindingUtils.loadImg(mViewBinding.view, kaiJiGuangGaoEntity.getData().getImageurl());
                        }
                    },
                    error -> LogUtils.d("获取错误：", error.getMessage())
            );

            // The delay is not tied to the ad request. Navigation happens after 4000 ms whether
            // the ad loaded, failed or is still pending.
            new Handler().postDelayed(() -> {
                goMain();
            }, 4000);
        }
    }

//    跳转主页
    private void goMain() {
        // The tag is read again here. When called from the first branch of initView it is "0", so
        // that path always goes to "intro".
        if (SpUtil.getFirstInstallTag().equals("0")){
            TRouter.go("intro");
        }else {
            TRouter.go("main");
        }
        finish();
    }

    @Bus(1)
    public void initUI() {
        // Runs on bus event 1. It waits 2000 ms and then fires event 2, which is handled by
        // jumpToLogin.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                OkBus.getInstance().onEvent(2);
            }
        }, 2000);
    }

    @Bus(2)
    public void jumpToLogin() {
        TRouter.go("login");
        finish();
    }
}
