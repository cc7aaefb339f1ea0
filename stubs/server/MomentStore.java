// Stand-in for the app's backend: moments, their likes, forwards, quotes, comments, gifts and notices.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

/**
 * Keeps moments in memory, both by id and in a newest-first list, and serves the feed, posting,
 * reaction, comment, gift and notice endpoints under this store's lock. A moment is visible when
 * it is public, when it is the viewer's own, or when the viewer's follow state toward its author
 * is not NONE. Feeds also drop moments marked not interested and authors the viewer shielded. Most
 * actions push a notice to the affected user unless that user acted. Gifts run through the gift
 * send endpoint captured in register, which must already be registered, and then add gold times
 * count to giftNum.
 */
final class MomentStore {

    static final int NO_MOMENT = 3;
    /** mtype of a moment anyone may see; 2 is for followers only. */
    static final int PUBLIC = 1;
    /** Notice types as the notice page reads them. */
    static final int N_LIKE = 1, N_FORWARD = 2, N_COMMENT = 3, N_DELETED = 4, N_MENTION = 5, N_GIFT = 6;

    static final class Moment {
        long mid;
        long uid;
        int mtype;
        String content;
        JsonElement image;
        JsonElement atUser;
        long quoteOf;
        long ts;
        boolean recommended;
        final Set<Long> likes = new LinkedHashSet<>();
        final Set<Long> forwards = new LinkedHashSet<>();
        final List<JsonObject> comments = new ArrayList<>();
        int quoteNum;
        int giftNum;
    }

    private final RoomStore rooms;
    private final FollowStore follows;
    private final GiftStore gifts;
    private final Map<Long, Moment> moments = new HashMap<>();
    private final List<Moment> newestFirst = new ArrayList<>();
    private final Map<Long, Set<Long>> notInterested = new HashMap<>(); // uid -> mids
    private final Map<Long, Set<Long>> shielded = new HashMap<>();      // uid -> uids whose moments are hidden
    private final Map<Long, List<JsonObject>> notices = new HashMap<>();
    private long nextMid = 500001;
    private Endpoint giftSend;

    MomentStore(RoomStore rooms, FollowStore follows, GiftStore gifts) {
        this.rooms = rooms;
        this.follows = follows;
        this.gifts = gifts;
    }

    void register(Map<String, Endpoint> endpoints) {
        giftSend = endpoints.get("/app/gift/send");
        endpoints.put("/app/moment/list", this::list);
        endpoints.put("/app/moment/list/my", c -> RoomStore.pageOf(c, byUser(c, c.lng("uid", c.account.uid))));
        endpoints.put("/app/moment/detail", c -> momentJson(moment(c), c.account.uid));
        endpoints.put("/app/moment/add", c -> add(c, 0));
        endpoints.put("/app/moment/quote", c -> add(c, moment(c).mid));
        endpoints.put("/app/moment/delete", c -> delete(c, false));
        endpoints.put("/app/moment/admin/delete", c -> delete(c, true));
        endpoints.put("/app/moment/admin/recommend", this::recommend);
        endpoints.put("/app/moment/like", this::like);
        endpoints.put("/app/moment/like/list", this::likeList);
        endpoints.put("/app/moment/forward", c -> forward(c, true));
        endpoints.put("/app/moment/forward/cancel", c -> forward(c, false));
        endpoints.put("/app/moment/notInterested", this::notInterested);
        endpoints.put("/app/moment/shield", c -> shield(c, true));
        endpoints.put("/app/moment/shield/cancel", c -> shield(c, false));
        endpoints.put("/app/moment/shield/list", this::shieldList);
        endpoints.put("/app/moment/comment", this::comment);
        endpoints.put("/app/moment/comment/list", this::commentList);
        endpoints.put("/app/moment/gift/send", this::gift);
        endpoints.put("/app/moment/notice/list", c -> RoomStore.pageOf(c, noticesOf(c.account.uid)));
    }

    // ---- lists ----

    /** mtype 2 lists moments of the users I follow, any other value the public feed, recommended first. */
    private synchronized Object list(Call c) {
        long me = c.account.uid;
        boolean followingOnly = c.integer("mtype", 1) == 2;
        List<Moment> shown = new ArrayList<>();
        for (Moment m : newestFirst) {
            if (!visible(m, me) || hidden(m, me)) continue;
            if (followingOnly ? follows.state(me, m.uid) != FollowStore.NONE : m.mtype == PUBLIC) shown.add(m);
        }
        if (!followingOnly) shown.sort((a, b) -> Boolean.compare(b.recommended, a.recommended));
        List<JsonObject> items = new ArrayList<>();
        for (Moment m : shown) items.add(momentJson(m, me));
        return RoomStore.pageOf(c, items);
    }

