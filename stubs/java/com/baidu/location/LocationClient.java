// Stand-in for Baidu location SDK's com.baidu.location.LocationClient: the positioning device.
// It reports the location the setting bd_location names (string resource "lat,lng,city,place").
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * After start() it reports a fix to its listeners on the main thread, then again every scan span
 * (1000 ms or more) until stop().
 */
public class LocationClient {
    private final Context context;
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
        this.context = context;
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        if (!started) {
            started = true;
            handler.post(report);
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacks(report);
    }

    private final Runnable report = new Runnable() {
        @Override
        public void run() {
            int id = context.getResources().getIdentifier("bd_location", "string", context.getPackageName());
            String[] parts = context.getString(id).split(",");
            BDLocation location = new BDLocation(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]), parts[2],
                    Collections.singletonList(new Poi(parts[3])));
            for (BDLocationListener listener : new ArrayList<>(listeners)) {
                listener.onReceiveLocation(location);
            }
            if (started && option.scanSpan >= 1000) {
                handler.postDelayed(this, option.scanSpan);
            }
        }
    };
}
