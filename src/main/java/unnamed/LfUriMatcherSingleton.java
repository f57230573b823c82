/*
 * Keeps one process-wide LfUriMatcher, built on the first getInstance call from the application
 * context, so it does not hold on to the calling activity.
 */
package unnamed;

import android.content.Context;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final  class LfUriMatcherSingleton extends LfUriMatcher {
    private Context context_;
    private static LfUriMatcherSingleton instance;

    private LfUriMatcherSingleton(Context context){
        context_ = context;
    }

    public static LfUriMatcherSingleton getInstance(Context context) {
        if (instance ==null) {
            // The current view-change notifier is set to null while the instance is built, and is
            // put back afterwards.
            OnViewChangedNotifier contextScope=OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new LfUriMatcherSingleton(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(contextScope);
        }
        return instance;
    }

    private void init_() {
    }
}
