// Stand-in for the Baidu location SDK (closed, device-bound): lets the app's code run; reports a location from system properties.
package com.baidu.location;

public interface BDLocationListener {

    void onReceiveLocation(BDLocation location);
}
