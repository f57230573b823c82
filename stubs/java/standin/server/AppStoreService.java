// Campus-server stand-in: the app store of OApplicationService (/oApplicationService), system messages (JSON gateway /oMessageService) and app package downloads.
package standin.server;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import com.belnevia.scc.api.internal.application.TAppCategory;
import com.belnevia.scc.api.internal.application.TAppDataOptions;
import com.belnevia.scc.api.internal.application.TAppStat;
import com.belnevia.scc.api.internal.application.TApplication;
import com.belnevia.scc.api.internal.application.TApplicationPage;
import com.belnevia.scc.api.internal.application.TApplicationQuery;
import com.belnevia.scc.api.type.TStatus;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpHandler;

import unnamed.ListMeta;
import unnamed.MapMeta;
import unnamed.SetMeta;
import unnamed.TProtocol;

/**
 * App store over the "applications" collection (see ApplicationService): the store lists records with
 * status ONLINE; detailInfo.category.id is the category, detailInfo.deviceType the device. Collections:
 * "appCategories" (TAppCategory fields, status by name), "appRatings" {appId, uid, rating (stars x 10)},
 * "sysMessages" {messageId, receiverId (-1 = every user), subject, body, timeline} with
 * "sysMessageRemovals" {messageId, uid} for messages to everyone that a user removed, and
 * "appPackages" {file, base64}: GET DOWNLOAD_PATH/<file> answers the package bytes.
 * Argument ids follow OApplicationService._META.
 */
public class AppStoreService implements HttpHandler {

    public static final String DOWNLOAD_PATH = "/download";
    static final String CATEGORIES = "appCategories";
    static final String RATINGS = "appRatings";
    static final String MESSAGES = "sysMessages";
    static final String REMOVALS = "sysMessageRemovals";
    static final String PACKAGES = "appPackages";

    private CampusServer server;

    public HttpHandler register(CampusServer s) {
        server = s;
        String n = ApplicationService.NAME;
        s.on(n, "queryApplications", this::queryApplications);
        s.on(n, "listAppCategory", this::listAppCategory);
        s.on(n, "getApp", this::getApp);
        s.on(n, "getAppByUrl", this::getAppByUrl);
        s.on(n, "ratingApp", this::ratingApp);
        s.on(n, "removeUserApplications", this::removeUserApplications);
        s.on(n, "orderUserApplications", this::orderUserApplications);
        s.onJson("oMessageService", "querySysMessages", true, this::querySysMessages);
        s.onJson("oMessageService", "removeSysMessage", true, this::removeSysMessage);
        return this;
    }

    /** queryApplications(1: TApplicationQuery, 2: TAppDataOptions) -> ONLINE-filtered page ordered by id */
    Object queryApplications(Call c) {
        TApplicationQuery q = c.struct(1, new TApplicationQuery());
        TAppDataOptions o = c.struct(2, new TAppDataOptions());
        List<TApplication> found = new ArrayList<TApplication>();
        for (JsonObject rec : c.store().list(ApplicationService.APPLICATIONS)) {
            TApplication a = c.store().as(rec, TApplication.class);
            String keyword = q.getKeyword() == null ? "" : q.getKeyword().trim().toLowerCase();
            Long cat = a.getDetailInfo() == null || a.getDetailInfo().getCategory() == null ? null
                    : a.getDetailInfo().getCategory().getId();
            if ((q.getStatus() == null || q.getStatus().contains(a.getStatus()))
                    && (q.getOsTypes() == null || q.getOsTypes().contains(a.getOsType()))
                    && (q.getRunTypes() == null || q.getRunTypes().contains(a.getRunType()))
                    && (q.getDeviceTypes() == null || a.getDetailInfo() != null
                            && q.getDeviceTypes().contains(a.getDetailInfo().getDeviceType()))
                    && (q.getCatIds() == null || q.getCatIds().contains(cat))
                    && (keyword.isEmpty() || a.getName() != null && a.getName().toLowerCase().contains(keyword))) {
                found.add(withOptions(c, a, o));
            }
        }
        int from = (int) Math.min(q.getOffset() == null ? 0 : q.getOffset(), found.size());
        int to = q.getLimit() == null || q.getLimit() <= 0 ? found.size() : (int) Math.min(from + q.getLimit(), found.size());
        TApplicationPage page = new TApplicationPage();
        page.setItems(new ArrayList<TApplication>(found.subList(from, to)));
        page.setTotal((long) found.size());
        return page;
    }

