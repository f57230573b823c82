// Stand-in for the Baidu map SDK (closed): lets the app's code run; no map app is installed on the host.
package com.baidu.mapapi.utils.route;

import com.baidu.mapapi.model.LatLng;

/** Start and end of a route. */
public class RouteParaOption {

    LatLng startPoint;
    String startName;
    LatLng endPoint;
    String endName;

    public RouteParaOption startPoint(LatLng point) {
        startPoint = point;
        return this;
    }

    public RouteParaOption startName(String name) {
        startName = name;
        return this;
    }

    public RouteParaOption endPoint(LatLng point) {
        endPoint = point;
        return this;
    }

    public RouteParaOption endName(String name) {
        endName = name;
        return this;
    }
}
