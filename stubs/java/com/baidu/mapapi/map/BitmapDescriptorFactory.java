// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

/** Marker images from resources; the SDK must have been initialized with a context. */
public class BitmapDescriptorFactory {

    static Context context;

    /**
     * The context comes from a built MapView, not SDKInitializer.initialize; with none yet, this
     * throws NullPointerException.
     */
    public static BitmapDescriptor fromResource(int resourceId) {
        Drawable drawable = context.getResources().getDrawable(resourceId);
        int w = Math.max(drawable.getIntrinsicWidth(), 1);
        int h = Math.max(drawable.getIntrinsicHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        drawable.setBounds(0, 0, w, h);
        drawable.draw(new Canvas(bitmap));
        return new BitmapDescriptor(bitmap);
    }
}