    /** listAppCategory(1: string splitCode, 2: set<TStatus>) -> the categories with one of the statuses */
    Object listAppCategory(Call c) {
        Set<TStatus> status = null;
        TProtocol p = c.prot(2);
        if (p != null) {
            status = new HashSet<TStatus>();
            SetMeta m = p.readSetBegin();
            for (int i = 0; i < m.size; i++) {
                status.add(TStatus.findByValue(p.readI32()));
            }
        }
        List<TAppCategory> list = new ArrayList<TAppCategory>();
        for (JsonObject rec : c.store().list(CATEGORIES)) {
            TAppCategory cat = c.store().as(rec, TAppCategory.class);
            if (status == null || status.contains(cat.getStatus())) {
                list.add(cat);
            }
        }
        return list;
    }

    /** getApp(1: i64 id, 2: TAppDataOptions) -> the app, or code 2001 */
    Object getApp(Call c) {
        JsonObject rec = c.store().byId(ApplicationService.APPLICATIONS, c.i64(1));
        if (rec == null) {
            throw c.fail(2001, "No such application");
        }
        return withOptions(c, c.store().as(rec, TApplication.class), c.struct(2, new TAppDataOptions()));
    }

    /** getAppByUrl(1: string url, 2: TOSType) -> the app with that open URL (and platform), with stats; null if none */
    Object getAppByUrl(Call c) {
        String url = c.string(1);
        Integer os = c.i32(2);
        for (JsonObject rec : c.store().list(ApplicationService.APPLICATIONS)) {
            TApplication a = c.store().as(rec, TApplication.class);
            if (url != null && url.equals(a.getOpenUrl()) && (os == null || a.getOsType() != null && a.getOsType().getValue() == os)) {
                TAppDataOptions o = new TAppDataOptions();
                o.setStat(true);
                return withOptions(c, a, o);
            }
        }
        return null;
    }

