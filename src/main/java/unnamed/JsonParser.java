/*
 * Holds one shared Gson instance, created when the class loads, for all callers.
 */
package unnamed;

import com.google.gson.Gson;

public final class JsonParser {

    private static final Gson instance = new Gson();

    public static Gson getInstance() {
        return instance;
    }
}
