/*
 * Opening runs in two steps. openCloudService stores the application context and posts the
 * request, and the same singleton, subscribed to EventBus, later reacts to the result event.
 * Between the two calls the only shared state is the stored context.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.belnevia.wisedu.activity.WebBroswerActivity_;

import de.greenrobot.event.EventBus;

/**
 * Opens a cloud service once the cloud session is bound: it posts the AppEvent "cloud.token.check"
 * with the screen to open (a class name, or none for a web page at url) and, on the answer
 * "cloud.token.result" = "true", opens it with the link as data and the app name as
 * NATIVE_APP_NAME. A failed binding opens nothing.
 */
public class CloudServiceLauncher {

    /**
     * Created and registered with EventBus on the first getInstance, so a single instance receives
     * the result events.
     */
    private static CloudServiceLauncher instance;

    /**
     * Set by openCloudService and read when the result event arrives, so an open call must come
     * before any result it handles.
     */
    private Context context;

    public static synchronized CloudServiceLauncher getInstance() {
        if (instance == null) {
            instance = new CloudServiceLauncher();
            EventBus.getDefault().register(instance);
        }
        return instance;
    }

    public void openCloudService(Context context, String className, String url, String name) {
        // The application context is kept, and the screen is later started with
        // FLAG_ACTIVITY_NEW_TASK because it is started from outside an activity.
        this.context = context.getApplicationContext();
        Bundle extras = new Bundle();
        extras.putString("NATIVE_APP_NAME", name);
        EventBus.getDefault().post(new AppEvent("cloud.token.check", null, className, url, extras));
    }

    /**
     * EventBus calls this on the main thread for every AppEvent, including the check events this
     * class posts itself. Anything other than a cloud.token.result of true is ignored.
     */
    public void onEventMainThread(AppEvent event) {
        if (!"cloud.token.result".equals(event.key) || !"true".equals(event.value)) {
            return;
        }
        // With no class name, the uri is opened as a web page in WebBroswerActivity_.
        if (TextUtils.isEmpty(event.classname)) {
            WebBroswerActivity_.createBuilder(context).setWebUrl(event.uri)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK).start();
            return;
        }
        try {
            // The class is looked up by name at run time, so an unknown name is only logged and
            // nothing opens.
            Intent intent = new Intent(context, Class.forName(event.classname));
            intent.setData(Uri.parse(event.uri));
            intent.putExtras(event.extras);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (ClassNotFoundException e) {
            Log.e("CloudServiceLauncher", "no class " + event.classname, e);
        }
    }
}
