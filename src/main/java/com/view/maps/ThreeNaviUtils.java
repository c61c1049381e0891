/*
 * Lets the user pick a navigation app and tracks the device position that app needs. initMapDialog
 * stores the context, asks for location through the permission aspect and builds the choice
 * dialog. If the aspect lets the call proceed, a Baidu LocationClient feeds myListener, which
 * keeps the latest coordinates, city and nearest POI name in instance fields. showNaviPop reads
 * those fields as the start point for the Baidu, Gaode or Tencent request picked in the dialog.
 * Call initMapDialog before showNaviPop or onDestroy.
 */
package com.view.maps;

import android.Manifest;
import android.content.Context;

import com.aop.SysPermissionAspect;
import com.app.annotation.aspect.Permission;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.baidu.location.LocationClientOption;
import com.calnono.jydp.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

/**
 * 三大导航/全局
 * bd：百度地图
 * gd:高德地图
 * tx:腾讯地图
 */

public class ThreeNaviUtils {
    private Context mContext;
    public LocationClient mLocationClient = null;
    private double cur_lat = 0.0;//实时纬度
    private double cur_lon = 0.0;//实时经度
    private String cur_city = "";
    private String cur_name = "";
    private BottomAnimMapDialog mMapDialog;//自定义dialog


    /**
     * Each call creates a new, separate object, so no state is shared between callers.
     */
    public static ThreeNaviUtils getInstance() {
        return new ThreeNaviUtils();
    }

    public ThreeNaviUtils() {
    }

    /**
     * 初始化百度定位所需权限
     *
     * @param context
     */
    public void initMapDialog(Context context) {
        // The context is stored first because initBDLocateBody reads mContext to build the
        // location client.
        this.mContext = context;
        initBDLocate();//初始化定位权限
        mMapDialog = MapUtils.getInstance(mContext).initMapDialog();//初始化dialog
    }

    /**
     * 进入导航展示导航方式
     */
    public void showNaviPop(final double end_lat, final double end_lon) {
        // Start points come from the fields that myListener fills, so before the first fix they
        // are still 0.0 and empty strings. The listener is attached through MapUtils, not directly
        // on mMapDialog.
        BottomAnimMapDialog.BottomAnimDialogListener listener = new BottomAnimMapDialog.BottomAnimDialogListener() {
            @Override
            public void onItem1Listener() {
                mMapDialog.dismiss();
                if (mMapDialog.getItem1Name().contains("未安装")) {//百度未安装
                    // Baidu points put latitude first and add a name suffix. For example, cur_lat
                    // 39.9, cur_lon 116.4 and cur_name A give "39.9,116.4|name:A".
                    MapUtils.getInstance(mContext).goBdUnInstalledMap(cur_lat + "," + cur_lon + "|name:" + cur_name, end_lat + "," + end_lon + "|name:去这里", "driving", cur_city, mContext.getString(R.string.app_name));//web地图
                } else {//百度已安装
                    MapUtils.getInstance(mContext).goBdMap(cur_lat + "," + cur_lon, end_lat + "," + end_lon, "driving", cur_city, "", cur_city, "", "", mContext.getString(R.string.app_name));
                }
            }

            @Override
            public void onItem2Listener() {
                mMapDialog.dismiss();
                if (mMapDialog.getItem2Name().contains("未安装")) {//高德未安装
                    // Gaode takes longitude first, so the same fix gives "116.4,39.9". The two
                    // branches differ only in the last argument.
                    MapUtils.getInstance(mContext).goGdUnInstalledMap(cur_lon + "," + cur_lat, end_lon + "," + end_lat, "", "car", "1", mContext.getString(R.string.app_name), "0");
                } else {//高德已安装
                    MapUtils.getInstance(mContext).goGdUnInstalledMap(cur_lon + "," + cur_lat, end_lon + "," + end_lat, "", "car", "1", mContext.getString(R.string.app_name), "1");
                }
            }

            @Override
            public void onItem3Listener() {
                mMapDialog.dismiss();
                MapUtils.getInstance(mContext).goTxMap("drive", cur_name, cur_lat + "," + cur_lon, "去这里", end_lat + "," + end_lon, mContext.getString(R.string.app_name));
            }

            @Override
            public void onItem4Listener() {
                mMapDialog.dismiss();
            }

        };

        MapUtils.getInstance(mContext).setDialogListener(listener);

        mMapDialog.setCanceledOnTouchOutside(true);
        mMapDialog.show();
    }

