/*
 * Shows one map screen built wholly from the launching intent. onCreate draws either a set of
 * markers or a two-point route, and it checks markersKey first, so the route extras are ignored
 * when both are present. With neither extra, the map shows no overlays at its default position.
 * The MapView is made in code and receives the activity's resume, pause and destroy calls.
 */
package com.belnevia.jslibrary;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.PolylineOptions;
import com.baidu.mapapi.model.LatLng;

import java.util.Arrays;

/**
 * The map a page asks for (DetailActivity.mapNavigation / mapShowAnnotations): either a route,
 * from the extras fromLatKey/fromLonKey/fromTitleKey to toLatKey/toLonKey/toTitleKey (a marker at
 * each end and a line between them), or the markers of the extra markersKey ("lat:lng:title" each).
 * The map is centred on the first point.
 */
public class BaiduMapActivity extends Activity {

    private static final float ZOOM = 16f;

    private MapView mMapView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mMapView = new MapView(this);
        setContentView(mMapView);
        BaiduMap map = mMapView.getMap();
        // One shared icon serves every marker, start and end alike.
        BitmapDescriptor icon = BitmapDescriptorFactory.fromResource(android.R.drawable.ic_menu_mylocation);
        Intent intent = getIntent();
        String[] markers = intent.getStringArrayExtra("markersKey");
        if (markers != null) {
            LatLng first = null;
            for (String marker : markers) {
                // For example, "30.5:114.3:Gate" gives latitude 30.5, longitude 114.3 and the
                // title Gate; with only two parts the marker has no title. A title is cut at its
                // first ':', and a part that is not a number throws NumberFormatException out of
                // onCreate.
                String[] parts = marker.split(":");
                LatLng point = new LatLng(Double.parseDouble(parts[0]), Double.parseDouble(parts[1]));
                map.addOverlay(new MarkerOptions().position(point).icon(icon).title(parts.length > 2 ? parts[2] : null));
                if (first == null) {
                    first = point;
                }
            }
            // This guards an empty markers array, where no point was read and the map keeps its
            // default position.
            if (first != null) {
                map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(first, ZOOM));
            }
        } else if (intent.hasExtra("toLatKey")) {
            // The route needs all four coordinate extras as strings; a missing one passes null to
            // parseDouble, which throws.
            LatLng from = new LatLng(Double.parseDouble(intent.getStringExtra("fromLatKey")),
                    Double.parseDouble(intent.getStringExtra("fromLonKey")));
            LatLng to = new LatLng(Double.parseDouble(intent.getStringExtra("toLatKey")),
                    Double.parseDouble(intent.getStringExtra("toLonKey")));
            String toTitle = intent.getStringExtra("toTitleKey");
            map.addOverlay(new PolylineOptions().points(Arrays.asList(from, to)));
            map.addOverlay(new MarkerOptions().position(from).icon(icon).title(intent.getStringExtra("fromTitleKey")));
            map.addOverlay(new MarkerOptions().position(to).icon(icon).title(toTitle));
            map.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(from, ZOOM));
            setTitle(toTitle);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        mMapView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mMapView.onPause();
    }

    @Override
    protected void onDestroy() {
        // The map view is torn down before super.onDestroy, the reverse of the order in onResume,
        // where super runs first.
        mMapView.onDestroy();
        super.onDestroy();
    }
}
