// Stand-in for the app's backend: profile extras, follows and visitors lists, received gifts, relationships, ranks and settings.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class ProfileStore {

    /** The profile backgrounds on offer: the colour of each one's picture, served as profile_bg_N.png. */
    static final int[] BACKGROUNDS = {0xFFB3D4F0, 0xFFE2CCF0, 0xFFC8E8D2}; // light, under the profile header's dark text
    /** Relationship types and their names; each user may hold maxCount ties, more with expansion cards. */
    static final String[] TIES = {"", "CP", "Bestie", "Brother", "Sister"};
    static final int BASE_TIES = 3;
    static final int EXPANSION_COST = 1000;
    /** The catalogue gift whose sending carries a relationship invitation (the page's giftToken). */
    static final int TIE_GIFT = 2;
    /** CP invitation states: waiting, accepted, refused. */
    static final int CP_PENDING = 0, CP_ACCEPTED = 1, CP_REFUSED = 2;

    static final class Tie {
        int id;
        int type;
        long a;
        long b;
        long since;
    }

    static final class CpInvite {
        long id;
        int type;
        long from;
        long to;
        int state;
    }

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final FollowStore follows;
    private final GiftStore gifts;
    private final ChatStore chat;
    private final Supplier<String> baseUrl;
    private final Map<Long, LinkedHashMap<Long, Long>> visitors = new HashMap<>(); // uid -> visitor -> time
    private final Map<Integer, Tie> ties = new LinkedHashMap<>();
    private final Map<Long, CpInvite> cpInvites = new LinkedHashMap<>();
    private final Map<Long, Integer> extraTies = new HashMap<>();
    private final Map<Long, Integer> shownTie = new HashMap<>();
    /** How many times each user changed the country after sign-up; it may be changed once. */
    private final Map<Long, Integer> countryChanges = new HashMap<>();
    private int nextTie = 1;
    private long nextInvite = 1;

    ProfileStore(AccountStore accounts, RoomStore rooms, FollowStore follows, GiftStore gifts, ChatStore chat,
                 ConfigStore config, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.follows = follows;
        this.gifts = gifts;
        this.chat = chat;
        this.baseUrl = baseUrl;
        for (int i = 0; i < BACKGROUNDS.length; i++) config.files.put("profile_bg_" + (i + 1) + ".png", ConfigStore.png(360, 240, BACKGROUNDS[i]));
    }

    void register(Map<String, Endpoint> endpoints) {
        Endpoint update = endpoints.get("/app/user/update");
        endpoints.put("/app/user/update", c -> {
            boolean country = c.body.has("countryId") || c.body.has("countryid");
            if (country && countryChanges(c.account.uid) > 0) throw new ApiError(BackendServer.BAD_PARAMS, "the country can be changed only once");
            Object res = update.handle(c);
            if (country) synchronized (this) { countryChanges.merge(c.account.uid, 1, Integer::sum); }
            return res;
        });
        Endpoint info = endpoints.get("/app/user/info");
        endpoints.put("/app/user/info", c -> { // a profile page: its counts and relations, and the visit
            JsonObject res = (JsonObject) info.handle(c);
            res.add("relation", (JsonObject) extend(c));
            return res;
        });
        endpoints.put("/app/user/isCanSetCountry", c -> countryChanges(c.account.uid));
        endpoints.put("/app/user/info/extend", this::extend);
        endpoints.put("/app/user/following", c -> RoomStore.pageOf(c, users(follows.followingOf(c.lng("uid", c.account.uid)), null)));
        endpoints.put("/app/user/follower", c -> RoomStore.pageOf(c, users(follows.followersOf(c.lng("uid", c.account.uid)), null)));
        endpoints.put("/app/user/visitor", this::visitorList);
        endpoints.put("/app/user/follower/share", this::shareList);
        endpoints.put("/app/user/gift/received", c -> RoomStore.pageOf(c, giftRecords(c.lng("uid", c.account.uid))));
        endpoints.put("/app/gift/received", c -> giftWall(c.lng("uid", c.account.uid)));
        endpoints.put("/app/user/ruby/gift/received", c -> RoomStore.pageOf(c, new ArrayList<>()));
        endpoints.put("/app/user/background/list", this::backgrounds);
        endpoints.put("/app/user/relationship", this::relationships);
        endpoints.put("/app/user/relationship/check", this::tieInvite);
        endpoints.put("/app/user/relationship/expand", this::expand);
        endpoints.put("/app/user/relationship/switch", this::switchTie);
        endpoints.put("/app/group/relationship/welcome", this::welcome);
        endpoints.put("/app/cp/invite/state", c -> cpJson(cpInvite(c)));
        endpoints.put("/app/cp/accept", c -> answerCp(c, true));
        endpoints.put("/app/cp/refused", c -> answerCp(c, false));
        endpoints.put("/app/rank/wealth", c -> RoomStore.pageOf(c, rank(true, FamilyStore.since(c.integer("cycle", 1)))));
        endpoints.put("/app/rank/charm", c -> RoomStore.pageOf(c, rank(false, FamilyStore.since(c.integer("cycle", 1)))));
        endpoints.put("/app/rank/group", c -> RoomStore.pageOf(c, roomRank(c)));
        endpoints.put("/app/rank/ruby", c -> RoomStore.pageOf(c, new ArrayList<>()));
        endpoints.put("/app/rank/countdown", c -> countdown());
        endpoints.put("/app/icon/allrank", this::allRanks);
        endpoints.put("/app/user/update/applang", c -> {
            synchronized (accounts) {
                c.account.profile.addProperty("lang", c.str("applang") == null ? "" : c.str("applang"));
            }
            return new JsonObject();
        });
        endpoints.put("/user/login/method", c -> {
            AccountStore.Account a = accounts.byToken(c.header("X-Token"));
            return a == null ? 0 : a.accountType;
        });
    }

    // ---- profile ----

    /** One user's gift reaching another, as a send from that user's device leaves it; returns the gift's id. */
    int giftReceived(long from, long to, int num) {
        synchronized (gifts) {
            int giftId = gifts.gifts.keySet().iterator().next();
            gifts.received.computeIfAbsent(to, k -> new ArrayList<>()).add(0, new long[]{from, giftId, num, System.currentTimeMillis()});
            return giftId;
        }
    }

    synchronized void visit(long visitor, long uid) {
        visitors.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(visitor, System.currentTimeMillis());
    }

    synchronized int countryChanges(long uid) {
        return countryChanges.getOrDefault(uid, 0);
    }

    /** Counts and relations for a profile page; opening another user's page records a visit. */
    private synchronized Object extend(Call c) throws ApiError {
        long me = c.account.uid;
        long uid = c.lng("uid", me);
        if (accounts.byUid(uid) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (uid != me) visit(me, uid);
        long sent = 0, received = 0;
        Long s = gifts.totals(true, 0).get(uid);
        Long r = gifts.totals(false, 0).get(uid);
        if (s != null) sent = s;
        if (r != null) received = r;
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        int visitorNum = visitors.getOrDefault(uid, new LinkedHashMap<>()).size();
        o.addProperty("visitors", visitorNum);
        o.addProperty("visitorNum", visitorNum);
        o.addProperty("following", follows.followingOf(uid).size());
        o.addProperty("followingNum", follows.followingOf(uid).size());
        o.addProperty("follower", follows.followersOf(uid).size());
        o.addProperty("followerNum", follows.followersOf(uid).size());
        o.addProperty("sent", sent);
        o.addProperty("received", received);
        o.addProperty("isFriend", chat.areFriends(me, uid));
        o.addProperty("isFollow", follows.state(me, uid) != FollowStore.NONE);
        o.addProperty("isBlocked", chat.isBlocked(me, uid) ? 1 : 0);
        o.addProperty("isReadGuildActivity", true);
        o.addProperty("extAdminRedDot", false);
        o.addProperty("inviteFriendRedDot", false);
        return o;
    }

    private List<JsonObject> users(List<Long> uids, Map<Long, Long> visitTs) {
        List<JsonObject> out = new ArrayList<>();
        for (long uid : uids) {
            JsonObject u = rooms.userJson(uid);
            if (u == null) continue;
            u.addProperty("visitTs", visitTs == null ? 0 : visitTs.getOrDefault(uid, 0L) / 1000); // seconds, as the app formats it
            u.addProperty("handle", false);
            out.add(u);
        }
        return out;
    }

    private synchronized Object visitorList(Call c) {
        LinkedHashMap<Long, Long> v = visitors.getOrDefault(c.lng("uid", c.account.uid), new LinkedHashMap<>());
        List<Long> newestFirst = new ArrayList<>(v.keySet());
        newestFirst.sort((a, b) -> Long.compare(v.get(b), v.get(a)));
        return RoomStore.pageOf(c, users(newestFirst, v));
    }

    /** Friends and followers to share a room or the app with. */
    private Object shareList(Call c) {
        LinkedHashSet<Long> uids = new LinkedHashSet<>(chat.friendsOf(c.account.uid));
        uids.addAll(follows.followersOf(c.account.uid));
        String k = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase();
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject u : users(new ArrayList<>(uids), null)) {
            if (!k.isEmpty() && !u.get("nickname").getAsString().toLowerCase().contains(k) && !u.get("duid").getAsString().equals(k)) continue;
            u.addProperty("yearsOld", AccountStore.yearsOld(u.has("birthday") ? u.get("birthday").getAsString() : ""));
            out.add(u);
        }
        return RoomStore.pageOf(c, out);
    }

    private List<JsonObject> giftRecords(long uid) {
        List<JsonObject> out = new ArrayList<>();
        synchronized (gifts) {
            for (long[] r : gifts.received.getOrDefault(uid, new ArrayList<>())) {
                GiftStore.Gift g = gifts.gifts.get((int) r[1]);
                JsonObject from = rooms.userJson(r[0]);
                JsonObject o = new JsonObject();
                o.addProperty("uid", r[0]);
                o.addProperty("nickname", from == null ? "" : from.get("nickname").getAsString());
                o.addProperty("avatarurl", from == null ? "" : from.get("avatarurl").getAsString());
                o.addProperty("giftName", g == null ? "" : g.name);
                o.addProperty("giftImage", g == null ? "" : gifts.image(g));
                o.addProperty("giftnum", r[2]);
                o.addProperty("giftGold", g == null ? 0 : g.gold);
                o.addProperty("ts", r[3] / 1000); // seconds, as the app formats it
                o.addProperty("vipLv", 0);
                out.add(o);
            }
        }
        return out;
    }

    /** The gift wall: how many of each gift the user received. */
    private JsonArray giftWall(long uid) {
        Map<Integer, Long> count = new LinkedHashMap<>();
        synchronized (gifts) {
            for (long[] r : gifts.received.getOrDefault(uid, new ArrayList<>())) count.merge((int) r[1], r[2], Long::sum);
        }
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Long> e : count.entrySet()) {
            GiftStore.Gift g = gifts.gifts.get(e.getKey());
            JsonObject o = new JsonObject();
            o.addProperty("giftid", e.getKey());
            o.addProperty("quantity", e.getValue());
            o.addProperty("name", g == null ? "" : g.name);
            o.addProperty("image", g == null ? "" : gifts.image(g));
            out.add(o);
        }
        return out;
    }

    private Object backgrounds(Call c) {
        String current;
        synchronized (accounts) {
            current = c.account.profile.has("background") ? c.account.profile.get("background").getAsString() : "";
        }
        JsonArray out = new JsonArray();
        for (int i = 0; i < BACKGROUNDS.length; i++) {
            String b = baseUrl.get() + "files/profile_bg_" + (i + 1) + ".png"; // the address the app loads and sets
            JsonObject o = new JsonObject();
            o.addProperty("background", b);
            o.addProperty("use", b.equals(current));
            out.add(o);
        }
        return out;
    }

    // ---- relationships ----

    private int maxTies(long uid) {
        return BASE_TIES + extraTies.getOrDefault(uid, 0);
    }

    private List<Tie> tiesOf(long uid) {
        List<Tie> out = new ArrayList<>();
        for (Tie t : ties.values()) if (t.a == uid || t.b == uid) out.add(t);
        return out;
    }

    private JsonObject tieJson(Tie t, long viewer) {
        long other = t.a == viewer ? t.b : t.a;
        JsonObject o = new JsonObject();
        o.addProperty("relationshipId", t.id);
        o.addProperty("relationshipType", t.type);
        o.addProperty("targetUid", other);
        o.addProperty("days", (int) ((System.currentTimeMillis() - t.since) / FamilyStore.DAY_MS) + 1);
        o.addProperty("level", 1);
        o.addProperty("decaying", false);
        o.add("targetUser", target(other));
        return o;
    }

    private JsonObject target(long uid) {
        JsonObject u = rooms.userJson(uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("duid", u == null ? "" : u.get("duid").getAsString());
        o.addProperty("nickname", u == null ? "" : u.get("nickname").getAsString());
        o.addProperty("avatarurl", u == null ? "" : u.get("avatarurl").getAsString());
        o.addProperty("headUrl", "");
        o.addProperty("svgaScale", 1);
        return o;
    }

    private synchronized Object relationships(Call c) {
        long me = c.account.uid;
        int type = c.integer("relationshipType", 0);
        JsonArray list = new JsonArray();
        for (Tie t : tiesOf(me)) if (type == 0 || t.type == type) list.add(tieJson(t, me));
        JsonObject card = new JsonObject();
        card.addProperty("cost", EXPANSION_COST);
        card.addProperty("image", "");
        card.addProperty("name", "Expansion card");
        JsonObject o = new JsonObject();
        o.addProperty("maxCount", maxTies(me));
        o.addProperty("curCount", tiesOf(me).size());
        o.addProperty("allowExpand", true);
        o.add("expansionCard", card);
        GiftStore.Gift g = gifts.gifts.get(TIE_GIFT);
        JsonObject token = new JsonObject();
        token.addProperty("giftid", g.giftid);
        token.addProperty("name", g.name);
        token.addProperty("gold", g.gold);
        token.addProperty("image", gifts.image(g));
        o.add("giftToken", token);
        o.add("list", list);
        return o;
    }

    /** Checks that a tie can be offered to targetUid and sends the offer, answered by /app/cp/accept or /app/cp/refused. */
    private synchronized Object tieInvite(Call c) throws ApiError {
        long me = c.account.uid;
        long to = c.lng("targetUid", 0);
        int type = c.integer("relationshipType", 1);
        if (to == me || accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (type < 1 || type >= TIES.length) throw new ApiError(BackendServer.BAD_PARAMS, "no such relationship");
        for (Tie t : tiesOf(me)) if (t.a == to || t.b == to) throw new ApiError(RoomStore.REFUSED, "you already have a relationship with this user");
        if (tiesOf(me).size() >= maxTies(me)) throw new ApiError(RoomStore.REFUSED, "you have no free relationship place");
        if (tiesOf(to).size() >= maxTies(to)) throw new ApiError(RoomStore.REFUSED, "this user has no free relationship place");
        if (gifts.balance(me) < gifts.gifts.get(TIE_GIFT).gold) throw new ApiError(GiftStore.NO_COIN, "not enough coins"); // the token gift sent next
        CpInvite i = new CpInvite();
        i.id = nextInvite++;
        i.type = type;
        i.from = me;
        i.to = to;
        cpInvites.put(i.id, i);
        JsonObject m = new JsonObject(); // the invitation in the invited user's private chat, sent by the IM server
        m.addProperty("title", TIES[type] + " invitation");
        m.addProperty("inviteId", i.id);
        m.addProperty("content", rooms.userJson(me).get("nickname").getAsString() + " invites you to be " + TIES[type]);
        m.addProperty("relationshipType", type);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                String.valueOf(me), String.valueOf(to), "RPC:CPInvitation", m.toString());
        return cpJson(i);
    }

    private synchronized Object answerCp(Call c, boolean accept) throws ApiError {
        CpInvite i = cpInvite(c);
        if (i.to != c.account.uid) throw new ApiError(RoomStore.REFUSED, "this invitation is not for you");
        if (i.state == CP_PENDING) {
            i.state = accept ? CP_ACCEPTED : CP_REFUSED;
            if (accept) {
                if (tiesOf(i.to).size() >= maxTies(i.to) || tiesOf(i.from).size() >= maxTies(i.from)) {
                    i.state = CP_PENDING;
                    throw new ApiError(RoomStore.REFUSED, "no free relationship place");
                }
                Tie t = new Tie();
                t.id = nextTie++;
                t.type = i.type;
                t.a = i.from;
                t.b = i.to;
                t.since = System.currentTimeMillis();
                ties.put(t.id, t);
            }
        }
        return cpJson(i);
    }

    private JsonObject cpJson(CpInvite i) {
        JsonObject o = new JsonObject();
        o.addProperty("inviteId", i.id);
        o.addProperty("state", i.state);
        o.addProperty("stateMsg", i.state == CP_PENDING ? "" : i.state == CP_ACCEPTED ? "accepted" : "refused");
        o.add("sender", target(i.from));
        o.add("receive", target(i.to));
        return o;
    }

    private synchronized CpInvite cpInvite(Call c) throws ApiError {
        CpInvite i = cpInvites.get(c.lng("inviteId", 0));
        if (i == null) throw new ApiError(BackendServer.BAD_PARAMS, "invitation not found");
        return i;
    }

    private synchronized Object expand(Call c) throws ApiError {
        gifts.spend(c.account.uid, EXPANSION_COST, "relationship place");
        extraTies.merge(c.account.uid, 1, Integer::sum);
        return new JsonObject();
    }

    /** Chooses the tie shown on my card; the shown one again hides it. */
    private synchronized Object switchTie(Call c) throws ApiError {
        int id = c.integer("relationshipId", 0);
        Tie t = ties.get(id);
        if (t == null || (t.a != c.account.uid && t.b != c.account.uid)) throw new ApiError(BackendServer.BAD_PARAMS, "relationship not found");
        if (shownTie.getOrDefault(c.account.uid, 0) == id) shownTie.remove(c.account.uid);
        else shownTie.put(c.account.uid, id);
        return new JsonObject();
    }

    /** Welcome rows for my ties who are in the room. */
    private synchronized Object welcome(Call c) {
        long me = c.account.uid;
        long gid = c.lng("gid", 0);
        JsonArray out = new JsonArray();
        for (Tie t : tiesOf(me)) {
            long other = t.a == me ? t.b : t.a;
            if (gid != 0 && rooms.roomOfUser(other) != gid) continue;
            JsonObject o = new JsonObject();
            o.addProperty("relationshipId", t.id);
            o.add("user", target(other));
            o.add("banner", new JsonObject());
            o.add("bannerHead", new JsonObject());
            out.add(o);
        }
        return out;
    }

    // ---- ranks ----

    private List<JsonObject> rank(boolean bySender, long since) {
        List<JsonObject> out = new ArrayList<>();
        for (Map.Entry<Long, Long> e : gifts.totals(bySender, since).entrySet()) {
            JsonObject u = rooms.userJson(e.getKey());
            if (u == null) continue;
            u.addProperty("val", e.getValue());
            u.addProperty("isGroupRank", false);
            out.add(u);
        }
        return out;
    }

    /** Rooms by the charm their people earned in them. */
    private List<JsonObject> roomRank(Call c) {
        List<JsonObject> out = new ArrayList<>();
        for (RoomStore.Room r : rooms.all()) {
            long sum = 0;
            synchronized (rooms) {
                for (long v : r.charm.values()) sum += v;
            }
            if (sum <= 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gid", r.gid);
            o.addProperty("dgid", r.dgid);
            o.addProperty("name", r.name);
            o.addProperty("logourl", r.logourl);
            o.addProperty("val", sum);
            o.addProperty("isGroupRank", true);
            out.add(o);
        }
        out.sort((a, b) -> Long.compare(b.get("val").getAsLong(), a.get("val").getAsLong()));
        return out;
    }

    /** Seconds until the day, week and month ranks restart. */
    private static JsonObject countdown() {
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        java.time.LocalDate today = now.toLocalDate();
        JsonObject o = new JsonObject();
        o.addProperty("dayCountdown", java.time.Duration.between(now, today.plusDays(1).atStartOfDay()).getSeconds());
        o.addProperty("weekCountdown", java.time.Duration.between(now, today.with(java.time.temporal.TemporalAdjusters.next(java.time.DayOfWeek.MONDAY)).atStartOfDay()).getSeconds());
        o.addProperty("monthCountdown", java.time.Duration.between(now, today.withDayOfMonth(1).plusMonths(1).atStartOfDay()).getSeconds());
        return o;
    }

    private Object allRanks(Call c) {
        JsonArray out = new JsonArray();
        String[] names = {"Wealth", "Charm"};
        for (int i = 0; i < 2; i++) {
            JsonArray top = new JsonArray();
            for (JsonObject u : rank(i == 0, FamilyStore.since(1))) if (top.size() < 3) top.add(u);
            JsonObject o = new JsonObject();
            o.addProperty("rankName", names[i]);
            o.addProperty("rankType", i + 1);
            o.add("list", top);
            out.add(o);
        }
        return out;
    }
}
