/*
 * Lazily builds one process-wide ImageConfig and keeps the application context rather than the
 * caller's context.
 */
package unnamed;

import android.content.Context;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class ImageConfigHolder extends ImageConfig {
    private static ImageConfigHolder instance;
    private Context context_;

    public static ImageConfigHolder getInstance(Context context) {
        if (instance == null) {
            // Clears the current view-change notifier while the instance is built, then restores
            // the previous one.
            final OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier(null);
            instance = new ImageConfigHolder(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance;
    }

    private void init_() {
    }

    private ImageConfigHolder(Context context) {
        context_ = context;
    }

}
