// Stand-in for the app's backend: medals and titles (identities), earned from what users do, and which ones they wear.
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

/**
 * Serves the medal and title endpoints from the fixed MEDALS table and works out earned status
 * afresh on each read. earned compares each row's count (gift value sent or received, followers,
 * days since the account was made, friends) with its condition and keeps the time it was first
 * met, so a medal once earned stays earned. Per-user earned times, read marks and worn places sit
 * in maps guarded by this store's lock. setWorn takes only earned ids of the asked type and adds
 * them while fewer than MAX_WORN are worn in all. It then copies the ordered list into the account
 * profile.
 */
final class MedalStore {

    /** Medal type 1 is a medal, 2 a title (identity). */
    static final int MEDAL = 1, TITLE = 2;
    static final int MAX_WORN = 10;
    /** Medal subtype of every medal here: a regular (achievement) medal. */
    static final int REGULAR = 1;

    /** id, type, key, name, what it counts, condition. */
    static final Object[][] MEDALS = {
            {1, MEDAL, "gift_sender", "Generous", "gift value sent", 100},
            {2, MEDAL, "gift_receiver", "Popular", "gift value received", 100},
            {3, MEDAL, "followed", "Star", "followers", 3},
            {4, TITLE, "newcomer", "Newcomer", "days since joining", 0},
            {5, TITLE, "socialite", "Socialite", "friends", 3}};

    private final RoomStore rooms;
    private final FollowStore follows;
    private final GiftStore gifts;
    private final ChatStore chat;
    private final AccountStore accounts;
    private final Supplier<String> baseUrl;
    private final Map<Long, Map<Integer, Long>> earned = new HashMap<>(); // uid -> medal id -> time first seen earned
    private final Map<Long, Set<Integer>> read = new HashMap<>();
    private final Map<Long, Map<Integer, Integer>> worn = new HashMap<>(); // uid -> medal id -> wearSort

