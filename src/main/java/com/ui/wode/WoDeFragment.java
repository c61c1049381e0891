/*
 * Shows the signed-in user's profile page: it inflates its layout once, fills it from the user
 * stored in SpUtil, and sends each tap to a named TRouter page. Each onResume repaints from the
 * stored user and then fetches a fresh user from the server, which is saved and triggers a second
 * repaint. Bus events 8, 2 and 6 are registered in onActivityCreated and dropped in onDestroy;
 * they reach call, which passes them to the matching update methods. A QR scan result either opens
 * a shop detail page or, when the static HeiJingKaFragment.couponId is set, spends that coupon at
 * the scanned shop.
 */
package com.ui.wode;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.app.annotation.aspect.CheckLogin;
import com.app.annotation.javassist.Bus;
import com.lanlaza.ApiFactory;
import com.lanlaza.TRouter;
import com.base.entity.DataExtra;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.BaseFragment;
import com.base.util.BindingUtils;
import com.base.util.CustomDialog;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.FragmentWodeBinding;
import com.model.ParamEntity;
import com.model.UserEntity;
import com.ui.heijingka.BuyHeiJingActivity;
import com.ui.heijingka.HeiJingKaFragment;
import com.ui.heijingka.ShiYongXiangQActivity;
import com.view.maps.ThreeNaviUtils;
import com.view.zxing.app.CaptureActivity;

import rx.subscriptions.CompositeSubscription;

public class WoDeFragment extends BaseFragment implements View.OnClickListener, Event {

    /**
     * Request code sent with the scanner launch and checked in onActivityResult, so only that
     * activity's result is parsed.
     */
    private static final int REQUEST_QRCODE = 1;

    private FragmentWodeBinding bind;
    private View view;
    private ThreeNaviUtils mNaviUtils;
    /**
     * Snapshot of the stored user taken in initData; onClick and the network calls read SpUtil
     * again instead of this field.
     */
    private UserEntity mUser;
    /**
     * Replaced by a new instance on each queryHjbConfig or getUserInfo call, so it holds only the
     * latest request.
     */
    private CompositeSubscription mCompositeSubscription;

    /**
     * The value 8 matches the event id registered in onActivityCreated and handled in call; the
     * dot stays until the message entry is tapped or onResume finds the stored flag false.
     */
    @Bus(8)
    public void setMessageTips(){
        bind.redPoint.setVisibility(View.VISIBLE);
    }

    @Bus(2)
    public void modifyNickName(String nickname){
        bind.meName.setText(nickname);
    }

    public static WoDeFragment getInstance(){
        return new WoDeFragment();
    }

    /**
     * Adds the count suffix the same way initData does for the stored coupon count.
     */
    @Bus(6)
    public void addLiquan(String num){
        bind.meLiquan.setText(num + "张");
    }

    @Override
    public void onResume() {
        super.onResume();
        // The stored flag decides the dot on every resume and overrides any earlier change made by
        // an event.
        if(SpUtil.getMessage()){
            bind.redPoint.setVisibility(View.VISIBLE);
        }else{
            bind.redPoint.setVisibility(View.GONE);
        }
        initData();
        getUserInfo();
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view and binding are kept when the view is recreated, so inflation and binding
        // happen only the first time.
        if (view == null) {
            view = inflater.inflate(R.layout.fragment_wode, container, false);
            bind = FragmentWodeBinding.bind(view);
        }
        return view;
    }

    @Override
    public void initData() {
        super.initData();
        // Resets the avatar with an empty path first, so a user without an avatar, or no stored
        // user, does not keep the previous image.
        BindingUtils.loadImgHead(bind.meHead, "");
        // The previous resume's location is stopped before a new one starts.
        if (mNaviUtils != null) mNaviUtils.onDestroy();
        mNaviUtils = ThreeNaviUtils.getInstance();
        mNaviUtils.initMapDialog(getActivity());
        mUser = SpUtil.getUser();
        // Runs even when no user is stored; queryHjbConfig returns early in that case.
        queryHjbConfig();
        if(null != mUser) {
            if(!mUser.getData().getAvatar().equals(""))
                BindingUtils.loadImgHead(bind.meHead, mUser.getData().getAvatar());
            // Only the exact string "1" counts as VIP: the buy entry is hidden and the VIP badge
            // is shown, and any other value does the reverse.
            if (mUser.getData().getVip().equals("1")) {//是vip
                bind.meGouser.setVisibility(View.GONE);
                bind.meVip.setVisibility(View.VISIBLE);
            }else{
                bind.meGouser.setVisibility(View.VISIBLE);
                bind.meVip.setVisibility(View.GONE);
            }
            bind.meName.setText(mUser.getData().getNickname());
            bind.meMoney.setText("黑精币"+mUser.getData().getHeijingbi());
            bind.meJiangli.setText("¥ "+mUser.getData().getReward());
            bind.meFensi.setText(mUser.getData().getFans());
            bind.meXiaoshou.setText(mUser.getData().getSell());
            bind.meLiquan.setText(mUser.getData().getCoupon()+"张");
        }
    }

