// Stand-in for the app's backend: blind boxes, room lucky bags, lucky ranks, in-room games, world broadcasts and fireworks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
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

final class PlayStore {

    static final int BROADCAST_PRICE = 500;
    static final long BROADCAST_TTL_MS = 10 * 60 * 1000L;
    static final int COLLECT_REWARD = 10;
    /** Lucky bag states: can be grabbed, all grabbed. */
    static final int BAG_OPEN = 1, BAG_DONE = 2;
    /** Games: id, key, name, players (1 solo, else multiplayer). */
    static final Object[][] GAMES = {{1, "ludo", "Ludo", 4}, {2, "domino", "Domino", 4}, {3, "fruit", "Fruit party", 1}, {4, "slots", "Lucky slots", 1}};
    static final int[] BOMB_GOLDS = {100, 500, 1000, 5000};
    static final int[][] FIREWORKS = {{1, 100}, {2, 1000}}; // type, price

    static final class Opening {
        long from;
        long to;
        int giftid;
        int boxId;
        long ts;
    }

    /** A room's bomb game: each player stakes the same coins; status 0 waits for players, 1 runs, 2 is over. */
    static final class Bomb {
        long id;
        long gid;
        long starter;
        int gold;
        int stakes;
        int status;
        long loser;
        final List<Long> players = new ArrayList<>(); // those still in
    }

    /** A finger guess: its starter stakes a gift; status 1 waits for a player, then 3 the starter won, 4 lost, 5 a draw. */
    static final class Guess {
        int id;
        long gid;
        long starter;
        int starterFinger;
        GiftStore.Gift gift;
        long player;
        int playerFinger;
        int status = 1;
    }

    /** A room's multiplayer game round: preparing (1) until two players sit, then playing (2), ended (3). */
    static final class Round {
        long id;
        long gid;
        long creator;
        String gameId;
        int status = 1;
        long ts = System.currentTimeMillis();
        final Map<Long, Integer> players = new LinkedHashMap<>(); // uid -> seat 1..4
        final Map<Long, Integer> ranks = new LinkedHashMap<>();   // uid -> rank, once ended
        final Set<Long> unseen = new LinkedHashSet<>();           // players not yet shown the ended round
    }

    static final class Bag {
        long bagid;
        long gid;
        long sender;
        long gold;
        int num;
        int utype;
        String password;
        long openAt;
        long ts;
        final Map<Long, Long> grabs = new LinkedHashMap<>();
        final Map<Integer, Integer> gifts = new LinkedHashMap<>(); // giftid -> num, the gifts it was sent with
    }

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final GiftStore gifts;
    private final Supplier<String> baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, List<Opening>> combos = new LinkedHashMap<>(); // comboBatch -> openings
    private final Map<Long, Map<Integer, Set<Integer>>> collected = new HashMap<>(); // uid -> box -> gifts
    private final Map<Long, Set<Integer>> collectClaimed = new HashMap<>();
    private final List<JsonObject> puzzles = new ArrayList<>();
    private final Map<Long, Bag> bags = new LinkedHashMap<>();
    private final Map<String, Map<Long, Long>> luckyByDay = new HashMap<>(); // day -> uid -> coins won above price
    private final Map<Long, Integer> roomGame = new HashMap<>();              // gid -> game id
    private final Map<Long, Long> captain = new HashMap<>();                  // gid -> uid
    private final Map<Long, long[]> seatInvites = new LinkedHashMap<>();      // invite id -> {gid, from, to, seat}
    private final Map<Long, Map<Long, Integer>> gameSeats = new HashMap<>();  // gid -> uid -> game seat
    private final Map<Long, JsonObject> sudConfig = new HashMap<>();
    private final List<Guess> guesses = new ArrayList<>();
    private final Map<Long, Bomb> bombs = new HashMap<>();   // gid -> the room's last bomb game
    private final Map<Long, Round> sudRounds = new HashMap<>();   // gid -> the room's current game round
    private final Map<Long, Round> sudEnded = new HashMap<>();    // gid -> the room's last ended round
    private final Map<Long, String> sudGame = new HashMap<>();    // gid -> the game its rounds play
    private final List<JsonObject> broadcasts = new ArrayList<>();
    private final List<JsonObject> fireworks = new ArrayList<>();
    private long nextId = 1;

