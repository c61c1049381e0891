/*
 * View and device helpers: hiding the soft keyboard, placing a phone call behind a runtime
 * permission check, and building a version label. The permission flow for callPhone is wired by
 * hand with the AspectJ runtime. callPhone builds a join point and a CallPhoneClosure and passes
 * both, with the Permission annotation, to SysPermissionAspect. When the aspect proceeds, the
 * closure runs callPhoneBody. The static join-point part and the cached annotation are shared
 * static state set up before use.
 */
package com.base.util;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.inputmethod.InputMethodManager;

import com.aop.SysPermissionAspect;
import com.app.annotation.aspect.Permission;
import com.calnono.jydp.R;

import java.lang.annotation.Annotation;

import org.aspectj.lang.JoinPoint;
import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.runtime.reflect.Factory;

public class ViewUtil {

    public static void hideKeyboard(Activity c) {
        try {
            InputMethodManager imm = (InputMethodManager) c.getSystemService(Context.INPUT_METHOD_SERVICE);
            // With no focused view, getCurrentFocus returns null. The NullPointerException is
            // caught, so the call simply does nothing.
            imm.hideSoftInputFromWindow(c.getCurrentFocus().getWindowToken(), 0);
        } catch (NullPointerException e) {

        }
    }

    @Permission(Manifest.permission.CALL_PHONE)
    public static void callPhone(Activity context, String number) {
        // 交给SysPermissionAspect申请权限, 通过后执行callPhoneBody
        try {
            // The first null is the executing object, since callPhone is static; context and
            // number become the join point's arguments.
            JoinPoint joinPoint = Factory.makeJP(callPhonePoint, null, null, context, number);
            SysPermissionAspect aspect = SysPermissionAspect.aspectOf();
            ProceedingJoinPoint proceedingJoinPoint = new CallPhoneClosure(new Object[]{context, number, joinPoint}).linkClosureAndJoinPoint(65536);
            // The annotation is read by reflection on the first call and cached in a static field
            // for later calls.
            Annotation annotation = cachedPermission;
            if (annotation == null) {
                annotation = ViewUtil.class.getDeclaredMethod("callPhone", Activity.class, String.class)
                        .getAnnotation(Permission.class);
                cachedPermission = annotation;
            }
            aspect.aroundJoinPoint(proceedingJoinPoint, (Permission) annotation);
        } catch (Throwable throwable) {
            // Any Throwable, checked ones included, propagates unwrapped.
            throw rethrow(throwable);
        }
    }

    /**
     * The permission is checked again here. If CALL_PHONE is not granted, the method returns
     * silently without starting the call.
     */
    static final void callPhoneBody(Activity context, String number, JoinPoint joinPoint) {
        Intent phoneIntent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + number));
        //检查拨打电话权限----两句话的区别(代码安全,添加这条判断)

        if (ActivityCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
            return;
        }else {
            context.startActivity( phoneIntent );
        }

    }

    private static Annotation cachedPermission;
    private static void initJoinPoints() {
        Factory factory = new Factory("ViewUtil.java", ViewUtil.class);
        // Modifier string "9" is PUBLIC (1) plus STATIC (8), matching callPhone's declaration.
        callPhonePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "callPhone", "com.base.util.ViewUtil", "android.app.Activity:java.lang.String", "context:number", "", "void"), 33);
    }

    static {
        // Runs at class load, so callPhonePoint is set before any callPhone call.
        initJoinPoints();
    }

    /**
     * Declared after the static block but without an initializer, so the value assigned in
     * initJoinPoints is not overwritten.
     */
    private static JoinPoint.StaticPart callPhonePoint;

    public static String getVersion(Context context){
        String version;
        try {
            PackageManager pm=context.getPackageManager();
            PackageInfo pi=pm.getPackageInfo(context.getPackageName(), 0);
            String ver = pi.versionName;
            // Example: app_name "App" with versionName "1.2" gives "AppV1.2". The fallback below
            // appends ".0" to the app_version string resource.
            version=context.getString(R.string.app_name)+"V"+ver;
        }catch (Exception e){
            e.printStackTrace();
            version=context.getString(R.string.app_name)+"V"+context.getString(R.string.app_version)+".0";
        }
        return version;
    }

    // 不经包装地重新抛出任意Throwable
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original Throwable is thrown as is. The
        // RuntimeException return type lets callers write throw rethrow(t).
        throw (T) thrown;
    }

}
