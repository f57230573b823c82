// Campus-server stand-in: oQaService over the JSON gateway - the Q&A board (questions, answers, tags, helpers).
package standin.server;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.belnevia.scc.api.center.open.qa.TBoardFile;
import com.belnevia.scc.api.center.open.qa.TBoardUser;
import com.belnevia.scc.api.center.open.qa.TMaster;
import com.belnevia.scc.api.center.open.qa.TPost;
import com.belnevia.scc.api.center.open.qa.TPostDetail;
import com.belnevia.scc.api.center.open.qa.TPostPage;
import com.belnevia.scc.api.center.open.qa.TPostQuery;
import com.belnevia.scc.api.center.open.qa.TReply;
import com.belnevia.scc.api.center.open.qa.TReplyPage;
import com.belnevia.scc.api.center.open.qa.TReplyQuery;
import com.belnevia.scc.api.center.open.qa.TSlovedStatus;
import com.belnevia.scc.api.internal.standard.TGender;
import com.belnevia.scc.api.type.TBoundType;
import com.belnevia.scc.api.type.TRange;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

/**
 * Collections: "qaPosts" {id, userId, body, tags[], createTime, files[{fileId, type}], solved,
 * acceptReplyId}, "qaReplies" {id, postId, userId, body, createTime, parentReplyId, accepted,
 * favorCount}, "qaTags" {name}, "qaHelpers" {userId, tags[]} (users who take questions on those
 * tags; getAskedHelpers gives the ones matching a post, without its asker). Authors are "users"
 * records (user 0 = guest). Lists are newest first, "limit" items (20 when 0) after "offset",
 * narrowed by the query's time ranges (a bound without a type counts as closed), tags, keywords
 * and solved status. Codes as the app maps them: 3804 no such question, 3805 empty question,
 * 3806 empty answer, 3809 accepting one's own answer, 3810 accepting on a question that already has
 * an accepted answer; 404 no such answer and 403 accepting on another's question, which the app
 * does not map, so it shows the message given. The helpers ranking (queryMasterList, "timeSlot"
 * 1 = last 7 days, 2 = last 30, else all time) counts accepted answers first, then answers.
 */
public class QaService {

    public static final String NAME = "oQaService";
    public static final String POSTS = "qaPosts";
    public static final String REPLIES = "qaReplies";

    public void register(CampusServer s) {
        s.onJson(NAME, "queryPost", true, c -> queryPost(c, null));
        s.onJson(NAME, "queryMyPostListByUserId", true, c -> queryPost(c, c.params.get("userId").getAsLong()));
        s.onJson(NAME, "getPostDetail", true, this::getPostDetail);
        s.onJson(NAME, "queryReply", true, c -> queryReply(c, null));
        s.onJson(NAME, "queryMyReplyListByUserId", true, c -> queryReply(c, c.params.get("userId").getAsLong()));
        s.onJson(NAME, "acceptReply", true, this::acceptReply);
        s.onJson(NAME, "createPost", true, this::createPost);
        s.onJson(NAME, "createReply", true, this::createReply);
        s.onJson(NAME, "getAskedHelpers", true, this::getAskedHelpers);
        s.onJson(NAME, "queryMasterList", true, this::queryMasterList);
        s.onJson(NAME, "getTagList", true, this::getTagList);
    }