    PlayStore(AccountStore accounts, RoomStore rooms, GiftStore gifts, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.gifts = gifts;
        this.baseUrl = baseUrl;
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/blind_box/send", this::blindSend);
        endpoints.put("/app/blind_box/detail", this::blindDetail);
        endpoints.put("/app/blind_box/combo_over", this::comboOver);
        endpoints.put("/app/blind_box/collection", c -> collection(c.lng("uid", c.account.uid)));
        endpoints.put("/app/blind_box/collector", c -> collector(c.lng("uid", c.account.uid)));
        endpoints.put("/app/blind_box/puzzle/list", c -> puzzleList());
        endpoints.put("/app/blind_box/collection/reward", this::collectReward);
        endpoints.put("/app/gift/yesterday_lucky_rank", c -> luckyRank(LocalDate.now().minusDays(1).toString()));
        endpoints.put("/app/gift/last_lucky_record", c -> luckyRank(LocalDate.now().toString()));
        endpoints.put("/app/gift/last_lucky_reward_record", this::myLuckyDays);
        endpoints.put("/app/gift/current_lucky_top", this::luckyTop);
        endpoints.put("/app/bag/send", this::bagSend);
        endpoints.put("/app/bag/grab", this::bagGrab);
        endpoints.put("/app/bag/detail", c -> bagJson(bag(c.lng("bagid", 0)), c.account.uid));
        endpoints.put("/app/bag/gift/record", this::bagRecords);
        endpoints.put("/app/group/bag/list", this::roomBags);
        endpoints.put("/app/group/game/list", c -> gameList(0));
        endpoints.put("/app/third_game/list", c -> gamePicker());
        endpoints.put("/app/group/game", this::game);
        endpoints.put("/app/group/game/switch", this::switchGame);
        endpoints.put("/app/group/captain/set", this::setCaptain);
        endpoints.put("/app/group/game/seat/invite", this::seatInvite);
        endpoints.put("/app/group/game/seat/invite/answer", this::seatAnswer);
        endpoints.put("/app/group/game/rank/top3", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("h5Url", baseUrl.get() + "h5/game_rank");
            o.add("list", new JsonArray());
            return o;
        });
        endpoints.put("/app/group/game/user/state", this::userGameState);
        endpoints.put("/app/group/game/multiplayer/list", c -> gameTypes());
        endpoints.put("/app/group/game/multiplayer/rank", c -> new JsonArray());
        endpoints.put("/app/group/game/solo/list", c -> soloGames());
        endpoints.put("/app/group/game/solo/rank", c -> soloRanks());
        endpoints.put("/app/group/game/sud/config/update", c -> {
            synchronized (this) {
                sudConfig.put(rooms.roomOfUser(c.account.uid), c.body.deepCopy());
            }
            return new JsonObject();
        });
        endpoints.put("/app/MineGame/Gold", c -> {
            JsonArray out = new JsonArray();
            for (int gold : BOMB_GOLDS) out.add(gold);
            return out;
        });
        endpoints.put("/app/MineGame", this::bombCreate);
        endpoints.put("/app/MineGame/Get", c -> {
            synchronized (this) {
                Bomb b = bombs.get(c.lng("gid", 0));
                if (b == null || b.status == 2) throw new ApiError(BackendServer.BAD_PARAMS, "no bomb game in the room");
                return bombJson(b, c.account.uid);
            }
        });
        endpoints.put("/app/MineGame/Join", this::bombJoin);
        endpoints.put("/app/MineGame/Start", this::bombStart);
        endpoints.put("/app/MineGame/Broke", this::bombBroke);
        // The guess requests go under /api, signed in by the same session token.
        endpoints.put("/api/guess/gift", c -> guessGifts());
        endpoints.put("/api/guess/create", c -> guessCreate(signedIn(c)));
        endpoints.put("/api/guess/status", c -> guess(c.integer("id", 0)).status);
        endpoints.put("/api/guess/join", c -> guessJoin(signedIn(c)));
        endpoints.put("/api/guess/history", c -> guessHistory(signedIn(c)));
        endpoints.put("/app/group/game/sud/round", c -> roundJson(sudRound(c.lng("gid", 0), c.account.uid)));
        endpoints.put("/app/group/game/sud/join", this::sudJoin);
        endpoints.put("/app/group/game/sud/exit", this::sudExit);
        endpoints.put("/app/group/game/sud/switch", this::sudSwitch);
        endpoints.put("/app/group/game/sud/match", this::sudMatch);
        endpoints.put("/app/group/game/sud/code", c -> {
            JsonObject code = new JsonObject();
            code.addProperty("code", Long.toHexString(random.nextLong()));
            code.addProperty("expire_date", System.currentTimeMillis() / 1000 + 3600);
            JsonObject o = new JsonObject();
            o.add("sudCode", code);
            return o;
        });
        Endpoint micInvite = endpoints.get("/app/group/user/mic/invite");
        endpoints.put("/app/group/msg/send", micInvite);
        endpoints.put("/app/broadcast/list", c -> broadcastList(0, false));
        endpoints.put("/app/broadcast/list/mine", c -> broadcastList(c.account.uid, false));
        endpoints.put("/app/broadcast/top3", c -> broadcastList(0, true));
        endpoints.put("/app/broadcast/list/send", this::broadcastSend);
        endpoints.put("/app/broadcast/list/remove", this::broadcastRemove);
        endpoints.put("/app/broadcast/giftlist", c -> broadcastGifts());
        endpoints.put("/app/broadcast/gift/send", this::broadcastGift);
        endpoints.put("/app/broadcast/banner/list", c -> new JsonArray());
        endpoints.put("/app/fireworks/conf", c -> new JsonArray());
        endpoints.put("/app/activity/GetNewYear2026FireworkConfig", c -> fireworkConfig());
        endpoints.put("/app/activity/SendNewYear2026Firework", this::fireworkSend);
        endpoints.put("/app/activity/GetNewYear2026Firework", c -> {
            synchronized (this) {
                JsonArray out = new JsonArray();
                for (JsonObject f : fireworks) out.add(f);
                return out;
            }
        });
    }

    // ---- blind boxes: a box sent as gift giftid opens into a gift worth at most twice its price ----

    private List<GiftStore.Gift> pool(GiftStore.Gift box) {
        List<GiftStore.Gift> out = new ArrayList<>();
        for (GiftStore.Gift g : gifts.gifts.values()) if (g.gold <= box.gold * 2L) out.add(g);
        return out;
    }

    private synchronized Object blindSend(Call c) throws ApiError {
        long me = c.account.uid;
        GiftStore.Gift box = gifts.gifts.get(c.integer("pelnoVelId", 0));
        int number = c.integer("number", 1);
        if (box == null || number <= 0) throw new ApiError(BackendServer.BAD_PARAMS, "no such box");
        RoomStore.Room room = rooms.roomById(c.lng("gid", 0));
        Set<Long> to = new LinkedHashSet<>();
        JsonElement list = c.body.get("toUids");
        if (list != null && list.isJsonArray()) for (JsonElement e : list.getAsJsonArray()) to.add(e.getAsLong());
        else if (room != null) synchronized (rooms) {
            to.addAll(room.inRoom);
        }
        to.remove(me);
        to.removeIf(uid -> accounts.byUid(uid) == null);
        if (to.isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "choose who gets the gift");
        gifts.spend(me, (long) box.gold * number * to.size(), "blind box " + box.name);
        String batch = c.str("comboBatch") == null || c.str("comboBatch").isEmpty() ? me + "-" + System.currentTimeMillis() : c.str("comboBatch");
        List<Opening> openings = combos.computeIfAbsent(batch, k -> new ArrayList<>());
        List<GiftStore.Gift> pool = pool(box);
        String day = LocalDate.now().toString();
        for (long uid : to) {
            for (int i = 0; i < number; i++) {
                GiftStore.Gift g = pool.get(random.nextInt(pool.size()));
                Opening o = new Opening();
                o.from = me;
                o.to = uid;
                o.giftid = g.giftid;
                o.boxId = box.giftid;
                o.ts = System.currentTimeMillis();
                openings.add(o);
                synchronized (gifts) {
                    gifts.creditGems(uid, g.gold * GiftStore.GEMS_PER_COIN);
                    gifts.received.computeIfAbsent(uid, k -> new ArrayList<>()).add(0, new long[]{me, g.giftid, 1, o.ts});
                }
                if (room != null) rooms.addCharm(room, uid, g.gold);
                if (g.gold > box.gold) luckyWin(day, uid, (long) g.gold - box.gold);
                collect(uid, box.giftid, g.giftid, pool.size());
            }
        }
        JsonObject o = new JsonObject();
        o.addProperty("comboBatch", batch);
        o.addProperty("totalCount", openings.size());
        return o;
    }

    private void collect(long uid, int boxId, int giftid, int target) {
        Set<Integer> set = collected.computeIfAbsent(uid, k -> new HashMap<>()).computeIfAbsent(boxId, k -> new LinkedHashSet<>());
        if (set.add(giftid) && set.size() == target) {
            JsonObject p = new JsonObject();
            p.addProperty("id", nextId++);
            p.addProperty("pelnoVelId", boxId);
            p.add("userInfo", rooms.userJson(uid));
            p.addProperty("jumpUrl", "");
            p.addProperty("expireTime", System.currentTimeMillis() + 24 * 3600 * 1000L);
            puzzles.add(0, p);
        }
    }

    private JsonObject simpleGift(GiftStore.Gift g) {
        JsonObject o = new JsonObject();
        o.addProperty("giftid", g.giftid);
        o.addProperty("gold", g.gold);
        o.addProperty("name", g.name);
        o.addProperty("image", gifts.image(g));
        o.addProperty("svga", "");
        return o;
    }

    private synchronized Object blindDetail(Call c) {
        JsonArray out = new JsonArray();
        int n = 0;
        for (Opening o : combos.getOrDefault(c.str("comboBatch"), new ArrayList<>())) {
            JsonObject d = new JsonObject();
            d.addProperty("cnt", 1);
            d.addProperty("openId", ++n);
            d.addProperty("openType", "gift");
            d.add("giftListItem", simpleGift(gifts.gifts.get(o.giftid)));
            d.add("userInfo", rooms.userJson(o.to));
            out.add(d);
        }
        return out;
    }

    private synchronized Object comboOver(Call c) throws ApiError {
        List<Opening> list = combos.get(c.str("comboBatch"));
        if (list == null || list.isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "no such combo");
        GiftStore.Gift box = gifts.gifts.get(list.get(0).boxId);
        Map<Long, JsonArray> materials = new LinkedHashMap<>();
        long value = 0;
        for (Opening o : list) {
            GiftStore.Gift g = gifts.gifts.get(o.giftid);
            JsonObject m = simpleGift(g);
            m.addProperty("id", g.giftid);
            m.addProperty("number", 1);
            materials.computeIfAbsent(o.to, k -> new JsonArray()).add(m);
            value += g.gold;
        }
        JsonArray toUsers = new JsonArray();
        for (Map.Entry<Long, JsonArray> e : materials.entrySet()) {
            JsonObject t = new JsonObject();
            t.add("userInfo", rooms.userJson(e.getKey()));
            t.add("materials", e.getValue());
            toUsers.add(t);
        }
        JsonObject pelnoVel = new JsonObject();
        pelnoVel.addProperty("pelnoVelId", box.giftid);
        pelnoVel.addProperty("image", gifts.image(box));
        pelnoVel.addProperty("svga", "");
        JsonObject name = new JsonObject();
        name.addProperty("en", box.name);
        pelnoVel.add("name", name);
        JsonObject o = new JsonObject();
        o.add("pelnoVel", pelnoVel);
        o.addProperty("comboBatch", c.str("comboBatch"));
        o.addProperty("totalCount", list.size());
        o.addProperty("showBannerGold", value);
        o.add("userInfo", rooms.userJson(list.get(0).from));
        o.add("toUsers", toUsers);
        o.addProperty("gid", rooms.roomOfUser(list.get(0).from));
        o.addProperty("giftNameInner", box.name);
        return o;
    }

    /** Per box: which of its gifts the user has opened; a full set can be claimed once. */
    private synchronized JsonArray collection(long uid) {
        JsonArray out = new JsonArray();
        Map<Integer, Set<Integer>> mine = collected.getOrDefault(uid, new HashMap<>());
        for (GiftStore.Gift box : gifts.gifts.values()) {
            List<GiftStore.Gift> pool = pool(box);
            Set<Integer> got = mine.getOrDefault(box.giftid, new LinkedHashSet<>());
            JsonArray list = new JsonArray();
            long score = 0;
            for (GiftStore.Gift g : pool) {
                JsonObject o = new JsonObject();
                o.addProperty("pelnoVelId", box.giftid);
                o.addProperty("name", g.name);
                o.addProperty("gold", g.gold);
                o.addProperty("image", gifts.image(g));
                o.addProperty("isCollected", got.contains(g.giftid));
                o.addProperty("collectionNum", got.contains(g.giftid) ? 1 : 0);
                o.addProperty("targetCollectionNum", 1);
                o.addProperty("collectionScore", g.gold);
                list.add(o);
                if (got.contains(g.giftid)) score += g.gold;
            }
            JsonObject o = new JsonObject();
            o.addProperty("pelnoVelId", box.giftid);
            o.addProperty("name", box.name);
            o.addProperty("image", gifts.image(box));
            o.addProperty("seriesBackground", "");
            o.addProperty("collectNum", got.size());
            o.addProperty("collectTarget", pool.size());
            o.addProperty("collectionScore", score);
            o.addProperty("isCollected", got.size() == pool.size());
            o.addProperty("receiveStatus", collectClaimed.getOrDefault(uid, new LinkedHashSet<>()).contains(box.giftid) ? 2 : got.size() == pool.size() ? 1 : 0);
            o.add("gifts", list);
            o.add("giftBag", new JsonArray());
            out.add(o);
        }
        return out;
    }

    private synchronized Object collector(long uid) throws ApiError {
        JsonObject u = rooms.userJson(uid);
        if (u == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        long score = 0;
        for (JsonElement e : collection(uid)) score += e.getAsJsonObject().get("collectionScore").getAsLong();
        int level = (int) Math.min(10, score / 1000);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.add("duid", u.get("duid"));
        o.add("nickname", u.get("nickname"));
        o.add("avatarurl", u.get("avatarurl"));
        o.addProperty("score", score);
        o.addProperty("level", level);
        o.addProperty("name", "Collector " + level);
        o.addProperty("nextTotalScore", (level + 1) * 1000L);
        o.addProperty("distanceToNextLevel", (level + 1) * 1000L - score);
        for (String k : new String[]{"collectorBackground", "collectorImage", "mp4", "collectorTreasure", "collectorTreasureImage"}) o.addProperty(k, "");
        o.addProperty("navGid", rooms.roomOfUser(uid));
        return o;
    }

    private synchronized JsonArray puzzleList() {
        JsonArray out = new JsonArray();
        for (JsonObject p : puzzles) if (p.get("expireTime").getAsLong() > System.currentTimeMillis()) out.add(p);
        return out;
    }

    private synchronized Object collectReward(Call c) throws ApiError {
        long me = c.account.uid;
        GiftStore.Gift box = gifts.gifts.get(c.integer("pelnoVelId", 0));
        if (box == null) throw new ApiError(BackendServer.BAD_PARAMS, "no such box");
        Set<Integer> got = collected.getOrDefault(me, new HashMap<>()).getOrDefault(box.giftid, new LinkedHashSet<>());
        if (got.size() < pool(box).size()) throw new ApiError(RoomStore.REFUSED, "collect every gift of this box first");
        if (!collectClaimed.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(box.giftid)) throw new ApiError(RoomStore.REFUSED, "already claimed");
        gifts.earn(me, (long) box.gold * COLLECT_REWARD, "collection reward");
        return box.gold * COLLECT_REWARD + " coins";
    }

    // ---- lucky ranks: who won most above the box price on a day ----

    /** A user's lucky winnings above the box price on a day (yyyy-MM-dd), as the day's openings leave them. */
    synchronized void luckyWin(String day, long uid, long coins) {
        luckyByDay.computeIfAbsent(day, k -> new HashMap<>()).merge(uid, coins, Long::sum);
    }

    private synchronized JsonArray luckyRank(String day) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(luckyByDay.getOrDefault(day, new HashMap<>()).entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Long> e : list) {
            JsonObject u = rooms.userJson(e.getKey());
            if (u == null) continue;
            u.addProperty("gold", e.getValue());
            u.addProperty("rank", out.size() + 1);
            out.add(u);
        }
        return out;
    }

    /** Today's lucky rank so far (top) and the user's own row in it (my: rank 0 while unranked). */
    private synchronized JsonObject luckyTop(Call c) {
        JsonArray top = luckyRank(LocalDate.now().toString());
        JsonObject my = rooms.userJson(c.account.uid);
        for (JsonElement e : top) if (e.getAsJsonObject().get("uid").getAsLong() == c.account.uid) my = e.getAsJsonObject();
        JsonObject o = new JsonObject();
        o.add("my", my);
        o.add("top", top);
        return o;
    }

    private synchronized Object myLuckyDays(Call c) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 7; i++) {
            String day = LocalDate.now().minusDays(i).toString();
            int rank = 0;
            for (JsonElement e : luckyRank(day)) {
                if (e.getAsJsonObject().get("uid").getAsLong() != c.account.uid) continue;
                rank = e.getAsJsonObject().get("rank").getAsInt();
                JsonObject o = new JsonObject();
                o.addProperty("day", day);
                o.addProperty("gold", e.getAsJsonObject().get("gold").getAsLong());
                o.addProperty("rank", rank);
                out.add(o);
            }
        }
        return out;
    }

    // ---- room lucky bags: coins shared out at random among the first bagNum grabbers ----

    private synchronized Object bagSend(Call c) throws ApiError {
        long me = c.account.uid;
        RoomStore.Room room = rooms.roomById(c.lng("gid", 0));
        if (room == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        Bag b = new Bag();
        b.gold = c.lng("amount", 0);
        // A bag of gifts is worth its gifts at their prices.
        if (c.body.has("gifts")) for (JsonElement e : c.body.getAsJsonArray("gifts")) {
            GiftStore.Gift g = gifts.gifts.get(e.getAsJsonObject().get("giftid").getAsInt());
            if (g != null) b.gold += (long) g.gold * e.getAsJsonObject().get("num").getAsInt();
            if (g != null) b.gifts.merge(g.giftid, e.getAsJsonObject().get("num").getAsInt(), Integer::sum);
        }
        b.num = c.integer("bagNum", 1);
        if (b.gold <= 0 || b.num <= 0 || b.gold < b.num) throw new ApiError(BackendServer.BAD_PARAMS, "wrong amount or number");
        gifts.spend(me, b.gold, "lucky bag");
        b.bagid = nextId++;
        b.gid = room.gid;
        b.sender = me;
        b.utype = c.integer("utype", 0);
        b.password = c.str("password") == null ? "" : c.str("password");
        b.ts = System.currentTimeMillis();
        b.openAt = b.ts + c.integer("countDown", 0) * 1000L;
        bags.put(b.bagid, b);
        // everyone of the sender's region hears of the bag (VC:300_018) through the region's system chat room
        JsonObject m = rooms.userJson(me);
        String region = m.has("region") ? m.get("region").getAsString() : "";
        m.addProperty("bagid", b.bagid);
        m.addProperty("gid", b.gid);
        m.addProperty("bagNum", b.num);
        m.addProperty("utype", b.utype);
        m.addProperty("state", BAG_OPEN);
        m.addProperty("countDown", (b.openAt - b.ts) / 1000);
        m.addProperty("bagGold", b.gold);
        m.addProperty("password", b.password);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM, "0",
                region.isEmpty() ? "SYSTEM_ROOM" : "SYSTEM_ROOM_" + region.toUpperCase(java.util.Locale.ROOT), "VC:300_018", m.toString());
        return bagJson(b, me);
    }

    private long grabbed(Bag b) {
        long sum = 0;
        for (long v : b.grabs.values()) sum += v;
        return sum;
    }

    private synchronized Object bagGrab(Call c) throws ApiError {
        Bag b = bag(c.lng("bagid", 0));
        long me = c.account.uid;
        JsonObject o = new JsonObject();
        String res = null;
        // the app's codes: 0 grabbed, 2 all grabbed, 5 already grabbed, 6 wrong password
        if (!b.password.isEmpty() && !b.password.equals(c.str("password"))) res = "6";
        else if (System.currentTimeMillis() < b.openAt) res = "not open yet";
        else if (b.grabs.containsKey(me)) res = "5";
        else if (b.grabs.size() >= b.num) res = "2";
        if (res == null) {
            long left = b.gold - grabbed(b);
            int remaining = b.num - b.grabs.size();
            long got = remaining == 1 ? left : 1 + (long) (random.nextDouble() * (2.0 * left / remaining - 1));
            b.grabs.put(me, got);
            gifts.earn(me, got, "lucky bag");
        }
        o.addProperty("grabSuccess", res == null);
        o.addProperty("resCode", res == null ? "0" : res);
        for (Bag next : bags.values()) {
            if (next.gid == b.gid && next != b && next.grabs.size() < next.num && !next.grabs.containsKey(me)) {
                o.add("nextBag", bagJson(next, me));
                break;
            }
        }
        return o;
    }

    private JsonObject bagJson(Bag b, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("bagid", b.bagid);
        o.addProperty("gid", b.gid);
        o.addProperty("bagNum", b.num);
        o.addProperty("grabNum", b.grabs.size());
        o.addProperty("utype", b.utype);
        o.addProperty("password", b.password);
        o.addProperty("state", b.grabs.size() >= b.num ? BAG_DONE : BAG_OPEN);
        o.addProperty("bagGold", b.gold);
        o.addProperty("grabGold", grabbed(b));
        o.addProperty("ts", b.ts);
        o.add("sendUserInfo", rooms.userJson(b.sender));
        JsonArray sent = new JsonArray();
        for (Map.Entry<Integer, Integer> e : b.gifts.entrySet()) {
            GiftStore.Gift g = gifts.gifts.get(e.getKey());
            JsonObject gift = simpleGift(g);
            gift.addProperty("num", e.getValue());
            gift.addProperty("giftsGold", g.gold); // each piece's price, as the bag's sheet counts it
            sent.add(gift);
        }
        o.add("gifts", sent);
        JsonArray list = new JsonArray();
        for (Map.Entry<Long, Long> e : b.grabs.entrySet()) {
            JsonObject g = new JsonObject();
            g.add("userInfo", rooms.userJson(e.getKey()));
            JsonObject gift = new JsonObject();
            gift.addProperty("giftsGold", e.getValue());
            gift.addProperty("num", 1);
            g.add("gifts", gift);
            list.add(g);
        }
        o.add("grabList", list);
        if (b.grabs.containsKey(viewer)) {
            JsonObject me = new JsonObject();
            me.addProperty("gold", b.grabs.get(viewer));
            me.add("gifts", new JsonArray());
            o.add("meGrab", me);
        }
        return o;
    }

    private synchronized Object roomBags(Call c) {
        JsonArray out = new JsonArray();
        long gid = c.lng("gid", 0);
        for (Bag b : bags.values()) if (b.gid == gid && b.grabs.size() < b.num) out.add(bagJson(b, c.account.uid));
        return out;
    }

    /** What the user grabbed from lucky bags, newest first. */
    private synchronized Object bagRecords(Call c) {
        long uid = c.lng("uid", c.account.uid);
        List<JsonObject> items = new ArrayList<>();
        List<Bag> list = new ArrayList<>(bags.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Long got = list.get(i).grabs.get(uid);
            if (got == null) continue;
            JsonObject from = rooms.userJson(list.get(i).sender);
            JsonObject o = new JsonObject();
            o.addProperty("uid", list.get(i).sender);
            o.add("nickname", from == null ? null : from.get("nickname"));
            o.add("avatarurl", from == null ? null : from.get("avatarurl"));
            o.addProperty("giftName", "Coins");
            o.addProperty("giftImage", "");
            o.addProperty("giftnum", got);
            o.addProperty("ts", list.get(i).ts);
            items.add(o);
        }
        return RoomStore.pageOf(c, items);
    }

    private Bag bag(long id) throws ApiError {
        Bag b = bags.get(id);
        if (b == null) throw new ApiError(BackendServer.BAD_PARAMS, "lucky bag not found");
        return b;
    }

    // ---- games ----

    private JsonObject gameJson(Object[] g, long gid) {
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) g[0]);
        o.addProperty("name", (String) g[2]);
        o.addProperty("link", baseUrl.get() + "h5/game_" + g[1]);
        o.addProperty("image", "");
        o.addProperty("squareImage", "");
        o.addProperty("isHot", (int) g[0] == 1 ? 1 : 0);
        o.addProperty("height", 1.0);
        o.addProperty("type", (int) g[3] > 1 ? 2 : 1);
        o.addProperty("needRtc", false);
        o.addProperty("language", "en");
        o.addProperty("merchantAppId", "");
        o.addProperty("merchantChannel", "");
        o.addProperty("gsp", 0);
        o.addProperty("sceneMode", 0);
        o.addProperty("currencyIcon", "");
        if (gid != 0) o.addProperty("gameToken", Long.toHexString(random.nextLong()));
        return o;
    }

    private static Object[] gameById(int id) throws ApiError {
        for (Object[] g : GAMES) if ((int) g[0] == id) return g;
        throw new ApiError(BackendServer.BAD_PARAMS, "no such game");
    }

    private JsonArray gameList(long gid) {
        JsonArray out = new JsonArray();
        for (Object[] g : GAMES) out.add(gameJson(g, gid));
        return out;
    }

    /** The room's game picker: the games by title (multiplayer, solo), each a banner that links to the game. */
    private JsonArray gamePicker() {
        JsonArray out = new JsonArray();
        for (String title : new String[]{"Multiplayer", "Solo"}) {
            JsonArray list = new JsonArray();
            for (Object[] g : GAMES) if (((int) g[3] > 1) == title.equals("Multiplayer")) list.add(gameJson(g, 0));
            JsonObject o = new JsonObject();
            o.addProperty("title", title);
            o.addProperty("type", title.equals("Multiplayer") ? 2 : 1);
            o.add("list", list);
            out.add(o);
        }
        return out;
    }

    private synchronized Object game(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        int id = c.integer("gameId", roomGame.getOrDefault(r.gid, 0));
        return gameJson(gameById(id), r.gid);
    }

    /** The owner or an admin sets the room's game (gameId 0 ends it). */
    private synchronized Object switchGame(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
        int id = c.integer("gameId", 0);
        if (id == 0) roomGame.remove(r.gid);
        else roomGame.put(r.gid, (int) gameById(id)[0]);
        gameSeats.remove(r.gid);
        captain.remove(r.gid);
        return new JsonObject();
    }

    private synchronized Object setCaptain(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
        captain.put(r.gid, c.lng("uid", 0));
        return new JsonObject();
    }

    private synchronized Object seatInvite(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        long to = c.lng("uid", 0);
        synchronized (rooms) {
            if (!r.inRoom.contains(to)) throw new ApiError(RoomStore.REFUSED, "the user is not in the room");
        }
        long id = nextId++;
        seatInvites.put(id, new long[]{r.gid, c.account.uid, to, c.integer("gameSeat", 0)});
        JsonObject o = new JsonObject();
        o.addProperty("inviteId", id);
        return o;
    }

    /** opt 1 accepts and takes the game seat, any other value declines. */
    private synchronized Object seatAnswer(Call c) throws ApiError {
        long[] inv = seatInvites.remove(c.lng("inviteId", 0));
        if (inv == null || inv[2] != c.account.uid) throw new ApiError(BackendServer.BAD_PARAMS, "invitation not found");
        if (c.integer("opt", 0) == 1) gameSeats.computeIfAbsent(inv[0], k -> new HashMap<>()).put(inv[2], (int) inv[3]);
        return new JsonObject();
    }

    /** state 1 while the user holds a game seat in the room they are in, with the room as round. */
    private synchronized Object userGameState(Call c) {
        long gid = rooms.roomOfUser(c.account.uid);
        boolean playing = gid != 0 && roomGame.containsKey(gid) && gameSeats.getOrDefault(gid, new HashMap<>()).containsKey(c.account.uid);
        JsonObject o = new JsonObject();
        o.addProperty("roundId", playing ? gid : 0);
        o.addProperty("state", playing ? 1 : 0);
        return o;
    }

    private JsonArray gameTypes() {
        JsonArray out = new JsonArray();
        for (Object[] g : GAMES) {
            if ((int) g[3] == 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gameId", String.valueOf(g[0]));
            o.addProperty("gameKey", (String) g[1]);
            o.addProperty("gamePlatform", 1);
            o.addProperty("name", (String) g[2]);
            o.addProperty("image", "");
            o.addProperty("imageAr", "");
            out.add(o);
        }
        return out;
    }

    private JsonArray soloGames() {
        JsonArray out = new JsonArray();
        for (Object[] g : GAMES) {
            if ((int) g[3] != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", (int) g[0]);
            o.addProperty("gid", 0);
            o.addProperty("name", (String) g[2]);
            o.addProperty("squareImage", "");
            o.addProperty("isMore", false);
            out.add(o);
        }
        return out;
    }

    private JsonArray soloRanks() {
        JsonArray out = new JsonArray();
        for (Object[] g : GAMES) {
            if ((int) g[3] != 1) continue;
            JsonObject o = new JsonObject();
            o.addProperty("gameId", (int) g[0]);
            o.addProperty("name", (String) g[2]);
            o.add("list", new JsonArray());
            out.add(o);
        }
        return out;
    }

    // ---- bomb game: the bomb passes round and goes off at one player after another; the last one left takes the pot less a tenth ----

    private synchronized Bomb bomb(Call c) throws ApiError {
        for (Bomb b : bombs.values()) if (b.id == c.lng("id", 0)) return b;
        throw new ApiError(BackendServer.BAD_PARAMS, "no such bomb game");
    }

    /** An admin of the room opens a bomb game, staking first when they play too. */
    private synchronized Object bombCreate(Call c) throws ApiError {
        long gid = c.lng("gid", 0);
        RoomStore.Room r = rooms.roomById(gid);
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
        Bomb open = bombs.get(gid);
        if (open != null && open.status != 2) throw new ApiError(RoomStore.REFUSED, "a bomb game is on in the room");
        int gold = c.integer("gold", 0);
        if (java.util.Arrays.stream(BOMB_GOLDS).noneMatch(g -> g == gold)) throw new ApiError(BackendServer.BAD_PARAMS, "choose the coins");
        Bomb b = new Bomb();
        b.id = nextId++;
        b.gid = gid;
        b.starter = c.account.uid;
        b.gold = gold;
        if (!c.body.has("join") || c.body.get("join").getAsBoolean()) {
            gifts.spend(c.account.uid, gold, "bomb game");
            b.players.add(c.account.uid);
            b.stakes++;
        }
        bombs.put(gid, b);
        bombPush(b, 0);
        return bombJson(b, c.account.uid);
    }

    private synchronized Object bombJoin(Call c) throws ApiError {
        Bomb b = bomb(c);
        long uid = c.account.uid;
        if (b.status != 0) throw new ApiError(RoomStore.REFUSED, "the bomb game has started");
        if (rooms.roomOfUser(uid) != b.gid) throw new ApiError(RoomStore.REFUSED, "enter the room first");
        if (!b.players.contains(uid)) {
            gifts.spend(uid, b.gold, "bomb game");
            b.players.add(uid);
            b.stakes++;
            bombPush(b, 1);
        }
        return bombJson(b, uid);
    }

    /** The starter lights the bomb: the room hears the start with the first one it goes off at, then each next round. */
    private synchronized Object bombStart(Call c) throws ApiError {
        Bomb b = bomb(c);
        if (b.starter != c.account.uid) throw new ApiError(RoomStore.REFUSED, "only the starter can start the game");
        if (b.status != 0 || b.players.size() < 2) throw new ApiError(RoomStore.REFUSED, "wait for more players");
        b.status = 1;
        for (int round = 0; b.players.size() > 1; round++) {
            b.loser = b.players.get(random.nextInt(b.players.size()));
            bombPush(b, round == 0 ? 2 : 3);
            b.players.remove(b.loser);
        }
        gifts.earn(b.players.get(0), (long) b.gold * b.stakes * 9 / 10, "bomb game won");
        b.status = 2;
        return new JsonObject();
    }

    /** The starter calls off a game that has not started; every stake goes back. */
    private synchronized Object bombBroke(Call c) throws ApiError {
        Bomb b = bomb(c);
        if (b.starter != c.account.uid) throw new ApiError(RoomStore.REFUSED, "only the starter can close the game");
        if (b.status != 0) throw new ApiError(RoomStore.REFUSED, "the bomb game has started");
        for (long uid : b.players) gifts.earn(uid, b.gold, "bomb game closed");
        b.status = 2;
        bombPush(b, 5);
        return new JsonObject();
    }

    private JsonObject bombUser(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("nickname", a == null ? "" : a.profile.get("nickname").getAsString());
        o.addProperty("avatarurl", a == null ? "" : a.profile.get("avatarurl").getAsString());
        return o;
    }

    private JsonObject bombJson(Bomb b, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("id", b.id);
        o.addProperty("gid", b.gid);
        o.addProperty("uid", b.starter);
        o.addProperty("gold", b.gold);
        o.addProperty("playerNum", b.players.size());
        o.addProperty("totalGold", b.gold * b.stakes);
        o.addProperty("winnerUid", 0);
        StringBuilder players = new StringBuilder();
        JsonArray info = new JsonArray();
        for (long uid : b.players) {
            players.append(players.length() == 0 ? "" : ",").append(uid);
            info.add(bombUser(uid));
        }
        o.addProperty("players", players.toString());
        o.addProperty("status", b.status);
        if (b.loser != 0) o.add("loser", bombUser(b.loser));
        o.addProperty("isJoin", b.players.contains(viewer));
        o.add("playersInfo", info);
        return o;
    }

    /** The room hears each step of its bomb game (action 0 created, 1 joined, 2 started, 4 went off, 5 closed) through its IM chat room. */
    private void bombPush(Bomb b, int action) {
        JsonObject o = bombJson(b, 0);
        o.addProperty("action", action);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(b.gid), "VC:100_033", o.toString());
    }

    // ---- finger guess: stone 2 beats scissors 1, scissors 1 beats cloth 3, cloth 3 beats stone 2 ----

    private Call signedIn(Call c) throws ApiError {
        if (c.account != null) return c; // a call the stand-in makes as the user
        c.account = accounts.byToken(c.header("X-Token"));
        if (c.account == null) throw new ApiError(BackendServer.TOKEN_EXPIRED, "token expired");
        return c;
    }

    private JsonArray guessGifts() {
        JsonArray out = new JsonArray();
        for (GiftStore.Gift g : gifts.gifts.values()) {
            if (g.gold <= 0 || out.size() == 4) continue;
            JsonObject o = new JsonObject();
            o.addProperty("giftid", g.giftid);
            o.addProperty("name", g.name);
            o.addProperty("gold", g.gold);
            o.addProperty("image", gifts.image(g));
            out.add(o);
        }
        return out;
    }

    private synchronized Guess guess(int id) throws ApiError {
        for (Guess g : guesses) if (g.id == id) return g;
        throw new ApiError(BackendServer.BAD_PARAMS, "the finger guess is over");
    }

    /** The starter pays the gift's coins and the room hears the guess. */
    private synchronized Object guessCreate(Call c) throws ApiError {
        long gid = c.lng("gid", 0);
        if (rooms.roomOfUser(c.account.uid) != gid) throw new ApiError(RoomStore.REFUSED, "enter the room first");
        GiftStore.Gift gift = gifts.gifts.get(c.integer("Giftid", 0));
        if (gift == null) throw new ApiError(BackendServer.BAD_PARAMS, "choose a gift");
        gifts.spend(c.account.uid, gift.gold, "finger guess");
        Guess g = new Guess();
        g.id = (int) nextId++;
        g.gid = gid;
        g.starter = c.account.uid;
        g.starterFinger = c.integer("StarterFinger", 2);
        g.gift = gift;
        guesses.add(g);
        guessPush(g);
        return new JsonObject();
    }

    /** The player pays the same; the winner takes both stakes, a draw gives each theirs back. */
    private synchronized Object guessJoin(Call c) throws ApiError {
        Guess g = guess(c.integer("id", 0));
        long uid = c.account.uid;
        if (g.status != 1) throw new ApiError(RoomStore.REFUSED, "someone played this guess already");
        if (g.starter == uid) throw new ApiError(RoomStore.REFUSED, "you cannot play your own guess");
        gifts.spend(uid, g.gift.gold, "finger guess");
        g.player = uid;
        g.playerFinger = c.integer("PlayerFinger", 2);
        int a = g.starterFinger, b = g.playerFinger;
        if (a == b) {
            g.status = 5;
            gifts.earn(g.starter, g.gift.gold, "finger guess draw");
            gifts.earn(uid, g.gift.gold, "finger guess draw");
        } else {
            boolean starterWins = (a == 2 && b == 1) || (a == 1 && b == 3) || (a == 3 && b == 2);
            g.status = starterWins ? 3 : 4;
            gifts.earn(starterWins ? g.starter : uid, 2L * g.gift.gold, "finger guess won");
        }
        guessPush(g);
        return new JsonObject();
    }

    /** The guesses the user started or played in the room, newest first. */
    private synchronized Object guessHistory(Call c) {
        long gid = c.lng("gid", 0);
        List<JsonObject> list = new ArrayList<>();
        for (int i = guesses.size() - 1; i >= 0; i--) {
            Guess g = guesses.get(i);
            if (g.gid != gid || (g.starter != c.account.uid && g.player != c.account.uid)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", g.id);
            o.addProperty("gold", g.gift.gold);
            o.addProperty("giftImage", gifts.image(g.gift));
            o.addProperty("uid", g.starter);
            o.addProperty("avatarurl", "");
            o.addProperty("status", g.status);
            list.add(o);
        }
        return RoomStore.pageOf(c, list);
    }

    /** The room hears the guess (and later its result) through its IM chat room, as the server pushes it. */
    private void guessPush(Guess g) {
        AccountStore.Account starter = accounts.byUid(g.starter);
        JsonObject o = new JsonObject();
        o.addProperty("uid", g.starter);
        o.addProperty("nickname", starter.profile.get("nickname").getAsString());
        o.addProperty("avatarurl", starter.profile.get("avatarurl").getAsString());
        o.addProperty("gid", g.gid);
        o.addProperty("id", g.id);
        o.addProperty("giftId", g.gift.giftid);
        o.addProperty("giftImage", gifts.image(g.gift));
        o.addProperty("giftNum", 1);
        o.addProperty("gold", g.gift.gold);
        o.addProperty("starterUid", g.starter);
        o.addProperty("starterFinger", g.starterFinger);
        o.addProperty("starterAvatarurl", starter.profile.get("avatarurl").getAsString());
        o.addProperty("playerUid", g.player);
        o.addProperty("playerFinger", g.playerFinger);
        o.addProperty("playerAvatarurl", "");
        o.addProperty("status", g.status);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(g.gid), "VC:100_028", o.toString());
    }

    // ---- multiplayer game rounds (the SUD games) ----

    /** The round the user sees in the room: the ended one they played once, else the current one (a new one when none). */
    private synchronized Round sudRound(long gid, long uid) throws ApiError {
        RoomStore.Room r = rooms.roomById(gid);
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        Round ended = sudEnded.get(gid);
        if (ended != null && ended.unseen.remove(uid)) return ended;
        Round round = sudRounds.get(gid);
        if (round == null) {
            round = new Round();
            round.id = nextId++;
            round.gid = gid;
            round.creator = r.owner;
            JsonObject cfg = sudConfig.get(gid);
            round.gameId = sudGame.getOrDefault(gid, cfg != null && cfg.has("gameId") ? cfg.get("gameId").getAsString() : String.valueOf(GAMES[0][0]));
            sudRounds.put(gid, round);
        }
        return round;
    }

    private Round roundOf(Call c) throws ApiError {
        long id = c.lng("gameRoundId", 0);
        for (Round round : sudRounds.values()) if (round.id == id) return round;
        throw new ApiError(BackendServer.BAD_PARAMS, "the game round is over");
    }

    /** Takes the first free seat of the room's preparing round; the second player starts it. */
    private synchronized Object sudJoin(Call c) throws ApiError {
        Round round = roundOf(c);
        long uid = c.account.uid;
        if (rooms.roomOfUser(uid) != round.gid) throw new ApiError(RoomStore.REFUSED, "enter the room first");
        if (round.status != 1) throw new ApiError(RoomStore.REFUSED, "the game has started");
        if (round.players.containsKey(uid)) return new JsonObject();
        int seat = 1;
        while (round.players.containsValue(seat)) seat++;
        if (seat > 4) throw new ApiError(RoomStore.REFUSED, "the game is full");
        round.players.put(uid, seat);
        if (round.players.size() >= 2) round.status = 2;
        round.ts = System.currentTimeMillis();
        sudPush(round);
        return new JsonObject();
    }

    /** Gives the seat up; leaving a game being played loses it, and the last one left wins it. */
    private synchronized Object sudExit(Call c) throws ApiError {
        Round round = roundOf(c);
        long uid = c.account.uid;
        if (round.players.remove(uid) == null) return new JsonObject();
        round.ts = System.currentTimeMillis();
        if (round.status == 2) {
            round.ranks.put(uid, round.players.size() + 1);
            if (round.players.size() <= 1) {
                for (long winner : round.players.keySet()) round.ranks.put(winner, 1);
                round.status = 3;
                round.unseen.addAll(round.ranks.keySet());
                sudRounds.remove(round.gid);
                sudEnded.put(round.gid, round);
            }
        }
        sudPush(round);
        return new JsonObject();
    }

    /** The owner or an admin sets the game of the room's rounds while none is being played. */
    private synchronized Object sudSwitch(Call c) throws ApiError {
        long gid = c.lng("gid", 0);
        RoomStore.Room r = rooms.roomById(gid);
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        if (r.role(c.account.uid) < RoomStore.ROLE_ADMIN) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
        Round current = sudRounds.get(gid);
        if (current != null && current.status == 2) throw new ApiError(RoomStore.REFUSED, "the game has started");
        if (c.str("gameId") == null) throw new ApiError(BackendServer.BAD_PARAMS, "choose a game");
        sudGame.put(gid, c.str("gameId"));
        sudRounds.remove(gid);
        Round round = sudRound(gid, c.account.uid);
        sudPush(round);
        return roundJson(round);
    }

    /** Starting a match seats the user in a room whose round of the game has a free seat, else in their own room. */
    private synchronized Object sudMatch(Call c) throws ApiError {
        if (!c.body.has("match") || !c.body.get("match").getAsBoolean()) return new JsonObject();
        String gameId = c.str("gameId");
        for (Round round : sudRounds.values()) {
            RoomStore.Room r = rooms.roomById(round.gid);
            JsonObject group = r == null ? null : rooms.ownedRoom(r.owner);
            if (round.status == 1 && round.gameId.equals(gameId) && round.players.size() < 4
                    && group != null && group.get("gid").getAsLong() == round.gid) return group;
        }
        JsonObject own = rooms.ownedRoom(c.account.uid);
        if (own == null) throw new ApiError(RoomStore.REFUSED, "create a room first");
        sudGame.put(own.get("gid").getAsLong(), gameId);
        return own;
    }

    /** The room hears its round's change through its IM chat room, as the server pushes it. */
    private void sudPush(Round round) {
        JsonObject o = new JsonObject();
        o.add("data", roundJson(round));
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(round.gid), "VC:100_045", o.toString());
    }

    private JsonObject sudPlayer(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", String.valueOf(uid));
        o.addProperty("duid", a == null ? "" : a.duid);
        o.addProperty("nickname", a == null ? "" : a.profile.get("nickname").getAsString());
        o.addProperty("avatarurl", a == null ? "" : a.profile.get("avatarurl").getAsString());
        o.addProperty("gender", 1);
        o.addProperty("isBot", false);
        return o;
    }

    private synchronized JsonObject roundJson(Round round) {
        JsonObject cfg = sudConfig.getOrDefault(round.gid, new JsonObject());
        JsonObject options = new JsonObject();
        options.addProperty("mode", cfg.has("mode") ? cfg.get("mode").getAsInt() : 1);
        options.addProperty("piece", cfg.has("piece") ? cfg.get("piece").getAsInt() : 4);
        options.addProperty("bet", cfg.has("bet") ? cfg.get("bet").getAsInt() : 100);
        options.addProperty("props", cfg.has("props") ? cfg.get("props").getAsInt() : 1);
        options.addProperty("matchingType", 0);
        options.addProperty("matchingId", 0);
        options.addProperty("gameId", round.gameId);
        JsonArray players = new JsonArray();
        for (Map.Entry<Long, Integer> p : round.players.entrySet()) {
            JsonObject o = sudPlayer(p.getKey());
            o.addProperty("seat", p.getValue());
            players.add(o);
        }
        JsonArray results = new JsonArray();
        for (Map.Entry<Long, Integer> p : round.ranks.entrySet()) {
            JsonObject o = sudPlayer(p.getKey());
            o.addProperty("uid", p.getKey());
            o.addProperty("role", 0);
            o.addProperty("rank", p.getValue());
            o.addProperty("score", p.getValue() == 1 ? 1 : 0);
            o.addProperty("playStatus", 1);
            o.addProperty("result", p.getValue() == 1 ? 1 : 2);
            o.addProperty("coin", 0);
            results.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("gid", round.gid);
        o.addProperty("uid", round.creator);
        o.addProperty("gameRoundId", round.id);
        o.addProperty("gameId", round.gameId);
        o.addProperty("gamePlatform", 1);
        o.addProperty("gamePlatformRoundId", String.valueOf(round.id));
        o.addProperty("status", round.status);
        o.add("gameOptions", options);
        o.addProperty("countdown", 0);
        o.addProperty("bonus", 0);
        o.add("players", players);
        o.add("gameResults", results.deepCopy());
        o.add("gameResultsV2", results);
        o.addProperty("gameOptionsUpdated", 0);
        o.addProperty("millTs", round.ts);
        o.addProperty("countdownEndAt", 0);
        o.addProperty("sudGroupId", "");
        return o;
    }

    // ---- world broadcasts: paid, shown for a while, raised by gifts ----

    private synchronized JsonArray broadcastList(long uid, boolean top3) {
        long now = System.currentTimeMillis();
        broadcasts.removeIf(b -> b.get("ts").getAsLong() + BROADCAST_TTL_MS < now);
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject b : broadcasts) if (uid == 0 || b.get("uid").getAsLong() == uid) list.add(b);
        if (top3) list.sort((a, b) -> Long.compare(b.get("score").getAsLong(), a.get("score").getAsLong()));
        JsonArray out = new JsonArray();
        for (JsonObject b : list) {
            if (top3 && out.size() >= 3) break;
            JsonObject o = b.deepCopy();
            o.addProperty("expireTimeout", Math.max(0, (b.get("ts").getAsLong() + BROADCAST_TTL_MS - now) / 1000));
            out.add(o);
        }
        return out;
    }

    private synchronized Object broadcastSend(Call c) throws ApiError {
        String content = c.str("content");
        if (content == null || content.trim().isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "write something");
        gifts.spend(c.account.uid, BROADCAST_PRICE, "broadcast");
        JsonObject u = rooms.userJson(c.account.uid);
        JsonObject b = new JsonObject();
        b.addProperty("id", nextId++);
        b.addProperty("uid", c.account.uid);
        b.addProperty("gid", c.lng("gid", 0));
        b.addProperty("content", content.trim());
        b.add("nickname", u.get("nickname"));
        b.add("avatarurl", u.get("avatarurl"));
        b.addProperty("region", u.has("region") ? u.get("region").getAsString() : "");
        b.addProperty("countryIcon", "");
        b.addProperty("score", BROADCAST_PRICE);
        b.addProperty("ts", System.currentTimeMillis());
        b.addProperty("giftSend", 0);
        broadcasts.add(0, b);
        JsonObject o = b.deepCopy();
        o.addProperty("expireTimeout", BROADCAST_TTL_MS / 1000);
        // everyone of the sender's region hears it (VC:300_020) through the region's system chat room
        String region = b.get("region").getAsString();
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM, "0",
                region.isEmpty() ? "SYSTEM_ROOM" : "SYSTEM_ROOM_" + region.toUpperCase(java.util.Locale.ROOT), "VC:300_020", o.toString());
        return o;
    }

    private synchronized Object broadcastRemove(Call c) throws ApiError {
        long id = c.lng("id", 0);
        for (JsonObject b : broadcasts) {
            if (b.get("id").getAsLong() != id) continue;
            if (b.get("uid").getAsLong() != c.account.uid) throw new ApiError(RoomStore.REFUSED, "you can only remove your own broadcasts");
            broadcasts.remove(b);
            return new JsonObject();
        }
        throw new ApiError(BackendServer.BAD_PARAMS, "broadcast not found");
    }

    private JsonArray broadcastGifts() {
        JsonArray out = new JsonArray();
        for (GiftStore.Gift g : gifts.gifts.values()) {
            JsonObject o = simpleGift(g);
            o.addProperty("free", 2);
            o.add("endTags", new JsonArray());
            o.add("bannerItems", new JsonArray());
            out.add(o);
        }
        return out;
    }

    /** A gift (giftNum of it) to a broadcast (toId, or the newest) raises its score by the gifts' value. */
    private synchronized Object broadcastGift(Call c) throws ApiError {
        GiftStore.Gift g = gifts.gifts.get(c.integer("giftid", 0));
        if (g == null) throw new ApiError(BackendServer.BAD_PARAMS, "no such gift");
        long id = c.lng("toId", c.lng("id", 0));
        long value = (long) g.gold * Math.max(1, c.integer("giftNum", 1));
        for (JsonElement e : broadcastList(0, false)) {
            JsonObject b = e.getAsJsonObject();
            if (id != 0 && b.get("id").getAsLong() != id) continue;
            gifts.spend(c.account.uid, value, "broadcast gift");
            for (JsonObject live : broadcasts) {
                if (live.get("id").getAsLong() != b.get("id").getAsLong()) continue;
                live.addProperty("score", live.get("score").getAsLong() + value);
                live.addProperty("giftSend", live.get("giftSend").getAsInt() + 1);
            }
            return new JsonObject();
        }
        throw new ApiError(BackendServer.BAD_PARAMS, "broadcast not found");
    }

    // ---- fireworks ----

    private static JsonObject fireworkConfig() {
        JsonObject o = new JsonObject();
        for (int[] f : FIREWORKS) {
            JsonObject item = new JsonObject();
            item.addProperty("id", f[0]);
            item.addProperty("gold", f[1]);
            item.addProperty("name", f[0] == 1 ? "Firework" : "Grand firework");
            item.addProperty("number", 1);
            item.addProperty("image", "");
            item.addProperty("svga", "");
            o.add(f[0] == 1 ? "normalFirework" : "advancedFirework", item);
        }
        java.time.LocalDateTime now = java.time.LocalDateTime.now();
        long left = java.time.Duration.between(now, now.toLocalDate().withDayOfYear(1).plusYears(1).atStartOfDay()).getSeconds();
        o.addProperty("countDown", left);
        o.addProperty("isZeroTenSec", left <= 10);
        o.addProperty("countdownAnimation", "");
        return o;
    }

    private synchronized Object fireworkSend(Call c) throws ApiError {
        int type = c.integer("firework_type", 1);
        int[] f = type == 2 ? FIREWORKS[1] : FIREWORKS[0];
        gifts.spend(c.account.uid, f[1], "firework");
        JsonObject u = rooms.userJson(c.account.uid);
        JsonObject o = new JsonObject();
        o.addProperty("firework_type", f[0]);
        o.addProperty("firework_name", f[0] == 1 ? "Firework" : "Grand firework");
        o.addProperty("uid", c.account.uid);
        o.add("nickname", u.get("nickname"));
        o.add("avatarurl", u.get("avatarurl"));
        fireworks.add(0, o);
        return new JsonObject();
    }
}
