package unnamed;

import android.content.Context;

public final class ImageConfigHolder extends ImageConfig {
    private static ImageConfigHolder instance;
    private Context context_;

    public static ImageConfigHolder getInstance(Context context) {
        if (instance == null) {
            final ContextScope previousScope = ContextScope.swap(null);
            instance = new ImageConfigHolder(context.getApplicationContext());
            instance.init_();
            ContextScope.swap(previousScope);
        }
        return instance;
    }

    private void init_() {
    }

    private ImageConfigHolder(Context context) {
        context_ = context;
    }

}
