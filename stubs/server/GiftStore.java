// Stand-in for the app's backend: the gift catalogue, each user's coin balance and gift bag, and sending gifts.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class GiftStore {

    /** Not enough coins: the app's callers open the recharge screen on this code. */
    static final int NO_COIN = 14;
    /** The gift category the bag's gifts are sent from. */
    static final int BAG = -1;
    /** The lucky gift: its sheet banner shows the lucky jackpot (bannerEvent 2). */
    static final int LUCKY = 3;
    /** What one piece of the lucky gift pays its sender, in times its price: three pieces in ten win. */
    private static final int[] LUCKY_TIMES = {0, 0, 0, 0, 0, 0, 0, 1, 2, 5};
    /** Each gift's picture, a plain fill of its own colour, in the catalogue's order. */
    private static final int[] COLOURS = {0xFFE03131, 0xFFF06595, 0xFFFAB005, 0xFF1C7ED6, 0xFF37B24D};

    static final class Gift {
        final int giftid;
        final String name;
        final int gold;

        Gift(int giftid, String name, int gold) {
            this.giftid = giftid;
            this.name = name;
            this.gold = gold;
        }
    }

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final Supplier<String> baseUrl;
    final Map<Integer, Gift> gifts = new LinkedHashMap<>();
    private final Map<Long, Long> coins = new HashMap<>();
    private final Map<Long, Map<Integer, Integer>> bags = new HashMap<>(); // uid -> giftid -> count
    private final Map<Long, Map<String, Long>> slotChips = new HashMap<>(); // uid -> gameId -> chips
    /** What a received gift brings a coin of its price: one diamond, counted in hundredths as the wallet counts them. */
    static final long GEMS_PER_COIN = 100;
    private final Map<Long, Long> gems = new HashMap<>(); // uid -> diamonds earned from received gifts, in hundredths
    private final Map<Long, List<JsonObject>> ledger = new HashMap<>(); // uid -> coin records, newest first
    final Map<Long, List<long[]>> received = new HashMap<>(); // uid -> {from, giftid, num, ts}, newest first
    private long nextRecord = 1;
    private final java.security.SecureRandom random = new java.security.SecureRandom();
    /** Keeps the day's lucky wins (its lucky rank); set once the play store exists. */
    PlayStore play;
    /** Keeps the running PKs' scores; set once the room extras store exists. */
    RoomExtrasStore extras;

    GiftStore(AccountStore accounts, RoomStore rooms, ConfigStore config, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.baseUrl = baseUrl;
        gifts.put(1, new Gift(1, "Rose", 1));
        gifts.put(2, new Gift(2, "Heart", 10));
        gifts.put(3, new Gift(3, "Crown", 99));
        gifts.put(4, new Gift(4, "Car", 999));
        gifts.put(5, new Gift(5, "Castle", 9999));
        int i = 0;
        for (Gift g : gifts.values()) config.files.put("gift_" + g.giftid + ".png", ConfigStore.png(120, 120, COLOURS[i++]));
    }

    /** The served picture of a gift. */
    String image(Gift g) {
        return baseUrl.get() + "files/gift_" + g.giftid + ".png";
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/gift/list/all", c -> catalogue());
        endpoints.put("/app/gift/list", c -> categories());
        endpoints.put("/app/gift/list/bag", c -> luckyBagGifts());
        endpoints.put("/app/gift/pack", c -> bag(c.account.uid));
        endpoints.put("/app/gift/send", this::send);
        endpoints.put("/app/user/wallet", c -> wallet(c.account.uid));
        endpoints.put("/app/third_game/exchange", this::slotsExchange);
    }

    // ---- balance and bag ----

    synchronized long balance(long uid) {
        return coins.getOrDefault(uid, 0L);
    }

    synchronized void credit(long uid, long amount) {
        coins.merge(uid, amount, Long::sum);
    }

    /** Takes coins from the balance and records it; fails with NO_COIN when the balance is short. */
    synchronized void spend(long uid, long amount, String what) throws ApiError {
        if (balance(uid) < amount) throw new ApiError(NO_COIN, "not enough coins");
        coins.merge(uid, -amount, Long::sum);
        record(uid, -amount, what);
    }

    /** Adds coins to the balance and records it. */
    synchronized void earn(long uid, long amount, String what) {
        coins.merge(uid, amount, Long::sum);
        record(uid, amount, what);
    }

    synchronized long gems(long uid) {
        return gems.getOrDefault(uid, 0L);
    }

    synchronized void creditGems(long uid, long amount) {
        gems.merge(uid, amount, Long::sum);
    }

    /** A coin record (AppCoinRecord); rType 1 is income, 2 is spending. */
    synchronized void record(long uid, long number, String what) {
        JsonObject o = new JsonObject();
        o.addProperty("id", nextRecord++);
        o.addProperty("rType", number >= 0 ? 1 : 2);
        o.addProperty("ts", System.currentTimeMillis());
        o.addProperty("uid", uid);
        o.addProperty("number", Math.abs(number));
        o.addProperty("describe", what);
        ledger.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, o);
        accounts.raise(uid, AccountStore.WEALTH, -number);
    }

    /** Gift value given (bySender) or received per user since a time, highest first. */
    synchronized LinkedHashMap<Long, Long> totals(boolean bySender, long since) {
        Map<Long, Long> sum = new HashMap<>();
        for (Map.Entry<Long, List<long[]>> e : received.entrySet()) {
            for (long[] r : e.getValue()) {
                Gift g = gifts.get((int) r[1]);
                if (r[3] >= since && g != null) sum.merge(bySender ? r[0] : e.getKey(), (long) g.gold * r[2], Long::sum);
            }
        }
        LinkedHashMap<Long, Long> out = new LinkedHashMap<>();
        sum.entrySet().stream().sorted((a, b) -> Long.compare(b.getValue(), a.getValue())).forEach(x -> out.put(x.getKey(), x.getValue()));
        return out;
    }

    synchronized List<JsonObject> records(long uid) {
        return new ArrayList<>(ledger.getOrDefault(uid, new ArrayList<>()));
    }

    synchronized void addToBag(long uid, int giftid, int count) {
        bags.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(giftid, count, Integer::sum);
    }

    private synchronized JsonObject wallet(long uid) {
        JsonObject o = new JsonObject();
        o.addProperty("gold", balance(uid));
        o.addProperty("gemstone", gems(uid));
        o.addProperty("agentGold", 0);
        o.addProperty("debtAmount", 0);
        return o;
    }

    // ---- slots game ----

    /** Moves "number" coins into the user's chips of the slots game "gameId". */
    private synchronized JsonObject slotsExchange(Call c) throws ApiError {
        long me = c.account.uid;
        long number;
        try {
            number = c.body.has("number") && !c.body.get("number").isJsonNull() ? c.body.get("number").getAsLong() : 0;
        } catch (RuntimeException e) {
            number = 0;
        }
        String gameId = c.str("gameId");
        if (gameId == null) gameId = "";
        if (number <= 0) throw new ApiError(BackendServer.BAD_PARAMS, "choose how many coins to exchange");
        if (balance(me) < number) throw new ApiError(NO_COIN, "not enough coins");
        credit(me, -number);
        long chips = slotChips.computeIfAbsent(me, k -> new HashMap<>()).merge(gameId, number, Long::sum);
        JsonObject o = new JsonObject();
        o.addProperty("gold", balance(me));
        o.addProperty("chips", chips);
        return o;
    }

    // ---- lists ----

    private JsonArray catalogue() {
        JsonArray out = new JsonArray();
        for (Gift g : gifts.values()) {
            JsonObject o = new JsonObject();
            o.addProperty("giftid", g.giftid);
            o.addProperty("svga", "");
            o.addProperty("cType", 2);
            out.add(o);
        }
        return out;
    }

    private JsonArray categories() {
        JsonArray list = new JsonArray();
        for (Gift g : gifts.values()) list.add(giftJson(g, 0));
        JsonObject category = new JsonObject();
        category.addProperty("categoryType", 0);
        category.addProperty("categoryName", "Gifts");
        category.add("list", list);
        JsonArray out = new JsonArray();
        out.add(category);
        return out;
    }

    /** The gifts a room lucky bag may hold, at their prices. */
    private JsonArray luckyBagGifts() {
        JsonArray out = new JsonArray();
        for (Gift g : gifts.values()) out.add(giftJson(g, 0));
        return out;
    }

    private synchronized JsonArray bag(long uid) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : bags.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
            Gift g = gifts.get(e.getKey());
            if (g == null || e.getValue() <= 0) continue;
            JsonObject o = giftJson(g, BAG);
            o.addProperty("packNum", e.getValue());
            out.add(o);
        }
        return out;
    }

    private JsonObject giftJson(Gift g, int categoryType) {
        JsonObject o = new JsonObject();
        o.addProperty("giftid", g.giftid);
        o.addProperty("name", g.name);
        o.addProperty("gold", g.gold);
        o.addProperty("image", image(g));
        o.addProperty("svga", "");
        for (String k : new String[]{"startTag", "weeklyAvatarUrl", "banner", "bannerLink", "bannerSvga"}) o.addProperty(k, "");
        o.addProperty("free", g.gold == 0 ? 1 : 2);
        o.addProperty("typ", 0); // an ordinary gift: the app takes typ 1 for a blind box
        o.addProperty("categoryType", categoryType);
        o.add("endTags", new JsonArray());
        o.add("bannerItems", new JsonArray());
        if (g.giftid == LUCKY) {
            o.addProperty("lucky", 1);
            o.addProperty("bannerEvent", 2);
            o.addProperty("banner", "/files/splash.png");
        }
        return o;
    }

    // ---- sending ----

    /**
     * range 0 sends to toUids, 1 to everyone on a seat, 2 to everyone in the room (never to oneself
     * for 1 and 2). A bag gift (sendType -1) uses up the bag, any other costs gold x count x users.
     */
    private Object send(Call c) throws ApiError {
        long me = c.account.uid;
        Gift g = gifts.get(c.integer("giftid", 0));
        int num = c.integer("giftNum", 1);
        if (g == null) throw new ApiError(BackendServer.BAD_PARAMS, "no such gift");
        if (num <= 0) throw new ApiError(BackendServer.BAD_PARAMS, "wrong gift count");
        int range = c.integer("range", 0);
        long gid = c.body.has("gid") && !c.body.get("gid").isJsonNull() ? c.body.get("gid").getAsLong() : 0;
        RoomStore.Room room = gid == 0 ? null : rooms.roomById(gid);

        Set<Long> to = new LinkedHashSet<>();
        if (range == 0 || room == null) {
            JsonElement list = c.body.get("toUids");
            if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) to.add(e.getAsLong());
            else if (c.body.has("toUid")) to.add(c.body.get("toUid").getAsLong());
        } else {
            synchronized (rooms) {
                if (range == 1) {
                    for (RoomStore.Seat s : room.seats) if (s.uid != 0 && s.uid != me) to.add(s.uid);
                } else {
                    for (long uid : room.inRoom) if (uid != me) to.add(uid);
                }
            }
        }
        List<AccountStore.Account> receivers = new ArrayList<>();
        for (long uid : to) {
            AccountStore.Account a = accounts.byUid(uid);
            if (a != null) receivers.add(a);
        }
        if (receivers.isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "choose who gets the gift");

        int pieces = num * receivers.size();
        long total = (long) g.gold * pieces;
        boolean fromBag = c.integer("sendType", 0) == BAG;
        synchronized (this) {
            if (fromBag) {
                Map<Integer, Integer> bag = bags.getOrDefault(me, new HashMap<>());
                if (bag.getOrDefault(g.giftid, 0) < pieces) throw new ApiError(BackendServer.BAD_PARAMS, "not enough of this gift in the bag");
                bag.merge(g.giftid, -pieces, Integer::sum);
                total = 0;
            } else {
                if (balance(me) < total) throw new ApiError(NO_COIN, "not enough coins");
                coins.merge(me, -total, Long::sum);
                record(me, -total, "gift " + g.name);
            }
            for (AccountStore.Account a : receivers) {
                gems.merge(a.uid, (long) g.gold * num * GEMS_PER_COIN, Long::sum);
                accounts.raise(a.uid, AccountStore.CHARM, (long) g.gold * num);
                received.computeIfAbsent(a.uid, k -> new ArrayList<>()).add(0, new long[]{me, g.giftid, num, System.currentTimeMillis()});
            }
        }
        long scoreBefore = room == null ? 0 : roomScore(room);
        if (room != null) for (AccountStore.Account a : receivers) rooms.addCharm(room, a.uid, (long) g.gold * num);
        for (AccountStore.Account a : receivers) extras.pkGift(gid, me, a.uid, (long) g.gold * num);

        JsonArray seatUsers = new JsonArray();
        for (AccountStore.Account a : receivers) {
            JsonObject u = rooms.userJson(a.uid);
            if (u != null) seatUsers.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("totalCoin", total);
        o.addProperty("toUidCount", receivers.size());
        long luckyTs;
        try {
            luckyTs = c.str("luckyTs") == null ? System.currentTimeMillis() : Long.parseLong(c.str("luckyTs"));
        } catch (NumberFormatException e) {
            luckyTs = System.currentTimeMillis();
        }
        o.addProperty("luckyTs", luckyTs);
        o.addProperty("isRubyGift", false);
        o.add("params", c.body.deepCopy());
        o.add("sendToSeat", seatUsers);
        o.addProperty("giftid", g.giftid);
        o.addProperty("giftImag", image(g));
        o.addProperty("comboBatch", me + "-" + luckyTs);
        JsonArray lucky = total == 0 ? new JsonArray() : lucky(me, g, num, receivers, gid, me + "-" + luckyTs);
        if (room != null) roomGift(room, me, g, num, range, seatUsers, total, luckyTs, c.integer("comboHit", 0), lucky);
        else if (c.body.has("gid") && gid == 0) for (AccountStore.Account a : receivers) privateGift(me, a.uid, g, num, seatUsers, luckyTs, lucky);
        if (room != null) magicBoxes(room, me, scoreBefore);
        return o;
    }

    /**
     * The lucky gift's draw, for pieces paid with coins (not from the bag): each piece may pay the
     * sender back LUCKY_TIMES of its price. The coins are credited and kept as the day's lucky win;
     * the answer is the gift message's luckyList (one IMLuckyGift with the multiples won per receiver
     * and the sender's balance after), empty when no piece won or the gift is not the lucky one.
     */
    private JsonArray lucky(long me, Gift g, int num, List<AccountStore.Account> receivers, long gid, String comboBatch) {
        JsonArray out = new JsonArray();
        if (g.giftid != LUCKY) return out;
        JsonArray list = new JsonArray();
        long won = 0;
        for (AccountStore.Account a : receivers) {
            Map<Integer, Integer> times = new java.util.TreeMap<>();
            for (int i = 0; i < num; i++) {
                int t = LUCKY_TIMES[random.nextInt(LUCKY_TIMES.length)];
                if (t > 0) times.merge(t, 1, Integer::sum);
            }
            JsonArray timesList = new JsonArray();
            for (Map.Entry<Integer, Integer> e : times.entrySet()) {
                JsonObject t = new JsonObject();
                t.addProperty("times", e.getKey());
                t.addProperty("number", e.getValue());
                timesList.add(t);
                won += (long) g.gold * e.getKey() * e.getValue();
            }
            JsonObject r = new JsonObject();
            r.addProperty("toUid", a.uid);
            r.add("timesList", timesList);
            list.add(r);
        }
        JsonObject m = rooms.userJson(me);
        if (won == 0 || m == null) return out;
        earn(me, won, "lucky gift " + g.name);
        play.luckyWin(java.time.LocalDate.now().toString(), me, won);
        m.addProperty("nickName", m.has("nickname") ? m.get("nickname").getAsString() : "");
        m.addProperty("gid", gid);
        m.addProperty("giftId", g.giftid);
        m.addProperty("giftNum", num);
        m.addProperty("giftGold", g.gold);
        m.addProperty("giftName", g.name);
        m.addProperty("giftIcon", image(g));
        m.addProperty("curGold", balance(me));
        m.addProperty("comboBatch", comboBatch);
        m.add("list", list);
        out.add(m);
        return out;
    }

    /** A gift in a private chat: the IM server tells both sides (RPC:100_201, a list of one IMGift) in their conversation. */
    private void privateGift(long me, long to, Gift g, int num, JsonArray toUsers, long luckyTs, JsonArray lucky) {
        JsonObject m = rooms.userJson(me);
        if (m == null) return;
        m.addProperty("giftId", g.giftid);
        m.addProperty("giftImg", image(g));
        m.addProperty("giftNum", num);
        m.addProperty("giftType", 1);
        m.add("toUsers", toUsers);
        m.addProperty("totalCoin", (long) g.gold * num);
        m.addProperty("luckyTs", luckyTs);
        JsonObject list = new JsonObject();
        list.add("list", new JsonArray());
        list.getAsJsonArray("list").add(m);
        list.add("luckyList", lucky);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                String.valueOf(me), String.valueOf(to), "RPC:100_201", list.toString());
    }

    /** The gift value given in the room, which fills its magic boxes (RewardStore.BOX_TARGET). */
    private long roomScore(RoomStore.Room room) {
        long sum = 0;
        synchronized (rooms) {
            for (long v : room.charm.values()) sum += v;
        }
        return sum;
    }

    /** A gift that fills one of the room's magic boxes tells the room (VC:300_210): its box opens for those there within a minute. */
    private void magicBoxes(RoomStore.Room room, long me, long before) {
        long after = roomScore(room);
        for (int level = 1; level <= RewardStore.BOX_TARGET.length; level++) {
            long target = RewardStore.BOX_TARGET[level - 1];
            if (before >= target || after < target) continue;
            JsonObject m = rooms.userJson(me);
            if (m == null) return;
            m.remove("region"); // heard in the room, whatever region its users are of
            m.addProperty("gid", room.gid);
            m.addProperty("boxLevel", level);
            m.addProperty("boxId", room.gid * 100 + level);
            m.addProperty("openedAt", System.currentTimeMillis() / 1000 + 60);
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                    "0", String.valueOf(room.gid), "VC:300_210", m.toString());
        }
    }

    /** The room hears the gift (VC:100_201, a list of one IMGift with the charm of each receiver's seat) through its IM chat room. */
    private void roomGift(RoomStore.Room room, long me, Gift g, int num, int range, JsonArray toUsers, long total, long luckyTs, int comboHit, JsonArray lucky) {
        JsonObject m = rooms.userJson(me);
        if (m == null) return;
        m.addProperty("gid", room.gid);
        m.addProperty("dgid", room.dgid);
        m.addProperty("giftId", g.giftid);
        m.addProperty("giftImg", image(g));
        m.addProperty("giftSvga", "");
        m.addProperty("giftNum", num);
        m.addProperty("giftType", 1);
        m.add("toUsers", toUsers);
        m.addProperty("range", range);
        m.addProperty("totalCoin", total);
        m.addProperty("luckyTs", luckyTs);
        m.addProperty("comboHit", comboHit);
        m.addProperty("luckGift", g.giftid == LUCKY ? 1 : 0);
        m.addProperty("comboBatch", me + "-" + luckyTs);
        JsonArray charm = new JsonArray();
        synchronized (rooms) {
            for (RoomStore.Seat s : room.seats) {
                if (s.uid == 0) continue;
                JsonObject cd = new JsonObject();
                cd.addProperty("seat", s.seat);
                cd.addProperty("charmValue", room.charm.getOrDefault(s.uid, 0L));
                charm.add(cd);
            }
        }
        m.add("charmDataList", charm);
        JsonObject list = new JsonObject();
        list.add("list", new JsonArray());
        list.getAsJsonArray("list").add(m);
        list.add("luckyList", lucky);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(room.gid), "VC:100_201", list.toString());
    }
}
