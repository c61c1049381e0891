/*
 * Shows four intro images in a swipeable indicator banner. Only a tap on the last image ends the
 * intro. It routes to "main", stores the first-install tag "1" and finishes this activity.
 */
package com.ui.intro;

import com.lanlaza.TRouter;
import com.base.DataBindingActivity;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityIntroBinding;
import com.view.imageindicator.ImageIndicatorView;

public class IntroActivity extends DataBindingActivity<ActivityIntroBinding> {
    final Integer[] introArray = new Integer[]{R.mipmap.intro_1, R.mipmap.intro_2, R.mipmap.intro_3, R.mipmap.intro_4};

    @Override
    public int getLayoutId() {
        return R.layout.activity_intro;
    }

    @Override
    public void initView() {
        showIntro(mViewBinding.introBanner);

    }

    /**
     * 显示引导页
     */
    private void showIntro(ImageIndicatorView mBanner) {
        mBanner.setupLayoutByDrawable(introArray);
        // Indicator size and style are fixed values passed straight to the banner.
        mBanner.setPointSize(16);
        mBanner.setIndicateStyle(1);
        mBanner.show();
        mBanner.setOnItemClickListener(itemClick);
    }

    private ImageIndicatorView.OnItemClickListener itemClick = (view, position) -> {
            // With four images, only position 3 matches, so taps on earlier pages do nothing.
            if (position == introArray.length - 1) {
                TRouter.go("main");
                // The tag is stored right after routing, and the activity is then closed so back
                // does not return to the intro.
                SpUtil.setFirstInstallTag("1");
                finish();
            }
    };
}