    /** queryPost(query, dataOptions) -> TPostPage; with userId only that user's questions */
    Object queryPost(Call c, Long userId) {
        TPostQuery q = c.params.has("query") ? c.store().as(c.params.get("query"), TPostQuery.class) : new TPostQuery();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject p : newestFirst(c.store().list(POSTS))) {
            if (userId != null && p.get("userId").getAsLong() != userId) {
                continue;
            }
            if (q.getSlovedStatus() != null && q.getSlovedStatus().contains(TSlovedStatus.SOLVED) && !bool(p, "solved")) {
                continue;
            }
            if (q.getKeywords() != null && !p.get("body").getAsString().contains(q.getKeywords())) {
                continue;
            }
            if (q.getTags() != null && !q.getTags().isEmpty() && !anyTag(p, q.getTags())) {
                continue;
            }
            if (inRanges(p.get("createTime").getAsLong(), q.getCreateTimeRanges())) {
                hits.add(p);
            }
        }
        List<TPost> items = new ArrayList<>();
        for (JsonObject p : page(hits, q.getOffset(), q.getLimit())) {
            items.add(post(c, p));
        }
        TPostPage page = new TPostPage();
        page.setPostItems(items);
        page.setTotal((long) hits.size());
        return page;
    }

    /** getPostDetail(id, dataOptions) -> TPostDetail: the post, its accepted answer, the 20 newest answers */
    Object getPostDetail(Call c) {
        JsonObject p = postRecord(c, c.params.get("id").getAsLong());
        TPostDetail detail = new TPostDetail();
        detail.setPost(post(c, p));
        List<TReply> replies = new ArrayList<>();
        for (JsonObject r : page(repliesOf(c, p.get("id").getAsLong(), null), 0L, 20L)) {
            replies.add(reply(c, r, false));
            if (bool(r, "accepted")) {
                detail.setAcceptReply(reply(c, r, false));
            }
        }
        detail.setReplyItems(replies);
        return detail;
    }

    /** queryReply(query, dataOptions) -> TReplyPage of one post; with userId that user's answers (with their posts) */
    Object queryReply(Call c, Long userId) {
        TReplyQuery q = c.params.has("query") ? c.store().as(c.params.get("query"), TReplyQuery.class) : new TReplyQuery();
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject r : newestFirst(c.store().list(REPLIES))) {
            if (userId != null ? r.get("userId").getAsLong() != userId
                    : q.getPostId() != null && r.get("postId").getAsLong() != q.getPostId()) {
                continue;
            }
            if (inRanges(r.get("createTime").getAsLong(), q.getCreateTimeRanges())) {
                hits.add(r);
            }
        }
        List<TReply> items = new ArrayList<>();
        for (JsonObject r : page(hits, q.getOffset(), q.getLimit())) {
            items.add(reply(c, r, userId != null));
        }
        TReplyPage page = new TReplyPage();
        page.setReplyItems(items);
        page.setTotal((long) hits.size());
        return page;
    }

    /** acceptReply(replyId) -> void; the asker accepts an answer, which solves the question */
    Object acceptReply(Call c) {
        JsonObject r = c.store().byId(REPLIES, c.params.get("replyId").getAsLong());
        if (r == null) {
            throw c.fail(404, "No such answer");
        }
        JsonObject p = postRecord(c, r.get("postId").getAsLong());
        if (p.get("userId").getAsLong() != c.userId()) {
            throw c.fail(403, "Only the asker can accept an answer");
        }
        if (r.get("userId").getAsLong() == c.userId()) {
            throw c.fail(3809, "You cannot accept your own answer");
        }
        if (bool(p, "solved")) {
            throw c.fail(3810, "The question already has an accepted answer");
        }
        r.addProperty("accepted", true);
        p.addProperty("solved", true);
        p.addProperty("acceptReplyId", r.get("id").getAsLong());
        return null;
    }

    /** createPost(post, dataOptions) -> the new TPost, asked by the caller */
    Object createPost(Call c) {
        TPost in = c.store().as(c.params.get("post"), TPost.class);
        if (in == null || in.getBody() == null || in.getBody().trim().isEmpty()) {
            throw c.fail(3805, "The question is empty");
        }
        JsonObject p = new JsonObject();
        p.addProperty("userId", c.userId());
        p.addProperty("body", in.getBody());
        p.add("tags", c.store().gson().toJsonTree(in.getTags() == null ? new ArrayList<String>() : in.getTags()));
        p.addProperty("createTime", System.currentTimeMillis());
        p.add("files", c.store().gson().toJsonTree(in.getFiles() == null ? new ArrayList<TBoardFile>() : in.getFiles()));
        p.addProperty("solved", false);
        return post(c, c.store().add(POSTS, p));
    }

    /** createReply(reply, syncs, dataOptions) -> the new TReply (point 1 for an answer to another's question) */
    Object createReply(Call c) {
        TReply in = c.store().as(c.params.get("reply"), TReply.class);
        if (in == null || in.getBody() == null || in.getBody().trim().isEmpty()) {
            throw c.fail(3806, "The answer is empty");
        }
        JsonObject p = postRecord(c, in.getPostId() == null ? 0 : in.getPostId());
        JsonObject r = new JsonObject();
        r.addProperty("postId", p.get("id").getAsLong());
        r.addProperty("userId", c.userId());
        r.addProperty("body", in.getBody());
        r.addProperty("createTime", System.currentTimeMillis());
        if (in.getParentReplyId() != null && in.getParentReplyId() > 0) {
            r.addProperty("parentReplyId", in.getParentReplyId());
        }
        r.addProperty("accepted", false);
        r.addProperty("favorCount", 0);
        TReply out = reply(c, c.store().add(REPLIES, r), false);
        out.setPoint(p.get("userId").getAsLong() == c.userId() ? 0 : 1);
        return out;
    }

    /** getAskedHelpers(id) -> the helpers whose tags meet the post's (all helpers for an untagged post), not the asker */
    Object getAskedHelpers(Call c) {
        JsonObject p = postRecord(c, c.params.get("id").getAsLong());
        List<TBoardUser> helpers = new ArrayList<>();
        for (JsonObject h : c.store().list("qaHelpers")) {
            long uid = h.get("userId").getAsLong();
            boolean any = p.getAsJsonArray("tags").size() == 0;
            for (JsonElement t : h.getAsJsonArray("tags")) {
                any |= p.getAsJsonArray("tags").contains(t);
            }
            if (any && uid != p.get("userId").getAsLong()) {
                helpers.add(user(c, uid));
            }
        }
        return helpers;
    }

    /** queryMasterList(timeSlot) -> TMaster ranking by accepted answers, then answers */
    Object queryMasterList(Call c) {
        String slot = c.params.has("timeSlot") ? c.params.get("timeSlot").getAsString() : "0";
        long since = "1".equals(slot) ? System.currentTimeMillis() - 7L * 86400000L
                : "2".equals(slot) ? System.currentTimeMillis() - 30L * 86400000L : 0;
        final Map<Long, long[]> counts = new HashMap<>();
        for (JsonObject r : c.store().list(REPLIES)) {
            if (r.get("createTime").getAsLong() >= since) {
                long[] n = counts.computeIfAbsent(r.get("userId").getAsLong(), k -> new long[2]);
                n[0]++;
                n[1] += bool(r, "accepted") ? 1 : 0;
            }
        }
        List<Long> users = new ArrayList<>(counts.keySet());
        users.sort(Comparator.comparingLong((Long u) -> -counts.get(u)[1]).thenComparingLong(u -> -counts.get(u)[0]));
        List<TMaster> masters = new ArrayList<>();
        for (Long u : users) {
            TMaster m = new TMaster();
            m.setUser(user(c, u));
            m.setOrder(masters.size() + 1);
            m.setReplayCount(counts.get(u)[0]);
            m.setAdoptCount(counts.get(u)[1]);
            masters.add(m);
        }
        return masters;
    }

    /** getTagList() -> the tag names */
    Object getTagList(Call c) {
        List<String> tags = new ArrayList<>();
        for (JsonObject t : c.store().list("qaTags")) {
            tags.add(t.get("name").getAsString());
        }
        return tags;
    }

    private JsonObject postRecord(Call c, long id) {
        JsonObject p = c.store().byId(POSTS, id);
        if (p == null) {
            throw c.fail(3804, "No such question");
        }
        return p;
    }

    private List<JsonObject> repliesOf(Call c, long postId, Long userId) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject r : newestFirst(c.store().list(REPLIES))) {
            if (r.get("postId").getAsLong() == postId) {
                list.add(r);
            }
        }
        return list;
    }

    private TPost post(Call c, JsonObject p) {
        TPost post = new TPost();
        post.setId(p.get("id").getAsLong());
        post.setUser(user(c, p.get("userId").getAsLong()));
        post.setBody(p.get("body").getAsString());
        post.setCreateTime(p.get("createTime").getAsLong());
        List<String> tags = new ArrayList<>();
        if (p.has("tags")) {
            for (JsonElement t : p.getAsJsonArray("tags")) {
                tags.add(t.getAsString());
            }
        }
        post.setTags(tags);
        List<TBoardFile> files = new ArrayList<>();
        if (p.has("files")) {
            for (JsonElement f : p.getAsJsonArray("files")) {
                files.add(c.store().as(f, TBoardFile.class));
            }
        }
        post.setFiles(files);
        post.setSolved(bool(p, "solved"));
        post.setMyPost(p.get("userId").getAsLong() == c.userId());
        post.setReplyCount((long) repliesOf(c, post.getId(), null).size());
        return post;
    }

    private TReply reply(Call c, JsonObject r, boolean withPost) {
        TReply reply = new TReply();
        reply.setId(r.get("id").getAsLong());
        reply.setPostId(r.get("postId").getAsLong());
        reply.setUser(user(c, r.get("userId").getAsLong()));
        reply.setBody(r.get("body").getAsString());
        reply.setCreateTime(r.get("createTime").getAsLong());
        reply.setAccepted(bool(r, "accepted"));
        reply.setFavorCount(r.has("favorCount") ? r.get("favorCount").getAsLong() : 0L);
        reply.setIsFavor(false);
        reply.setMyReply(r.get("userId").getAsLong() == c.userId());
        if (r.has("parentReplyId")) {
            reply.setParentReplyId(r.get("parentReplyId").getAsLong());
            JsonObject parent = c.store().byId(REPLIES, r.get("parentReplyId").getAsLong());
            if (parent != null) {
                TBoardUser to = user(c, parent.get("userId").getAsLong());
                reply.setReplyedIdsNo(to.getIdsNo());
                reply.setReplyedUserName(to.getNickname());
            }
        }
        if (withPost) {
            JsonObject p = c.store().byId(POSTS, reply.getPostId());
            if (p != null) {
                reply.setPost(post(c, p));
            }
        }
        return reply;
    }

    /** The board user of a "users" record; the guest (id 0) or an unknown id is "guest". */
    static TBoardUser user(Call c, long id) {
        JsonObject u = id == Sessions.GUEST ? null : c.store().byId(IdentityService.USERS, id);
        TBoardUser user = new TBoardUser();
        user.setId(id);
        user.setAvatar(id);
        user.setGender(TGender.UNKNOWN);
        user.setNickname("guest");
        if (u != null) {
            user.setIdsNo(text(u, "idsNo"));
            user.setNickname(text(u, "nickname"));
            user.setDepartmentName(text(u, "departmentName"));
            if (u.has("gender")) {
                user.setGender(TGender.valueOf(u.get("gender").getAsString()));
            }
        }
        return user;
    }

    private static List<JsonObject> newestFirst(List<JsonObject> list) {
        list.sort(Comparator.comparingLong((JsonObject o) -> -o.get("createTime").getAsLong()));
        return list;
    }

    private static List<JsonObject> page(List<JsonObject> list, Long offset, Long limit) {
        int from = (int) Math.min(list.size(), offset == null ? 0 : offset);
        int n = limit == null || limit <= 0 ? 20 : limit.intValue();
        return list.subList(from, Math.min(list.size(), from + n));
    }

    private static boolean inRanges(long t, List<TRange> ranges) {
        if (ranges == null) {
            return true;
        }
        for (TRange r : ranges) {
            if (r.getLowerType() != null || (r.getLower() != null && r.getLower() > 0)) {
                if (r.getLowerType() == TBoundType.OPEN ? t <= r.getLower() : t < r.getLower()) {
                    return false;
                }
            }
            if (r.getUpperType() != null || (r.getUpper() != null && r.getUpper() > 0)) {
                if (r.getUpperType() == TBoundType.OPEN ? t >= r.getUpper() : t > r.getUpper()) {
                    return false;
                }
            }
        }
        return true;
    }

    private static boolean anyTag(JsonObject p, List<String> tags) {
        JsonArray own = p.has("tags") ? p.getAsJsonArray("tags") : new JsonArray();
        for (String t : tags) {
            for (JsonElement e : own) {
                if (e.getAsString().equals(t)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean bool(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() && o.get(key).getAsBoolean();
    }

    private static String text(JsonObject o, String key) {
        return o.has(key) && !o.get(key).isJsonNull() ? o.get(key).getAsString() : null;
    }
}
