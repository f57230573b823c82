// Campus-server stand-in: OWeiboService (/oWeiboService) - weibo accounts, the user's subscriptions and their posts.
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

import com.belnevia.scc.api.internal.weibo.TWboPost;
import com.belnevia.scc.api.internal.weibo.TWboPostOrder;
import com.belnevia.scc.api.internal.weibo.TWboPostQuery;
import com.belnevia.scc.api.internal.weibo.TWboUser;
import com.belnevia.scc.api.internal.weibo.TWboUserQuery;
import com.belnevia.scc.api.open.weibo.WeiboIndex;
import com.google.gson.JsonObject;

/**
 * Accounts are the records of "weiboUsers" {idUser, nameUser, introduction, iconUrl, status
 * ONLINE/OFFLINE, flagDel UNDEL/DEL, flagDefault DEFAULT (subscribed until the user says otherwise)
 * / UNDEFAULT}; a user's choices are records {userId, idUser, status YES/NO} of "weiboSubscriptions".
 * Posts are "weiboPosts" {idPost, idUser, contPost, timeCreate, status UNBLOCK/BLOCK, urlThumbpic,
 * urlOriginalpic}. Argument ids follow OWeiboService._META.
 */
public class WeiboService {

    public static final String NAME = "oWeiboService";
    public static final String USERS = "weiboUsers";
    public static final String SUBSCRIPTIONS = "weiboSubscriptions";
    public static final String POSTS = "weiboPosts";

    public void register(CampusServer s) {
        s.on(NAME, "queryWeiboPost", this::queryWeiboPost);
        s.on(NAME, "queryWeiboUser", this::queryWeiboUser);
        s.on(NAME, "updateSubscribeUser", this::updateSubscribeUser);
    }

