// Stand-in for the Baidu location SDK (closed, device-bound): lets the app's code run; reports a location from system properties.
package com.baidu.location;

import android.content.Context;

public class GeofenceClient {

    public GeofenceClient(Context context) {
    }
}
