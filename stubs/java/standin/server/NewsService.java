// Campus-server stand-in: ONewsService (/oNewsService) - news sources, subscriptions, news lists and items; attachment files.
package standin.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.belnevia.scc.api.internal.news.TNews;
import com.belnevia.scc.api.internal.news.TNewsPage;
import com.belnevia.scc.api.internal.news.TSubscribeSource;
import com.belnevia.scc.api.internal.news.TSubscribeStatus;
import com.belnevia.scc.api.open.news.IndexNews;
import com.belnevia.scc.api.open.news.OActionType;
import com.belnevia.scc.api.type.TCompareType;
import com.belnevia.scc.api.type.TQueryNum;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

/**
 * Sources are the records of "newsSources" (TSubscribeSource fields: id, name, status ONLINE/OFFLINE/
 * DELETE, defFlag 1 = subscribed until the user says otherwise). A user's choices are records {userId,
 * sourceId, subscribeStatus ON/OFF} of "newsSubscriptions". Items are "news" (TNews fields: id,
 * basicInfo {title, summary, author, source, timeCreate, timePublish}, content, stat {viewCount},
 * status DEFAULT/SHIELDED, attachments [TFile + "text", the file's content]) plus "sourceId". Lists
 * are newest first by basicInfo.timeCreate and leave out content, attachments and shielded items.
 * GET /fs/news-attach/&lt;file id&gt; gives an attachment's text. Argument ids follow ONewsService._META.
 */
public class NewsService {

    public static final String NAME = "oNewsService";
    public static final String SOURCES = "newsSources";
    public static final String SUBSCRIPTIONS = "newsSubscriptions";
    public static final String NEWS = "news";
    public static final int PAGE = 15;

    public void register(CampusServer s, HttpServer http) {
        s.on(NAME, "getIndexNews", this::getIndexNews);
        s.on(NAME, "getNewss", this::getNewss);
        s.on(NAME, "getNews", this::getNews);
        s.on(NAME, "getAllSource", this::getAllSource);
        s.on(NAME, "subscribeOneSource", this::subscribeOneSource);
        s.on(NAME, "subscribeAllSource", this::subscribeAllSource);
        http.createContext("/fs/news-attach/", ex -> serveAttachment(s.store(), NEWS, "attachments", ex));
    }

    /** getIndexNews() -> the user's subscribed sources and the first page of the first of them */
    Object getIndexNews(Call c) {
        JsonArray subscribed = new JsonArray();
        for (JsonObject o : sources(c)) {
            if (o.get("subscribeStatus").getAsString().equals("ON")) {
                subscribed.add(o);
            }
        }
        long first = subscribed.size() > 0 ? subscribed.get(0).getAsJsonObject().get("id").getAsLong() : -1;
        JsonObject index = new JsonObject();
        index.add("newsPage", c.store().tree(page(c, first, OActionType.REFRESH, 0, PAGE)));
        index.add("subscribeSources", subscribed);
        return c.store().as(index, IndexNews.class);
    }

    /** getNewss(1: actionType, 2: i64 channelId, 3: i64 timestamp, 4: i32 limit, 5: options) -> TNewsPage */
    Object getNewss(Call c) {
        OActionType action = c.has(1) ? OActionType.findByValue(c.i32(1)) : OActionType.REFRESH;
        return page(c, c.has(2) ? c.i64(2) : -1, action, c.has(3) ? c.i64(3) : 0, c.has(4) ? c.i32(4) : PAGE);
    }

    /** getNews(1: i64 newsId, 2: options) -> the whole item; counts one view */
    Object getNews(Call c) {
        JsonObject o = c.store().byId(NEWS, c.has(1) ? c.i64(1) : -1);
        if (o == null) {
            throw c.fail(404, "No such news");
        }
        synchronized (c.store()) {
            JsonObject stat = o.has("stat") ? o.getAsJsonObject("stat") : new JsonObject();
            stat.addProperty("idNews", o.get("id").getAsLong());
            stat.addProperty("viewCount", (stat.has("viewCount") ? stat.get("viewCount").getAsLong() : 0) + 1);
            o.add("stat", stat);
        }
        return c.store().as(item(c, o, true), TNews.class);
    }

    /** getAllSource(1: options) -> every online source with the user's subscribe status */
    Object getAllSource(Call c) {
        List<TSubscribeSource> items = new ArrayList<>();
        for (JsonObject o : sources(c)) {
            items.add(c.store().as(o, TSubscribeSource.class));
        }
        return items;
    }

    /** subscribeOneSource(1: i64 sourceId, 2: TSubscribeStatus) -> void */
    Object subscribeOneSource(Call c) {
        JsonObject source = c.store().byId(SOURCES, c.has(1) ? c.i64(1) : -1);
        if (source == null) {
            throw c.fail(404, "No such source");
        }
        subscribe(c, source.get("id").getAsLong(), TSubscribeStatus.findByValue(c.i32(2)));
        return null;
    }

    /** subscribeAllSource(1: TSubscribeStatus) -> void */
    Object subscribeAllSource(Call c) {
        TSubscribeStatus status = TSubscribeStatus.findByValue(c.i32(1));
        for (JsonObject o : sources(c)) {
            subscribe(c, o.get("id").getAsLong(), status);
        }
        return null;
    }