    /**
     * queryWeiboPost(1: query, 2: options) -> the posts of the accounts the user follows, filtered by
     * status and the timeCreate bound, newest first (CREATE_TIME_ASC oldest first), and the number
     * of accounts followed. A LESS bound is the paging cursor (older than the last post shown); the
     * offset skips that many of the posts matched.
     */
    Object queryWeiboPost(Call c) {
        TWboPostQuery q = c.struct(1, new TWboPostQuery());
        q = q == null ? new TWboPostQuery() : q;
        List<Long> followed = new ArrayList<>();
        for (JsonObject u : users(c)) {
            if (subscribed(c, u)) {
                followed.add(u.get("idUser").getAsLong());
            }
        }
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject p : c.store().list(POSTS)) {
            if (followed.contains(p.get("idUser").getAsLong())
                    && (q.getStatus() == null || q.getStatus().name().equals(p.get("status").getAsString()))
                    && NewsService.matches(q.getTimeCreate(), p.get("timeCreate").getAsLong())) {
                all.add(p);
            }
        }
        Comparator<JsonObject> byTime = Comparator.comparingLong(p -> p.get("timeCreate").getAsLong());
        boolean ascending = q.getWboPostOrder() != null && q.getWboPostOrder().contains(TWboPostOrder.CREATE_TIME_ASC);
        all.sort(ascending ? byTime : byTime.reversed());
        int offset = q.getOffset() == null ? 0 : q.getOffset();
        int limit = q.getLimit() == null || q.getLimit() <= 0 ? Integer.MAX_VALUE : q.getLimit();
        List<TWboPost> posts = new ArrayList<>();
        for (int i = Math.min(offset, all.size()); i < all.size() && posts.size() < limit; i++) {
            posts.add(c.store().as(post(c, all.get(i)), TWboPost.class));
        }
        WeiboIndex index = new WeiboIndex();
        index.setWeiboList(posts);
        index.setCountSubscription((long) followed.size());
        return index;
    }

    /** queryWeiboUser(1: query, 2: options) -> a page of accounts (by id) with the user's subscription status */
    Object queryWeiboUser(Call c) {
        TWboUserQuery q = c.struct(1, new TWboUserQuery());
        q = q == null ? new TWboUserQuery() : q;
        List<JsonObject> all = new ArrayList<>();
        for (JsonObject u : c.store().list(USERS)) {
            if ((q.getStatus() == null || q.getStatus().name().equals(u.get("status").getAsString()))
                    && (q.getFlagDel() == null || q.getFlagDel().name().equals(u.get("flagDel").getAsString()))) {
                all.add(u);
            }
        }
        all.sort(Comparator.comparingLong(u -> u.get("idUser").getAsLong()));
        int offset = q.getOffset() == null ? 0 : q.getOffset();
        int limit = q.getLimit() == null || q.getLimit() <= 0 ? Integer.MAX_VALUE : q.getLimit();
        List<TWboUser> items = new ArrayList<>();
        for (int i = Math.min(offset, all.size()); i < all.size() && items.size() < limit; i++) {
            items.add(c.store().as(user(c, all.get(i)), TWboUser.class));
        }
        return items;
    }

    /** updateSubscribeUser(1: i64 account id, 3: i16 1 = follow, 0 = stop following) -> void */
    Object updateSubscribeUser(Call c) {
        if (c.userId() == Sessions.GUEST) {
            throw c.fail(ServiceError.LOGIN_REQUIRED, "Please log in first");
        }
        JsonObject u = c.store().find(USERS, "idUser", c.has(1) ? c.i64(1) : -1);
        if (u == null) {
            throw c.fail(404, "No such weibo account");
        }
        synchronized (c.store()) {
            JsonObject rec = NewsService.choice(c, SUBSCRIPTIONS, "idUser", u.get("idUser").getAsLong());
            if (rec == null) {
                rec = new JsonObject();
                rec.addProperty("userId", c.userId());
                rec.addProperty("idUser", u.get("idUser").getAsLong());
                c.store().add(SUBSCRIPTIONS, rec);
            }
            rec.addProperty("status", c.has(3) && c.i16(3) == 1 ? "YES" : "NO");
        }
        return null;
    }

    /** Online, undeleted accounts. */
    private static List<JsonObject> users(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : c.store().list(USERS)) {
            if (u.get("status").getAsString().equals("ONLINE") && u.get("flagDel").getAsString().equals("UNDEL")) {
                items.add(u);
            }
        }
        return items;
    }

    private static boolean subscribed(Call c, JsonObject u) {
        JsonObject rec = NewsService.choice(c, SUBSCRIPTIONS, "idUser", u.get("idUser").getAsLong());
        return rec != null ? rec.get("status").getAsString().equals("YES")
                : u.has("flagDefault") && u.get("flagDefault").getAsString().equals("DEFAULT");
    }

    /** TWboUser JSON: base (with the user's subscription status) and detail. */
    private static JsonObject user(Call c, JsonObject u) {
        JsonObject base = new JsonObject();
        for (String k : new String[] { "idUser", "nameUser", "introduction", "iconUrl", "flagDefault" }) {
            if (u.has(k)) {
                base.add(k, u.get(k));
            }
        }
        JsonObject detail = base.deepCopy();
        base.addProperty("status", subscribed(c, u) ? "YES" : "NO");
        detail.add("status", u.get("status"));
        detail.add("flagDel", u.get("flagDel"));
        JsonObject user = new JsonObject();
        user.add("idUser", u.get("idUser"));
        user.add("tWboUserBase", base);
        user.add("tWboUserDetail", detail);
        return user;
    }

    /** TWboPost JSON: base and detail with the post's account. */
    private static JsonObject post(Call c, JsonObject p) {
        JsonObject base = new JsonObject();
        for (String k : new String[] { "idPost", "contPost", "timeCreate", "urlThumbpic", "urlOriginalpic" }) {
            if (p.has(k)) {
                base.add(k, p.get(k));
            }
        }
        base.add("tWboUser", user(c, c.store().find(USERS, "idUser", p.get("idUser").getAsLong())));
        JsonObject detail = base.deepCopy();
        detail.add("status", p.get("status"));
        JsonObject post = new JsonObject();
        post.add("idPost", p.get("idPost"));
        post.add("tWboPostBase", base);
        post.add("tWboPostDetail", detail);
        return post;
    }
}
