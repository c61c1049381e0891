// Stand-in for Baidu location SDK's com.baidu.location.BDLocationListener.
package com.baidu.location;

/**
 * Hears the fixes of a LocationClient.
 */
public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);

    void onConnectHotSpotMessage(String s, int i);
}
