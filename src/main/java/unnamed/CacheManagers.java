package unnamed;

import android.content.Context;

import com.belnevia.wisedu.activity.v5.cache.CacheManager;

/**
 * Gives the launcher its file cache (CacheManager keeps one file per cache in the app's files).
 */
public final class CacheManagers {

    public static CacheManager getCacheManager(Context context) {
        return new CacheManager();
    }
}
