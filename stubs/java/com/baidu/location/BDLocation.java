// Stand-in for the Baidu location SDK (closed, device-bound): lets the app's code run; reports a location from system properties.
package com.baidu.location;

/** One location fix. */
public class BDLocation {

    public static final int TypeGpsLocation = 61;
    public static final int TypeNetWorkLocation = 161;

    String time;
    int locType;
    double latitude;
    double longitude;
    float radius;
    String addrStr;
    String city;

    public String getTime() {
        return time;
    }

    public int getLocType() {
        return locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public float getRadius() {
        return radius;
    }

    /**
     * These three always return 0 here; the SDK fills them in for GPS fixes.
     */
    public float getSpeed() {
        return 0f;
    }

    public float getDirection() {
        return 0f;
    }

    public int getSatelliteNumber() {
        return 0;
    }

    public String getAddrStr() {
        return addrStr;
    }

    public int getOperators() {
        return 0;
    }

    public String getCity() {
        return city;
    }
}
