// Stand-in for the Baidu location SDK (closed, device-bound): lets the app's code run; reports a location from system properties.
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

/**
 * After start(), each requestLocation() reports one network fix to the registered listeners on
 * the main thread. The fix is read from the system properties baidu.location.latitude,
 * .longitude, .address and .city (defaults: a point in central Beijing).
 */
public class LocationClient {

    private final List<BDLocationListener> listeners = new ArrayList<BDLocationListener>();
    private final Handler handler = new Handler(Looper.getMainLooper());
    private LocationClientOption option = new LocationClientOption();
    private boolean started;

    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        listeners.add(listener);
    }

    public void unRegisterLocationListener(BDLocationListener listener) {
        listeners.remove(listener);
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    public void start() {
        started = true;
    }

    public void stop() {
        started = false;
    }

    /** Returns 0 when the request is made, 6 when the client has not been started. */
    public int requestLocation() {
        if (!started) {
            return 6;
        }
        final BDLocation location = new BDLocation();
        location.time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).format(new Date());
        location.locType = BDLocation.TypeNetWorkLocation;
        // Coordinates come back as set, whatever coorType names; the SDK converts them to that
        // system.
        location.latitude = Double.parseDouble(System.getProperty("baidu.location.latitude", "39.915"));
        location.longitude = Double.parseDouble(System.getProperty("baidu.location.longitude", "116.404"));
        location.radius = 30f;
        if ("all".equals(option.addrType)) {
            location.addrStr = System.getProperty("baidu.location.address", "北京市东城区");
            location.city = System.getProperty("baidu.location.city", "北京市");
        }
        handler.post(new Runnable() {
            @Override
            public void run() {
                for (BDLocationListener listener : new ArrayList<BDLocationListener>(listeners)) {
                    listener.onReceiveLocation(location);
                }
            }
        });
        return 0;
    }
}
