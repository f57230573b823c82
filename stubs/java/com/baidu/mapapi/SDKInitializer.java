// Stand-in for the Baidu map SDK (closed): lets the app's code run; no map app is installed on the host.
package com.baidu.mapapi;

import android.content.Context;

public class SDKInitializer {

    /**
     * Does nothing here; the SDK initializes itself.
     */
    public static void initialize(Context context) {
    }
}
