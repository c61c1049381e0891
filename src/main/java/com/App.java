package com;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import com.base.util.SpUtil;

/**
 * The application: sets up SpUtil, restores the site the city picker chose, and keeps track of
 * the activity in front (TRouter starts screens from it).
 */
public class App extends Application {

    /**
     * Name of the chosen city, shown in the tab titles.
     */
    public static String cityName;

    private static App sInstance;
    private static Activity sCurrentActivity;

    @Override
    public void onCreate() {
        super.onCreate();
        sInstance = this;
        SpUtil.init(this);
        // The city picker stores the site id and the city name; start on the last choice.
        C.SITEID = SpUtil.getZhandian();
        cityName = SpUtil.getZhandian_name();
        registerActivityLifecycleCallbacks(new ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                // Set on create too, so a screen can route from its onCreate.
                sCurrentActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                sCurrentActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (sCurrentActivity == activity) {
                    sCurrentActivity = null;
                }
            }
        });
    }

    public static Context getContext() {
        return sInstance;
    }

    /**
     * The activity most recently created or resumed, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return sCurrentActivity;
    }
}
