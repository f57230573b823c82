/*
 * Supplies the fixed platform filter for store queries. A new mutable set holding the Android and
 * Hybird TOSType values is built on each call.
 */
package unnamed;

import com.belnevia.scc.api.internal.standard.TOSType;

import java.util.HashSet;
import java.util.Set;

/**
 * Parts of the app-store query that depend on this client.
 */
public final class ApplicationQueryBuilder {

    /**
     * The platforms whose apps this client can run: Android packages and hybrid web apps.
     */
    public static Set<TOSType> buildPlatformSet() {
        Set<TOSType> set = new HashSet<TOSType>();
        set.add(TOSType.Android);
        set.add(TOSType.Hybird);
        return set;
    }

    private ApplicationQueryBuilder() {
    }
}
