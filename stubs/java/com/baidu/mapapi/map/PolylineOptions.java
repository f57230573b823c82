// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.List;

/** A line through points (at least two). */
public class PolylineOptions extends OverlayOptions {

    List<LatLng> points;
    int color = 0xAAFF0000;
    int width = 5;

    public PolylineOptions points(List<LatLng> points) {
        if (points == null || points.size() < 2) {
            throw new IllegalArgumentException("points count can not less than 2");
        }
        this.points = points;
        return this;
    }

    public PolylineOptions color(int color) {
        this.color = color;
        return this;
    }

    public PolylineOptions width(int width) {
        this.width = width;
        return this;
    }

    public List<LatLng> getPoints() {
        return points;
    }
}