    //-------------------------------百度定位-----------------------------------------------------
    // 定位监听
    public BDLocationListener myListener = new BDLocationListener() {

        // Runs on each fix, about once a second given initLocation's scan span. A null location
        // keeps the old values, and cur_name changes only when the POI list has entries.
        @Override
        public void onReceiveLocation(BDLocation location) {
            if (location != null) {
                cur_lat = location.getLatitude();
                cur_lon = location.getLongitude();
                cur_city = location.getCity();
                if (location.getPoiList() != null && !location.getPoiList().isEmpty()) {
                    cur_name = location.getPoiList().get(0).getName();//当前位置最近的建筑物名称
                }
            }
        }

        @Override
        public void onConnectHotSpotMessage(String s, int i) {
        }

    };

    /**
     * Filled by reflection on the first initBDLocate call and reused after that.
     */
    private static Annotation permissionAnnotation;
    /**
     * Built once in the static block. Each initBDLocate call makes a join point from it.
     */
    private static JoinPoint.StaticPart initBDLocateJoinPoint = null;

    static {
        initJoinPoints();
    }

    private static void initJoinPoints() {
        Factory factory = new Factory("ThreeNaviUtils.java", ThreeNaviUtils.class);
        initBDLocateJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initBDLocate", "com.view.maps.ThreeNaviUtils", "", "", "", "void"), 112);
    }

    /**
     * 初始化定位（先经权限切面检查权限）
     */
    @Permission({Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.READ_PHONE_STATE})
    protected void initBDLocate() {
        try {
            JoinPoint joinPoint = Factory.makeJP(initBDLocateJoinPoint, this, this);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            Object[] args = new Object[]{this, joinPoint};
            // Proceeding on this join point runs the closure, which calls initBDLocateBody with
            // this instance.
            ProceedingJoinPoint proceedingJoinPoint = new InitBDLocateClosure(args).linkClosureAndJoinPoint(69648);
            Annotation annotation = permissionAnnotation;
            if (annotation == null) {
                annotation = ThreeNaviUtils.class.getDeclaredMethod("initBDLocate").getAnnotation(Permission.class);
                permissionAnnotation = annotation;
            }
            // The aspect receives the permissions listed in the annotation and decides whether to
            // proceed to the location body.
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable th) {
            throw rethrow(th);
        }
    }

    /**
     * The client must exist before initLocation, which sets options on it. Options are applied
     * before start, so the first request already uses them. The client is built from the
     * application context, not from mContext itself.
     */
    static final void initBDLocateBody(ThreeNaviUtils threeNaviUtils, JoinPoint joinPoint) {
        // -----------location config ------------
        // 声明LocationClient类
        threeNaviUtils.mLocationClient = new LocationClient(threeNaviUtils.mContext.getApplicationContext());
        // 注册监听函数
        threeNaviUtils.mLocationClient.registerLocationListener(threeNaviUtils.myListener);
        threeNaviUtils.initLocation();
        threeNaviUtils.mLocationClient.start();
    }

    /**
     * 初始化定位参数配置
     */
    private void initLocation() {
        LocationClientOption option = new LocationClientOption();
        option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy);//可选，默认高精度，设置定位模式，高精度，低功耗，仅设备
        option.setCoorType("bd09ll");//可选，默认gcj02，设置返回的定位结果坐标系
        // The value is in milliseconds. 1000 asks for a new fix every second until stop.
        int span = 1000;
        option.setScanSpan(span);//可选，默认0，单位ms,即设置发起定位请求的时间间隔必须大于等于1000ms才是有效的
        option.setIsNeedAddress(true);//可选，设置是否需要地址信息，默认不需要
        option.setOpenGps(true);//可选，设置是否使用gps，默认false
        option.setLocationNotify(true);//可选，设置是否当GPS有效时按照1S/1次频率输出GPS结果，默认false
        option.setIsNeedLocationDescribe(true);//可选，设置是否需要位置语义化结果
        // POI results are what let myListener fill cur_name.
        option.setIsNeedLocationPoiList(true);//可选，设置是否需要POI结果
        option.setIgnoreKillProcess(false);//可选，默认false，定位SDK内部是一个service，并放到了独立进程。设置是否在stop的时候杀死这个进程，默认不杀死
        option.SetIgnoreCacheException(false);//可选
        option.setEnableSimulateGps(false);//可选，禁用模拟位置
        mLocationClient.setLocOption(option);
    }

    /**
     * 停止定位并释放资源（用它的页面销毁时调用）
     */
    public void onDestroy() {
        // initMapDialog must have run first, because mMapDialog is used below without a null
        // check. After this, initMapDialog must run again before showNaviPop.
        mContext = null;
        if (mLocationClient != null) {
            mLocationClient.stop();
            mLocationClient = null;
        }
        if (mMapDialog.isShowing()) {
            mMapDialog.dismiss();
        }
        mMapDialog = null;
    }

    // 以非受检方式重新抛出切面中的异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable, checked or not, is
        // thrown as is. The RuntimeException return type only lets callers write throw
        // rethrow(th).
        throw (T) thrown;
    }

}
