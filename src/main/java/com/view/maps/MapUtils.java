/*
 * Starts navigation in external map apps, or on their web pages, through ACTION_VIEW intents, and
 * builds the dialog in which the user picks one. getInstance hands back one shared instance and
 * rebinds it to the caller's context on every call. That context is used for the install checks,
 * for the dialog and for each startActivity. initMapDialog must run before setDialogListener,
 * because setDialogListener writes to the dialog that initMapDialog creates. Free-text parameters
 * go through Uri.encode, while mode, policy, sy, index, type and callnative are appended as given,
 * so they must already be URI-safe.
 */
package com.view.maps;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

/**
 * 打开地图应用导航：百度、高德、腾讯地图都是别的程序，以 Intent 打开；
 * 没装的百度、高德地图改开它们的网页导航
 */
public class MapUtils {
    private static final String BD_PACKAGE = "com.baidu.BaiduMap";
    private static final String GD_PACKAGE = "com.autonavi.minimap";

    private static MapUtils instance;
    private Context mContext;
    private BottomAnimMapDialog mDialog;
    private Context mDialogContext;

    public static MapUtils getInstance(Context context) {
        if (instance == null) {
            instance = new MapUtils();
        }
        instance.mContext = context;
        return instance;
    }

    /**
     * The choice dialog of this screen, one per screen so that setDialogListener reaches the dialog shown; an app
     * that is not installed is named "…(未安装)".
     */
    public BottomAnimMapDialog initMapDialog() {
        // A cached dialog is reused only for the context it was built with. A new screen gets its
        // own dialog, and the install labels are checked again at that point.
        if (mDialog != null && mDialogContext == mContext) {
            return mDialog;
        }
        mDialogContext = mContext;
        mDialog = new BottomAnimMapDialog(mContext,
                installed(BD_PACKAGE) ? "百度地图" : "百度地图(未安装)",
                installed(GD_PACKAGE) ? "高德地图" : "高德地图(未安装)",
                "腾讯地图", "取消");
        return mDialog;
    }

    public void setDialogListener(BottomAnimMapDialog.BottomAnimDialogListener listener) {
        mDialog.setListener(listener);
    }

    private boolean installed(String packageName) {
        try {
            // getPackageInfo throws NameNotFoundException when no package of that name is
            // installed, which gives the false result.
            mContext.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    private void open(String uri) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(uri));
        // NEW_TASK lets startActivity work from a context that is not an Activity, such as an
        // application context.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    private static String enc(String s) {
        // Uri.encode escapes everything except letters, digits and a few marks, so
        // "39.9,116.4|name:A" becomes "39.9%2C116.4%7Cname%3AA".
        return Uri.encode(s);
    }

    /**
     * 百度网页导航；origin、destination 为 "纬度,经度|name:名称"
     */
    public void goBdUnInstalledMap(String origin, String destination, String mode, String region, String src) {
        open("http://api.map.baidu.com/direction?origin=" + enc(origin) + "&destination=" + enc(destination)
                + "&mode=" + mode + "&region=" + enc(region) + "&output=html&src=" + enc(src));
    }

    /**
     * 百度地图应用导航；origin、destination 为 "纬度,经度"
     */
    public void goBdMap(String origin, String destination, String mode, String region, String originRegion,
                        String destinationRegion, String sy, String index, String src) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/direction?origin=" + enc(origin)
                + "&destination=" + enc(destination) + "&mode=" + mode + "&region=" + enc(region)
                + "&origin_region=" + enc(originRegion) + "&destination_region=" + enc(destinationRegion)
                + "&sy=" + sy + "&index=" + index + "&src=" + enc(src)));
        // With the package set, only that app may take the intent. If the app is absent,
        // startActivity throws ActivityNotFoundException, so callers must check installation
        // first.
        intent.setPackage(BD_PACKAGE);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }

    /**
     * 高德导航；from、to 为 "经度,纬度"，callnative 为 "1" 时交给已安装的高德地图
     */
    public void goGdUnInstalledMap(String from, String to, String via, String mode, String policy, String src, String callnative) {
        open("https://uri.amap.com/navigation?from=" + enc(from) + "&to=" + enc(to) + "&via=" + enc(via)
                + "&mode=" + mode + "&policy=" + policy + "&src=" + enc(src) + "&callnative=" + callnative);
    }

    /**
     * 腾讯地图路线；fromcoord、tocoord 为 "纬度,经度"
     */
    public void goTxMap(String type, String from, String fromcoord, String to, String tocoord, String referer) {
        open("https://apis.map.qq.com/uri/v1/routeplan?type=" + type + "&from=" + enc(from) + "&fromcoord=" + enc(fromcoord)
                + "&to=" + enc(to) + "&tocoord=" + enc(tocoord) + "&referer=" + enc(referer));
    }
}
