// Campus-server stand-in: msc TMapService (/tMapService) - campus-map places: search and detail.
package standin.server;

import com.belnevia.msc.openapi.map.TMapQuery;
import com.belnevia.msc.openapi.map.TPoi;
import com.belnevia.msc.openapi.map.TPoiPage;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Collection "pois": TPoi fields. Search: keyword in name, category or address (empty = all), in
 * id order; startId 0 is the first page, else places after that id; the cursor is the last id
 * returned, 0 when nothing follows.
 */
public class MapService {

    public static final String NAME = "tMapService";
    public static final String POIS = "pois";

    public void register(CampusServer s) {
        s.open(NAME, "query", this::query);
        s.open(NAME, "getPoi", this::getPoi);
    }

    /** query(1: TMapQuery query, 2: i64 startId, 3: i32 size) -> TPoiPage */
    Object query(Call c) {
        TMapQuery q = c.struct(1, new TMapQuery());
        String k = q == null || q.getKeyword() == null ? "" : q.getKeyword();
        long startId = c.i64(2) == null ? 0 : c.i64(2);
        int size = c.i32(3) == null ? 15 : c.i32(3);
        List<TPoi> hits = new ArrayList<>();
        for (JsonObject rec : c.store().list(POIS)) {
            TPoi poi = c.store().as(rec, TPoi.class);
            String address = poi.getLocation() == null ? null : poi.getLocation().getAddress();
            if (poi.getId() > startId && (k.isEmpty() || contains(poi.getName(), k)
                    || contains(poi.getCategory(), k) || contains(address, k))) {
                hits.add(poi);
            }
        }
        hits.sort((a, b) -> Long.compare(a.getId(), b.getId()));
        TPoiPage page = new TPoiPage();
        page.setItems(new ArrayList<>(hits.subList(0, Math.min(size, hits.size()))));
        page.setCursor(hits.size() > size ? hits.get(size - 1).getId() : 0L);
        return page;
    }

    private static boolean contains(String text, String k) {
        return text != null && text.contains(k);
    }

    /** getPoi(1: i64 id) -> TPoi */
    Object getPoi(Call c) {
        JsonObject rec = c.store().byId(POIS, c.i64(1) == null ? 0 : c.i64(1));
        if (rec == null) {
            throw c.fail(404, "No such place");
        }
        return c.store().as(rec, TPoi.class);
    }
}
