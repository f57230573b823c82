package unnamed;

import android.content.Context;

public final  class LfUriMatcherSingleton extends LfUriMatcher {
    private Context context_;
    private static LfUriMatcherSingleton instance;

    private LfUriMatcherSingleton(Context context){
        context_ = context;
    }

    /**
     * Lazy and unsynchronised, so it should be called from one thread; the application context is
     * kept so no activity is held by the static field.
     */
    public static LfUriMatcherSingleton getInstance(Context context) {
        if (instance ==null) {
            // The current scope is cleared while the instance is built and then restored.
            ContextScope contextScope=ContextScope.replaceCurrent((ContextScope) null);
            instance = new LfUriMatcherSingleton(context.getApplicationContext());
            instance.init_();
            ContextScope.replaceCurrent(contextScope);
        }
        return instance;
    }

    private void init_() {
    }
}
