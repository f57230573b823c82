// Campus-server stand-in: OAnnouncementService (/oAnnouncementService) - notice sources, subscriptions, notices; attachment files.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import com.belnevia.scc.api.internal.announcement.TAnnouncement;
import com.belnevia.scc.api.internal.announcement.TAnnouncementOrder;
import com.belnevia.scc.api.internal.announcement.TAnnouncementPage;
import com.belnevia.scc.api.internal.announcement.TAnnouncementQuery;
import com.belnevia.scc.api.internal.announcement.TAnnouncementStatus;
import com.belnevia.scc.api.internal.announcement.TSubscribeSource;
import com.belnevia.scc.api.internal.announcement.TSubscribeSourceQuery;
import com.belnevia.scc.api.open.announcement.AnnouncementIndex;
import com.belnevia.scc.api.type.TQueryNum;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpServer;

/**
 * Sources are the records of "anncSources" (TSubscribeSource fields: id, name, subscribeSourceStatus
 * ONLINE/DELETE/OFFLINE, defaultFlag 1 = subscribed until the user says otherwise). A user's choices
 * are records {userId, sourceId, subscribeStatus ON/OFF} of "anncSubscriptions". Notices are
 * "announcements" (TAnnouncement fields: id, baseInfo {title, summary, viewCount}, detailInfo
 * {content, source, author, onlineTime}, adminTime {createTime}, status ONLINE/DELETE/OFFLINE,
 * attachment [TFile + "text"]) plus "catId" (the source). Lists leave out content and attachments.
 * GET /fs/annc-attach/&lt;file id&gt; gives an attachment's text. Argument ids follow
 * OAnnouncementService._META.
 */
public class AnnouncementService {

    public static final String NAME = "oAnnouncementService";
    public static final String SOURCES = "anncSources";
    public static final String SUBSCRIPTIONS = "anncSubscriptions";
    public static final String ITEMS = "announcements";

    public void register(CampusServer s, HttpServer http) {
        s.on(NAME, "initAnnouncementIndex", this::initAnnouncementIndex);
        s.on(NAME, "queryAnnouncements", this::queryAnnouncements);
        s.on(NAME, "getAnnouncement", this::getAnnouncement);
        s.on(NAME, "querySubscribeSources", this::querySubscribeSources);
        s.on(NAME, "subscribe", c -> subscribe(c, source(c).get("id").getAsLong(), "ON"));
        s.on(NAME, "unsubscribe", c -> subscribe(c, source(c).get("id").getAsLong(), "OFF"));
        s.on(NAME, "subscribe4All", c -> subscribeAll(c, "ON"));
        s.on(NAME, "unsubscribe4All", c -> subscribeAll(c, "OFF"));
        http.createContext("/fs/annc-attach/", ex -> NewsService.serveAttachment(s.store(), ITEMS, "attachment", ex));
    }

    /** initAnnouncementIndex() -> the user's subscribed sources and the newest online notices of the first */
    Object initAnnouncementIndex(Call c) {
        JsonArray subscribed = new JsonArray();
        for (JsonObject o : sources(c)) {
            if (o.get("subscribeStatus").getAsString().equals("ON")) {
                subscribed.add(o);
            }
        }
        TAnnouncementQuery query = new TAnnouncementQuery();
        Set<Long> catIds = new HashSet<>();
        catIds.add(subscribed.size() > 0 ? subscribed.get(0).getAsJsonObject().get("id").getAsLong() : -1);
        query.setCatIds(catIds);
        query.setStatus(TAnnouncementStatus.ONLINE);
        query.setLimit((long) NewsService.PAGE);
        JsonObject index = new JsonObject();
        index.add("announcementPage", c.store().tree(page(c, query)));
        index.add("subscribeSourceList", subscribed);
        return c.store().as(index, AnnouncementIndex.class);
    }

    /** queryAnnouncements(1: query, 2: options) -> TAnnouncementPage */
    Object queryAnnouncements(Call c) {
        TAnnouncementQuery query = c.struct(1, new TAnnouncementQuery());
        return page(c, query == null ? new TAnnouncementQuery() : query);
    }

    /** getAnnouncement(1: i64 id, 2: options) -> the whole notice; counts one view */
    Object getAnnouncement(Call c) {
        JsonObject o = c.store().byId(ITEMS, c.has(1) ? c.i64(1) : -1);
        if (o == null) {
            throw c.fail(404, "No such announcement");
        }
        synchronized (c.store()) {
            JsonObject base = o.getAsJsonObject("baseInfo");
            base.addProperty("viewCount", (base.has("viewCount") ? base.get("viewCount").getAsLong() : 0) + 1);
        }
        return c.store().as(item(c, o, true), TAnnouncement.class);
    }

    /** querySubscribeSources(1: query, 2: options) -> a page of the sources with the user's subscribe status */
    Object querySubscribeSources(Call c) {
        TSubscribeSourceQuery query = c.struct(1, new TSubscribeSourceQuery());
        long offset = query != null && query.getOffset() != null ? query.getOffset() : 0;
        long limit = query != null && query.getLimit() != null && query.getLimit() > 0 ? query.getLimit() : Long.MAX_VALUE;
        List<TSubscribeSource> items = new ArrayList<>();
        List<JsonObject> all = sources(c);
        for (int i = (int) Math.min(offset, all.size()); i < all.size() && items.size() < limit; i++) {
            items.add(c.store().as(all.get(i), TSubscribeSource.class));
        }
        return items;
    }

