// Stand-in for the app's backend: what a room's managers set up beyond its settings (backgrounds) and the room's ranks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Supplier;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class RoomExtrasStore {

    /** The backgrounds every room may use: id and colour of the picture. */
    static final int[][] BACKGROUNDS = {{1, 0xFF2B1B5A}, {2, 0xFF0B4F6C}, {3, 0xFF5C1A33}};
    /** Custom backgrounds a user uploads: their ids start here. */
    static final int FIRST_CUSTOM_ID = 1001;

    static final class Background {
        int id;
        long owner; // 0: one of the room backgrounds everybody may use
        String image;
        int days;
        long addedAt;
    }

    private final RoomStore rooms;
    private final ConfigStore config;
    private final GiftStore gifts;
    private final Supplier<String> baseUrl;
    private final Map<Integer, Background> backgrounds = new LinkedHashMap<>();
    private int nextCustomId = FIRST_CUSTOM_ID;
    private final List<long[]> contributions = new ArrayList<>(); // {gid, sender, coins, time}, oldest first

    RoomExtrasStore(RoomStore rooms, ConfigStore config, GiftStore gifts, Supplier<String> baseUrl) {
        this.rooms = rooms;
        this.gifts = gifts;
        this.config = config;
        this.baseUrl = baseUrl;
        for (int[] b : BACKGROUNDS) {
            String file = "room_bg_" + b[0] + ".png";
            config.files.put(file, ConfigStore.png(180, 320, b[1]));
            Background bg = new Background();
            bg.id = b[0];
            bg.image = "files/" + file;
            backgrounds.put(bg.id, bg);
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/background/list", c -> backgroundList(c, false));
        endpoints.put("/app/background/custom_list", c -> backgroundList(c, true));
        endpoints.put("/app/background/add", this::addBackground);
        // A room update may name a background by its id: the room then shows that background's picture.
        Endpoint update = endpoints.get("/app/group/my/update");
        endpoints.put("/app/group/my/update", c -> {
            if (c.body.has("backgroundId")) c.body.addProperty("background", backgroundImage(c, c.integer("backgroundId", 0)));
            return update.handle(c);
        });
        // What a user spends on gifts in a room counts towards the room's contribution ranks.
        Endpoint send = endpoints.get("/app/gift/send");
        endpoints.put("/app/gift/send", c -> {
            Object o = send.handle(c);
            long gid = c.lng("gid", 0);
            if (gid != 0 && o instanceof JsonObject && ((JsonObject) o).has("totalCoin")) contributed(gid, c.account.uid, ((JsonObject) o).get("totalCoin").getAsLong());
            return o;
        });
        endpoints.put("/app/group/cleargroupcharm", this::clearCharm);
        endpoints.put("/app/group/user/micinfo/get", this::micInfo);
        endpoints.put("/app/group/user/micinfo/set", this::setMicInfo);
        endpoints.put("/app/vip/seatbg/list", this::skinList);
        endpoints.put("/app/vip/seatbg/set", this::setSkin);
        endpoints.put("/app/group/rank/24h", c -> rank(c, DAY_MS, false));
        endpoints.put("/app/group/rank/week", c -> rank(c, 7 * DAY_MS, false));
        endpoints.put("/app/group/rank/month", c -> rank(c, 30 * DAY_MS, false));
        endpoints.put("/app/group/rank/dayrubyrank", c -> rank(c, DAY_MS, true));
        endpoints.put("/app/group/rank/weekrubyrank", c -> rank(c, 7 * DAY_MS, true));
        endpoints.put("/app/group/rank/monthrubyrank", c -> rank(c, 30 * DAY_MS, true));
        endpoints.put("/app/pk/square/banner", c -> new JsonObject());
        endpoints.put("/app/pk/square/list", this::pkList);
        endpoints.put("/app/pk/add", this::addPk);
        endpoints.put("/app/pk/join", this::joinPk);
        endpoints.put("/app/pk/ommic/users", this::onMicUsers);
        endpoints.put("/app/pk/groups", this::pkRooms);
        endpoints.put("/app/pk/gift/list", c -> pkGifts());
        endpoints.put("/app/group/pk/info", this::roomPk);
    }

    static final long DAY_MS = 24 * 3600 * 1000L;

    /** Mic seat skins: id, name, colour, the VIP level a user needs. */
    static final Object[][] SKINS = {{1, "Classic", 0xFF8D8EFB, 0}, {2, "Ocean", 0xFF2E86DE, 0}, {3, "Gold", 0xFFF2D078, 3}};

    // ---- mic seats ----

    /** The seat counts a room may have. */
    static final int[] SEAT_COUNTS = {5, 10, 15, 20};

    private final Map<Long, List<Integer>> visibleSeats = new LinkedHashMap<>(); // gid -> seats shown

    /** The room's seat count, the seats it shows (all unless a manager hid some) and the counts it may choose. */
    private Object micInfo(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        synchronized (rooms) {
            int max = r.seats.size();
            JsonArray visible = new JsonArray();
            for (int seat = 1; seat <= max; seat++) {
                if (!visibleSeats.containsKey(r.gid) || visibleSeats.get(r.gid).contains(seat)) visible.add(seat);
            }
            JsonArray counts = new JsonArray();
            for (int n : SEAT_COUNTS) counts.add(n);
            JsonObject o = new JsonObject();
            o.addProperty("gid", r.gid);
            o.addProperty("maxSeat", max);
            o.add("visibleSeat", visible);
            o.add("seatNumList", counts);
            return o;
        }
    }

    /** A room manager sets how many seats the room has and which of them it shows. */
    private Object setMicInfo(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        int max = c.integer("maxSeat", 0);
        if (java.util.Arrays.stream(SEAT_COUNTS).noneMatch(n -> n == max)) throw new ApiError(RoomStore.REFUSED, "no such seat count");
        List<Integer> visible = new ArrayList<>();
        if (c.body.has("visibleSeat")) c.body.getAsJsonArray("visibleSeat").forEach(v -> visible.add(v.getAsInt()));
        synchronized (rooms) {
            if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "only the room's managers can set its seats");
            r.setMicNumber(max);
            visibleSeats.put(r.gid, visible);
        }
        return new JsonObject();
    }

    // ---- mic seat skins ----

    private final Map<Long, Integer> skinOf = new LinkedHashMap<>(); // uid -> skin id

    private synchronized Object skinList(Call c) {
        JsonArray list = new JsonArray();
        for (Object[] k : SKINS) {
            String file = "seat_skin_" + k[0] + ".png";
            if (!config.files.containsKey(file)) config.files.put(file, ConfigStore.png(64, 64, (Integer) k[2]));
            JsonObject o = new JsonObject();
            o.addProperty("id", (Integer) k[0]);
            o.addProperty("name", (String) k[1]);
            o.addProperty("seatUrl", baseUrl.get() + "files/" + file);
            o.addProperty("lockSeatUrl", baseUrl.get() + "files/" + file);
            o.addProperty("vipLv", (Integer) k[3]);
            list.add(o);
        }
        JsonObject info = new JsonObject();
        info.addProperty("curId", skinOf.getOrDefault(c.account.uid, 0));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.add("info", info);
        return o;
    }

    private synchronized Object setSkin(Call c) throws ApiError {
        int id = c.integer("id", 0);
        for (Object[] k : SKINS) {
            if ((Integer) k[0] != id) continue;
            JsonObject profile = rooms.userJson(c.account.uid);
            int vipLv = profile != null && profile.has("vipLv") ? profile.get("vipLv").getAsInt() : 0;
            if (vipLv < (Integer) k[3]) throw new ApiError(RoomStore.REFUSED, "this skin needs VIP " + k[3]);
            skinOf.put(c.account.uid, id);
            return new JsonObject();
        }
        throw new ApiError(RoomStore.REFUSED, "no such skin");
    }

    /** The mic seat skin a user has set (0: none). */
    synchronized int skinOf(long uid) {
        return skinOf.getOrDefault(uid, 0);
    }

    // ---- contribution ranks and charm ----

    /** A room manager sets the charm every user gathered in the room back to zero. */
    private Object clearCharm(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        synchronized (rooms) {
            if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "only the room's managers can clear its charm");
            r.charm.clear();
        }
        return new JsonObject();
    }

    /** The charm each user gathered in the room (uid -> value). */
    Map<Long, Long> charmOf(long gid) {
        RoomStore.Room r = rooms.roomById(gid);
        synchronized (rooms) {
            return r == null ? Map.of() : new LinkedHashMap<>(r.charm);
        }
    }

    private synchronized void contributed(long gid, long uid, long coins) {
        if (coins > 0) contributions.add(new long[]{gid, uid, coins, System.currentTimeMillis()});
    }

    /** The room's senders over the period, most coins first; gifts paid in rubies are not sold here, so those ranks stay empty. */
    private synchronized Object rank(Call c, long periodMs, boolean ruby) throws ApiError {
        long gid = c.lng("gid", 0);
        if (rooms.roomById(gid) == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        long since = System.currentTimeMillis() - periodMs;
        Map<Long, Long> sums = new LinkedHashMap<>();
        if (!ruby) for (long[] e : contributions) if (e[0] == gid && e[3] >= since) sums.merge(e[1], e[2], Long::sum);
        List<Map.Entry<Long, Long>> sorted = new ArrayList<>(sums.entrySet());
        sorted.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray list = new JsonArray();
        JsonObject me = null;
        long total = 0;
        for (int i = 0; i < sorted.size(); i++) {
            JsonObject u = rooms.userJson(sorted.get(i).getKey());
            if (u == null) continue;
            u.addProperty("score", sorted.get(i).getValue());
            u.addProperty("rank", i + 1);
            total += sorted.get(i).getValue();
            list.add(u);
            if (sorted.get(i).getKey() == c.account.uid) me = u;
        }
        if (me == null) {
            me = rooms.userJson(c.account.uid);
            me.addProperty("score", 0);
            me.addProperty("rank", 0);
        }
        JsonObject o = new JsonObject();
        o.addProperty("countdown", periodMs / 1000); // seconds, as the rank header counts them
        o.add("me", me);
        o.add("rank", list);
        o.addProperty("sum", String.valueOf(total));
        return o;
    }

    // ---- backgrounds ----

    private synchronized String backgroundImage(Call c, int id) throws ApiError {
        Background b = backgrounds.get(id);
        if (b == null || b.owner != 0 && b.owner != c.account.uid) throw new ApiError(RoomStore.REFUSED, "no such background");
        return url(b);
    }

    private String url(Background b) {
        return b.owner == 0 ? baseUrl.get() + b.image : b.image;
    }

    /** The room backgrounds (or the user's own ones), marked as used where the user's room shows it. */
    private synchronized Object backgroundList(Call c, boolean custom) {
        RoomStore.Room room = rooms.roomById(rooms.roomOfUser(c.account.uid));
        if (room == null || room.owner != c.account.uid) {
            JsonObject owned = rooms.ownedRoom(c.account.uid);
            room = owned == null ? room : rooms.roomById(owned.get("gid").getAsLong());
        }
        String using = room == null ? "" : room.background;
        JsonArray list = new JsonArray();
        for (Background b : backgrounds.values()) {
            if (custom ? b.owner != c.account.uid : b.owner != 0) continue;
            JsonObject o = new JsonObject();
            o.addProperty("backgroundId", b.id);
            o.addProperty("image", url(b));
            o.addProperty("state", 1);
            o.addProperty("sort", b.id);
            o.addProperty("use", using.equals(url(b)));
            o.addProperty("status", 1);
            o.addProperty("type", custom ? 2 : 1);
            o.addProperty("canUse", 1);
            o.addProperty("expiresTime", custom ? b.addedAt / 1000 + b.days * 86400L : 0);
            list.add(o);
        }
        return list;
    }

    private synchronized Object addBackground(Call c) throws ApiError {
        String image = c.str("image");
        if (image == null || image.isEmpty()) throw new ApiError(RoomStore.REFUSED, "no picture");
        Background b = new Background();
        b.id = nextCustomId++;
        b.owner = c.account.uid;
        b.image = image;
        b.days = Math.max(1, c.integer("days", 1));
        b.addedAt = System.currentTimeMillis();
        backgrounds.put(b.id, b);
        return new JsonObject();
    }
    /** The pictures of the custom backgrounds the user added. */
    synchronized List<String> customBackgroundsOf(long uid) {
        List<String> out = new ArrayList<>();
        for (Background b : backgrounds.values()) if (b.owner == uid) out.add(b.image);
        return out;
    }

    // ---- room PK ----

    private final List<JsonObject> pks = new ArrayList<>(); // oldest first
    /** How long a PK runs, as the PK square offers it (20 minutes). */
    static final long PK_SECONDS = 20 * 60;
    /** A PK's states as the square reads them: waiting for its opponent, running, ended. */
    static final int PK_WAITING = 1, PK_RUNNING = 2, PK_ENDED = 3;
    /** The stand-in's clock, which ends each PK when its time is up. */
    private final java.util.concurrent.ScheduledExecutorService pkClock = java.util.concurrent.Executors.newSingleThreadScheduledExecutor(r -> {
        Thread t = new Thread(r, "pk-clock");
        t.setDaemon(true);
        return t;
    });

    /**
     * Opens a PK from the user's room: pkType 1 against a user, any other against a room; the opener takes the colour it chose.
     * It waits for its opponent: a named user is invited (VC:100_036), a named room's managers are (VC:300_014); with none
     * named, the opener's room hears that it waits in the square (VC:100_037).
     */
    private Object addPk(Call c) throws ApiError {
        long gid = c.lng("gid", 0);
        RoomStore.Room room = rooms.roomById(gid);
        if (room == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        int pkType = c.integer("pkType", 0);
        int color = c.integer("color", 2);
        long target = c.lng(pkType == 1 ? "joinuid" : "joingid", 0);
        GiftStore.Gift gift = gifts.gifts.get(c.integer("giftId", 0));
        JsonObject pk = new JsonObject();
        synchronized (this) {
            pk.addProperty("pkid", pks.size() + 1);
            pk.addProperty("pkType", pkType);
            pk.addProperty("winId", 0); // the winner's ugid, once the PK has ended
            pk.addProperty("giftId", c.integer("giftId", 0));
            pk.addProperty("giftImage", gift == null ? "" : gifts.image(gift));
            pk.addProperty("giftGold", gift == null ? 0 : gift.gold);
            pk.addProperty("pkState", PK_WAITING);
            pk.addProperty("pktimets", System.currentTimeMillis());
            pk.add("launchInfo", pkSide(pkType, pkType == 1 ? c.account.uid : gid, color));
            pk.add("joinInfo", pkSide(pkType, target, color == 1 ? 2 : 1));
            pk.addProperty("gid", gid);
            pk.addProperty("target", target);
            pk.addProperty("joinGid", 0); // the room the opponent joined from
            pks.add(pk);
        }
        JsonObject m = pkType == 1 && target != 0 ? rooms.userJson(c.account.uid) : new JsonObject(); // a user's invitation shows the inviter
        for (String k : new String[]{"pkid", "pkType", "giftGold", "giftImage"}) m.add(k, pk.get(k));
        m.addProperty("remainingSeconds", PK_SECONDS);
        if (target == 0) {
            m.add("launchInfo", pk.get("launchInfo"));
            m.add("joinInfo", pk.get("joinInfo"));
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                    "0", String.valueOf(gid), "VC:100_037", m.toString());
        } else if (pkType == 1) {
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                    "0", String.valueOf(target), "VC:100_036", m.toString());
        } else {
            m.addProperty("gid", gid);
            m.addProperty("dgid", room.dgid);
            m.addProperty("name", room.name);
            m.addProperty("logourl", room.logourl);
            m.addProperty("countryIcon", "");
            m.addProperty("countryName", "");
            m.add("medals", new JsonArray());
            JsonArray to = new JsonArray();
            to.add(target);
            m.add("handleGids", to);
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                    "0", String.valueOf(target), "VC:300_014", m.toString());
        }
        return new JsonObject();
    }

    /**
     * The caller's side joins a waiting PK from room gid: the caller in a user PK, the room in a room PK; a PK that named its
     * opponent takes only that one. Status other than 1 declines the invitation, and the PK keeps waiting. The PK then runs
     * for PK_SECONDS, and its rooms hear it start (VC:300_015).
     */
    private Object joinPk(Call c) throws ApiError {
        long gid = c.lng("gid", 0);
        if (rooms.roomById(gid) == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        JsonObject started;
        synchronized (this) {
            int pkid = c.integer("pkid", 0);
            JsonObject pk = pkid < 1 || pkid > pks.size() ? null : pks.get(pkid - 1);
            if (pk == null || pk.get("pkState").getAsInt() != PK_WAITING) throw new ApiError(RoomStore.REFUSED, "this PK does not wait for an opponent");
            if (c.integer("status", 1) != 1) return new JsonObject();
            int pkType = pk.get("pkType").getAsInt();
            long side = pkType == 1 ? c.account.uid : gid;
            long target = pk.get("target").getAsLong();
            if (side == pk.getAsJsonObject("launchInfo").get("ugid").getAsLong() || target != 0 && side != target) throw new ApiError(RoomStore.REFUSED, "this PK waits for another opponent");
            pk.add("joinInfo", pkSide(pkType, side, pk.getAsJsonObject("joinInfo").get("color").getAsInt()));
            pk.addProperty("joinGid", gid);
            pk.addProperty("pkState", PK_RUNNING);
            pk.addProperty("pktimets", System.currentTimeMillis());
            pkClock.schedule(() -> endPk(pk), PK_SECONDS, java.util.concurrent.TimeUnit.SECONDS);
            started = withTimeLeft(pk);
        }
        JsonObject m = new JsonObject();
        m.add("pkInfo", started);
        pushToRooms(started, "VC:300_015", m);
        return new JsonObject();
    }

    /**
     * The PK's time is up: the side with more gold wins (the opener on a tie), the square shows it ended with its winner (winId),
     * and its rooms hear who won (VC:300_017) with the winner's colour, gold and top supporters.
     */
    private void endPk(JsonObject pk) {
        JsonObject win;
        synchronized (this) {
            if (pk.get("pkState").getAsInt() != PK_RUNNING) return;
            JsonObject launch = pk.getAsJsonObject("launchInfo"), join = pk.getAsJsonObject("joinInfo");
            win = (join.get("gold").getAsLong() > launch.get("gold").getAsLong() ? join : launch).deepCopy();
            pk.addProperty("pkState", PK_ENDED);
            pk.addProperty("winId", win.get("ugid").getAsLong());
            win.add("pkType", pk.get("pkType"));
            win.addProperty("isBroadcast", false);
        }
        pushToRooms(pk, "VC:300_017", win);
    }

    /** Ends the PK now, as if its time were up. */
    synchronized void expirePk(int pkid) {
        JsonObject pk = pks.get(pkid - 1);
        pk.addProperty("pktimets", pk.get("pktimets").getAsLong() - PK_SECONDS * 1000);
        endPk(pk);
    }

    /** Sends the message, with the PK's rooms as handleGids, to each of those rooms (their IM chat rooms). */
    private static void pushToRooms(JsonObject pk, String tag, JsonObject m) {
        JsonArray gids = new JsonArray();
        gids.add(pk.get("gid").getAsLong());
        long joinGid = pk.get("joinGid").getAsLong();
        if (joinGid != 0 && joinGid != pk.get("gid").getAsLong()) gids.add(joinGid);
        m.add("handleGids", gids);
        for (com.google.gson.JsonElement g : gids) {
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                    "0", g.getAsString(), tag, m.toString());
        }
    }

    /** One side of a PK as its board reads it: the user (pkType 1) or the room, 0 for a side still open, its colour (1 red, 2 blue), its gift score and top supporters. */
    private JsonObject pkSide(int pkType, long id, int color) {
        JsonObject user = pkType == 1 ? rooms.userJson(id) : null;
        RoomStore.Room room = pkType == 1 ? null : rooms.roomById(id);
        JsonObject side = new JsonObject();
        side.addProperty("ugid", id);
        side.addProperty("dugid", user != null ? user.get("duid").getAsString() : room != null ? room.dgid : "");
        side.addProperty("name", user != null ? user.get("nickname").getAsString() : room != null ? room.name : "");
        side.addProperty("image", user != null ? user.get("avatarurl").getAsString() : room != null ? room.logourl : "");
        side.addProperty("gold", 0);
        side.addProperty("color", color);
        side.add("supporters", new JsonObject()); // sender uid -> gold given to this side
        side.add("supportList", new JsonArray());
        return side;
    }

    /** The PKs of one type in the square, newest first. */
    private synchronized Object pkList(Call c) {
        int pkType = c.integer("pkType", 0);
        JsonArray list = new JsonArray();
        for (int i = pks.size() - 1; i >= 0; i--) if (pks.get(i).get("pkType").getAsInt() == pkType) list.add(withTimeLeft(pks.get(i)));
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("count", list.size());
        o.addProperty("hasMore", false);
        o.addProperty("scroll", "");
        return o;
    }

    /** The users on a mic seat in any room (not the caller), to pick the opponent of a user PK; keyword: a name or id. */
    private Object onMicUsers(Call c) {
        List<JsonObject> list = new ArrayList<>();
        synchronized (rooms) {
            for (RoomStore.Room r : rooms.all()) {
                for (RoomStore.Seat s : r.seats) {
                    JsonObject u = s.uid == 0 || s.uid == c.account.uid ? null : rooms.userJson(s.uid);
                    if (u != null && RoomStore.matches(u, c.str("keyword"))) list.add(u);
                }
            }
        }
        return RoomStore.pageOf(c, list);
    }

    /** The rooms but the caller's (gid), to pick the opponent of a room PK; keyword: a name or room id. */
    private Object pkRooms(Call c) {
        String keyword = c.str("keyword") == null ? "" : c.str("keyword").toLowerCase(java.util.Locale.ROOT);
        List<JsonObject> list = new ArrayList<>();
        for (RoomStore.Room r : rooms.all()) {
            if (r.gid == c.lng("gid", 0) || !(r.dgid.equals(keyword) || r.name.toLowerCase(java.util.Locale.ROOT).contains(keyword))) continue;
            list.add(rooms.groupJson(r, c.account));
        }
        return RoomStore.pageOf(c, list);
    }

    /** The gifts a PK may be played for: the gift catalogue. */
    private JsonArray pkGifts() {
        JsonArray list = new JsonArray();
        for (GiftStore.Gift g : gifts.gifts.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("giftid", g.giftid);
            o.addProperty("name", g.name);
            o.addProperty("gold", g.gold);
            o.addProperty("image", gifts.image(g));
            list.add(o);
        }
        return list;
    }

    /** The room's running PK, with the seconds it has left; pkid 0 when there is none. */
    private synchronized Object roomPk(Call c) {
        long gid = c.lng("gid", 0);
        for (int i = pks.size() - 1; i >= 0; i--) {
            JsonObject pk = pks.get(i);
            if (pk.get("pkState").getAsInt() == PK_RUNNING && (pk.get("gid").getAsLong() == gid || pk.get("joinGid").getAsLong() == gid)) return withTimeLeft(pk);
        }
        JsonObject none = new JsonObject();
        none.addProperty("pkid", 0);
        return none;
    }

    /** The PK as the app reads it: the seconds left of its PK_SECONDS since it started (pktimets, ms); all of them while it waits. */
    private static JsonObject withTimeLeft(JsonObject pk) {
        JsonObject o = pk.deepCopy();
        long left = PK_SECONDS - (System.currentTimeMillis() - pk.get("pktimets").getAsLong()) / 1000;
        o.addProperty("remainingSeconds", pk.get("pkState").getAsInt() == PK_WAITING ? PK_SECONDS : Math.max(0, left));
        return o;
    }

    /**
     * A gift of that value, given in room gid by user from to user uid, raises the score (gold) of each running PK's
     * side it goes to: the user of a user PK, the room of a room PK; the sender counts among that side's supporters.
     * The PK's rooms hear the new score (VC:300_016, IMPKScoreChanged) through their IM chat rooms.
     */
    void pkGift(long gid, long from, long uid, long value) {
        List<JsonObject> changed = new ArrayList<>();
        synchronized (this) {
            for (JsonObject pk : pks) {
                if (pk.get("pkState").getAsInt() != PK_RUNNING) continue;
                long side = pk.get("pkType").getAsInt() == 1 ? uid : gid;
                for (String k : new String[]{"launchInfo", "joinInfo"}) {
                    JsonObject info = pk.getAsJsonObject(k);
                    if (side == 0 || info.get("ugid").getAsLong() != side) continue;
                    info.addProperty("gold", info.get("gold").getAsLong() + value);
                    JsonObject tally = info.getAsJsonObject("supporters");
                    String sender = String.valueOf(from);
                    tally.addProperty(sender, value + (tally.has(sender) ? tally.get(sender).getAsLong() : 0));
                    List<Map.Entry<String, com.google.gson.JsonElement>> top = new ArrayList<>(tally.entrySet());
                    top.sort((a, b) -> Long.compare(b.getValue().getAsLong(), a.getValue().getAsLong()));
                    JsonArray avatars = new JsonArray();
                    for (Map.Entry<String, com.google.gson.JsonElement> e : top.subList(0, Math.min(3, top.size()))) {
                        avatars.add(rooms.userJson(Long.parseLong(e.getKey())).get("avatarurl").getAsString());
                    }
                    info.add("supportList", avatars);
                    changed.add(withTimeLeft(pk));
                }
            }
        }
        for (JsonObject pk : changed) {
            JsonObject m = new JsonObject();
            m.add("pkInfo", pk);
            pushToRooms(pk, "VC:300_016", m);
        }
    }

    synchronized String pks() {
        return new com.google.gson.Gson().toJson(pks);
    }
}