    /** ratingApp(1: map<i64, i32> app id -> rating) -> void; one rating per user and app, a new one replaces the old */
    Object ratingApp(Call c) {
        TProtocol p = c.prot(1);
        MapMeta m = p.readMapBegin();
        for (int i = 0; i < m.size; i++) {
            long appId = p.readI64();
            int rating = p.readI32();
            JsonObject rec = null;
            for (JsonObject r : c.store().list(RATINGS)) {
                if (r.get("appId").getAsLong() == appId && r.get("uid").getAsLong() == c.userId()) {
                    rec = r;
                }
            }
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("appId", appId);
                rec.addProperty("uid", c.userId());
                c.store().add(RATINGS, rec);
            }
            rec.addProperty("rating", rating);
        }
        return null;
    }

    /** removeUserApplications(1: set<i64> app ids) -> void; takes the apps off the user's desktops */
    Object removeUserApplications(Call c) {
        TProtocol p = c.prot(1);
        SetMeta m = p.readSetBegin();
        Set<Long> ids = new HashSet<Long>();
        for (int i = 0; i < m.size; i++) {
            ids.add(p.readI64());
        }
        for (JsonObject rec : c.store().list(ApplicationService.USER_APPLICATIONS)) {
            if (rec.get("uid").getAsLong() == c.userId() && ids.contains(rec.get("appId").getAsLong())) {
                c.store().remove(ApplicationService.USER_APPLICATIONS, "id", rec.get("id").getAsLong());
            }
        }
        return null;
    }

    /** orderUserApplications(1: map<i16 desktop, map<i64 app id, i16 index>>) -> void; moves the user's apps */
    Object orderUserApplications(Call c) {
        TProtocol p = c.prot(1);
        MapMeta desktops = p.readMapBegin();
        for (int i = 0; i < desktops.size; i++) {
            short desktop = p.readI16();
            MapMeta apps = p.readMapBegin();
            for (int j = 0; j < apps.size; j++) {
                long appId = p.readI64();
                short index = p.readI16();
                for (JsonObject rec : c.store().list(ApplicationService.USER_APPLICATIONS)) {
                    if (rec.get("uid").getAsLong() == c.userId() && rec.get("appId").getAsLong() == appId) {
                        rec.addProperty("desktop", desktop);
                        rec.addProperty("index", index);
                    }
                }
            }
        }
        return null;
    }

    /** JSON querySysMessages {} -> the user's messages (own and to everyone, not removed), newest first */
    Object querySysMessages(Call c) {
        List<JsonObject> list = new ArrayList<JsonObject>();
        for (JsonObject rec : c.store().list(MESSAGES)) {
            long receiver = rec.get("receiverId").getAsLong();
            if ((receiver == c.userId() || receiver == -1) && !removed(c, rec.get("messageId").getAsString())) {
                list.add(rec);
            }
        }
        list.sort((a, b) -> Long.compare(b.get("timeline").getAsLong(), a.get("timeline").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject rec : list) {
            JsonObject m = new JsonObject();
            for (String k : new String[] { "messageId", "subject", "body", "timeline" }) {
                m.add(k, rec.get(k));
            }
            out.add(m);
        }
        return out;
    }

    /** JSON removeSysMessage {messageId} -> true; a message to everyone is only hidden for this user */
    Object removeSysMessage(Call c) {
        String id = c.params.get("messageId").getAsString();
        JsonObject rec = c.store().find(MESSAGES, "messageId", id);
        if (rec == null || removed(c, id)) {
            throw c.fail(2002, "No such message");
        }
        if (rec.get("receiverId").getAsLong() == -1) {
            JsonObject r = new JsonObject();
            r.addProperty("messageId", id);
            r.addProperty("uid", c.userId());
            c.store().add(REMOVALS, r);
        } else if (rec.get("receiverId").getAsLong() == c.userId()) {
            c.store().remove(MESSAGES, "messageId", id);
        } else {
            throw c.fail(2002, "No such message");
        }
        return true;
    }

    /** GET DOWNLOAD_PATH/<file>: the bytes of that package from "appPackages", else 404 */
    @Override
    public void handle(HttpExchange ex) throws IOException {
        try {
            String file = ex.getRequestURI().getPath().substring(DOWNLOAD_PATH.length()).replaceAll("^/+", "");
            JsonObject rec = server.store().find(PACKAGES, "file", file);
            byte[] bytes = rec == null ? "no such package".getBytes("UTF-8") : Base64.getDecoder().decode(rec.get("base64").getAsString());
            ex.getResponseHeaders().set("Content-Type", rec == null ? "text/plain" : "application/octet-stream");
            ex.sendResponseHeaders(rec == null ? 404 : 200, bytes.length);
            ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private boolean removed(Call c, String messageId) {
        for (JsonObject r : c.store().list(REMOVALS)) {
            if (r.get("messageId").getAsString().equals(messageId) && r.get("uid").getAsLong() == c.userId()) {
                return true;
            }
        }
        return false;
    }

    /** Adds the rating statistics (average, count, whether this user rated) when the options ask for them. */
    private TApplication withOptions(Call c, TApplication a, TAppDataOptions o) {
        if (o == null || !Boolean.TRUE.equals(o.isStat()) && !Boolean.TRUE.equals(o.isAll())) {
            a.setStatInfo(null);
            return a;
        }
        int sum = 0;
        int count = 0;
        boolean rated = false;
        for (JsonObject r : c.store().list(RATINGS)) {
            if (r.get("appId").getAsLong() == a.getId()) {
                sum += r.get("rating").getAsInt();
                count++;
                rated |= r.get("uid").getAsLong() == c.userId();
            }
        }
        TAppStat stat = a.getStatInfo() == null ? new TAppStat() : a.getStatInfo();
        stat.setAppId(a.getId());
        stat.setRatingCount(count);
        stat.setRatingAvg(count == 0 ? 0 : sum / count);
        stat.setRated(rated);
        a.setStatInfo(stat);
        return a;
    }
}
