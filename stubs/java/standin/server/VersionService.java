// Campus-server stand-in: OVersionService (/oVersionService) - the app's upgrade check.
package standin.server;

import com.belnevia.scc.api.internal.standard.TOSType;
import com.belnevia.scc.api.internal.version.TClientVersion;
import com.belnevia.scc.api.internal.version.TNewVersionFlag;
import com.belnevia.scc.api.internal.version.TUpgradeInfo;
import com.belnevia.scc.api.internal.version.TUpgradeType;
import com.google.gson.JsonObject;

/**
 * The newest client of each OS is a record of the "versions" collection: the TClientVersion fields
 * (osType by name, number, description, fileSize, url) plus "minVersion", the oldest version that
 * may still run. An app older than number gets an update: FORCE below minVersion, else OPTIONAL.
 * Argument ids follow OVersionService._META.
 */
public class VersionService {

    public static final String NAME = "oVersionService";
    public static final String VERSIONS = "versions";

    public void register(CampusServer s) {
        s.on(NAME, "getUpgradeInfo", this::getUpgradeInfo);
    }

    /** getUpgradeInfo(1: string the app's version, 2: i32 TOSType) -> TUpgradeInfo */
    Object getUpgradeInfo(Call c) {
        String current = c.string(1);
        TOSType os = TOSType.findByValue(c.i32(2));
        JsonObject rec = c.store().find(VERSIONS, "osType", os == null ? null : os.name());
        TUpgradeInfo info = new TUpgradeInfo();
        if (rec == null || compare(current, rec.get("number").getAsString()) >= 0) {
            info.setNewVersionFlag(TNewVersionFlag.NOTEXISTS);
            return info;
        }
        TClientVersion version = c.store().as(rec, TClientVersion.class);
        version.setUpgradeType(rec.has("minVersion") && compare(current, rec.get("minVersion").getAsString()) < 0
                ? TUpgradeType.FORCE : TUpgradeType.OPTIONAL);
        info.setNewVersionFlag(TNewVersionFlag.EXISTS);
        info.setClientVersion(version);
        return info;
    }

    /** Compares dotted version numbers part by part ("1.10" is newer than "1.9"); a missing part counts as 0. */
    static int compare(String a, String b) {
        String[] x = (a == null ? "" : a).split("\\.");
        String[] y = b.split("\\.");
        for (int i = 0; i < Math.max(x.length, y.length); i++) {
            int d = Integer.compare(part(x, i), part(y, i));
            if (d != 0) {
                return d;
            }
        }
        return 0;
    }

    private static int part(String[] parts, int i) {
        return i < parts.length && parts[i].matches("\\d+") ? Integer.parseInt(parts[i]) : 0;
    }
}
