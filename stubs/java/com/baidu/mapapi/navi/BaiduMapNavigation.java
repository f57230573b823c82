// Stand-in for the Baidu map SDK (closed): lets the app's code run; no map app is installed on the host.
package com.baidu.mapapi.navi;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.baidu.mapapi.utils.OpenClientUtil;

public class BaiduMapNavigation {

    /** Hands the navigation to the map app; throws when the app is not installed. */
    public static void openBaiduMapNavi(NaviParaOption para, Context context) {
        if (OpenClientUtil.getBaiduMapVersion(context) == 0) {
            throw new BaiduMapAppNotSupportNaviException("BaiduMap app is not installed.");
        }
        // Only the end point is passed here; start point and names are dropped.
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("baidumap://map/navi?location="
                + para.endPoint.latitude + "," + para.endPoint.longitude));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
