// Stand-in for Baidu location SDK's com.baidu.location.BDLocation: one location fix.
package com.baidu.location;

import java.util.List;

/**
 * A fix: coordinates, city and the places nearby.
 */
public class BDLocation {
    private final double latitude;
    private final double longitude;
    private final String city;
    private final List<Poi> poiList;

    BDLocation(double latitude, double longitude, String city, List<Poi> poiList) {
        this.latitude = latitude;
        this.longitude = longitude;
        this.city = city;
        this.poiList = poiList;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public String getCity() {
        return city;
    }

    public List<Poi> getPoiList() {
        return poiList;
    }
}