    MedalStore(AccountStore accounts, RoomStore rooms, FollowStore follows, GiftStore gifts, ChatStore chat,
               ConfigStore config, Supplier<String> baseUrl) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.follows = follows;
        this.gifts = gifts;
        this.chat = chat;
        this.baseUrl = baseUrl;
        config.files.put("medal.png", ConfigStore.png(120, 120, 0xFFE0A526)); // a medal's picture
        config.files.put("title.png", ConfigStore.png(160, 64, 0xFF3D7BE0)); // a title's
        config.files.put("medal_grey.png", ConfigStore.png(120, 120, 0xFF6E6E6E)); // one not earned yet
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/medal/list/activate", this::unread);
        endpoints.put("/app/medal/list/activated", c -> models(c.lng("uid", c.account.uid), MEDAL, true));
        endpoints.put("/app/medal/list/activated/read", c -> {
            synchronized (this) {
                read.computeIfAbsent(c.account.uid, k -> new LinkedHashSet<>()).addAll(earned(c.account.uid).keySet());
            }
            return new JsonObject();
        });
        endpoints.put("/app/medal/list/mytitle", c -> models(c.account.uid, TITLE, true));
        endpoints.put("/app/medal/list/wear", c -> wornModels(c.account.uid, MEDAL));
        endpoints.put("/app/medal/list/wear/update", this::wearIds);
        endpoints.put("/app/medal/detail", this::detail);
        endpoints.put("/app/medal/list/v2", c -> RoomStore.pageOf(c, bySubtype(items(c.lng("uid", c.account.uid), c.integer("type", 0), false), c.integer("subtype", 0))));
        endpoints.put("/app/medal/detail/v2", this::detailV2);
        endpoints.put("/app/medal/detail/mime", c -> toArray(items(c.account.uid, c.integer("type", MEDAL), true)));
        endpoints.put("/app/medal/detail/wear/v2", c -> wearJson(c.account.uid, c.integer("type", MEDAL)));
        endpoints.put("/app/medal/detail/wear/update/v2", this::wearList);
        endpoints.put("/app/identity/mime", c -> toArray(items(c.account.uid, TITLE, true)));
        endpoints.put("/app/identity/wear", this::wearTitle);
        endpoints.put("/app/identity/wear/list", c -> wearJson(c.account.uid, TITLE));
    }

    // ---- earning ----

    private long current(long uid, Object[] m) {
        switch ((int) m[0]) {
            case 1: return gifts.totals(true, 0).getOrDefault(uid, 0L);
            case 2: return gifts.totals(false, 0).getOrDefault(uid, 0L);
            case 3: return follows.followersOf(uid).size();
            case 4: {
                AccountStore.Account a = accounts.byUid(uid);
                return a == null ? 0 : (System.currentTimeMillis() - a.createTime) / FamilyStore.DAY_MS;
            }
            default: return chat.friendsOf(uid).size();
        }
    }

    /** The medals the user has earned, with when each was first seen earned. */
    private synchronized Map<Integer, Long> earned(long uid) {
        Map<Integer, Long> mine = earned.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        for (Object[] m : MEDALS) {
            if (current(uid, m) >= (int) m[5]) mine.putIfAbsent((int) m[0], System.currentTimeMillis());
        }
        return mine;
    }

    private static Object[] medal(int id) {
        for (Object[] m : MEDALS) if ((int) m[0] == id) return m;
        return null;
    }

    // ---- JSON ----

    /** The served picture of a medal or a title. */
    private String icon(Object[] m) {
        return baseUrl.get() + "files/" + ((int) m[1] == MEDAL ? "medal.png" : "title.png");
    }

    private JsonObject model(long uid, Object[] m) {
        Map<Integer, Long> got = earned(uid);
        JsonObject o = new JsonObject();
        o.addProperty("id", (int) m[0]);
        o.addProperty("type", (int) m[1]);
        o.addProperty("name", (String) m[3]);
        o.addProperty("desc", m[4] + " " + m[5]);
        o.addProperty("condition", (int) m[5]);
        o.addProperty("current", current(uid, m));
        o.addProperty("durationDays", 0);
        for (String k : new String[]{"icon", "iconN", "iconS", "svga"}) o.addProperty(k, icon(m)); // svga: a picture that is no .svga shows as a picture
        o.addProperty("isActivated", got.containsKey((int) m[0]));
        o.addProperty("new", got.containsKey((int) m[0]) && !read.getOrDefault(uid, new LinkedHashSet<>()).contains((int) m[0]));
        o.addProperty("wearSort", worn.getOrDefault(uid, new HashMap<>()).getOrDefault((int) m[0], 0));
        return o;
    }

    private synchronized JsonArray models(long uid, int type, boolean earnedOnly) {
        JsonArray out = new JsonArray();
        Map<Integer, Long> got = earned(uid);
        for (Object[] m : MEDALS) if ((int) m[1] == type && (!earnedOnly || got.containsKey((int) m[0]))) out.add(model(uid, m));
        return out;
    }

    private synchronized Object unread(Call c) {
        JsonArray out = new JsonArray();
        long me = c.account.uid;
        for (Map.Entry<Integer, Long> e : earned(me).entrySet()) {
            if (!read.getOrDefault(me, new LinkedHashSet<>()).contains(e.getKey())) out.add(model(me, medal(e.getKey())));
        }
        return out;
    }

    private synchronized JsonArray wornModels(long uid, int type) {
        JsonArray out = new JsonArray();
        List<Map.Entry<Integer, Integer>> list = new ArrayList<>(worn.getOrDefault(uid, new HashMap<>()).entrySet());
        list.sort(Map.Entry.comparingByValue());
        for (Map.Entry<Integer, Integer> e : list) {
            Object[] m = medal(e.getKey());
            if (m != null && (int) m[1] == type) out.add(model(uid, m));
        }
        return out;
    }

    /** A v2 list item: the medal and its one level as details. */
    private JsonObject item(long uid, Object[] m) {
        JsonObject base = model(uid, m);
        Long at = earned(uid).get((int) m[0]);
        JsonObject d = new JsonObject();
        for (String k : new String[]{"condition", "current", "desc", "icon", "iconS", "isActivated", "name", "new", "svga", "wearSort"}) d.add(k, base.get(k));
        d.addProperty("iconGray", baseUrl.get() + "files/medal_grey.png");
        d.addProperty("getAt", at == null ? 0 : at / 1000); // seconds
        d.addProperty("expirationTs", 0);
        d.addProperty("medalDetailId", (int) m[0]);
        JsonArray details = new JsonArray();
        details.add(d);
        JsonObject o = new JsonObject();
        o.addProperty("medalId", (int) m[0]);
        o.addProperty("medalKey", (String) m[2]);
        o.addProperty("type", (int) m[1]);
        o.addProperty("subtype", (int) m[1] == MEDAL ? REGULAR : 0);
        o.addProperty("mode", 0);
        o.addProperty("show", 0); // the index of the shown level in details
        o.addProperty("link", "");
        o.addProperty("gift", 0);
        o.addProperty("giftName", "");
        o.addProperty("giftUrl", "");
        o.add("details", details);
        return o;
    }

    private synchronized List<JsonObject> items(long uid, int type, boolean earnedOnly) {
        List<JsonObject> out = new ArrayList<>();
        Map<Integer, Long> got = earned(uid);
        for (Object[] m : MEDALS) if ((type == 0 || (int) m[1] == type) && (!earnedOnly || got.containsKey((int) m[0]))) out.add(item(uid, m));
        return out;
    }

    /** Type 0 lists every kind; a subtype (1 regular, 2 activity, 4 custom) narrows the medals. */
    private static List<JsonObject> bySubtype(List<JsonObject> items, int subtype) {
        if (subtype != 0) items.removeIf(o -> o.get("subtype").getAsInt() != subtype);
        return items;
    }

    private static JsonArray toArray(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject o : list) out.add(o);
        return out;
    }

    private synchronized Object detail(Call c) throws ApiError {
        for (Object[] m : MEDALS) {
            if (!m[2].equals(c.str("medalKey"))) continue;
            long uid = c.lng("uid", c.account.uid);
            JsonArray details = new JsonArray();
            details.add(model(uid, m));
            JsonObject o = new JsonObject();
            o.addProperty("medalKey", (String) m[2]);
            o.addProperty("type", (int) m[1]);
            o.addProperty("link", "");
            o.addProperty("show", 0);
            o.add("details", details);
            return o;
        }
        throw new ApiError(BackendServer.BAD_PARAMS, "no such medal");
    }

    private synchronized Object detailV2(Call c) throws ApiError {
        long uid = c.lng("uid", c.account.uid);
        long id = c.lng("medalId", c.lng("medalDetailId", 0));
        for (Object[] m : MEDALS) if ((int) m[0] == id || m[2].equals(c.str("medalKey"))) return item(uid, m);
        throw new ApiError(BackendServer.BAD_PARAMS, "no such medal");
    }

    private synchronized JsonObject wearJson(long uid, int type) {
        JsonArray list = new JsonArray();
        for (JsonElement e : wornModels(uid, type)) {
            JsonObject m = e.getAsJsonObject();
            JsonObject o = new JsonObject();
            o.add("medalId", m.get("id"));
            o.add("medalDetailId", m.get("id"));
            o.add("wearSort", m.get("wearSort"));
            o.add("icon", m.get("icon"));
            list.add(o);
        }
        int total = 0;
        for (Object[] m : MEDALS) if ((int) m[1] == type && earned(uid).containsKey((int) m[0])) total++;
        JsonObject o = new JsonObject();
        o.add("list", list);
        o.addProperty("total", total);
        o.addProperty("ratio", list.size() + "/" + total);
        return o;
    }

    // ---- wearing ----

    /** Replaces the worn medals of a type with earned ones, in order (id 0 leaves a slot empty). */
    private void setWorn(long uid, int type, List<int[]> idAndSort) throws ApiError {
        Map<Integer, Long> got = earned(uid);
        Map<Integer, Integer> mine = worn.computeIfAbsent(uid, k -> new HashMap<>());
        for (int[] p : idAndSort) {
            Object[] m = medal(p[0]);
            if (p[0] != 0 && (m == null || (int) m[1] != type || !got.containsKey(p[0]))) throw new ApiError(RoomStore.REFUSED, "this medal is not yours yet");
        }
        mine.entrySet().removeIf(e -> (int) medal(e.getKey())[1] == type);
        for (int[] p : idAndSort) if (p[0] != 0 && mine.size() < MAX_WORN) mine.put(p[0], p[1]);
        AccountStore.Account a = accounts.byUid(uid);
        JsonArray shown = new JsonArray();
        for (JsonElement e : wornModels(uid, type)) {
            JsonObject item = new JsonObject();
            item.add("medalDetailId", e.getAsJsonObject().get("id"));
            item.add("icon", e.getAsJsonObject().get("icon"));
            shown.add(item);
        }
        synchronized (accounts) {
            a.profile.add(type == MEDAL ? "medalsList" : "titlesList", shown);
        }
    }

    private synchronized Object wearIds(Call c) throws ApiError {
        List<int[]> list = new ArrayList<>();
        JsonElement ids = c.body.get("ids");
        int sort = 1;
        if (ids != null && ids.isJsonArray()) for (JsonElement e : ids.getAsJsonArray()) list.add(new int[]{e.getAsInt(), sort++});
        setWorn(c.account.uid, MEDAL, list);
        return new JsonObject();
    }

    private synchronized Object wearList(Call c) throws ApiError {
        List<int[]> list = new ArrayList<>();
        JsonElement items = c.body.get("list");
        if (items != null && items.isJsonArray()) {
            for (JsonElement e : items.getAsJsonArray()) {
                JsonObject o = e.getAsJsonObject();
                list.add(new int[]{o.get("medalDetailId").getAsInt(), o.has("wearSort") ? o.get("wearSort").getAsInt() : list.size() + 1});
            }
        }
        setWorn(c.account.uid, c.integer("type", MEDAL), list);
        return new JsonObject();
    }

    /** The medals and titles a user wears: medal id -> place. */
    public synchronized Map<Integer, Integer> wornOf(long uid) {
        return new HashMap<>(worn.getOrDefault(uid, new HashMap<>()));
    }

    /** Wears one title at a place; wearSort 0 takes it off. */
    private synchronized Object wearTitle(Call c) throws ApiError {
        int id = c.integer("medalDetailId", 0);
        int sort = c.integer("wearSort", 1);
        List<int[]> list = new ArrayList<>();
        for (Map.Entry<Integer, Integer> e : worn.getOrDefault(c.account.uid, new HashMap<>()).entrySet()) {
            if ((int) medal(e.getKey())[1] == TITLE && e.getKey() != id && e.getValue() != sort) list.add(new int[]{e.getKey(), e.getValue()});
        }
        if (sort > 0) list.add(new int[]{id, sort});
        setWorn(c.account.uid, TITLE, list);
        return new JsonObject();
    }
}
