// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

/** What BaiduMap.addOverlay draws. */
public abstract class OverlayOptions {
}
