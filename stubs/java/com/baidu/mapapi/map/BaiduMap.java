// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

import com.baidu.mapapi.model.LatLng;

import java.util.ArrayList;
import java.util.List;

/** The map of a MapView: its overlays, centre and zoom level. */
public class BaiduMap {

    private final MapView view;
    final List<Overlay> overlays = new ArrayList<Overlay>();
    LatLng center = new LatLng(39.915, 116.404);
    float zoom = 12f;

    BaiduMap(MapView view) {
        this.view = view;
    }

    public Overlay addOverlay(OverlayOptions options) {
        if (options instanceof MarkerOptions && ((MarkerOptions) options).icon == null) {
            throw new IllegalStateException("marker's icon can not be null");
        }
        Overlay overlay = new Overlay(options);
        overlays.add(overlay);
        view.invalidate();
        return overlay;
    }

    public void setMapStatus(MapStatusUpdate update) {
        center = update.target;
        zoom = update.zoom;
        view.invalidate();
    }

    /** The overlays on the map, oldest first. */
    public List<Overlay> getOverlays() {
        return new ArrayList<Overlay>(overlays);
    }

    public void clear() {
        overlays.clear();
        view.invalidate();
    }
}