    private synchronized List<JsonObject> byUser(Call c, long uid) {
        List<JsonObject> items = new ArrayList<>();
        for (Moment m : newestFirst) if (m.uid == uid && visible(m, c.account.uid)) items.add(momentJson(m, c.account.uid));
        return items;
    }

    private boolean visible(Moment m, long viewer) {
        return m.mtype == PUBLIC || m.uid == viewer || follows.state(viewer, m.uid) != FollowStore.NONE;
    }

    private boolean hidden(Moment m, long viewer) {
        return notInterested.getOrDefault(viewer, new HashSet<>()).contains(m.mid)
                || shielded.getOrDefault(viewer, new HashSet<>()).contains(m.uid);
    }

    // ---- posting ----

    private synchronized Object add(Call c, long quoteOf) throws ApiError {
        String content = c.str("content");
        JsonElement image = c.body.get("image");
        boolean noImage = image == null || !image.isJsonArray() || image.getAsJsonArray().size() == 0;
        if ((content == null || content.trim().isEmpty()) && noImage && quoteOf == 0) {
            throw new ApiError(BackendServer.BAD_PARAMS, "write something or add a picture");
        }
        Moment m = new Moment();
        m.mid = nextMid++;
        m.uid = c.account.uid;
        m.mtype = c.integer("mtype", PUBLIC);
        m.content = content == null ? "" : content;
        m.image = noImage ? new JsonArray() : image;
        m.atUser = c.body.has("atUser") && c.body.get("atUser").isJsonArray() ? c.body.get("atUser") : new JsonArray();
        m.quoteOf = quoteOf;
        m.ts = System.currentTimeMillis();
        moments.put(m.mid, m);
        newestFirst.add(0, m);
        if (quoteOf != 0) {
            Moment q = moments.get(quoteOf);
            q.quoteNum++;
            notify(q.uid, N_FORWARD, c.account.uid, m.content, q);
        }
        for (JsonElement u : m.atUser.getAsJsonArray()) {
            if (u.isJsonObject() && u.getAsJsonObject().has("uid")) notify(u.getAsJsonObject().get("uid").getAsLong(), N_MENTION, m.uid, m.content, m);
        }
        return momentJson(m, c.account.uid);
    }

    private synchronized Object delete(Call c, boolean asAdmin) throws ApiError {
        Moment m = moment(c);
        if (!asAdmin && m.uid != c.account.uid) throw new ApiError(RoomStore.REFUSED, "you can only delete your own moments");
        moments.remove(m.mid);
        newestFirst.remove(m);
        if (asAdmin && m.uid != c.account.uid) notify(m.uid, N_DELETED, c.account.uid, m.content, null);
        return new JsonObject();
    }

    private synchronized Object recommend(Call c) throws ApiError {
        moment(c).recommended = true;
        return new JsonObject();
    }

    // ---- reactions ----

    /** Toggles my like and answers the new count. */
    private synchronized Object like(Call c) throws ApiError {
        Moment m = moment(c);
        long me = c.account.uid;
        boolean on = !m.likes.remove(me);
        if (on) {
            m.likes.add(me);
            notify(m.uid, N_LIKE, me, "", m);
        }
        JsonObject o = new JsonObject();
        o.addProperty("likeNum", m.likes.size());
        o.addProperty("isLike", on);
        return o;
    }

