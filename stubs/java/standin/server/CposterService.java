// Campus-server stand-in: msc TCposterService (/tCposterService) - posters of a screen, click counts.
package standin.server;

import com.belnevia.msc.openapi.cposter.TCposter;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection "cposters": TCposter fields plus "tags" (the screen, e.g. lostfoundposter). page -1
 * means all of them.
 */
public class CposterService {

    /**
     * loadPoster keeps every record whose tags equal argument 1 and never reads the page argument;
     * click raises the stored clickNumber by one.
     */
    public static final String NAME = "tCposterService";
    public static final String POSTERS = "cposters";

    public void register(CampusServer s) {
        s.open(NAME, "loadPoster", this::loadPoster);
        s.open(NAME, "click", this::click);
    }

    /** loadPoster(1: string tags, 2: i32 page) -> list<TCposter> */
    Object loadPoster(Call c) {
        List<TCposter> posters = new ArrayList<>();
        for (JsonObject rec : c.store().list(POSTERS)) {
            if (rec.has("tags") && rec.get("tags").getAsString().equals(c.string(1))) {
                posters.add(c.store().as(rec, TCposter.class));
            }
        }
        return posters;
    }

    /** click(1: i64 id) -> bool; counts the click */
    Object click(Call c) {
        JsonObject rec = c.store().byId(POSTERS, c.i64(1) == null ? 0 : c.i64(1));
        if (rec == null) {
            return false;
        }
        rec.addProperty("clickNumber", (rec.has("clickNumber") ? rec.get("clickNumber").getAsLong() : 0) + 1);
        return true;
    }
}
