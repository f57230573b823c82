// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

import android.graphics.Bitmap;

/** A marker image. */
public class BitmapDescriptor {

    final Bitmap bitmap;

    BitmapDescriptor(Bitmap bitmap) {
        this.bitmap = bitmap;
    }
}