    private synchronized Object likeList(Call c) throws ApiError {
        List<JsonObject> items = new ArrayList<>();
        for (long uid : moment(c).likes) {
            JsonObject u = rooms.userJson(uid);
            if (u != null) items.add(u);
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object forward(Call c, boolean on) throws ApiError {
        Moment m = moment(c);
        if (on && m.forwards.add(c.account.uid)) notify(m.uid, N_FORWARD, c.account.uid, "", m);
        if (!on) m.forwards.remove(c.account.uid);
        return new JsonObject();
    }

    private synchronized Object notInterested(Call c) throws ApiError {
        notInterested.computeIfAbsent(c.account.uid, k -> new HashSet<>()).add(moment(c).mid);
        return new JsonObject();
    }

    private synchronized Object shield(Call c, boolean on) throws ApiError {
        long uid = c.lng("uid", 0);
        if (uid == 0 && c.body.has("mid")) uid = moment(c).uid;
        Set<Long> set = shielded.computeIfAbsent(c.account.uid, k -> new LinkedHashSet<>());
        if (on) set.add(uid);
        else set.remove(uid);
        return new JsonObject();
    }

    private synchronized Object shieldList(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (long uid : shielded.getOrDefault(c.account.uid, new LinkedHashSet<>())) {
            JsonObject u = rooms.userJson(uid);
            if (u != null) items.add(u);
        }
        return RoomStore.pageOf(c, items);
    }

    // ---- comments and gifts ----

    private synchronized Object comment(Call c) throws ApiError {
        Moment m = moment(c);
        String content = c.str("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "write a comment");
        JsonObject o = new JsonObject();
        o.addProperty("mid", nextMid++);
        o.add("userInfo", rooms.userJson(c.account.uid));
        o.addProperty("content", content);
        o.add("image", c.body.has("image") && c.body.get("image").isJsonArray() ? c.body.get("image") : new JsonArray());
        o.add("atUser", c.body.has("atUser") && c.body.get("atUser").isJsonArray() ? c.body.get("atUser") : new JsonArray());
        o.addProperty("ts", System.currentTimeMillis() / 1000); // seconds, as the app reads it
        long replyTo = c.lng("commentId", 0);
        for (JsonObject prev : m.comments) {
            if (prev.get("mid").getAsLong() != replyTo) continue;
            JsonObject info = new JsonObject();
            info.add("mid", prev.get("mid"));
            info.add("content", prev.get("content"));
            info.add("userInfo", prev.get("userInfo"));
            o.add("commentInfo", info);
        }
        m.comments.add(0, o);
        notify(m.uid, N_COMMENT, c.account.uid, content, m);
        return o;
    }

    private synchronized Object commentList(Call c) throws ApiError {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject o : moment(c).comments) items.add(o.deepCopy());
        return RoomStore.pageOf(c, items);
    }

    /** A gift to the moment's author (the sheet names no one), sent as a gift is; the moment counts its gold, as the app adds it. */
    private Object gift(Call c) throws ApiError {
        Moment m;
        synchronized (this) {
            m = moment(c);
        }
        JsonElement to = c.body.get("toUids");
        if (!c.body.has("toUid") && (to == null || !to.isJsonArray() || to.getAsJsonArray().isEmpty())) c.body.remove("toUids");
        if (!c.body.has("toUids") && !c.body.has("toUid")) c.body.addProperty("toUid", m.uid);
        Object res = giftSend.handle(c);
        synchronized (this) {
            m.giftNum += gifts.gifts.get(c.integer("giftid", 0)).gold * Math.max(1, c.integer("giftNum", 1));
            notify(m.uid, N_GIFT, c.account.uid, "", m);
        }
        return res;
    }

    // ---- notices ----

    private void notify(long to, int ntype, long from, String content, Moment m) {
        if (to == from) return;
        JsonObject o = new JsonObject();
        o.addProperty("ntype", ntype);
        JsonObject u = rooms.userJson(from);
        o.add("userInfo", u);
        JsonArray users = new JsonArray();
        if (u != null) users.add(u);
        o.add("userInfoArr", users);
        o.addProperty("content", content);
        if (m != null) o.addProperty("mid", m.mid);
        o.addProperty("ts", System.currentTimeMillis() / 1000);
        o.addProperty("num", 1);
        notices.computeIfAbsent(to, k -> new ArrayList<>()).add(0, o);
    }

    private synchronized List<JsonObject> noticesOf(long uid) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject n : notices.getOrDefault(uid, new ArrayList<>())) {
            JsonObject o = n.deepCopy();
            Moment m = o.has("mid") ? moments.get(o.get("mid").getAsLong()) : null;
            if (m != null) o.add("moment", momentJson(m, uid));
            items.add(o);
        }
        return items;
    }

    // ---- JSON ----

    private JsonObject momentJson(Moment m, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("mid", m.mid);
        o.addProperty("mtype", m.mtype);
        o.add("userInfo", rooms.userJson(m.uid));
        o.addProperty("content", m.content);
        o.add("image", m.image.deepCopy());
        o.add("atUser", m.atUser.deepCopy());
        o.addProperty("commentNum", m.comments.size());
        o.addProperty("forwardNum", m.forwards.size());
        o.addProperty("quoteNum", m.quoteNum);
        o.addProperty("likeNum", m.likes.size());
        o.addProperty("giftNum", m.giftNum);
        o.addProperty("ts", m.ts / 1000);
        o.addProperty("isLike", m.likes.contains(viewer));
        o.addProperty("isForward", m.forwards.contains(viewer));
        o.addProperty("onLine", false);
        o.addProperty("mState", 0);
        Moment q = m.quoteOf == 0 ? null : moments.get(m.quoteOf);
        if (q != null) o.add("forwardInfo", momentJson(q, viewer));
        return o;
    }

    private synchronized Moment moment(Call c) throws ApiError {
        Moment m = moments.get(c.lng("mid", 0));
        if (m == null) throw new ApiError(NO_MOMENT, "this moment was deleted");
        return m;
    }
}
