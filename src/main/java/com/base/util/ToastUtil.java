/*
 * Shows short toasts through the application context, so callers need no screen reference.
 */
package com.base.util;

import android.widget.Toast;

import com.App;

public class ToastUtil {

    public static void show(String msg) {
        Toast.makeText(App.getContext(), msg, Toast.LENGTH_SHORT).show();
    }
}
