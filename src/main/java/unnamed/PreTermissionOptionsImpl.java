/*
 * Lazily builds one shared options bean and returns it to every later caller. The bean is bound to
 * the application context rather than the caller's context. The view-change notifier is swapped to
 * null while the bean is constructed and initialised, then the previous notifier is put back.
 */
package unnamed;

import android.content.Context;
import org.androidannotations.api.view.OnViewChangedNotifier;

public final class PreTermissionOptionsImpl extends PreTermissionOptionsBean
{
    /**
     * Set on the first getInstance call and never cleared afterwards.
     */
    private static PreTermissionOptionsImpl instance;

    private Context context_;

    private PreTermissionOptionsImpl(Context context_) {
        this.context_ = context_;
    }

    public static PreTermissionOptionsImpl getInstance(Context context) {
        if (instance == null) {
            // clear the current scope while the instance is built, then restore it
            OnViewChangedNotifier previousScope = OnViewChangedNotifier.replaceNotifier((OnViewChangedNotifier) null);
            instance = new PreTermissionOptionsImpl(context.getApplicationContext());
            instance.init_();
            OnViewChangedNotifier.replaceNotifier(previousScope);
        }
        return instance;
    }

    private void init_() {
    }
}
