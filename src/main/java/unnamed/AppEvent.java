/*
 * Carries one event as immutable public fields. The key and value describe what happened, and
 * classname, uri and extras name the screen to open afterwards. toString leaves the extras out.
 */
package unnamed;

import android.os.Bundle;

/**
 * An app-wide event on the EventBus: a key naming it, a value, and the screen (class name, uri,
 * extras) to go on with once it is handled.
 */
public class AppEvent {

    public final String key;
    public final String value;
    public final String classname;
    public final String uri;
    public final Bundle extras;

    public AppEvent(String key, String value, String classname, String uri, Bundle extras) {
        this.key = key;
        this.value = value;
        this.classname = classname;
        this.uri = uri;
        this.extras = extras;
    }

    @Override
    public String toString() {
        return "AppEvent{" + key + "=" + value + ", " + classname + ", " + uri + "}";
    }
}
