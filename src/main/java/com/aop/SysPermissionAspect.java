package com.aop;

import android.app.Activity;
import android.content.pm.PackageManager;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.util.SparseArray;

import com.App;
import com.app.annotation.aspect.Permission;

import org.aspectj.lang.ProceedingJoinPoint;

import java.util.ArrayList;
import java.util.List;

/**
 * Called by the hand-woven @Permission sites (ViewUtil.callPhone, ThreeNaviUtils.initBDLocate):
 * proceeds with the method when its permissions are granted; otherwise asks the activity in front
 * for the missing ones and proceeds once the answer (onRequestPermissionsResult) grants them all.
 */
public class SysPermissionAspect {

    private static final int REQUEST_CODE = 100;
    private static final SysPermissionAspect sInstance = new SysPermissionAspect();

    /**
     * The join points waiting for an answer, by the request code they were asked under.
     */
    private final SparseArray<ProceedingJoinPoint> mPending = new SparseArray<>();
    private int mNextRequestCode = REQUEST_CODE;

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
        if (missing.isEmpty()) {
            return joinPoint.proceed();
        }
        Activity activity = App.getCurrentActivity();
        if (activity != null) {
            int requestCode = mNextRequestCode++;
            mPending.put(requestCode, joinPoint);
            ActivityCompat.requestPermissions(activity, missing.toArray(new String[0]), requestCode);
        }
        return null;
    }

    /**
     * The answer to a request made above: proceeds with its join point when every permission was
     * granted, drops it when one was refused or the request was cancelled (empty results).
     */
    public void onRequestPermissionsResult(int requestCode, int[] grantResults) {
        ProceedingJoinPoint joinPoint = mPending.get(requestCode);
        if (joinPoint == null) {
            return;
        }
        mPending.remove(requestCode);
        if (grantResults.length == 0) {
            return;
        }
        for (int result : grantResults) {
            if (result != PackageManager.PERMISSION_GRANTED) {
                return;
            }
        }
        try {
            joinPoint.proceed();
        } catch (Throwable throwable) {
            throw new RuntimeException(throwable);
        }
    }
}
