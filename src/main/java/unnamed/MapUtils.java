/*
 * Reads typed values out of an untyped Map. Missing, null, blank or wrongly typed entries become
 * null for strings, or the caller's default for booleans.
 */
package unnamed;

import java.util.Map;

public class MapUtils {

    public static String getString(Map map, String key) {
        String result = null;
        Object object = map.get(key);
        if (object == null)
            result = null;
        else if (object instanceof String) {
            // Whitespace-only values count as missing: "  " gives null, while " a " is returned
            // untrimmed.
            if (((String) object).trim().equals(""))
                result = null;
            else
                result = (String) object;
        } else {
            result = null;
        }
        return result;
    }

    public static Boolean getBoolean(Map map, String key, boolean defaultVal) {
        Boolean result = null;

        // A key mapped to null, or to a non-Boolean such as the string "true", also gives
        // defaultVal.
        if (!map.containsKey(key))
            result = defaultVal;
        else {
            Object object = map.get(key);
            if (object == null)
                result = defaultVal;
            else if (object instanceof Boolean)
                result = (Boolean) object;
            else
                result = defaultVal;
        }
        return result;
    }
}
