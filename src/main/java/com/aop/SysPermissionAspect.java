package com.aop;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;

import com.App;
import com.app.annotation.aspect.Permission;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Called by the hand-woven @Permission sites (ViewUtil.callPhone, ThreeNaviUtils.initBDLocate):
 * asks the activity in front for the permissions not yet granted, then proceeds with the method.
 */
public class SysPermissionAspect {

    private static final int REQUEST_CODE = 100;
    private static final SysPermissionAspect sInstance = new SysPermissionAspect();

    public static SysPermissionAspect aspectOf() {
        return sInstance;
    }

    public Object aroundJoinPoint(ProceedingJoinPoint joinPoint, Permission permission) throws Throwable {
        List<String> missing = new ArrayList<>();
        for (String name : permission.value()) {
            if (ContextCompat.checkSelfPermission(App.getContext(), name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        Activity activity = App.getCurrentActivity();
        if (!missing.isEmpty() && activity != null) {
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), REQUEST_CODE);
        }
        return joinPoint.proceed();
    }
}