    private static JsonObject source(Call c) {
        JsonObject source = c.store().byId(SOURCES, c.has(1) ? c.i64(1) : -1);
        if (source == null) {
            throw c.fail(404, "No such source");
        }
        return source;
    }

    private static Object subscribeAll(Call c, String status) {
        for (JsonObject o : sources(c)) {
            subscribe(c, o.get("id").getAsLong(), status);
        }
        return null;
    }

    private static Object subscribe(Call c, long sourceId, String status) {
        if (c.userId() == Sessions.GUEST) {
            throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
        }
        synchronized (c.store()) {
            JsonObject rec = NewsService.choice(c, SUBSCRIPTIONS, "sourceId", sourceId);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", c.userId());
                rec.addProperty("sourceId", sourceId);
                c.store().add(SUBSCRIPTIONS, rec);
            }
            rec.addProperty("subscribeStatus", status);
        }
        return null;
    }

    /** The online sources in id order, as copies carrying the user's subscribeStatus. */
    private static List<JsonObject> sources(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : c.store().list(SOURCES)) {
            if (o.has("subscribeSourceStatus") && !o.get("subscribeSourceStatus").getAsString().equals("ONLINE")) {
                continue;
            }
            JsonObject copy = o.deepCopy();
            JsonObject rec = NewsService.choice(c, SUBSCRIPTIONS, "sourceId", o.get("id").getAsLong());
            boolean on = rec != null ? rec.get("subscribeStatus").getAsString().equals("ON")
                    : o.has("defaultFlag") && o.get("defaultFlag").getAsInt() == 1;
            copy.addProperty("subscribeStatus", on ? "ON" : "OFF");
            items.add(copy);
        }
        items.sort(Comparator.comparingLong(o -> o.get("id").getAsLong()));
        return items;
    }

    /**
     * Filters by catIds, status, title (contained) and every onlineTimes bound; orders by online time
     * (DEFAULT and ONLINE_TIME_DESC newest first); then offset and limit. The page's timestamp is the
     * newest online time of the matching notices.
     */
    private static TAnnouncementPage page(Call c, TAnnouncementQuery q) {
        List<JsonObject> all = new ArrayList<>();
        long newest = 0;
        for (JsonObject o : c.store().list(ITEMS)) {
            if (q.getCatIds() != null && !q.getCatIds().isEmpty() && !q.getCatIds().contains(o.get("catId").getAsLong())) {
                continue;
            }
            if (q.getStatus() != null && !q.getStatus().name().equals(o.get("status").getAsString())) {
                continue;
            }
            if (q.getTitle() != null && !o.getAsJsonObject("baseInfo").get("title").getAsString().contains(q.getTitle())) {
                continue;
            }
            boolean inTime = true;
            if (q.getOnlineTimes() != null) {
                for (TQueryNum t : q.getOnlineTimes()) {
                    inTime &= NewsService.matches(t, onlineTime(o));
                }
            }
            if (inTime) {
                all.add(o);
                newest = Math.max(newest, onlineTime(o));
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(AnnouncementService::onlineTime);
        boolean ascending = q.getOrders() != null && q.getOrders().contains(TAnnouncementOrder.ONLINE_TIME_ASC);
        all.sort(ascending ? byTime : byTime.reversed());
        long offset = q.getOffset() == null ? 0 : q.getOffset();
        long limit = q.getLimit() == null || q.getLimit() <= 0 ? Long.MAX_VALUE : q.getLimit();
        List<TAnnouncement> items = new ArrayList<>();
        for (int i = (int) Math.min(offset, all.size()); i < all.size() && items.size() < limit; i++) {
            items.add(c.store().as(item(c, all.get(i), false), TAnnouncement.class));
        }
        TAnnouncementPage page = new TAnnouncementPage();
        page.setItems(items);
        page.setTotal((long) all.size());
        page.setTimestamp(newest);
        return page;
    }

    /** A copy of a notice with its source and view count in detailInfo (content and attachments only when whole). */
    private static JsonObject item(Call c, JsonObject o, boolean whole) {
        JsonObject copy = o.deepCopy();
        JsonObject detail = copy.has("detailInfo") ? copy.getAsJsonObject("detailInfo") : new JsonObject();
        JsonObject source = c.store().byId(SOURCES, o.get("catId").getAsLong());
        if (source != null) {
            JsonObject ref = new JsonObject();
            ref.add("id", source.get("id"));
            ref.add("name", source.get("name"));
            detail.add("subscribeSource", ref);
        }
        detail.add("viewCount", copy.getAsJsonObject("baseInfo").get("viewCount"));
        copy.add("detailInfo", detail);
        if (!whole) {
            detail.remove("content");
            copy.remove("attachment");
        }
        return copy;
    }

    private static long onlineTime(JsonObject o) {
        JsonObject detail = o.getAsJsonObject("detailInfo");
        return detail != null && detail.has("onlineTime") ? detail.get("onlineTime").getAsLong() : 0;
    }
}