    @Override
    public void initEvent() {
        super.initEvent();
        bind.meMessage.setOnClickListener(this);
        // The avatar has its own listener, so taps on it bypass the @CheckLogin-annotated onClick.
        bind.meHead.setOnClickListener(headListener);
        bind.meName.setOnClickListener(this);
        bind.meGouser.setOnClickListener(this);
        bind.meMoneyLayout.setOnClickListener(this);
        bind.meJiangliLayout.setOnClickListener(this);
        bind.meFensiLayout.setOnClickListener(this);
        bind.meXiaoshouLayout.setOnClickListener(this);
        bind.meLiquanLayout.setOnClickListener(this);
        bind.meXiweiLayout.setOnClickListener(this);
        bind.meYaoqingLayout.setOnClickListener(this);
        bind.meScanLayout.setOnClickListener(this);
        bind.meErweimaLayout.setOnClickListener(this);
        bind.meAboutLayout.setOnClickListener(this);
    }

    private View.OnClickListener headListener = v -> {
        TRouter.go("personinfo");
    };

    @CheckLogin
    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.me_message://消息
                // Opening messages clears both the stored flag and the dot, so the next onResume
                // keeps the dot hidden.
                SpUtil.setMessage(false);
                bind.redPoint.setVisibility(View.GONE);
                TRouter.go("message");
                break;
            case R.id.me_name://名字
                TRouter.go("name", new DataExtra("data", SpUtil.getUser()).build());
                break;
            case R.id.me_gouser://点击购买vip
                // "1".equals is used, so a null VIP value still shows the purchase dialog.
                if(!"1".equals(SpUtil.getUser().getData().getVip()))
                    ShowDialog();
                break;
            case R.id.me_money_layout://黑精币
                TRouter.go("hjb");
                break;
            case R.id.me_jiangli_layout://奖励
                TRouter.go("jiangli");
                break;
            case R.id.me_fensi_layout://粉丝
                TRouter.go("fensi");
                break;
            case R.id.me_xiaoshou_layout://销售
                TRouter.go("xiaoshou");
                break;
            case R.id.me_liquan_layout://优惠券
                TRouter.go("liquan");
                break;
            case R.id.me_xiwei_layout:
                TRouter.go("xiwei");
                break;
            case R.id.me_yaoqing_layout://邀请码
                TRouter.go("yaoqing");
                break;
            case R.id.me_scan_layout://扫一扫
                // Clears the shared coupon id, so a scan started here is treated as a shop lookup
                // unless the id is set again before the result arrives.
                HeiJingKaFragment.couponId = null;
                startActivityForResult(new Intent(getActivity(), CaptureActivity.class), REQUEST_QRCODE);
                break;
            case R.id.me_erweima_layout://二维码
                TRouter.go("code");
                break;
            case R.id.me_about_layout://关于我们
                TRouter.go("aboutus");
                break;
        }
    }

    /**
     * Builds a two-button dialog: the positive button closes it and opens BuyHeiJingActivity, and
     * the negative button only closes it.
     */
    public void ShowDialog(){
        CustomDialog.Builder builder = new CustomDialog.Builder(
                getActivity());
        builder.setMessage("购买黑精卡，成为黑精会员");
        builder.setTitle("提示");
        builder.setPositiveButton("成为黑精用户",
                (dialog, which) -> {
                    dialog.dismiss();
                    getActivity().startActivity(new Intent(getActivity(), BuyHeiJingActivity.class));
                });
        builder.setNegativeButton("取消",
                (dialog, which) -> dialog.dismiss());
        builder.create().show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if(requestCode == REQUEST_QRCODE){
            if(resultCode == Activity.RESULT_OK){
                String content = data.getStringExtra("SCAN_RESULT");
                // For example, "x_jydp_shop_7_42" splits into five parts, passes the length check
                // and gives category "7" and shop id "42"; "jydp_shop_7_42" has only four parts
                // and gets the error toast.
                String[] parts = content.split("_");
                // the shop code carries the category at index 3 and the shop id at index 4
                if ((content.contains("jydp_shop_") || content.contains("jydp_shop")) && parts.length > 4) {
                    String shopid = parts[4];
                    // A set coupon id switches the scan from opening the shop page to spending
                    // that coupon at the scanned shop through SaoMa, using the stored user id.
                    if (HeiJingKaFragment.couponId == null) {
                        ParamEntity entity = new ParamEntity();
                        entity.setCatid(parts[3]);
                        entity.setId(parts[4]);
                        TRouter.go("jingxuandetail", new DataExtra("data", entity).build());
                    } else {
                        //////////这里使用优惠券/////////////
                        ApiFactory.SaoMa("api", "coupon", "use_coupon_scan", SpUtil.getUser().getData().getUserid(), HeiJingKaFragment.couponId, shopid).subscribe(entity -> {
                            // Errcode "0" means success, and the returned usage details go to
                            // ShiYongXiangQActivity as extras; otherwise the server's errmsg is
                            // shown, and a failed request shows a fixed toast.
                            if("0".equals(entity.getErrcode())){
                                Intent intent = new Intent(getActivity(), ShiYongXiangQActivity.class);
                                intent.putExtra("type", entity.getData().getTypeid());
                                intent.putExtra("time", entity.getData().getUse_time_format());
                                intent.putExtra("title", entity.getData().getTitle());
                                intent.putExtra("thumb", entity.getData().getThumb());
                                intent.putExtra("price", entity.getData().getPrice());
                                startActivity(intent);
                            }else{
                                ToastUtil.show(entity.getErrmsg());
                            }

                        }, throwable -> ToastUtil.show("使用礼券失败哦~"));

                    }
                } else {
                    ToastUtil.show("请放入正确的二维码");
                }
            }else if(resultCode == 300){
                String result=data.getStringExtra("LOCAL_PHOTO_RESULT");
                ToastUtil.show(result);
            }
        }
    }

    /**
     * Shows the coin row only when the config's show_heijinbi is "1"; errors are ignored, so the
     * row keeps its previous visibility.
     */
    public void queryHjbConfig() {
        if (SpUtil.getUser() != null) {
            mCompositeSubscription = new CompositeSubscription();
            mCompositeSubscription.add(ApiFactory.getHjbConfig("api", "system", "get_config", SpUtil.getUser().getData().getUserid())
                    .subscribe(entity -> {
                        if(null != entity) {
                            if (entity.getData().getShow_heijinbi().equals("1")) {
                                bind.meMoneyLayout.setVisibility(View.VISIBLE);
                            } else {
                                bind.meMoneyLayout.setVisibility(View.GONE);
                            }
                        }
                    }, tr -> {
                    }));
        }
    }

    /**
     * On errcode "0" the fetched user replaces the stored one and initData repaints the page;
     * initData does not call back here, so there is no loop, but it does send another config
     * request.
     */
    public void getUserInfo(){
        if (SpUtil.getUser() != null) {
            mCompositeSubscription = new CompositeSubscription();
            mCompositeSubscription.add(ApiFactory.getUserInfo("api", "member", "get_user_info", SpUtil.getUser().getData().getUserid())
                    .subscribe(entity -> {
                        if(null != entity && entity.getErrcode().equals("0")){
                            SpUtil.setUser(entity);
                            initData();
                        }
                    }, tr -> {
                    }));
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
    }

    @Override
    public void call(Message message) {
        // Cases mirror the @Bus values; ids 2 and 6 expect a String in obj, and other ids are
        // ignored.
        switch (message.what){
            case 8:
                setMessageTips();
                break;
            case 2:
                modifyNickName((String) message.obj);
                break;
            case 6:
                addLiquan((String)message.obj);
                break;
        }
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registration happens once the activity exists and is paired with unRegister for the same
        // ids in onDestroy.
        OkBus.getInstance().register(8, this, -1);
        OkBus.getInstance().register(2, this, -1);
        OkBus.getInstance().register(6, this, -1);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the navigation helper created by the last initData.
        if (mNaviUtils != null) mNaviUtils.onDestroy();
        OkBus.getInstance().unRegister(8);
        OkBus.getInstance().unRegister(2);
        OkBus.getInstance().unRegister(6);
    }
}
