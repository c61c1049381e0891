package com.ui.blackfine;

import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.app.annotation.javassist.Bus;
import com.base.BaseActivity;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityBlackfineBinding;
import com.model.MessageUnRead;
import com.ui.chaopai.ChaoPaiFragment;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.jingcai.JingCaiFragment;
import com.ui.jingxuan.JingXuanFragment;
import com.ui.wode.WoDeFragment;

/**
 * The main screen: five tabs (精彩, 精选, 黑精卡, 潮拍, 我的) shown one at a time in flayout_index,
 * chosen from the bottom bar.
 */
public class BlackFineActivity extends BaseActivity<BlackFinePresenter, ActivityBlackfineBinding>
        implements BlackFineContract.View, View.OnClickListener {

    private static final int TAB_JINGCAI = 0;
    private static final int TAB_JINGXUAN = 1;
    private static final int TAB_HEIJINGKA = 2;
    private static final int TAB_CHAOPAI = 3;
    private static final int TAB_WODE = 4;

    /**
     * The tab fragments, made when their tab is first chosen.
     */
    private final Fragment[] mFragments = new Fragment[5];
    private ImageView[] mIcons;
    private TextView[] mTexts;
    private int mCurrent = -1;

    /**
     * Makes the fragment of a tab.
     */
    private Fragment newFragment(int tab) {
        switch (tab) {
            case TAB_JINGCAI:
                return JingCaiFragment.getInstance();
            case TAB_JINGXUAN:
                return JingXuanFragment.getInstance();
            case TAB_HEIJINGKA:
                return HeiJingKaFragment.getInstance();
            case TAB_CHAOPAI:
                return ChaoPaiFragment.getInstance();
            default:
                return WoDeFragment.getInstance();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_blackfine;
    }

    @Override
    public void initView() {
        mIcons = new ImageView[]{mViewBinding.jingcaiIcon, mViewBinding.jingxuanIcon,
                mViewBinding.heijingkaIcon, mViewBinding.chaopaiIcon, mViewBinding.wodeIcon};
        mTexts = new TextView[]{mViewBinding.jingcaiText, mViewBinding.jingxuanText,
                mViewBinding.heijingkaText, mViewBinding.chaopaiText, mViewBinding.wodeText};
        mViewBinding.bottomLayout1.setOnClickListener(this);
        mViewBinding.bottomLayout2.setOnClickListener(this);
        mViewBinding.bottomLayoutHeijing.setOnClickListener(this);
        mViewBinding.bottomLayoutChaopai.setOnClickListener(this);
        mViewBinding.bottomLayoutWode.setOnClickListener(this);
        selectTab(TAB_JINGCAI);
    }

    @Override
    protected void onResume() {
        super.onResume();
        mPresenter.getUnReadMessage();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.bottom_layout1:
                selectTab(TAB_JINGCAI);
                break;
            case R.id.bottom_layout2:
                selectTab(TAB_JINGXUAN);
                break;
            case R.id.bottom_layout_heijing:
                selectTab(TAB_HEIJINGKA);
                break;
            case R.id.bottom_layout_chaopai:
                selectTab(TAB_CHAOPAI);
                break;
            case R.id.bottom_layout_wode:
                selectTab(TAB_WODE);
                break;
        }
    }

    /**
     * Shows the tab's fragment, hiding the one shown before, and marks the tab's icon and text
     * selected (the bar's selectors give them the chosen look).
     */
    public void selectTab(int tab) {
        FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
        if (mCurrent >= 0) {
            transaction.hide(mFragments[mCurrent]);
        }
        if (mFragments[tab] == null) {
            mFragments[tab] = newFragment(tab);
            transaction.add(R.id.flayout_index, mFragments[tab]);
        } else {
            transaction.show(mFragments[tab]);
        }
        // Run now: a tab chosen by a bus event while another screen is on top (state saved) is
        // ready to receive the events that follow.
        transaction.commitNowAllowingStateLoss();
        mCurrent = tab;
        for (int i = 0; i < mIcons.length; i++) {
            mIcons[i].setSelected(i == tab);
            mTexts[i].setSelected(i == tab);
        }
    }

    /**
     * Event 4 (the coin exchange button): go to 精选 and tell it, by event 3, to show its goods.
     */
    @Bus(4)
    public void goJingXuan() {
        selectTab(TAB_JINGXUAN);
        OkBus.getInstance().onEvent(3);
    }

    /**
     * Shows the unread count on the bar; any unread message also marks 我的 (the stored flag and
     * event 8 light its red dot).
     */
    @Override
    public void getUnReadSuc(MessageUnRead entity) {
        String num = entity.getData().getNum();
        if (num != null && !"0".equals(num)) {
            mViewBinding.tvNoticeNum.setText(num);
            mViewBinding.tvNoticeNum.setVisibility(View.VISIBLE);
            SpUtil.setMessage(true);
            OkBus.getInstance().onEvent(8);
        } else {
            mViewBinding.tvNoticeNum.setVisibility(View.GONE);
        }
    }
}
