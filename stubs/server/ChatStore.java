// Stand-in for the app's backend: friends and friend requests, blocked users, chat permission and IM red envelopes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class ChatStore {

    /** Chat check answers: 1 may chat (following, or they let anyone chat), 4 I blocked them, 5 they blocked me, 0 otherwise. */
    static final int CHAT_FOLLOWING = 1, CHAT_BLOCKED_HIM = 4, CHAT_BLOCKED_ME = 5;
    /** Friend request states. */
    static final int INVITE_PENDING = 0, INVITE_ACCEPTED = 1, INVITE_REFUSED = 2;
    /** Red envelope states: can be opened, opened by me, all taken, expired. */
    static final int ENVELOPE_OPEN = 1, ENVELOPE_MINE = 2, ENVELOPE_DONE = 3, ENVELOPE_EXPIRED = 4;
    static final long ENVELOPE_TTL_MS = 24 * 3600 * 1000L;
    static final int FREE_TIMES = 3;
    static final long TIMES_PRICE = 100;

    static final class Envelope {
        long id;
        long sender;
        int type;
        int subType;
        String targetId;
        String bless;
        long amount;
        int quantity;
        long ts;
        long skinId;
        long refunded;
        long openAt;
        final Map<Long, long[]> claims = new LinkedHashMap<>(); // uid -> {amount, time}
    }

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final FollowStore follows;
    private final GiftStore gifts;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Set<Long>> friends = new HashMap<>();
    private final Map<Long, Map<Long, Integer>> invites = new HashMap<>(); // to -> from -> state
    private final Map<Long, Set<Long>> blocked = new HashMap<>();
    private final Map<Long, Envelope> envelopes = new HashMap<>();
    private final Map<String, Integer> sentToday = new HashMap<>(); // uid:day -> envelopes sent
    private final Map<Long, Integer> boughtTimes = new HashMap<>();
    private final Map<Long, Long> skinInUse = new HashMap<>();
    private long nextEnvelope = 700001;

    ChatStore(AccountStore accounts, RoomStore rooms, FollowStore follows, GiftStore gifts) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.follows = follows;
        this.gifts = gifts;
        // the IM service's groups, as the backend keeps it told: a family's chat group holds the family's members
        io.rong.imlib.RongIMClient.setGroupMembers(groupId -> {
            List<String> members = new ArrayList<>();
            for (AccountStore.Account a : accounts.all()) {
                synchronized (accounts) {
                    if (a.profile.has("familyId") && groupId.equals("family_" + a.profile.get("familyId").getAsLong())) members.add(String.valueOf(a.uid));
                }
            }
            return members;
        });
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/user/chat/check", this::chatCheck);
        endpoints.put("/app/user/set_any_chat", c -> {
            synchronized (accounts) {
                c.account.profile.addProperty("anyChat", c.integer("value", 0));
            }
            return new JsonObject();
        });
        endpoints.put("/app/rong/user/info", this::rongUser);
        endpoints.put("/app/friend/my", c -> RoomStore.pageOf(c, friendList(c.account.uid, c.str("keyword"))));
        endpoints.put("/app/friend/search", this::search);
        endpoints.put("/app/friend/invite", this::invite);
        endpoints.put("/app/friend/invite/list", this::inviteList);
        endpoints.put("/app/friend/invite/accept", c -> answer(c, true));
        endpoints.put("/app/friend/invite/refuse", c -> answer(c, false));
        endpoints.put("/app/friend/recommend/list", this::recommend);
        endpoints.put("/app/friend/remove", this::remove);
        endpoints.put("/app/friend/clear", this::clear);
        endpoints.put("/app/user/blocked", this::blockedList);
        endpoints.put("/app/user/blocked/add", c -> block(c, true));
        endpoints.put("/app/user/blocked/remove", c -> block(c, false));
        endpoints.put("/app/lucky_bag/config/im", this::envelopeConfig);
        endpoints.put("/app/lucky_bag/im/random", c -> amount(100 * (1 + random.nextInt(10))));
        endpoints.put("/app/lucky_bag/im/send", this::sendEnvelope);
        endpoints.put("/app/lucky_bag/im/claim", this::claim);
        endpoints.put("/app/lucky_bag/im/record", this::claimRecords);
        endpoints.put("/app/lucky_bag/state", this::envelopeState);
        endpoints.put("/app/lucky_bag/times/purchase", this::buyTimes);
        endpoints.put("/app/lucky_bag/skin", this::skins);
        endpoints.put("/app/lucky_bag/skin/use", this::useSkin);
        endpoints.put("/app/lucky_bag/config", c -> roomConfig());
        endpoints.put("/app/lucky_bag/send", this::sendRoomPacket);
        endpoints.put("/app/lucky_bag/list", this::roomPackets);
        endpoints.put("/app/lucky_bag/record/list", this::packetRecords);
    }

    // ---- chat ----

    private synchronized Object chatCheck(Call c) {
        long me = c.account.uid;
        long uid = c.lng("uid", 0);
        if (blocked.getOrDefault(me, new LinkedHashSet<>()).contains(uid)) return CHAT_BLOCKED_HIM;
        if (blocked.getOrDefault(uid, new LinkedHashSet<>()).contains(me)) return CHAT_BLOCKED_ME;
        JsonObject target = rooms.userJson(uid);
        boolean anyChat = target != null && (!target.has("anyChat") || target.get("anyChat").getAsInt() == 0);
        return anyChat || follows.state(me, uid) != FollowStore.NONE ? CHAT_FOLLOWING : 0;
    }

    private Object rongUser(Call c) throws ApiError {
        long uid;
        try {
            uid = Long.parseLong(c.str("userId"));
        } catch (RuntimeException e) {
            uid = 0;
        }
        JsonObject u = rooms.userJson(uid);
        if (u == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        JsonObject o = new JsonObject();
        o.addProperty("userId", String.valueOf(uid));
        o.add("name", u.get("nickname"));
        o.add("portraitUri", u.get("avatarurl"));
        o.add("duid", u.get("duid"));
        o.addProperty("extra", u.toString());
        return o;
    }

    synchronized boolean isBlocked(long by, long uid) {
        return blocked.getOrDefault(by, new LinkedHashSet<>()).contains(uid);
    }

    // ---- friends ----

    synchronized boolean areFriends(long a, long b) {
        return friends.getOrDefault(a, new LinkedHashSet<>()).contains(b);
    }

    synchronized List<Long> friendsOf(long uid) {
        return new ArrayList<>(friends.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** Friends as Friend / FriendListInfo rows: the user and the room they are in. */
    synchronized List<JsonObject> friendList(long uid, String keyword) {
        List<JsonObject> items = new ArrayList<>();
        for (long f : friendsOf(uid)) {
            JsonObject u = rooms.userJson(f);
            if (u == null || !matches(u, keyword)) continue;
            u.addProperty("joinGroup", rooms.roomOfUser(f));
            items.add(u);
        }
        return items;
    }

    private synchronized Object search(Call c) {
        JsonArray out = new JsonArray();
        String keyword = c.str("keyword");
        if (keyword == null || keyword.trim().isEmpty()) return out;
        for (AccountStore.Account a : accounts.all()) {
            if (a.uid == c.account.uid) continue;
            JsonObject u = rooms.userJson(a.uid);
            if (u != null && matches(u, keyword.trim())) out.add(applyJson(u, c.account.uid, a.uid));
        }
        return out;
    }

    private JsonObject applyJson(JsonObject u, long me, long other) {
        Integer state = invites.getOrDefault(other, new HashMap<>()).get(me);
        u.addProperty("state", state == null ? -1 : state);
        u.addProperty("msg", "");
        u.addProperty("isFriend", areFriends(me, other));
        return u;
    }

    /** A request to someone who already asked me makes us friends at once. */
    private synchronized Object invite(Call c) throws ApiError {
        long me = c.account.uid;
        long uid = c.lng("uid", 0);
        if (uid == me || accounts.byUid(uid) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (isBlocked(uid, me)) throw new ApiError(RoomStore.REFUSED, "this user does not accept your requests");
        if (areFriends(me, uid)) return new JsonObject();
        Integer theirs = invites.getOrDefault(me, new HashMap<>()).get(uid);
        if (theirs != null && theirs == INVITE_PENDING) {
            invites.get(me).put(uid, INVITE_ACCEPTED);
            befriend(me, uid);
        } else {
            invites.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(me, INVITE_PENDING);
        }
        return new JsonObject();
    }

    private synchronized Object inviteList(Call c) {
        List<JsonObject> items = new ArrayList<>();
        List<Map.Entry<Long, Integer>> list = new ArrayList<>(invites.getOrDefault(c.account.uid, new LinkedHashMap<>()).entrySet());
        for (int i = list.size() - 1; i >= 0; i--) {
            JsonObject u = rooms.userJson(list.get(i).getKey());
            if (u == null) continue;
            u.addProperty("state", list.get(i).getValue());
            u.addProperty("msg", "");
            u.addProperty("isFriend", areFriends(c.account.uid, list.get(i).getKey()));
            items.add(u);
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object answer(Call c, boolean accept) throws ApiError {
        long me = c.account.uid;
        long uid = c.lng("uid", 0);
        Map<Long, Integer> mine = invites.getOrDefault(me, new HashMap<>());
        if (mine.get(uid) == null) throw new ApiError(BackendServer.BAD_PARAMS, "no request from this user");
        mine.put(uid, accept ? INVITE_ACCEPTED : INVITE_REFUSED);
        if (accept) befriend(me, uid);
        return new JsonObject();
    }

    private void befriend(long a, long b) {
        friends.computeIfAbsent(a, k -> new LinkedHashSet<>()).add(b);
        friends.computeIfAbsent(b, k -> new LinkedHashSet<>()).add(a);
    }

    /** People who are not my friends yet, those I follow or who follow me first. */
    private synchronized Object recommend(Call c) {
        long me = c.account.uid;
        List<Long> order = new ArrayList<>(follows.followingOf(me));
        order.addAll(follows.followersOf(me));
        for (AccountStore.Account a : accounts.all()) order.add(a.uid);
        JsonArray out = new JsonArray();
        for (long uid : new LinkedHashSet<>(order)) {
            if (uid == me || areFriends(me, uid) || isBlocked(me, uid) || out.size() >= 20) continue;
            JsonObject u = rooms.userJson(uid);
            if (u != null) out.add(applyJson(u, me, uid));
        }
        return out;
    }

    private synchronized Object remove(Call c) {
        long me = c.account.uid;
        long uid = c.lng("uid", 0);
        friends.getOrDefault(me, new LinkedHashSet<>()).remove(uid);
        friends.getOrDefault(uid, new LinkedHashSet<>()).remove(me);
        invites.getOrDefault(me, new HashMap<>()).remove(uid); // a request row deleted with a long press
        return new JsonObject();
    }

    /** Clears the friend requests, as the page that asks for it empties its list. */
    private synchronized Object clear(Call c) {
        invites.remove(c.account.uid);
        return new JsonObject();
    }

    // ---- blocked users ----

    private synchronized Object blockedList(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (long uid : blocked.getOrDefault(c.account.uid, new LinkedHashSet<>())) {
            JsonObject u = rooms.userJson(uid);
            if (u != null) items.add(u);
        }
        return RoomStore.pageOf(c, items);
    }

    synchronized List<Long> blockedBy(long uid) {
        return new ArrayList<>(blocked.getOrDefault(uid, new LinkedHashSet<>()));
    }

    /** Blocking also ends a friendship. */
    private synchronized Object block(Call c, boolean on) throws ApiError {
        long me = c.account.uid;
        long uid = c.lng("uid", 0);
        if (on && (uid == me || accounts.byUid(uid) == null)) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        Set<Long> set = blocked.computeIfAbsent(me, k -> new LinkedHashSet<>());
        if (on) {
            set.add(uid);
            friends.getOrDefault(me, new LinkedHashSet<>()).remove(uid);
            friends.getOrDefault(uid, new LinkedHashSet<>()).remove(me);
        } else {
            set.remove(uid);
        }
        return new JsonObject();
    }

    // ---- IM red envelopes ----

    private static final long[][] SKINS = {{1, 1}, {2, 0}, {3, 0}};

    private synchronized Object envelopeConfig(Call c) {
        long me = c.account.uid;
        int type = c.integer("type", 1);
        JsonArray items = new JsonArray();
        for (int subType = 1; subType <= 2; subType++) {
            JsonObject range = new JsonObject();
            range.addProperty("min", 100);
            range.addProperty("max", 100000);
            JsonObject o = new JsonObject();
            o.add("amountRange", range);
            o.addProperty("minQuantity", 1);
            o.addProperty("maxQuantity", type == 3 ? 1 : 100);
            o.addProperty("returnInHours", ENVELOPE_TTL_MS / 3600000);
            o.addProperty("subType", subType);
            o.addProperty("times", timesLeft(me));
            o.addProperty("timesPrice", TIMES_PRICE);
            items.add(o);
        }
        JsonObject skin = new JsonObject();
        long inUse = skinInUse.getOrDefault(me, 1L);
        skin.addProperty("id", inUse);
        skin.addProperty("isDefault", inUse == 1);
        skin.addProperty("thumbnail", "");
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("type", type);
        o.add("usingSkin", skin);
        return o;
    }

    private int timesLeft(long uid) {
        return Math.max(0, FREE_TIMES + boughtTimes.getOrDefault(uid, 0) - sentToday.getOrDefault(uid + ":" + java.time.LocalDate.now(), 0));
    }

    private static JsonObject amount(long amount) {
        JsonObject o = new JsonObject();
        o.addProperty("amount", amount);
        return o;
    }

    /** The sender pays the whole amount now; what is not claimed in time goes back. */
    private synchronized Object sendEnvelope(Call c) throws ApiError {
        long me = c.account.uid;
        long total = c.lng("amount", 0);
        int quantity = c.integer("quantity", 1);
        if (total <= 0 || quantity <= 0 || total < quantity) throw new ApiError(BackendServer.BAD_PARAMS, "wrong amount or quantity");
        if (timesLeft(me) <= 0) throw new ApiError(RoomStore.REFUSED, "no red envelopes left today");
        gifts.spend(me, total, "red envelope");
        sentToday.merge(me + ":" + java.time.LocalDate.now(), 1, Integer::sum);
        Envelope e = new Envelope();
        e.id = nextEnvelope++;
        e.sender = me;
        e.type = c.integer("type", 1);
        e.subType = c.integer("subType", 1);
        e.targetId = c.str("targetId");
        e.bless = c.str("bless") == null ? "" : c.str("bless");
        e.amount = total;
        e.quantity = quantity;
        e.ts = System.currentTimeMillis();
        e.skinId = skinInUse.getOrDefault(me, 1L);
        envelopes.put(e.id, e);
        if (e.type == 3 || e.type == 4) { // the envelope's message in the private or family chat, sent by the IM server
            JsonObject m = new JsonObject();
            m.addProperty("luckyBagId", e.id);
            m.addProperty("amount", e.amount);
            m.addProperty("bless", e.bless);
            m.addProperty("quantity", e.quantity);
            m.addProperty("subType", e.subType);
            m.addProperty("typ", e.type);
            m.addProperty("targetId", e.targetId);
            m.addProperty("expiredAt", e.ts + ENVELOPE_TTL_MS);
            JsonObject sender = rooms.userJson(me);
            JsonObject from = new JsonObject();
            from.addProperty("uid", me);
            from.add("nickname", sender.get("nickname"));
            from.add("avatarurl", sender.get("avatarurl"));
            from.add("duid", sender.get("duid"));
            m.add("sender", from);
            JsonObject skin = new JsonObject();
            skin.addProperty("id", e.skinId);
            m.add("skin", skin);
            io.rong.imlib.RongIMClient.sendFromServer(e.type == 3 ? io.rong.imlib.model.Conversation.ConversationType.PRIVATE
                    : io.rong.imlib.model.Conversation.ConversationType.GROUP, String.valueOf(me), e.targetId, "VC:401_001", m.toString());
        }
        JsonObject o = new JsonObject();
        o.addProperty("luckyBagId", e.id);
        return o;
    }

    private int status(Envelope e, long uid) {
        if (e.claims.containsKey(uid)) return ENVELOPE_MINE;
        if (e.claims.size() >= e.quantity) return ENVELOPE_DONE;
        if (System.currentTimeMillis() - e.ts > ENVELOPE_TTL_MS) {
            long left = e.amount - claimed(e) - e.refunded;
            if (left > 0) {
                gifts.earn(e.sender, left, "red envelope returned");
                e.refunded += left;
            }
            return ENVELOPE_EXPIRED;
        }
        return ENVELOPE_OPEN;
    }

    private static long claimed(Envelope e) {
        long sum = 0;
        for (long[] v : e.claims.values()) sum += v[0];
        return sum;
    }

    private synchronized Object claim(Call c) throws ApiError {
        Envelope e = envelope(c);
        long me = c.account.uid;
        int status = me == e.sender && e.type == 3 ? ENVELOPE_DONE : status(e, me);
        long got = 0;
        if (status == ENVELOPE_OPEN && System.currentTimeMillis() < e.openAt) throw new ApiError(RoomStore.REFUSED, "the red packet is not open yet");
        if (status == ENVELOPE_OPEN) {
            long left = e.amount - claimed(e);
            int remaining = e.quantity - e.claims.size();
            got = remaining == 1 ? left : e.subType == 2
                    ? 1 + (long) (random.nextDouble() * (2.0 * left / remaining - 1)) : left / remaining;
            e.claims.put(me, new long[]{got, System.currentTimeMillis()});
            gifts.earn(me, got, "red envelope");
            status = ENVELOPE_MINE;
        }
        JsonObject o = amount(got);
        o.addProperty("luckyBagId", e.id);
        o.addProperty("status", status);
        return o;
    }

    private synchronized Object envelopeState(Call c) throws ApiError {
        Envelope e = envelope(c);
        JsonObject o = new JsonObject();
        o.addProperty("luckyBagId", e.id);
        int s = status(e, c.account.uid); // the card's own codes: 4 all taken, 9 expired, 1 still open
        o.addProperty("status", s == ENVELOPE_EXPIRED ? 9 : e.claims.size() >= e.quantity ? 4 : 1);
        return o;
    }

    private synchronized Object claimRecords(Call c) throws ApiError {
        Envelope e = envelope(c);
        List<JsonObject> items = new ArrayList<>();
        long n = 0;
        for (Map.Entry<Long, long[]> claim : e.claims.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("recordId", e.id * 1000 + ++n);
            r.addProperty("amount", claim.getValue()[0]);
            r.addProperty("getAt", claim.getValue()[1] / 1000); // seconds, as the record page reads it
            JsonObject u = rooms.userJson(claim.getKey());
            r.add("getUser", u == null ? new JsonObject() : u);
            items.add(r);
        }
        if (c.integer("pageSize", 0) > 0) c.body.addProperty("count", c.integer("pageSize", 0));
        JsonObject o = RoomStore.pageOf(c, items);
        o.addProperty("claimedAmount", claimed(e));
        o.addProperty("claimedQuantity", e.claims.size());
        return o;
    }

    private synchronized Object buyTimes(Call c) throws ApiError {
        gifts.spend(c.account.uid, TIMES_PRICE, "red envelope times");
        boughtTimes.merge(c.account.uid, 1, Integer::sum);
        return new JsonObject();
    }

    private synchronized Object skins(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (long[] s : SKINS) {
            JsonObject o = new JsonObject();
            o.addProperty("id", s[0]);
            o.addProperty("isDefault", s[1] == 1);
            for (String k : new String[]{"cover", "detailHeader", "popupImage", "thumbnail", "poppedUpImage"}) o.addProperty(k, "");
            o.addProperty("expiredAt", 0);
            items.add(o);
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object useSkin(Call c) throws ApiError {
        long id = c.lng("skinId", 0);
        for (long[] s : SKINS) {
            if (s[0] == id) {
                skinInUse.put(c.account.uid, id);
                return new JsonObject();
            }
        }
        throw new ApiError(BackendServer.BAD_PARAMS, "no such skin");
    }

    // ---- room red packets: envelopes whose target is a room, opened with the claim above ----

    static final long[] ROOM_AMOUNTS = {1000, 5000, 10000};
    static final int[] ROOM_QUANTITIES = {5, 10, 20};
    static final int ROOM_TYPE = 3;
    /** A world red packet (type 1; the room's own is type 0) waits this long before it can be opened. */
    static final long ROOM_COUNTDOWN_MS = 60 * 1000L;

    private static JsonObject roomConfig() {
        JsonArray amounts = new JsonArray();
        for (long a : ROOM_AMOUNTS) {
            JsonObject o = new JsonObject();
            o.addProperty("gold", a);
            o.addProperty("icon", "");
            amounts.add(o);
        }
        JsonArray quantities = new JsonArray();
        for (int q : ROOM_QUANTITIES) quantities.add(q);
        JsonObject o = new JsonObject();
        o.add("amounts", amounts);
        o.add("quantities", quantities);
        o.addProperty("rule", "Coins are shared at random among the first to open the red packet; what is left after "
                + ENVELOPE_TTL_MS / 3600000 + " hours goes back to the sender.");
        return o;
    }

    private synchronized Object sendRoomPacket(Call c) throws ApiError {
        long me = c.account.uid;
        long gid = c.lng("gid", 0);
        long gold = c.lng("gold", 0);
        int num = c.integer("num", 1);
        if (rooms.roomById(gid) == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        if (gold <= 0 || num <= 0 || gold < num) throw new ApiError(BackendServer.BAD_PARAMS, "wrong amount or quantity");
        gifts.spend(me, gold, "room red packet");
        Envelope e = new Envelope();
        e.id = nextEnvelope++;
        e.sender = me;
        e.type = ROOM_TYPE;
        e.subType = 2;
        e.targetId = String.valueOf(gid);
        e.bless = c.str("blessing") == null ? "" : c.str("blessing");
        e.amount = gold;
        e.quantity = num;
        e.ts = System.currentTimeMillis();
        e.openAt = c.integer("type", 0) == 1 ? e.ts + ROOM_COUNTDOWN_MS : e.ts;
        e.skinId = c.lng("skinId", skinInUse.getOrDefault(me, 1L));
        envelopes.put(e.id, e);
        roomPacketPush(e, gid);
        return new JsonObject();
    }

    /** The room hears of the red packet (VC:100_232: the sender, the room and the packet) through its IM chat room. */
    private void roomPacketPush(Envelope e, long gid) {
        JsonObject o = rooms.userJson(e.sender);
        JsonObject bag = new JsonObject();
        bag.addProperty("luckyBagId", e.id);
        bag.addProperty("amount", e.amount);
        bag.addProperty("quantity", e.quantity);
        bag.addProperty("bless", e.bless);
        bag.addProperty("subType", e.subType);
        bag.addProperty("typ", e.openAt > e.ts ? 2 : 1);
        o.addProperty("gid", gid);
        o.add("luckyBag", bag);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(gid), "VC:100_232", o.toString());
    }

    private synchronized Object roomPackets(Call c) {
        String gid = String.valueOf(c.lng("gid", 0));
        List<JsonObject> items = new ArrayList<>();
        List<Envelope> list = new ArrayList<>(envelopes.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Envelope e = list.get(i);
            if (e.type != ROOM_TYPE || !gid.equals(e.targetId) || e.openAt <= System.currentTimeMillis()) continue; // the packets still counting down
            JsonObject o = new JsonObject();
            o.addProperty("luckyBagId", e.id);
            o.add("sendUser", rooms.userJson(e.sender));
            o.addProperty("amount", e.amount);
            o.addProperty("quantity", e.quantity);
            o.addProperty("createdAt", e.ts);
            o.addProperty("countdown", e.openAt / 1000); // the second it opens, as the room counts down to it
            o.addProperty("bless", e.bless);
            o.addProperty("icon", "");
            o.addProperty("typ", e.openAt > e.ts ? 2 : 1);
            items.add(o);
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object packetRecords(Call c) throws ApiError {
        Envelope e = envelope(c);
        JsonArray out = new JsonArray();
        long n = 0;
        for (Map.Entry<Long, long[]> claim : e.claims.entrySet()) {
            JsonObject r = new JsonObject();
            r.addProperty("recordId", e.id * 1000 + ++n);
            r.addProperty("luckyBagId", e.id);
            r.addProperty("amount", claim.getValue()[0]);
            r.addProperty("getAt", claim.getValue()[1] / 1000); // seconds, as the record rows read it
            r.add("getUser", rooms.userJson(claim.getKey()));
            out.add(r);
        }
        return out;
    }

    private Envelope envelope(Call c) throws ApiError {
        Envelope e = envelopes.get(c.lng("luckyBagId", 0));
        if (e == null) throw new ApiError(BackendServer.BAD_PARAMS, "red envelope not found");
        return e;
    }

    private static boolean matches(JsonObject user, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        String nick = user.has("nickname") ? user.get("nickname").getAsString().toLowerCase(Locale.ROOT) : "";
        String duid = user.has("duid") ? user.get("duid").getAsString() : "";
        return duid.equals(k) || nick.contains(k);
    }
}
