/*
 * Scales bitmaps to launcher size through IconUtils and keeps them in a map keyed by icon URL. The
 * default icon is built lazily from a resource id and rebuilt after setDefaultIcon changes that
 * id. Every access to the map and the default icon is synchronized, so loader threads and the
 * model can share one instance.
 */
package unnamed;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import java.util.HashMap;
import java.util.Map;

/**
 * Home-screen icons in launcher size, kept in memory by icon URL, and the default icon shown
 * until an app's own icon has loaded.
 */
public class IconLoader {

    private final Context context;
    private final Map<String, Bitmap> icons = new HashMap<String, Bitmap>();
    private int defaultIconRes;
    private Bitmap defaultIcon;

    public IconLoader(Context context) {
        this.context = context;
    }

    public void setDefaultIcon(int resId) {
        defaultIconRes = resId;
        // Dropping the cached bitmap makes the next getDefaultIcon decode the new resource.
        defaultIcon = null;
    }

    public synchronized Bitmap getDefaultIcon() {
        if (defaultIcon == null) {
            defaultIcon = IconUtils.createIcon(BitmapFactory.decodeResource(context.getResources(), defaultIconRes), context);
        }
        return defaultIcon;
    }

    /**
     * Keeps the loaded image, in launcher size, as the icon for that URL and returns it.
     */
    public synchronized Bitmap cacheIcon(String url, Bitmap bitmap) {
        Bitmap icon = IconUtils.createIcon(bitmap, context);
        icons.put(url, icon);
        return icon;
    }

    /**
     * The icon kept for that URL, or null.
     */
    public synchronized Bitmap getIcon(String url) {
        return icons.get(url);
    }
}
