// Stand-in for the Baidu map SDK (closed): lets the app's code run; draws the overlays on a plain view, no map tiles.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.view.View;

import com.baidu.mapapi.model.LatLng;

/**
 * Draws the map's markers (icon and title) and lines in Mercator projection around the map's
 * centre at its zoom level, on a plain background.
 */
public class MapView extends View {

    private final BaiduMap map;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public MapView(Context context) {
        super(context);
        BitmapDescriptorFactory.context = context.getApplicationContext();
        map = new BaiduMap(this);
        setBackgroundColor(Color.rgb(0xF2, 0xEF, 0xE9));
        paint.setTextSize(14 * context.getResources().getDisplayMetrics().scaledDensity);
    }

    public BaiduMap getMap() {
        return map;
    }

    /**
     * Does nothing here, and neither does onPause; the SDK's view resumes and pauses its map
     * rendering.
     */
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
        map.overlays.clear();
    }

    /** The point of latLng on the view, in pixels. */
    private float[] toScreen(LatLng latLng) {
        double scale = 256 * Math.pow(2, map.zoom);
        return new float[] {
                (float) ((worldX(latLng) - worldX(map.center)) * scale + getWidth() / 2.0),
                (float) ((worldY(latLng) - worldY(map.center)) * scale + getHeight() / 2.0) };
    }

    private static double worldX(LatLng latLng) {
        return (latLng.longitude + 180) / 360;
    }

    private static double worldY(LatLng latLng) {
        double sin = Math.sin(Math.toRadians(latLng.latitude));
        return 0.5 - Math.log((1 + sin) / (1 - sin)) / (4 * Math.PI);
    }

    /**
     * This only draws: with no gesture handling, the user can't pan or zoom as on the SDK's map.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        for (Overlay overlay : map.overlays) {
            if (overlay.options instanceof PolylineOptions) {
                PolylineOptions line = (PolylineOptions) overlay.options;
                Path path = new Path();
                for (int i = 0; i < line.points.size(); i++) {
                    float[] p = toScreen(line.points.get(i));
                    if (i == 0) {
                        path.moveTo(p[0], p[1]);
                    } else {
                        path.lineTo(p[0], p[1]);
                    }
                }
                paint.setStyle(Paint.Style.STROKE);
                paint.setColor(line.color);
                paint.setStrokeWidth(line.width);
                canvas.drawPath(path, paint);
            }
        }
        paint.setStyle(Paint.Style.FILL);
        paint.setColor(Color.BLACK);
        for (Overlay overlay : map.overlays) {
            if (overlay.options instanceof MarkerOptions) {
                MarkerOptions marker = (MarkerOptions) overlay.options;
                float[] p = toScreen(marker.position);
                canvas.drawBitmap(marker.icon.bitmap, p[0] - marker.icon.bitmap.getWidth() / 2f,
                        p[1] - marker.icon.bitmap.getHeight(), paint);
                if (marker.title != null) {
                    canvas.drawText(marker.title, p[0] - paint.measureText(marker.title) / 2,
                            p[1] - marker.icon.bitmap.getHeight() - 4, paint);
                }
            }
        }
    }
}
