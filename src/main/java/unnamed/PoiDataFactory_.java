/*
 * Subclass that gives PoiDataFactory a static create(Context) entry point and keeps the context it
 * was made with.
 */
package unnamed;

import android.content.Context;

public final class PoiDataFactory_ extends PoiDataFactory {
    private Context context_;

    private PoiDataFactory_(Context context) {
        context_ = context;
    }

    /**
     * Each call makes a new instance; nothing is cached.
     */
    public static PoiDataFactory_ create(Context context) {
        return new PoiDataFactory_(context);
    }
}
