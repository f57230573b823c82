// Campus-server stand-in: msc TLostFoundService (/tLostFoundService) - lost & found board, posts, search.
package standin.server;

import com.belnevia.msc.openapi.lostfound.TLfItem;
import com.belnevia.msc.openapi.lostfound.TLfItemPage;
import com.belnevia.msc.openapi.lostfound.TLfQuery;
import com.belnevia.msc.openapi.type.TFile;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.List;

/**
 * Items live in collection "lostfound" (TLfItem fields plus userId of the poster). Paging: newest
 * first (highest id); startId 0 is the first page, else items below that id; the reply's cursor is
 * the last id returned, 0 when nothing follows. Pictures are TFile ids of collection "files" (the
 * upload), given their url when saved.
 */
public class LostFoundService {

    public static final String NAME = "tLostFoundService";
    public static final String ITEMS = "lostfound";

    public void register(CampusServer s) {
        s.open(NAME, "query", this::query);
        s.open(NAME, "getLfItem", this::getLfItem);
        s.on(NAME, "saveLfItem", this::saveLfItem);
    }

    /** query(1: TLfQuery query, 2: i64 startId, 3: i32 size) -> TLfItemPage */
    Object query(Call c) {
        TLfQuery q = c.struct(1, new TLfQuery());
        long startId = c.i64(2) == null ? 0 : c.i64(2);
        int size = c.i32(3) == null ? 15 : c.i32(3);
        boolean mine = q != null && Boolean.TRUE.equals(q.isIsMy());
        if (mine && c.session == null) {
            throw c.fail(ServiceError.SESSION_EXPIRED, "Session expired, please log in again");
        }
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject rec : c.store().list(ITEMS)) {
            TLfItem item = c.store().as(rec, TLfItem.class);
            if ("DELETED".equals(String.valueOf(item.getStatus()))
                    || (q != null && q.isIsFound() != null && !q.isIsFound().equals(item.isIsFound()))
                    || (mine && (!rec.has("userId") || rec.get("userId").getAsLong() != c.userId()))
                    || (q != null && !matches(item, q))
                    || (startId > 0 && item.getId() >= startId)) {
                continue;
            }
            hits.add(rec);
        }
        hits.sort((a, b) -> Long.compare(b.get("id").getAsLong(), a.get("id").getAsLong()));
        TLfItemPage page = new TLfItemPage();
        List<TLfItem> items = new ArrayList<>();
        for (JsonObject rec : hits.subList(0, Math.min(size, hits.size()))) {
            items.add(c.store().as(rec, TLfItem.class));
        }
        page.setItems(items);
        page.setCursor(hits.size() > size ? items.get(items.size() - 1).getId() : 0L);
        return page;
    }

    /** Keyword in body or place; every chosen tag on the item. */
    private static boolean matches(TLfItem item, TLfQuery q) {
        String k = q.getKeyword();
        if (k != null && !k.isEmpty()
                && !(contains(item.getBody(), k) || contains(item.getLocation(), k))) {
            return false;
        }
        return q.getTags() == null || q.getTags().isEmpty()
                || (item.getTags() != null && item.getTags().containsAll(q.getTags()));
    }

    private static boolean contains(String text, String k) {
        return text != null && text.contains(k);
    }

    /** getLfItem(1: i64 id) -> TLfItem */
    Object getLfItem(Call c) {
        JsonObject rec = c.store().byId(ITEMS, c.i64(1) == null ? 0 : c.i64(1));
        if (rec == null) {
            throw c.fail(404, "No such item");
        }
        return c.store().as(rec, TLfItem.class);
    }

    /** saveLfItem(1: TLfItem item) -> TLfItem: a new post (no id) of the caller, or an edit of the caller's own. */
    Object saveLfItem(Call c) {
        TLfItem item = c.struct(1, new TLfItem());
        if (item.getImgs() != null) {
            for (TFile file : item.getImgs()) {
                JsonObject stored = file.getId() == null ? null : c.store().byId(UploadService.FILES, file.getId());
                if (stored != null) {
                    file.setName(stored.get("name").getAsString());
                    file.setSize(stored.get("size").getAsLong());
                    file.setUrl(stored.get("url").getAsString());
                }
            }
        }
        JsonObject rec = c.store().tree(item);
        if (item.getId() == null) {
            rec.addProperty("userId", c.userId());
            rec.addProperty("claimed", false);
            rec.addProperty("status", "ENABLED");
            rec = c.store().add(ITEMS, rec);
        } else {
            JsonObject old = c.store().byId(ITEMS, item.getId());
            if (old == null || !old.has("userId") || old.get("userId").getAsLong() != c.userId()) {
                throw c.fail(403, "Only the poster can change this item");
            }
            rec.remove("claimed");
            rec.remove("status");
            rec = c.store().put(ITEMS, "id", item.getId(), rec);
        }
        return c.store().as(rec, TLfItem.class);
    }
}