    private static void subscribe(Call c, long sourceId, TSubscribeStatus status) {
        if (c.userId() == Sessions.GUEST) {
            throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
        }
        synchronized (c.store()) {
            JsonObject rec = choice(c, SUBSCRIPTIONS, "sourceId", sourceId);
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", c.userId());
                rec.addProperty("sourceId", sourceId);
                c.store().add(SUBSCRIPTIONS, rec);
            }
            rec.addProperty("subscribeStatus", status.name());
        }
    }

    /** The online sources in id order, as copies carrying the user's subscribeStatus. */
    private static List<JsonObject> sources(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : c.store().list(SOURCES)) {
            if (o.has("status") && !o.get("status").getAsString().equals("ONLINE")) {
                continue;
            }
            JsonObject copy = o.deepCopy();
            JsonObject rec = choice(c, SUBSCRIPTIONS, "sourceId", o.get("id").getAsLong());
            boolean on = rec != null ? rec.get("subscribeStatus").getAsString().equals("ON")
                    : o.has("defFlag") && o.get("defFlag").getAsInt() == 1;
            copy.addProperty("subscribeStatus", on ? "ON" : "OFF");
            items.add(copy);
        }
        items.sort(Comparator.comparingLong(o -> o.get("id").getAsLong()));
        return items;
    }

    /** The session user's record in a subscription collection for one source or user, or null. */
    static JsonObject choice(Call c, String collection, String key, long id) {
        for (JsonObject r : c.store().list(collection)) {
            if (r.get("userId").getAsLong() == c.userId() && r.get(key).getAsLong() == id) {
                return r;
            }
        }
        return null;
    }

    /** REFRESH: the newest items of the channel; MORE: the next ones created before timestamp. */
    private static TNewsPage page(Call c, long channelId, OActionType action, long timestamp, int limit) {
        List<JsonObject> all = new ArrayList<>();
        long newest = 0;
        for (JsonObject o : c.store().list(NEWS)) {
            if (o.get("sourceId").getAsLong() == channelId
                    && !(o.has("status") && o.get("status").getAsString().equals("SHIELDED"))) {
                all.add(o);
                newest = Math.max(newest, timeCreate(o));
            }
        }
        all.sort(Comparator.comparingLong(NewsService::timeCreate).reversed());
        List<TNews> items = new ArrayList<>();
        for (JsonObject o : all) {
            if (items.size() < limit && (action != OActionType.MORE || timeCreate(o) < timestamp)) {
                items.add(c.store().as(item(c, o, false), TNews.class));
            }
        }
        TNewsPage page = new TNewsPage();
        page.setItems(items);
        page.setTotal((long) all.size());
        page.setTimestamp(newest);
        return page;
    }

    /** A copy of a news record with its source filled in (content and attachments only when whole). */
    private static JsonObject item(Call c, JsonObject o, boolean whole) {
        JsonObject copy = o.deepCopy();
        JsonObject source = c.store().byId(SOURCES, o.get("sourceId").getAsLong());
        if (source != null) {
            JsonObject ref = new JsonObject();
            ref.add("id", source.get("id"));
            ref.add("name", source.get("name"));
            copy.getAsJsonObject("basicInfo").add("subscribeSource", ref);
        }
        if (!whole) {
            copy.remove("content");
            copy.remove("attachments");
        }
        return copy;
    }

    private static long timeCreate(JsonObject o) {
        JsonObject basic = o.getAsJsonObject("basicInfo");
        return basic.has("timeCreate") ? basic.get("timeCreate").getAsLong() : 0;
    }

    /** Compares a value with a TQueryNum bound (no bound or no compare type: always true). */
    static boolean matches(TQueryNum q, long value) {
        if (q == null || q.getCompareType() == null) {
            return true;
        }
        long v = q.getValue() == null ? 0 : q.getValue();
        TCompareType t = q.getCompareType();
        return t == TCompareType.EQUAL ? value == v : t == TCompareType.GREATER ? value > v
                : t == TCompareType.LESS ? value < v : t == TCompareType.GREATER_EQUAL ? value >= v : value <= v;
    }

    /** GET .../&lt;id&gt;: the "text" of the attachment with that id in any record of the collection. */
    static void serveAttachment(Store store, String collection, String member, HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String id = path.substring(path.lastIndexOf('/') + 1);
            byte[] body = null;
            for (JsonObject o : store.list(collection)) {
                if (o.has(member)) {
                    for (JsonElement f : o.getAsJsonArray(member)) {
                        JsonObject file = f.getAsJsonObject();
                        if (file.get("id").getAsString().equals(id) && file.has("text")) {
                            body = file.get("text").getAsString().getBytes(StandardCharsets.UTF_8);
                        }
                    }
                }
            }
            ex.getResponseHeaders().set("Content-Type", "application/octet-stream");
            ex.sendResponseHeaders(body == null ? 404 : 200, body == null ? -1 : body.length);
            if (body != null) {
                ex.getResponseBody().write(body);
            }
        } finally {
            ex.close();
        }
    }
}
