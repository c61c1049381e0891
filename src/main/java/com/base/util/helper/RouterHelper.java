package com.base.util.helper;

import android.view.View;

import com.app.annotation.aspect.SingleClick;
import com.lanlaza.TRouter;

import java.util.HashMap;

/**
 * des:路由跳转
 */
public class RouterHelper {
    /**
     * router 跳转
     *
     * @param actionName 跳转Activity路径
     * @param data       给单Activity传递的数据
     */
    @SingleClick
    public static void go(String actionName, HashMap data, View view) {
        // Passes the path, data map and view straight to TRouter, unchanged.
        TRouter.go(actionName, data, view);
    }
}
