// Stand-in for the app's backend: coin products and orders, wallet records, exchange, decorations, gift boxes and nobles.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class ShopStore {

    static final long DAY_MS = 24 * 3600 * 1000L;
    /** Diamonds paid for 100 coins in an exchange (the link config's diamond2GoldScale). */
    static final int DIAMOND_TO_GOLD_SCALE = 100;
    /** Decoration kinds, the body key of each kind's id, and the profile fields that show it. */
    static final String[][] KINDS = {
            {"head", "headid", "headUrl"}, {"horse", "horseid", "horseUrl"}, {"bubble", "bubbleid", "chatBubble"},
            {"entry", "entryid", "enterEffect"}, {"card", "cardid", "cardUrl"}, {"decoration", "decorationid", null},
            {"frame", "frameId", null}, {"edge", "edgeId", null}, {"wave", "waveId", null}};
    /** The kinds the store sells; the others come from gift boxes. */
    static final int SOLD_KINDS = 6;

    static final class Item {
        final String kind;
        final int id;
        final String name;
        final int gold;
        final int days;
        final int privateChat;

        Item(String kind, int id, String name, int gold, int days, int privateChat) {
            this.kind = kind;
            this.id = id;
            this.name = name;
            this.gold = gold;
            this.days = days;
            this.privateChat = privateChat;
        }
    }

    static final class Order {
        String orderId;
        long uid;
        String identifier;
        boolean paid;
        long ts;
    }

    /** Google Play product id, price in cents, coins. */
    private static final String[][] PRODUCTS = {{"com.pelbemex.cn.99", "99", "60"}, {"com.pelbemex.cn.499", "499", "300"},
            {"com.pelbemex.cn.999", "999", "600"}, {"com.pelbemex.cn.1999", "1999", "1200"},
            {"com.pelbemex.cn.4999", "4999", "3000"}, {"com.pelbemex.cn.9999", "9999", "6000"}};
    /** The app's five noble ranks, in the order of its rank tabs. */
    private static final String[] NOBLES = {"Viscount", "Count", "Marquis", "Duke", "King"};
    private static final int[] NOBLE_GOLD = {1000, 5000, 20000, 50000, 100000};
    /**
     * What the nobles give: each privilege, and each badge that marks a noble out, with the first rank (nobleid)
     * that has it and what its preview says; a rank has all that the ranks below it have.
     */
    private static final Object[][] NOBLE_PRIVILEGES = {
            {1, "Noble gifts", "Send the gifts only nobles can send."}, {1, "Noble chat tag", "A noble tag by your messages in rooms."},
            {2, "Coloured name", "Your name shows in colour in rooms."}, {2, "Top of online list", "You stand first in a room's online list."},
            {3, "Entry banner", "The room is told with a banner when you come in."}, {4, "No kick", "Room admins cannot kick you out."},
            {4, "No mute", "Room admins cannot mute you."}, {5, "Mystery visitor", "Visit profiles without being listed."}};
    private static final Object[][] NOBLE_BADGES = {
            {1, "Noble medal", "A medal by your name."}, {1, "Avatar frame", "A frame round your avatar."},
            {2, "Chat bubble", "Your messages in a noble bubble."}, {3, "Entry effect", "An effect as you enter a room."},
            {4, "Mic ripple", "A ripple round your seat as you speak."}, {5, "Name card", "A noble card on your profile."}};

    private final AccountStore accounts;
    private final GiftStore gifts;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Item> items = new LinkedHashMap<>(); // kind:id -> item
    private final Map<Long, Map<String, Long>> owned = new HashMap<>(); // uid -> kind:id -> expiry
    private final Map<Long, Map<String, Integer>> using = new HashMap<>(); // uid -> kind -> id
    private final Map<Long, Map<Integer, Integer>> boxes = new HashMap<>(); // uid -> box id -> count
    private final Map<String, Order> orders = new LinkedHashMap<>();
    private final java.util.Set<String> paidTokens = new java.util.HashSet<>(); // purchase tokens the store was paid for
    private final Map<Long, List<JsonObject>> gemRecords = new HashMap<>();
    private final Map<Long, long[]> noble = new HashMap<>(); // uid -> {nobleid, expiry}
    private final Map<Long, Map<Long, int[]>> nobleCards = new HashMap<>(); // uid -> card id -> {nobleid, days}
    private final Map<Long, String[]> agents = new LinkedHashMap<>(); // uid -> {whatsApp, country code...}
    private long nextOrder = 1;
    private long nextCard = 1;

    private final java.util.function.Supplier<String> baseUrl;

    ShopStore(AccountStore accounts, GiftStore gifts, ConfigStore config, java.util.function.Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.gifts = gifts;
        this.baseUrl = baseUrl;
        config.files.put("noble_privilege.png", ConfigStore.png(96, 96, 0xFFF3B20B)); // a privilege a rank has
        config.files.put("noble_privilege_grey.png", ConfigStore.png(96, 96, 0xFF6E6E6E)); // one it has not
        config.files.put("noble_badge.png", ConfigStore.png(160, 160, 0xFFB05CE6));
        String[] names = {"Silver", "Gold", "Diamond"};
        for (String[] k : KINDS) {
            for (int i = 1; i <= 3; i++) {
                int privateChat = k[0].equals("bubble") && i == 3 ? 1 : 0;
                Item it = new Item(k[0], i, names[i - 1] + " " + k[0], i == 1 ? 100 : i == 2 ? 500 : 1000, 7, privateChat);
                items.put(k[0] + ":" + i, it);
                // each item's picture, a plain fill of a colour of its own (its hue 10/27 of a turn from the one before)
                config.files.put(picture(it), ConfigStore.png(120, 120, java.awt.Color.HSBtoRGB(items.size() * 10 / 27f, 0.6f, 0.9f)));
            }
        }
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/product", c -> products(1));
        endpoints.put("/app/product/ruby", c -> products(0));
        endpoints.put("/app/skuConfig", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("canRecharge", true);
            o.addProperty("agentList", true);
            return o;
        });
        endpoints.put("/app/order/prepare/v2", this::prepare);
        endpoints.put("/app/order/consume_notify/v2", this::consume);
        endpoints.put("/app/order/pay_result", c -> new JsonObject());
        endpoints.put("/app/order/checkOrder", this::checkOrder);
        endpoints.put("/app/user/exchange", this::exchange);
        endpoints.put("/app/rubyWithdraw/check", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("url", baseUrl.get() + "h5/withdraw"); // the withdraw page, served by this server
            o.addProperty("display", true);
            return o;
        });
        endpoints.put("/app/withdrawal/notify", c -> {
            JsonObject o = new JsonObject();
            o.addProperty("link", "");
            o.addProperty("show", false);
            o.addProperty("total", 0);
            return o;
        });
        endpoints.put("/app/agentListV2", c -> agents(c.str("country_code")));
        endpoints.put("/app/recharge/record", c -> RoomStore.pageOf(c, recharges(c.account.uid)));
        // type 0: coin recharges; type 1: ruby recharges, which this server does not sell
        endpoints.put("/app/recharge/new/record", c -> RoomStore.pageOf(c, c.integer("type", 0) == 1 ? new ArrayList<>() : recharges(c.account.uid)));
        endpoints.put("/app/recharge/new/total", c -> {
            long sum = 0;
            for (JsonObject r : c.integer("type", 0) == 1 ? new ArrayList<JsonObject>() : recharges(c.account.uid)) sum += r.get("coin").getAsLong();
            return sum;
        });
        endpoints.put("/app/gold/record", c -> RoomStore.pageOf(c, asShown(gifts.records(c.account.uid))));
        endpoints.put("/app/gemstone/record", c -> RoomStore.pageOf(c, asShown(gemRecords(c.account.uid))));
        endpoints.put("/app/ruby/record", c -> RoomStore.pageOf(c, new ArrayList<>()));
        endpoints.put("/app/ruby/recharge/record", c -> RoomStore.pageOf(c, new ArrayList<>()));
        for (int i = 0; i < KINDS.length; i++) {
            String[] k = KINDS[i];
            if (i < SOLD_KINDS) {
                endpoints.put("/app/" + k[0] + "/list", c -> catalogue(k[0], c.body.has("privateChat") ? c.integer("privateChat", 0) : -1));
                endpoints.put("/app/" + k[0] + "/buy", c -> buy(c, k));
            }
            endpoints.put("/app/" + k[0] + "/list/mine", c -> mine(c.account.uid, k[0], c.body.has("privateChat") ? c.integer("privateChat", 0) : -1));
            endpoints.put("/app/" + k[0] + "/use", c -> use(c, k));
        }
        endpoints.put("/app/horse/list/user", c -> mine(c.lng("uid", c.account.uid), "horse", -1));
        endpoints.put("/head/all", c -> downloads("head"));
        endpoints.put("/horse/all", c -> downloads("horse"));
        endpoints.put("/app/dressing_box/list", c -> boxList(c.account.uid));
        endpoints.put("/app/dressing_box/open", this::openBox);
        endpoints.put("/app/dressing_box/gift", this::giftBox);
        endpoints.put("/app/noble/list", c -> nobleList(c.account.uid));
        endpoints.put("/app/noble/buy", this::buyNoble);
        endpoints.put("/app/noble/use", this::useNobleCard);
        endpoints.put("/app/noble/card/give", this::giveNobleCard);
        endpoints.put("/app/noble/list/mine", c -> nobleCards(c.account.uid));
        endpoints.put("/app/noble/userDiscount", c -> nobleJson(c.integer("nobleid", 1), c.lng("uid", c.account.uid)));
    }

    // ---- coins ----

    /** Coin packs for Google Play (platform 1); the ruby packs list is empty (no ruby sales). */
    private static JsonArray products(int coins) {
        JsonArray out = new JsonArray();
        if (coins == 0) return out;
        for (String[] p : PRODUCTS) {
            JsonObject o = new JsonObject();
            o.addProperty("identifier", p[0]);
            o.addProperty("price", Double.parseDouble(p[1]));
            o.addProperty("coinDisplay", Integer.parseInt(p[2]));
            o.addProperty("coinAdd", 0);
            o.addProperty("tips", "");
            o.addProperty("icon", "");
            out.add(o);
        }
        return out;
    }

    private static String[] product(String identifier) {
        for (String[] p : PRODUCTS) if (p[0].equals(identifier)) return p;
        return null;
    }

    private synchronized Object prepare(Call c) throws ApiError {
        String identifier = c.str("identifier");
        if (product(identifier) == null) throw new ApiError(BackendServer.BAD_PARAMS, "no such product");
        Order o = new Order();
        o.orderId = String.valueOf(System.currentTimeMillis() * 1000 + nextOrder++ % 1000);
        o.uid = c.account.uid;
        o.identifier = identifier;
        o.ts = System.currentTimeMillis();
        orders.put(o.orderId, o);
        JsonObject res = new JsonObject();
        res.addProperty("orderId", o.orderId);
        return res;
    }

    /** The store was paid for the purchase with this token (only a test's own call says so: billing answers unpaid here). */
    synchronized void markPaid(String purchaseToken) {
        paidTokens.add(purchaseToken);
    }

    /** Credits each paid purchase once; answers the purchase tokens it accepted (a token the store was not paid for is not). */
    private synchronized Object consume(Call c) {
        JsonArray done = new JsonArray();
        JsonElement list = c.body.get("list");
        if (list == null || !list.isJsonArray()) return done;
        for (JsonElement e : list.getAsJsonArray()) {
            if (!e.isJsonObject()) continue;
            JsonObject p = e.getAsJsonObject();
            Order o = p.has("orderId") ? orders.get(p.get("orderId").getAsString()) : null;
            if (o == null || o.uid != c.account.uid || !p.has("purchaseToken") || !paidTokens.contains(p.get("purchaseToken").getAsString())) continue;
            if (p.has("productId") && !o.identifier.equals(p.get("productId").getAsString())) continue;
            if (!o.paid) {
                o.paid = true;
                gifts.earn(o.uid, Long.parseLong(product(o.identifier)[2]), "recharge");
                recharged(o.uid);
            }
            done.add(p.get("purchaseToken"));
        }
        return done;
    }

    synchronized void paidOrder(long uid, String identifier) {
        Order o = new Order();
        o.orderId = String.valueOf(System.currentTimeMillis() * 1000 + nextOrder++ % 1000);
        o.uid = uid;
        o.identifier = identifier;
        o.ts = System.currentTimeMillis();
        o.paid = true;
        orders.put(o.orderId, o);
        gifts.earn(uid, Long.parseLong(product(identifier)[2]), "recharge");
        recharged(uid);
    }

    /** A user who has recharged is offered the first recharge no more. */
    private void recharged(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        if (a != null) synchronized (accounts) {
            a.profile.addProperty("firstRechargePopup", 0);
            a.profile.addProperty("firstRechargeBtn", 0);
        }
    }

    /** The newest order of mine that was not paid, or none. */
    private synchronized Object checkOrder(Call c) {
        String id = unpaidOrder(c.account.uid);
        return id == null ? "" : id;
    }

    synchronized String unpaidOrder(long uid) {
        String id = null;
        for (Order o : orders.values()) if (o.uid == uid && !o.paid) id = o.orderId;
        return id;
    }

    private synchronized List<JsonObject> recharges(long uid) {
        List<JsonObject> out = new ArrayList<>();
        for (Order o : orders.values()) {
            if (o.uid != uid || !o.paid) continue;
            String[] p = product(o.identifier);
            JsonObject r = new JsonObject();
            r.addProperty("ts", o.ts / 1000); // seconds, as the app reads it
            r.addProperty("uid", uid);
            r.addProperty("coin", Integer.parseInt(p[2]));
            r.addProperty("money", Double.parseDouble(p[1]) / 100);
            r.addProperty("describe", "Google Play");
            out.add(0, r);
        }
        return out;
    }

    /**
     * Diamonds to coins: "gemstone" is in hundredths of a diamond, as the wallet counts them, and
     * DIAMOND_TO_GOLD_SCALE diamonds buy 100 coins.
     */
    private synchronized Object exchange(Call c) throws ApiError {
        long me = c.account.uid;
        long n = c.lng("gemstone", 0);
        if (n <= 0 || n % DIAMOND_TO_GOLD_SCALE != 0) throw new ApiError(BackendServer.BAD_PARAMS, "choose how many diamonds to exchange");
        synchronized (gifts) {
            if (gifts.gems(me) < n) throw new ApiError(RoomStore.REFUSED, "not enough diamonds");
            gifts.creditGems(me, -n);
            gifts.earn(me, n / DIAMOND_TO_GOLD_SCALE, "diamond exchange");
        }
        JsonObject r = new JsonObject();
        r.addProperty("id", gemRecords.getOrDefault(me, new ArrayList<>()).size() + 1);
        r.addProperty("rType", 2);
        r.addProperty("ts", System.currentTimeMillis());
        r.addProperty("uid", me);
        r.addProperty("number", n);
        r.addProperty("describe", "exchange to coins");
        gemRecords.computeIfAbsent(me, k -> new ArrayList<>()).add(0, r);
        return new JsonObject();
    }

    /** Records as the wallet shows them: times in seconds, what went out (rType 2) as a negative number. */
    private static List<JsonObject> asShown(List<JsonObject> records) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject r : records) {
            JsonObject o = r.deepCopy();
            o.addProperty("ts", r.get("ts").getAsLong() / 1000);
            if (r.get("rType").getAsInt() == 2) o.addProperty("number", -Math.abs(r.get("number").getAsLong()));
            out.add(o);
        }
        return out;
    }

    /** Diamonds earned from received gifts, and those exchanged, newest first. */
    private synchronized List<JsonObject> gemRecords(long uid) {
        List<JsonObject> out = new ArrayList<>(gemRecords.getOrDefault(uid, new ArrayList<>()));
        synchronized (gifts) {
            for (long[] r : gifts.received.getOrDefault(uid, new ArrayList<>())) {
                GiftStore.Gift g = gifts.gifts.get((int) r[1]);
                JsonObject o = new JsonObject();
                o.addProperty("id", r[3]);
                o.addProperty("rType", 1);
                o.addProperty("ts", r[3]);
                o.addProperty("uid", uid);
                o.addProperty("number", g == null ? 0 : g.gold * r[2] * GiftStore.GEMS_PER_COIN);
                o.addProperty("describe", g == null ? "gift" : g.name);
                out.add(o);
            }
        }
        out.sort((a, b) -> Long.compare(b.get("ts").getAsLong(), a.get("ts").getAsLong()));
        return out;
    }

    // ---- agents: users who sell coins, each for some countries ----

    synchronized void addAgent(long uid, String whatsApp, String... countryCodes) {
        String[] a = new String[countryCodes.length + 1];
        a[0] = whatsApp;
        System.arraycopy(countryCodes, 0, a, 1, countryCodes.length);
        agents.put(uid, a);
    }

    /** The agents for a country code, or all of them when none is given. */
    private synchronized JsonArray agents(String countryCode) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, String[]> e : agents.entrySet()) {
            AccountStore.Account a = accounts.byUid(e.getKey());
            if (a == null) continue;
            String[] v = e.getValue();
            if (countryCode != null && !countryCode.isEmpty() && !java.util.Arrays.asList(v).subList(1, v.length).contains(countryCode)) continue;
            JsonObject o;
            synchronized (accounts) {
                o = a.profile.deepCopy();
            }
            o.addProperty("whatsApp", v[0]);
            o.addProperty("is_show_whatsapp", 1);
            JsonArray icons = new JsonArray();
            for (int i = 1; i < v.length; i++) icons.add("");
            o.add("countryIconList", icons);
            out.add(o);
        }
        return out;
    }

    // ---- decorations ----

    private JsonArray catalogue(String kind, int privateChat) {
        JsonArray out = new JsonArray();
        for (Item it : items.values()) {
            if (it.kind.equals(kind) && (privateChat < 0 || it.privateChat == privateChat)) out.add(itemJson(it, 0, false));
        }
        return out;
    }

    private JsonObject itemJson(Item it, long expiry, boolean inUse) {
        JsonObject o = new JsonObject();
        o.addProperty("headid", it.id);
        o.addProperty("name", it.name);
        o.addProperty("gold", it.gold);
        o.addProperty("days", it.days);
        o.addProperty("goldType", 0);
        o.addProperty("privateChat", it.privateChat);
        for (String k : new String[]{"svga", "svgaAr", "previewAr"}) o.addProperty(k, "");
        for (String k : new String[]{"image", "preview"}) o.addProperty(k, baseUrl.get() + "files/" + picture(it)); // what the cards and previews show
        o.addProperty("svgaScale", 1);
        o.addProperty("expiretime", expiry / 1000); // seconds, as the app reads it
        o.addProperty("inUse", inUse);
        return o;
    }

    /** Buys for oneself or for toUid; a second purchase adds the days. */
    private synchronized Object buy(Call c, String[] kind) throws ApiError {
        Item it = items.get(kind[0] + ":" + c.integer(kind[1], 0));
        if (it == null) throw new ApiError(BackendServer.BAD_PARAMS, "no such item");
        long to = c.lng("toUid", 0) > 0 ? c.lng("toUid", 0) : c.account.uid;
        if (accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        gifts.spend(c.account.uid, it.gold, "buy " + it.name);
        grant(to, it, it.days);
        return new JsonObject();
    }

    synchronized void grant(long uid, Item it, int days) {
        Map<String, Long> mine = owned.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        long from = Math.max(System.currentTimeMillis(), mine.getOrDefault(it.kind + ":" + it.id, 0L));
        mine.put(it.kind + ":" + it.id, from + days * DAY_MS);
    }

    private synchronized JsonArray mine(long uid, String kind, int privateChat) {
        JsonArray out = new JsonArray();
        long now = System.currentTimeMillis();
        Map<String, Integer> worn = using.getOrDefault(uid, new HashMap<>());
        for (Map.Entry<String, Long> e : owned.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
            Item it = items.get(e.getKey());
            if (it == null || !it.kind.equals(kind) || e.getValue() < now || (privateChat >= 0 && it.privateChat != privateChat)) continue;
            out.add(itemJson(it, e.getValue(), it.id == worn.getOrDefault(slot(kind, it.privateChat == 1), 0)));
        }
        return out;
    }

    /** Wears an owned item; id 0 takes the kind off. Private-chat bubbles are worn apart from room bubbles. */
    private synchronized Object use(Call c, String[] kind) throws ApiError {
        long me = c.account.uid;
        int id = c.integer(kind[1], 0);
        Item it = items.get(kind[0] + ":" + id);
        Long expiry = owned.getOrDefault(me, new HashMap<>()).get(kind[0] + ":" + id);
        if (id != 0 && (it == null || expiry == null || expiry < System.currentTimeMillis())) {
            throw new ApiError(RoomStore.REFUSED, "you do not own this item");
        }
        boolean privateChat = it != null ? it.privateChat == 1 : c.integer("privateChat", 0) == 1;
        using.computeIfAbsent(me, k -> new HashMap<>()).put(slot(kind[0], privateChat), id);
        AccountStore.Account a = c.account;
        synchronized (accounts) {
            if (!privateChat) a.profile.addProperty(kind[1], id);
            if (kind[2] != null && kind[2].endsWith("Url")) a.profile.addProperty(kind[2], "");
            if (kind[2] != null && !kind[2].endsWith("Url")) {
                // bubbles and entry effects show as objects
                String field = privateChat ? "privateBubble" : kind[2];
                a.profile.remove(field);
                if (id != 0) {
                    JsonObject shown = new JsonObject();
                    shown.addProperty("id", id);
                    shown.addProperty("bg", "");
                    shown.addProperty("bgAr", "");
                    a.profile.add(field, shown);
                }
            }
        }
        return new JsonObject();
    }

    private static String slot(String kind, boolean privateChat) {
        return privateChat ? kind + ":private" : kind;
    }

    private JsonArray downloads(String kind) {
        JsonArray out = new JsonArray();
        for (Item it : items.values()) {
            if (!it.kind.equals(kind)) continue;
            JsonObject o = new JsonObject();
            o.addProperty("cId", it.id);
            o.addProperty("svga", "");
            out.add(o);
        }
        return out;
    }

    // ---- gift boxes: each holds one item of every kind not sold in the store ----

    synchronized void addBox(long uid, int boxId, int count) {
        boxes.computeIfAbsent(uid, k -> new LinkedHashMap<>()).merge(boxId, count, Integer::sum);
    }

    private List<Item> boxItems(int boxId) {
        List<Item> out = new ArrayList<>();
        for (int i = SOLD_KINDS; i < KINDS.length; i++) out.add(items.get(KINDS[i][0] + ":" + boxId));
        return out;
    }

    private synchronized JsonArray boxList(long uid) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Integer, Integer> e : boxes.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
            if (e.getValue() <= 0) continue;
            JsonArray contents = new JsonArray();
            for (Item it : boxItems(e.getKey())) contents.add(bagJson(it, 100 / (KINDS.length - SOLD_KINDS)));
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("dressingBoxId", e.getKey());
            o.addProperty("boxType", 1);
            o.addProperty("drawCount", 1);
            o.addProperty("name", "Box " + e.getKey());
            o.addProperty("image", baseUrl.get() + "files/" + RewardStore.GIFT_BOX); // the wheel's gift box picture
            o.addProperty("svga", "");
            o.addProperty("quantity", e.getValue());
            o.add("items", contents);
            out.add(o);
        }
        return out;
    }

    /** The file name of an item's picture under /files/. */
    static String picture(Item it) {
        return "item_" + it.kind + "_" + it.id + ".png";
    }

    JsonObject bagJson(Item it, int probability) {
        JsonObject o = new JsonObject();
        o.addProperty("id", it.id);
        o.addProperty("name", it.name);
        o.addProperty("gold", it.gold);
        o.addProperty("days", it.days);
        o.addProperty("number", 1);
        o.addProperty("probability", probability);
        o.addProperty("image", baseUrl.get() + "files/" + picture(it)); // the item's picture in the store
        o.addProperty("svga", "");
        o.addProperty("svgaScale", 1);
        o.addProperty("previewBg", "");
        o.addProperty("typ", it.kind);
        return o;
    }

    /** Opens so many boxes (quantity, 1 if not given); each gives one of its items at random. */
    private synchronized Object openBox(Call c) throws ApiError {
        long me = c.account.uid;
        int boxId = c.integer("dressingBoxId", 0);
        int n = c.integer("quantity", 1);
        Map<Integer, Integer> mine = boxes.getOrDefault(me, new HashMap<>());
        if (n <= 0 || mine.getOrDefault(boxId, 0) < n) throw new ApiError(RoomStore.REFUSED, "you do not have that many boxes");
        mine.merge(boxId, -n, Integer::sum);
        List<Item> contents = boxItems(boxId);
        Map<Item, Integer> won = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Item it = contents.get(random.nextInt(contents.size()));
            grant(me, it, it.days);
            won.merge(it, 1, Integer::sum);
        }
        JsonArray got = new JsonArray();
        for (Map.Entry<Item, Integer> e : won.entrySet()) {
            JsonObject o = bagJson(e.getKey(), 100 / contents.size());
            o.addProperty("number", e.getValue());
            got.add(o);
        }
        JsonObject o = new JsonObject();
        o.add("items", got);
        return o;
    }

    private synchronized Object giftBox(Call c) throws ApiError {
        int boxId = c.integer("dressingBoxId", 0);
        int n = c.integer("quantity", 1);
        long to = c.lng("receiveUid", 0);
        Map<Integer, Integer> mine = boxes.getOrDefault(c.account.uid, new HashMap<>());
        if (to == c.account.uid || accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (n <= 0 || mine.getOrDefault(boxId, 0) < n) throw new ApiError(RoomStore.REFUSED, "you do not have that many boxes");
        mine.merge(boxId, -n, Integer::sum);
        addBox(to, boxId, n);
        return new JsonObject();
    }

    // ---- nobles ----

    private synchronized JsonArray nobleList(long uid) {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= NOBLES.length; i++) out.add(nobleJson(i, uid));
        return out;
    }

    private synchronized JsonObject nobleJson(int nobleid, long uid) {
        int i = Math.max(1, Math.min(NOBLES.length, nobleid));
        long[] current = noble.get(uid);
        boolean active = current != null && current[1] > System.currentTimeMillis();
        JsonObject o = new JsonObject();
        o.addProperty("nobleid", i);
        o.addProperty("name", NOBLES[i - 1]);
        o.addProperty("gold", NOBLE_GOLD[i - 1]);
        o.addProperty("disGold", NOBLE_GOLD[i - 1]);
        o.addProperty("discount", 0);
        o.addProperty("isDiscount", false);
        o.addProperty("days", 30);
        o.addProperty("type", i);
        o.addProperty("describe", "");
        for (String k : new String[]{"image", "svga", "nobleTextImage", "nobleTextBgImage"}) o.addProperty(k, "");
        o.add("privilegeList", privileges(NOBLE_PRIVILEGES, i, false));
        JsonArray had = new JsonArray();
        for (int n = 0; n < NOBLE_PRIVILEGES.length; n++) if ((int) NOBLE_PRIVILEGES[n][0] <= i) had.add(String.valueOf(n + 1));
        o.add("privilegeIds", had);
        o.add("identificationLists", privileges(NOBLE_BADGES, i, true));
        o.addProperty("currentNobleid", active ? current[0] : 0);
        boolean mine = active && current[0] == i;
        o.addProperty("inUse", mine);
        o.addProperty("expiretime", mine ? current[1] : 0);
        // A day begun counts as a day left, so a noble bought just now shows all its days.
        o.addProperty("remainingDays", mine ? (int) ((current[1] - System.currentTimeMillis() + DAY_MS - 1) / DAY_MS) : 0);
        return o;
    }

    /** Every privilege, each marked whether the rank has it (isHave), or the badges the rank has, as the app's Privilege reads them. */
    private JsonArray privileges(Object[][] table, int rank, boolean badges) {
        JsonArray out = new JsonArray();
        String files = baseUrl.get() + "files/", image = files + (badges ? "noble_badge.png" : "noble_privilege.png");
        for (Object[] p : table) {
            boolean has = (int) p[0] <= rank;
            if (badges && !has) continue;
            JsonObject o = new JsonObject();
            o.addProperty("name", (String) p[1]);
            o.addProperty("image", image);
            o.addProperty("imageGrey", files + "noble_privilege_grey.png");
            o.addProperty("isHave", has ? 1 : 0);
            o.addProperty("previewTitle", (String) p[1]);
            o.addProperty("previewExplain", (String) p[2]);
            o.addProperty("previewImage", image);
            out.add(o);
        }
        return out;
    }

    /** Buying the noble one has adds 30 days; another one replaces it. */
    private void extendNoble(long uid, int nobleid, int days) {
        long[] current = noble.get(uid);
        long now = System.currentTimeMillis();
        long from = current != null && current[0] == nobleid && current[1] > now ? current[1] : now;
        noble.put(uid, new long[]{nobleid, from + days * DAY_MS});
        AccountStore.Account a = accounts.byUid(uid);
        if (a != null) synchronized (accounts) {
            a.profile.addProperty("nobleLvId", nobleid);
        }
    }

    private synchronized Object buyNoble(Call c) throws ApiError {
        int id = c.integer("nobleid", 0);
        if (id < 1 || id > NOBLES.length) throw new ApiError(BackendServer.BAD_PARAMS, "no such noble");
        long to = c.lng("toUid", 0) > 0 ? c.lng("toUid", 0) : c.account.uid;
        if (accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (c.integer("useRuby", 0) == 1) throw new ApiError(RoomStore.REFUSED, "rubies cannot buy nobles");
        gifts.spend(c.account.uid, NOBLE_GOLD[id - 1], "noble " + NOBLES[id - 1]);
        extendNoble(to, id, 30);
        return nobleJson(id, to);
    }

    synchronized void addNobleCard(long uid, int nobleid, int days) {
        nobleCards.computeIfAbsent(uid, k -> new LinkedHashMap<>()).put(nextCard++, new int[]{nobleid, days});
    }

    private synchronized Object useNobleCard(Call c) throws ApiError {
        int[] card = nobleCards.getOrDefault(c.account.uid, new HashMap<>()).remove(c.lng("id", 0));
        if (card == null) throw new ApiError(RoomStore.REFUSED, "you have no such card");
        extendNoble(c.account.uid, card[0], card[1]);
        return nobleJson(card[0], c.account.uid);
    }

    private synchronized Object giveNobleCard(Call c) throws ApiError {
        long to = c.lng("toUid", 0);
        if (to == c.account.uid || accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        int[] card = nobleCards.getOrDefault(c.account.uid, new HashMap<>()).remove(c.lng("recordId", c.lng("id", 0)));
        if (card == null) throw new ApiError(RoomStore.REFUSED, "you have no such card");
        addNobleCard(to, card[0], card[1]);
        return new JsonObject();
    }

    private synchronized JsonArray nobleCards(long uid) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, int[]> e : nobleCards.getOrDefault(uid, new LinkedHashMap<>()).entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("id", e.getKey());
            o.addProperty("nobleid", e.getValue()[0]);
            o.addProperty("name", NOBLES[e.getValue()[0] - 1]);
            o.addProperty("image", "");
            o.addProperty("days", e.getValue()[1]);
            o.addProperty("num", 1);
            o.addProperty("countdownText", "");
            out.add(o);
        }
        return out;
    }

    synchronized List<Integer> ownedIds(long uid, String kind) {
        List<Integer> out = new ArrayList<>();
        for (JsonElement e : mine(uid, kind, -1)) out.add(e.getAsJsonObject().get("headid").getAsInt());
        return out;
    }

    synchronized int wornId(long uid, String kind) {
        return using.getOrDefault(uid, new HashMap<>()).getOrDefault(kind, 0);
    }

    synchronized int boxCount(long uid, int boxId) {
        return boxes.getOrDefault(uid, new HashMap<>()).getOrDefault(boxId, 0);
    }

    synchronized int nobleId(long uid) {
        long[] current = noble.get(uid);
        return current != null && current[1] > System.currentTimeMillis() ? (int) current[0] : 0;
    }

    Item item(String kind, int id) {
        return items.get(kind + ":" + id);
    }
}
