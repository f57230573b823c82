// Campus-server stand-in: OPosterService (/oPosterService) - home-page posters and their view count.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.belnevia.scc.api.internal.poster.TPoster;
import com.belnevia.scc.api.internal.poster.TPosterBase;
import com.belnevia.scc.api.internal.poster.TPosterOrderType;
import com.belnevia.scc.api.internal.poster.TPosterPage;
import com.belnevia.scc.api.internal.poster.TPosterQuery;
import com.google.gson.JsonObject;

/**
 * Posters are the records of the "posters" collection: the TPosterBase fields (id, idFile, name,
 * url, position, numView, status, location, platform; enums by name). Argument ids follow
 * OPosterService._META.
 */
public class PosterService {

    public static final String NAME = "oPosterService";
    public static final String POSTERS = "posters";

    public void register(CampusServer s) {
        s.on(NAME, "query", this::query);
        s.on(NAME, "addPosterView", this::addPosterView);
    }

    /** query(1: TPosterQuery, 2: TPosterDataOptions) -> TPosterPage of the matching posters by position, paged */
    Object query(Call c) {
        TPosterQuery q = c.struct(1, new TPosterQuery());
        List<TPosterBase> found = new ArrayList<TPosterBase>();
        for (JsonObject rec : c.store().list(POSTERS)) {
            TPosterBase b = c.store().as(rec, TPosterBase.class);
            if ((q.getStatus() == null || q.getStatus() == b.getStatus())
                    && (q.getLocation() == null || q.getLocation() == b.getLocation())
                    && (q.getPlatform() == null || q.getPlatform() == b.getPlatform())) {
                found.add(b);
            }
        }
        Comparator<TPosterBase> byPosition = Comparator.comparing(b -> b.getPosition() == null ? 0 : b.getPosition());
        found.sort(q.getTPosterOrderType() == TPosterOrderType.DESC ? byPosition.reversed() : byPosition);
        int from = Math.min(q.getOffset() == null ? 0 : q.getOffset(), found.size());
        int to = q.getLimit() == null || q.getLimit() <= 0 ? found.size() : Math.min(from + q.getLimit(), found.size());
        List<TPoster> items = new ArrayList<TPoster>();
        for (TPosterBase b : found.subList(from, to)) {
            TPoster p = new TPoster();
            p.setId(b.getId());
            p.setBase(b);
            items.add(p);
        }
        TPosterPage page = new TPosterPage();
        page.setItems(items);
        page.setTotal((long) found.size());
        return page;
    }

    /** addPosterView(1: i64 posterId) -> void; counts one more view of the poster */
    Object addPosterView(Call c) {
        JsonObject rec = c.store().byId(POSTERS, c.i64(1));
        if (rec == null) {
            throw c.fail(404, "No such poster");
        }
        JsonObject changes = new JsonObject();
        changes.addProperty("numView", (rec.has("numView") ? rec.get("numView").getAsInt() : 0) + 1);
        c.store().put(POSTERS, "id", rec.get("id").getAsLong(), changes);
        return null;
    }
}
