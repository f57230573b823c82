// Campus-server stand-in: OYellowPageService (/oYellowPageService) - directory version and its rows.
package standin.server;

import java.util.ArrayList;
import java.util.List;

import com.belnevia.scc.api.open.yellowpage.TYellowPage;
import com.belnevia.scc.api.open.yellowpage.TYellowPagePage;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Rows are the records of "yellowpages" (TYellowPage fields: id, name, isDepart 1 department / 0
 * person, parentId (absent = top level), depChar, tels/faxs/mails lists, updateTime, isDelete,
 * order, ...). The directory version is the number "yellowpageVersion" at the top of the data.
 * Argument ids follow OYellowPageService._META.
 */
public class YellowPageService {

    public static final String NAME = "oYellowPageService";
    public static final String ROWS = "yellowpages";
    public static final String VERSION = "yellowpageVersion";

    public void register(CampusServer s) {
        s.on(NAME, "getVersion", this::getVersion);
        s.on(NAME, "getAllDeptList", this::getAllDeptList);
    }

    /** getVersion() -> the directory version (0 when not set) */
    Object getVersion(Call c) {
        JsonElement v = c.store().root().get(VERSION);
        return v == null ? 0L : v.getAsLong();
    }

    /** getAllDeptList(1: i64 updateTime) -> every row changed after updateTime (0 or absent = all rows) */
    Object getAllDeptList(Call c) {
        long since = c.has(1) ? c.i64(1) : 0;
        List<TYellowPage> items = new ArrayList<>();
        for (JsonObject o : c.store().list(ROWS)) {
            long updated = o.has("updateTime") ? o.get("updateTime").getAsLong() : 0;
            if (since <= 0 || updated > since) {
                items.add(c.store().as(o, TYellowPage.class));
            }
        }
        TYellowPagePage page = new TYellowPagePage();
        page.setItems(items);
        page.setTotal((long) items.size());
        return page;
    }
}
