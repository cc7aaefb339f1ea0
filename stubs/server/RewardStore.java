// Stand-in for the app's backend: daily check-in, task centre and its wheel, the lottery, new-user gifts and room magic boxes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.Supplier;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class RewardStore {

    /** Task states as the task centre reads them: to do, reward waiting, done. */
    static final int TODO = 0, CLAIMABLE = 1, DONE = 2;
    static final int LOTTERY_PRICE = 100;
    static final int[] CHECKIN_COINS = {10, 20, 30, 40, 50, 60, 100};
    /** Wheel prizes: coins, or a gift box (negative: box id). */
    static final int[] WHEEL = {10, 20, 50, 100, 200, -1};
    /** The wheel's gift box picture under /files/, which a won box also shows in My items. */
    static final String GIFT_BOX = "gift_box.png";
    static final int[] LOTTERY = {10, 50, 80, 100, 150, 300, 1000, 5000};
    static final int[] BOX_TARGET = {1000, 5000, 20000};
    static final long DAY_MS = 24 * 3600 * 1000L;

    /** Task id, daily or growth (taskType 1 or 2), description, target, coins, wheel spins. */
    static final Object[][] TASKS = {
            {1, 1, "Check in today", 1, 10, 1}, {2, 1, "Send a gift", 1, 20, 1}, {3, 1, "Stay in a room", 1, 10, 1},
            {4, 2, "Follow 3 people", 3, 50, 2}, {5, 2, "Make a friend", 1, 50, 2}};

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final FollowStore follows;
    private final GiftStore gifts;
    private final ChatStore chat;
    private final ShopStore shop;
    private final Supplier<String> baseUrl;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, List<LocalDate>> checkins = new HashMap<>();
    private final Map<Long, Set<String>> claimed = new HashMap<>(); // uid -> "taskId" or "taskId:day"
    private final Map<Long, Integer> spins = new HashMap<>();        // uid -> spins earned
    private final Map<Long, Integer> spun = new HashMap<>();
    private final List<JsonObject> wheelRecords = new ArrayList<>(); // newest first
    private final List<JsonObject> lotteryRecords = new ArrayList<>();
    private final Map<Long, Long> lotterySpent = new HashMap<>();
    private final Map<Long, JsonObject> guide = new HashMap<>();
    private final Set<Long> newUserGiftTaken = new LinkedHashSet<>();
    private final Map<Long, Set<Long>> boxOpened = new HashMap<>(); // boxId -> uids
    private long nextRecord = 1;

    RewardStore(AccountStore accounts, RoomStore rooms, FollowStore follows, GiftStore gifts, ChatStore chat, ShopStore shop,
                ConfigStore config, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.follows = follows;
        this.gifts = gifts;
        this.chat = chat;
        this.shop = shop;
        this.baseUrl = baseUrl;
        config.files.put("lottery_coins.png", ConfigStore.png(110, 110, 0xFFF2B705)); // the coin prizes' picture
        config.files.put(GIFT_BOX, ConfigStore.png(110, 110, 0xFFD9480F)); // the wheel's gift box
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/checkin/list", c -> checkinList(c.account.uid));
        endpoints.put("/app/checkin", this::checkin);
        endpoints.put("/app/dailyTask/icon/state", c -> {
            JsonObject o = new JsonObject();
            boolean today = checkedToday(c.account.uid);
            // Once checked in, a user in the first week gets the new-user benefits entry (1), others the daily tasks (2).
            boolean newUser = c.account.createTime > System.currentTimeMillis() - 7 * DAY_MS;
            o.addProperty("state", today ? (newUser ? 1 : 2) : 1);
            o.addProperty("todayCheckin", today);
            return o;
        });
        endpoints.put("/app/task/center/list", this::taskList);
        endpoints.put("/app/task/center/entry", this::taskEntry);
        endpoints.put("/app/task/center/claim", this::claim);
        endpoints.put("/app/task/wheel/info", this::wheelInfo);
        endpoints.put("/app/task/wheel/spin", this::spin);
        endpoints.put("/app/task/wheel/records", this::wheelRecords);
        endpoints.put("/app/task/wheel/marquee", this::marquee);
        endpoints.put("/app/lottery/info", c -> lotteryInfo(baseUrl.get() + "files/lottery_coins.png"));
        endpoints.put("/app/lottery/lottery", this::draw);
        endpoints.put("/app/lottery/record", this::lotteryRecords);
        endpoints.put("/app/lottery/bigReward", c -> bigRewards());
        endpoints.put("/app/lottery/payRank", this::payRank);
        endpoints.put("/app/newUser/headerGift", this::newUserInfo);
        endpoints.put("/app/newUser/receiveNewUser", this::newUserStep);
        endpoints.put("/app/gift/free/new_user", this::freeNewUserGift);
        endpoints.put("/app/group/box/list", this::boxList);
        endpoints.put("/app/group/box/open", this::openBox);
    }

    // ---- check-in: a 7-day streak, coins growing each day ----

    private synchronized boolean checkedToday(long uid) {
        List<LocalDate> days = checkins.getOrDefault(uid, new ArrayList<>());
        return !days.isEmpty() && days.get(days.size() - 1).equals(LocalDate.now());
    }

    /** Days of the current streak (0..7), counting today if checked in. */
    private synchronized int streak(long uid) {
        List<LocalDate> days = checkins.getOrDefault(uid, new ArrayList<>());
        int n = 0;
        LocalDate expect = checkedToday(uid) ? LocalDate.now() : LocalDate.now().minusDays(1);
        for (int i = days.size() - 1; i >= 0 && days.get(i).equals(expect); i--, n++) expect = expect.minusDays(1);
        return checkedToday(uid) ? (n - 1) % 7 + 1 : n % 7;
    }

    private synchronized JsonObject checkinList(long uid) {
        int streak = streak(uid);
        boolean today = checkedToday(uid);
        int todayIndex = today ? streak - 1 : streak;
        JsonArray list = new JsonArray();
        for (int i = 0; i < 7; i++) list.add(dayJson(i, i < streak, i == todayIndex));
        JsonObject o = new JsonObject();
        o.addProperty("days", streak);
        o.addProperty("todayCheckin", today);
        o.add("list", list);
        return o;
    }

    private JsonObject dayJson(int i, boolean done, boolean isToday) {
        JsonObject o = new JsonObject();
        o.addProperty("describe", CHECKIN_COINS[i] + " coins");
        o.addProperty("haveCheck", done);
        o.addProperty("image", "");
        o.addProperty("statdate", LocalDate.now().plusDays(i - (isToday ? i : 0)).toString());
        o.addProperty("isToday", isToday);
        o.addProperty("ctype", 1);
        o.addProperty("number", CHECKIN_COINS[i]);
        o.addProperty("gid", 0);
        o.add("tasks", new JsonArray());
        o.addProperty("eventRoute", "");
        return o;
    }

    private synchronized Object checkin(Call c) throws ApiError {
        long me = c.account.uid;
        if (checkedToday(me)) throw new ApiError(RoomStore.REFUSED, "you have checked in today");
        checkins.computeIfAbsent(me, k -> new ArrayList<>()).add(LocalDate.now());
        int day = streak(me) - 1;
        gifts.earn(me, CHECKIN_COINS[day], "check-in day " + (day + 1));
        accounts.raise(me, AccountStore.ACTIVITY, AccountStore.ACTIVITY_POINTS);
        return dayJson(day, true, true);
    }

    // ---- task centre ----

    private int progress(long uid, int taskId) {
        long startOfDay = FamilyStore.since(1);
        switch (taskId) {
            case 1: return checkedToday(uid) ? 1 : 0;
            case 2: return gifts.totals(true, startOfDay).containsKey(uid) ? 1 : 0;
            case 3: return rooms.roomOfUser(uid) != 0 ? 1 : 0;
            case 4: return follows.followingOf(uid).size();
            default: return chat.friendsOf(uid).size();
        }
    }

    private String claimKey(Object[] t) {
        return (int) t[1] == 1 ? t[0] + ":" + LocalDate.now() : String.valueOf(t[0]);
    }

    private synchronized int state(long uid, Object[] t) {
        if (claimed.getOrDefault(uid, new LinkedHashSet<>()).contains(claimKey(t))) return DONE;
        return progress(uid, (int) t[0]) >= (int) t[3] ? CLAIMABLE : TODO;
    }

    private JsonObject taskJson(long uid, Object[] t) {
        JsonObject coins = new JsonObject();
        coins.addProperty("id", 0);
        coins.addProperty("name", "Coins");
        coins.addProperty("number", (int) t[4]);
        coins.addProperty("gold", (int) t[4]);
        coins.addProperty("image", "");
        coins.addProperty("typ", "gold");
        JsonArray rewards = new JsonArray();
        rewards.add(coins);
        JsonObject o = new JsonObject();
        o.addProperty("taskId", (int) t[0]);
        o.addProperty("taskType", (int) t[1]);
        o.addProperty("taskDesc", (String) t[2]);
        o.addProperty("targetValue", (int) t[3]);
        o.addProperty("currentValue", Math.min((int) t[3], progress(uid, (int) t[0])));
        o.addProperty("state", state(uid, t));
        o.addProperty("taskAttr", 0);
        o.addProperty("wheelTimes", (int) t[5]);
        o.addProperty("link", "");
        o.add("rewards", rewards);
        return o;
    }

    private synchronized boolean hasUnclaimed(long uid) {
        for (Object[] t : TASKS) if (state(uid, t) == CLAIMABLE) return true;
        return false;
    }

    private synchronized Object taskList(Call c) {
        long me = c.account.uid;
        JsonObject o = new JsonObject();
        for (int type = 1; type <= 2; type++) {
            JsonArray tasks = new JsonArray();
            int gold = 0;
            for (Object[] t : TASKS) {
                if ((int) t[1] != type) continue;
                tasks.add(taskJson(me, t));
                gold += (int) t[4];
            }
            JsonObject group = new JsonObject();
            group.addProperty("taskType", type);
            group.addProperty("taskCount", tasks.size());
            group.addProperty("title", type == 1 ? "Daily tasks" : "Growth tasks");
            group.addProperty("icon", "");
            group.addProperty("totalGold", gold);
            group.add("tasks", tasks);
            JsonArray groups = new JsonArray();
            groups.add(group);
            o.add(type == 1 ? "dailyTasks" : "growthTasks", groups);
        }
        JsonObject info = new JsonObject();
        info.addProperty("categoryType", 0);
        info.addProperty("gid", rooms.roomOfUser(me));
        info.addProperty("giftId", gifts.gifts.keySet().iterator().next());
        info.addProperty("inRoom", rooms.roomOfUser(me) != 0 ? 1 : 0);
        o.add("groupInfo", info);
        o.addProperty("hasUnclaimed", hasUnclaimed(me));
        o.addProperty("wheelEntry", true);
        return o;
    }

    private synchronized Object taskEntry(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("hasUnclaimed", hasUnclaimed(c.account.uid));
        o.addProperty("isOpened", true);
        o.addProperty("wheelTimes", spins.getOrDefault(c.account.uid, 0) - spun.getOrDefault(c.account.uid, 0));
        o.addProperty("usedTimes", spun.getOrDefault(c.account.uid, 0));
        return o;
    }

    private synchronized Object claim(Call c) throws ApiError {
        long me = c.account.uid;
        int id = c.integer("taskId", 0);
        for (Object[] t : TASKS) {
            if ((int) t[0] != id) continue;
            if (state(me, t) != CLAIMABLE) throw new ApiError(RoomStore.REFUSED, "this task is not finished");
            claimed.computeIfAbsent(me, k -> new LinkedHashSet<>()).add(claimKey(t));
            gifts.earn(me, (int) t[4], "task reward");
            spins.merge(me, (int) t[5], Integer::sum);
            accounts.raise(me, AccountStore.ACTIVITY, AccountStore.ACTIVITY_POINTS);
            JsonObject o = new JsonObject();
            o.add("rewards", taskJson(me, t).get("rewards"));
            return o;
        }
        throw new ApiError(BackendServer.BAD_PARAMS, "no such task");
    }

    // ---- wheel: one spin per spin earned from tasks ----

    private JsonObject prizeJson(int i) {
        JsonObject o = new JsonObject();
        o.addProperty("id", i + 1);
        o.addProperty("rewardId", i + 1);
        o.addProperty("name", WHEEL[i] > 0 ? WHEEL[i] + " coins" : "Gift box");
        o.addProperty("rewardType", WHEEL[i] > 0 ? "gold" : "gift_bag"); // the app's GiftPagType names
        o.addProperty("image", baseUrl.get() + "files/" + (WHEEL[i] > 0 ? "lottery_coins.png" : GIFT_BOX));
        o.addProperty("svga", "");
        o.addProperty("act_key", "task_wheel");
        o.addProperty("region", "");
        o.addProperty("day", WHEEL[i] > 0 ? WHEEL[i] : 1); // the amount the app shows: the coins, or one box
        o.addProperty("createdAt", 0);
        return o;
    }

    private synchronized Object wheelInfo(Call c) {
        JsonArray items = new JsonArray();
        for (int i = 0; i < WHEEL.length; i++) items.add(prizeJson(i));
        int left = spins.getOrDefault(c.account.uid, 0) - spun.getOrDefault(c.account.uid, 0);
        JsonObject o = new JsonObject();
        o.add("items", items);
        o.addProperty("point", left);
        o.addProperty("point1Time", 1);
        o.addProperty("point10Time", 10);
        o.addProperty("gold", gifts.balance(c.account.uid));
        o.addProperty("blessGold", 0);
        o.addProperty("blessPoint", 0);
        return o;
    }

    private synchronized Object spin(Call c) throws ApiError {
        long me = c.account.uid;
        if (spins.getOrDefault(me, 0) - spun.getOrDefault(me, 0) <= 0) throw new ApiError(RoomStore.REFUSED, "finish tasks to earn spins");
        spun.merge(me, 1, Integer::sum);
        int i = random.nextInt(WHEEL.length);
        if (WHEEL[i] > 0) gifts.earn(me, WHEEL[i], "wheel prize");
        else shop.addBox(me, -WHEEL[i], 1);
        JsonObject won = prizeJson(i);
        won.addProperty("createdAt", System.currentTimeMillis());
        JsonObject record = new JsonObject();
        record.addProperty("uid", me);
        record.add("prize", won);
        record.addProperty("createdAt", System.currentTimeMillis());
        wheelRecords.add(0, record);
        JsonArray items = new JsonArray();
        items.add(won);
        JsonObject o = new JsonObject();
        o.addProperty("resultId", i + 1);
        o.addProperty("wheelType", 1);
        o.add("items", items);
        o.addProperty("point", spins.getOrDefault(me, 0) - spun.getOrDefault(me, 0));
        o.addProperty("gold", gifts.balance(me));
        return o;
    }

    private synchronized Object wheelRecords(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : wheelRecords) if (r.get("uid").getAsLong() == c.account.uid) items.add(r.getAsJsonObject("prize").deepCopy());
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object marquee(Call c) {
        JsonArray out = new JsonArray();
        for (JsonObject r : wheelRecords) {
            if (out.size() >= 20) break;
            JsonObject u = rooms.userJson(r.get("uid").getAsLong());
            JsonObject o = r.deepCopy();
            o.addProperty("nickname", u == null ? "" : u.get("nickname").getAsString());
            out.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("records", out);
        return o;
    }

    // ---- lottery: coins in, coin prizes out ----

    private static JsonObject lotteryInfo(String pic) {
        JsonArray list = new JsonArray();
        for (int i = 0; i < LOTTERY.length; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("id", i + 1);
            o.addProperty("rewardType", "gold");
            o.addProperty("num", LOTTERY[i]);
            o.addProperty("worth", LOTTERY[i]);
            o.addProperty("pic", pic);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.addProperty("singlePrice", LOTTERY_PRICE);
        o.addProperty("tenPrice", LOTTERY_PRICE * 10);
        o.add("lotteryList", list);
        return o;
    }

    /** Lower prizes are likelier: prize i has weight LOTTERY.length - i. */
    private int drawOne() {
        int total = LOTTERY.length * (LOTTERY.length + 1) / 2;
        int r = random.nextInt(total);
        for (int i = 0; i < LOTTERY.length; i++) {
            r -= LOTTERY.length - i;
            if (r < 0) return i;
        }
        return 0;
    }

    /** lotteryType 1 draws once, 2 ten times; totalGold is the draw's whole change to the balance (prizes less price), as the app adds it. */
    private synchronized Object draw(Call c) throws ApiError {
        long me = c.account.uid;
        int times = c.integer("lotteryType", 1) == 2 ? 10 : 1;
        String pic = baseUrl.get() + "files/lottery_coins.png"; // each prize's picture, as the wheel shows it
        gifts.spend(me, (long) LOTTERY_PRICE * times, "lottery");
        lotterySpent.merge(me, (long) LOTTERY_PRICE * times, Long::sum);
        JsonArray list = new JsonArray();
        long total = 0;
        int best = 0;
        for (int n = 0; n < times; n++) {
            int i = drawOne();
            best = Math.max(best, i);
            total += LOTTERY[i];
            JsonObject p = new JsonObject();
            p.addProperty("prizeId", i + 1);
            p.addProperty("prizePic", pic);
            p.addProperty("prizeWorth", LOTTERY[i]);
            list.add(p);
            JsonObject r = new JsonObject();
            r.addProperty("id", nextRecord++);
            r.addProperty("uid", me);
            r.addProperty("prizeId", i + 1);
            r.addProperty("prizeNum", LOTTERY[i]);
            r.addProperty("prizeWorth", LOTTERY[i]);
            r.addProperty("prizeType", "gold");
            r.addProperty("prizePic", pic);
            r.addProperty("isGold", 1);
            r.addProperty("itemCount", 1);
            r.addProperty("sign", "");
            r.addProperty("ts", System.currentTimeMillis());
            r.addProperty("createAt", java.time.LocalDateTime.now().withNano(0).toString().replace('T', ' '));
            lotteryRecords.add(0, r);
        }
        gifts.earn(me, total, "lottery prize");
        JsonObject o = new JsonObject();
        o.addProperty("maxWorthPrizeId", best + 1);
        o.addProperty("totalGold", total - (long) LOTTERY_PRICE * times);
        o.add("list", list);
        return o;
    }

    private synchronized Object lotteryRecords(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject r : lotteryRecords) if (r.get("uid").getAsLong() == c.account.uid) items.add(r);
        return RoomStore.pageOf(c, items);
    }

    /** The two top prizes as they were last won, newest first. */
    private synchronized JsonArray bigRewards() {
        JsonArray out = new JsonArray();
        for (JsonObject r : lotteryRecords) if (r.get("prizeId").getAsInt() >= LOTTERY.length - 1 && out.size() < 20) out.add(r);
        return out;
    }

    private synchronized Object payRank(Call c) {
        List<Map.Entry<Long, Long>> list = new ArrayList<>(lotterySpent.entrySet());
        list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Long> e : list) {
            JsonObject u = rooms.userJson(e.getKey());
            if (u == null) continue;
            u.addProperty("gold", e.getValue());
            out.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userGold", lotterySpent.getOrDefault(c.account.uid, 0L));
        o.add("list", out);
        return o;
    }

    // ---- new users ----

    static final String[] STEPS = {"stepOne", "stepTwo", "stepThree", "stepFour", "stepFive", "stepSix"};

    private synchronized JsonObject steps(long uid) {
        return guide.computeIfAbsent(uid, k -> {
            JsonObject o = new JsonObject();
            for (String s : STEPS) o.addProperty(s, 0);
            return o;
        });
    }

    /** The guide's steps, and the gifts a new user gets when the guide is done. */
    private synchronized Object newUserInfo(Call c) {
        JsonArray list = new JsonArray();
        int i = 1;
        for (GiftStore.Gift g : gifts.gifts.values()) {
            if (g.gold > 10) continue;
            JsonObject o = new JsonObject();
            o.addProperty("id", i++);
            o.addProperty("vcGiftId", g.giftid);
            o.addProperty("giftNumber", 5);
            o.addProperty("giftName", g.name);
            o.addProperty("image", gifts.image(g));
            o.addProperty("isDayNumber", 0);
            o.addProperty("isShow", 1);
            list.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("taskStatusInfoBean", steps(c.account.uid).deepCopy());
        o.addProperty("roomId", rooms.roomOfUser(c.account.uid));
        o.add("giftList", list);
        return o;
    }

    /** Marks the steps sent as done; finishing the last one puts the new-user gifts in the bag once. */
    private synchronized Object newUserStep(Call c) {
        JsonObject s = steps(c.account.uid);
        boolean all = true;
        for (String k : STEPS) {
            if (c.integer(k, 0) == 1) s.addProperty(k, 1);
            all &= s.get(k).getAsInt() == 1;
        }
        if (all) giveNewUserGifts(c.account.uid);
        return new JsonObject();
    }

    private void giveNewUserGifts(long uid) {
        if (!newUserGiftTaken.add(uid)) return;
        for (GiftStore.Gift g : gifts.gifts.values()) if (g.gold <= 10) gifts.addToBag(uid, g.giftid, 5);
    }

    /** Accounts younger than 7 days get the free gifts into their bag, once. */
    private synchronized Object freeNewUserGift(Call c) {
        JsonArray list = new JsonArray();
        boolean isNew = System.currentTimeMillis() - c.account.createTime < 7 * DAY_MS;
        if (isNew && !newUserGiftTaken.contains(c.account.uid)) {
            for (GiftStore.Gift g : gifts.gifts.values()) {
                if (g.gold > 10) continue;
                JsonObject o = new JsonObject();
                o.addProperty("giftid", g.giftid);
                o.addProperty("gold", g.gold);
                o.addProperty("name", g.name);
                o.addProperty("image", gifts.image(g));
                o.addProperty("svga", "");
                o.addProperty("number", 5);
                list.add(o);
            }
            giveNewUserGifts(c.account.uid);
        }
        JsonObject o = new JsonObject();
        o.addProperty("eventRoute", "");
        o.add("list", list);
        return o;
    }

    // ---- magic boxes: a room's gift value fills three boxes in turn; boxId is gid * 100 + level ----

    private long roomScore(RoomStore.Room r) {
        long sum = 0;
        synchronized (rooms) {
            for (long v : r.charm.values()) sum += v;
        }
        return sum;
    }

    private synchronized Object boxList(Call c) throws ApiError {
        RoomStore.Room r = rooms.roomById(c.lng("gid", 0));
        if (r == null) throw new ApiError(RoomStore.NO_ROOM, "room not found");
        long score = roomScore(r);
        JsonArray out = new JsonArray();
        for (int level = 1; level <= BOX_TARGET.length; level++) {
            JsonObject progress = new JsonObject();
            progress.addProperty("currentScore", Math.min(score, BOX_TARGET[level - 1]));
            progress.addProperty("targetScore", BOX_TARGET[level - 1]);
            progress.addProperty("openedAt", 0);
            progress.add("topContributor", new JsonArray());
            JsonObject o = new JsonObject();
            o.addProperty("level", level);
            o.addProperty("boxId", r.gid * 100 + level);
            o.add("rewards", boxRewards(level));
            o.add("progress", progress);
            out.add(o);
        }
        return out;
    }

    private static JsonArray boxRewards(int level) {
        JsonArray out = new JsonArray();
        JsonObject o = new JsonObject();
        o.addProperty("name", "Coins");
        o.addProperty("icon", "");
        o.addProperty("showTyp", 2);
        o.addProperty("number", BOX_TARGET[level - 1] / 100);
        o.addProperty("days", 0);
        out.add(o);
        return out;
    }

    /** Everyone in the room may open a filled box once and gets its coins. */
    private synchronized Object openBox(Call c) throws ApiError {
        long boxId = c.lng("boxId", 0);
        int level = (int) (boxId % 100);
        RoomStore.Room r = rooms.roomById(boxId / 100);
        if (r == null || level < 1 || level > BOX_TARGET.length) throw new ApiError(BackendServer.BAD_PARAMS, "no such box");
        if (roomScore(r) < BOX_TARGET[level - 1]) throw new ApiError(RoomStore.REFUSED, "the box is not full yet");
        if (!boxOpened.computeIfAbsent(boxId, k -> new LinkedHashSet<>()).add(c.account.uid)) {
            throw new ApiError(RoomStore.REFUSED, "you have opened this box");
        }
        JsonArray rewards = boxRewards(level);
        for (JsonElement e : rewards) gifts.earn(c.account.uid, e.getAsJsonObject().get("number").getAsLong(), "magic box");
        JsonObject u = rooms.userJson(c.account.uid);
        JsonObject o = new JsonObject();
        o.addProperty("uid", c.account.uid);
        o.add("duid", u.get("duid"));
        o.add("nickname", u.get("nickname"));
        o.addProperty("showScreen", 0);
        o.add("rewards", rewards);
        JsonArray out = new JsonArray();
        out.add(o);
        return out;
    }
}
