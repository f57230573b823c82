// Stand-in for the Baidu map SDK (closed): lets the app's code run; no map app is installed on the host.
package com.baidu.mapapi.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;

public class OpenClientUtil {

    private static final String MAP_PACKAGE = "com.baidu.BaiduMap";

    /** The installed map app's version code, 0 when it is not installed. */
    public static int getBaiduMapVersion(Context context) {
        try {
            return context.getPackageManager().getPackageInfo(MAP_PACKAGE, 0).versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            return 0;
        }
    }

    /** Opens the store page of the map app. */
    public static void getLatestBaiduMapApp(Context context) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + MAP_PACKAGE));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
