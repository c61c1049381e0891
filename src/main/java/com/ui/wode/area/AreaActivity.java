/*
 * Runs the top level of a region picker and also offers a one-tap choice based on the device's
 * current city. On start it asks the presenter for the areas under parent id "0" and starts the
 * Baidu location client, which posts the city name through a Handler into gps_addr. Tapping that
 * text searches for the city and saves the first match as the user's area. Tapping a list item
 * records its id, raises cur_level and opens the "areachild" route. The static fields are shared
 * with AreaChildActivity and are reset here once a choice is saved.
 */
package com.ui.wode.area;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.KeyEvent;
import android.view.View;

import com.app.annotation.javassist.Bus;
import com.lanlaza.TRouter;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.base.BaseActivity;
import com.base.event.Event;
import com.base.event.OkBus;
import com.base.util.SpUtil;
import com.base.util.ToastUtil;
import com.calnono.jydp.R;
import com.calnono.jydp.databinding.ActivityAreaBinding;
import com.model.AreaSearchEntity;
import com.model.AreasEntity;
import com.model.BaseEntity;
import com.model.UserEntity;
import com.view.recycleadapter.BaseQuickAdapter;
import com.view.widget.ScrollLinearLayoutManager;

public class AreaActivity extends BaseActivity<AreaPresenter, ActivityAreaBinding> implements View.OnClickListener, AreaContract.View, Event {
    private AreaAdapter mAdapter;
    /**
     * Depth of the drill-down shared with AreaChildActivity: 0 here, 1 on the first child screen
     * and 2 on the second. Each item tap raises it and each back press on a child screen lowers
     * it.
     */
    public static int cur_level = 0;
    public static String cur_name;
    public static String modifySuc = "0";
    public LocationClient mLocationClient = null;
    private String posiStr;
    private String posiId;
    /**
     * Parent ids by level: index 0 holds the root "0", index 1 the first pick and index 2 the
     * second. Child screens load ids[1] when cur_level is 1 and ids[2] otherwise.
     */
    public static String[] ids = new String[3];

    /**
     * Handler for bus event 6, also reached through call(). It clears the shared picker state and
     * closes this screen.
     */
    @Bus(6)
    public void modifySuc(String str) {
        //重置数据
        cur_level = 0;
        cur_name = "";
        ids = new String[3];
        back();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This case runs when a child screen has saved a choice. cur_name then holds the joined
        // name picked there. It is written into the cached user before the shared state is cleared
        // and the picker closes.
        if (modifySuc.equals("1") && !cur_name.equals("")) {
            UserEntity user = SpUtil.getUser();
            user.getData().setAreaname(cur_name);
            SpUtil.setUser(user);
            //重置数据
            cur_level = 0;
            cur_name = "";
            ids = new String[3];
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_area;
    }

    @Override
    public void initView() {
        mViewBinding.titleLayout.backBtn.setOnClickListener(this);
        mViewBinding.titleLayout.title.setText("地区");
        mViewBinding.gpsAddr.setOnClickListener(this);
        // Level 0 lists the children of parent id "0", and the same id is kept as ids[0].
        mPresenter.getAreas("0");
        ids[0] = "0";
        initBDLocate();
    }

    //初始化baiduSDK
    private void initBDLocate() {
        mLocationClient = new LocationClient(getApplicationContext());
        mLocationClient.registerLocationListener(myListener);
        initLocation();
        mLocationClient.start();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.gps_addr:
                // The text stays empty until the first location result arrives, so no search runs
                // before then.
                if (!mViewBinding.gpsAddr.getText().toString().equals(""))
                    mPresenter.searchArea(mViewBinding.gpsAddr.getText().toString());
                break;
            case R.id.back_btn:
                back();
                break;
        }
    }

    @Override
    public void getAreaSuc(AreasEntity data) {
        // Each result builds a new layout manager and a new adapter, so every call replaces the
        // whole list.
        mViewBinding.areaRecycle.setLayoutManager(new ScrollLinearLayoutManager(this));
        mAdapter = new AreaAdapter(R.layout.activity_area_item, data.getData());
        mAdapter.openLoadAnimation();
        mViewBinding.areaRecycle.setAdapter(mAdapter);
        mAdapter.setOnItemClickListener(itemClickListener);
    }

    /**
     * Called after the server accepts the area found by the GPS search. posiStr, set in searchSuc,
     * becomes the cached user's area name.
     */
    @Override
    public void modifySuc(BaseEntity entity) {
        UserEntity user = SpUtil.getUser();
        user.getData().setAreaname(posiStr);
        SpUtil.setUser(user);
        finish();
    }

    @Override
    public void searchSuc(AreaSearchEntity entity) {
        // Only the first match is used. A null or empty result leaves everything unchanged.
        if (entity != null && entity.getData() != null && !entity.getData().isEmpty()) {
            posiStr = entity.getData().get(0).getJoinname();
            posiId = entity.getData().get(0).getAreaid();
            mPresenter.modifyArea(posiId, posiStr);
        }
    }

    @Override
    public void showMsg(String msg) {
        ToastUtil.show(msg);
    }

    private BaseQuickAdapter.OnItemClickListener itemClickListener = new BaseQuickAdapter.OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            AreasEntity.DataBean item = (AreasEntity.DataBean) adapter.getData().get(position);
            if (item != null) {
                String cur_id = item.getAreaid();
                // The picked id becomes the parent for the first child screen, which reads ids[1]
                // while cur_level is 1.
                ids[1] = cur_id;
                cur_level++;
                TRouter.go("areachild");
            }
        }
    };

    /**
     * Location results are passed through this Handler, so gps_addr is updated on the thread the
     * activity was created on.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    mViewBinding.gpsAddr.setText((CharSequence) msg.obj);
                    break;
            }
        }
    };

    public BDLocationListener myListener = new BDLocationListener() {
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                String addr = location.getCity();
                Message msg = new Message();
                msg.what = 0;
                msg.obj = addr;
                mHandler.sendMessage(msg);
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {

        }
    };

    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        // 设置定位模式
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);
        // 设置返回经纬度坐标类型
        option.setCoorType("bd09ll");
        // 设置返回的定位结果包含地址信息
        option.setAddrType("all");
        //设置发起定位请求的间隔时间为1000ms
        int span = 1000;
        option.setScanSpan(span);
        //设置是否返回地址信息
        option.setIsNeedAddress(true);
        //设置是否打开gps进行定位
        option.setOpenGps(true);
        //设置是否当GPS有效时按照1S/1次频率输出GPS结果
        option.setLocationNotify(true);
        //设置是否返回位置语义化信息
        option.setIsNeedLocationDescribe(true);
        //设置是否返回POI结果
        option.setIsNeedLocationPoiList(true);
        //设置stop时是否不杀死定位进程
        option.setIgnoreKillProcess(false);
        //设置是否收集Crash信息，默认收集
        option.SetIgnoreCacheException(false);
        mLocationClient.setLocOption(option);
    }

    /**
     * The title back button and the hardware back key both end here; this screen does not change
     * cur_level.
     */
    public void back() {
        finish();
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // 监控/拦截/屏蔽返回键
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            System.out.println("按下了back键   onKeyDown()");
            back();
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }

    /**
     * Stops the location client and drops the event 6 registration made in onCreate.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mLocationClient.stop();
        OkBus.getInstance().unRegister(6);
    }

    @Override
    public void call(Message message) {
        switch (message.what) {
            case 6:
                modifySuc((String) message.obj);
                break;
        }
    }

    /**
     * Registers this screen for bus event 6, which call() routes to modifySuc(String).
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        OkBus.getInstance().register(6, this, -1);
    }
}
