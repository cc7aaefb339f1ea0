// Stand-in for the app's backend: in-memory voice rooms, their people, mic seats, favourites and visits.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class RoomStore {

    /** A refusal whose message the app shows as it is. */
    static final int REFUSED = 9999;
    /** The room has a password and none or a wrong one was given; the app then asks for it. */
    static final int PASSWORD_REQUIRED = 38;
    static final int NO_ROOM = 3;

    static final int ROLE_VISITOR = 0;
    static final int ROLE_MEMBER = 1;
    static final int ROLE_ADMIN = 2;
    static final int ROLE_OWNER = 3;

    /** Seat states (stateV2): open, locked, muted by the owner, locked and muted. */
    static final int SEAT_OPEN = 1;
    static final int SEAT_LOCKED = 2;
    static final int SEAT_MUTED = 3;
    static final int SEAT_LOCKED_MUTED = 4;

    static final int MAX_ADMINS = 10;
    static final long LEVEL_EXP = 1000; // the gift value that raises a room one level
    static final int PAGE = 20;

    static final class Seat {
        final int seat;
        int stateV2 = SEAT_OPEN;
        long uid;
        int micState;
        int playingMusic;

        Seat(int seat) {
            this.seat = seat;
        }
    }

    static final class Room {
        long gid;
        String dgid;
        long owner;
        int countryId;
        String name;
        String logourl;
        String announcement = "";
        String password = "";
        String background = "";
        int gType = 1;
        int eType;
        int visitorMic = 1;
        int visitorText = 1;
        int visitorImage = 1;
        long createTime;
        final JsonObject settings = new JsonObject();
        final Set<Long> inRoom = new LinkedHashSet<>();
        final Set<Long> members = new LinkedHashSet<>();
        final Set<Long> admins = new LinkedHashSet<>();
        final Set<Long> chatBanned = new HashSet<>();
        final Map<Long, long[]> blocked = new LinkedHashMap<>(); // uid -> {time, operator, end} in seconds
        final Map<Long, Integer> micInvites = new HashMap<>();  // invited uid -> seat (0: any free seat)
        final Map<Long, Integer> roleInvites = new HashMap<>(); // invited uid -> offered role
        final List<Seat> seats = new ArrayList<>();
        final Map<Long, Long> charm = new HashMap<>();
        long exp; // the gift value given in the room, which raises its level (LEVEL_EXP a level)
        String rtcToken;
        long seatsTs;

        boolean hasPassword() {
            return password != null && !password.isEmpty();
        }

        int role(long uid) {
            if (uid == owner) return ROLE_OWNER;
            if (admins.contains(uid)) return ROLE_ADMIN;
            return members.contains(uid) ? ROLE_MEMBER : ROLE_VISITOR;
        }

        Seat seatOf(long uid) {
            for (Seat s : seats) if (s.uid == uid) return s;
            return null;
        }

        Seat seat(int number) {
            for (Seat s : seats) if (s.seat == number) return s;
            return null;
        }

        /** Lifts each block whose length has passed. */
        void endBlocks(long now) {
            blocked.values().removeIf(b -> b[2] <= now);
        }

        void setMicNumber(int n) {
            while (seats.size() < n) seats.add(new Seat(seats.size() + 1));
            while (seats.size() > n) seats.remove(seats.size() - 1);
            seatsTs = System.currentTimeMillis();
        }
    }

    private final AccountStore accounts;
    private final ConfigStore config;
    private final FollowStore follows;
    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Room> rooms = new LinkedHashMap<>();
    private final Map<Long, Set<Long>> favorites = new HashMap<>();
    private final Map<Long, LinkedHashMap<Long, Long>> visits = new HashMap<>(); // uid -> gid -> time
    private final Map<Long, Long> roomOf = new HashMap<>(); // uid -> gid of the room the user is in
    private final List<JsonObject> banners = new ArrayList<>();     // the home page's top banners
    private final List<JsonObject> listBanners = new ArrayList<>(); // the banners shown among the rooms of a list
    private final List<JsonObject> officialEvents = new ArrayList<>(); // the explore tab's official events
    private final Map<Long, Party> parties = new LinkedHashMap<>();    // the activities rooms publish, by id
    private long nextPartyId = 1;

    /** An activity a room publishes for a start time; people subscribe to be reminded. */
    static final class Party {
        long id;
        long gid;
        String name;
        String image;
        long startTime; // seconds
        final Set<Long> subscribers = new LinkedHashSet<>();
    }
    private long nextGid = 200001;
    private long passed; // seconds the host let pass on the rooms' clock

    RoomStore(AccountStore accounts, ConfigStore config, FollowStore follows) {
        this.accounts = accounts;
        this.config = config;
        this.follows = follows;
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/group/my/create", this::create);
        endpoints.put("/app/group/my", c -> roomList(ownedBy(c.account.uid), c.account));
        endpoints.put("/app/group/my/joined", c -> page(c, joinedBy(c.account.uid)));
        endpoints.put("/app/group/my/favorites", c -> page(c, favoritesOf(c.account.uid)));
        endpoints.put("/app/group/my/visit", c -> page(c, visitedBy(c.account.uid)));
        endpoints.put("/app/group/favorite", c -> setFavorite(c, true));
        endpoints.put("/app/group/unfavorite", c -> setFavorite(c, false));
        endpoints.put("/app/group/recommend", c -> page(c, byHot(c.integer("countryid", c.integer("countryId", 0)))));
        endpoints.put("/app/group/bycountry", c -> page(c, byHot(c.integer("countryid", c.integer("countryId", 0)))));
        endpoints.put("/app/group/new", c -> page(c, newest()));
        endpoints.put("/app/group/bygame", c -> page(c, gameRooms()));
        endpoints.put("/app/banner", c -> banners(banners));
        endpoints.put("/app/in_group_list/banner", c -> banners(listBanners));
        endpoints.put("/app/activitycenter/banner", c -> pageOf(c, copies(officialEvents)));
        endpoints.put("/app/group/activity/list/v2", c -> partyPage(c, p -> true));
        endpoints.put("/app/group/activity/publish/list/v2", c -> partyPage(c, p -> rooms.containsKey(p.gid) && rooms.get(p.gid).owner == c.account.uid));
        endpoints.put("/app/group/activity/subscribe/list/v2", c -> partyPage(c, p -> p.subscribers.contains(c.account.uid)));
        endpoints.put("/web/group/activity/subscribe", c -> subscribe(c, true));
        endpoints.put("/web/group/activity/unsubscribe", c -> subscribe(c, false));
        endpoints.put("/app/group/tophot5", c -> {
            List<Room> top = byHot(0);
            return roomList(top.subList(0, Math.min(5, top.size())), c.account);
        });
        endpoints.put("/app/country/region", c -> regions());
        endpoints.put("/app/search/user/room", this::search);
        endpoints.put("/app/group/into/v2", this::enter);
        endpoints.put("/app/group/exit", this::exit);
        endpoints.put("/app/group/user/audience/v2", c -> audience(room(c)));
        endpoints.put("/app/group/info/v2", this::latestInfo);
        endpoints.put("/app/group/info/extend", this::extendInfo);
        endpoints.put("/app/group/user/info", this::userCard);
        endpoints.put("/app/group/my/update", this::update);
        endpoints.put("/app/group/type/switch", this::switchType);
        endpoints.put("/app/group/type/switch/check", this::switchCheck);
        endpoints.put("/app/group/user/mic", c -> seatsJson(room(c)));
        endpoints.put("/app/group/user/mic/get", this::micGet);
        endpoints.put("/app/group/user/mic/off", this::micOff);
        endpoints.put("/app/group/user/mic/state/open", c -> micState(c, 1));
        endpoints.put("/app/group/user/mic/state/close", c -> micState(c, 0));
        endpoints.put("/app/group/user/mic/state/playmusic", c -> musicState(c, 1));
        endpoints.put("/app/group/user/mic/state/stopmusic", c -> musicState(c, 0));
        endpoints.put("/app/group/seat/state/set", this::seatState);
        endpoints.put("/app/group/user/mic/invite", this::micInvite);
        endpoints.put("/app/group/user/mic/invite/accept", this::micInviteAccept);
        endpoints.put("/app/group/user/mic/invite/list", this::micInviteList);
        endpoints.put("/app/group/member/join", this::memberJoin);
        endpoints.put("/app/group/member/cancel", this::memberCancel);
        endpoints.put("/app/group/member/invite", this::memberInvite);
        endpoints.put("/app/group/member/invite/accept", this::memberInviteAccept);
        endpoints.put("/app/group/members", this::members);
        endpoints.put("/app/group/admins", this::admins);
        endpoints.put("/app/group/user/visitor/new", this::visitors);
        endpoints.put("/app/group/admin/cancel", this::adminCancel);
        endpoints.put("/app/group/member/ban", c -> chatBan(c, true));
        endpoints.put("/app/group/member/ban/cancel", c -> chatBan(c, false));
        endpoints.put("/app/group/blocked", this::blockedList);
        endpoints.put("/app/group/blocked/add", this::blockedAdd);
        endpoints.put("/app/group/blocked/remove", this::blockedRemove);
        endpoints.put("/app/emoji/list", c -> emojis());
        endpoints.put("/app/emojivip/list", c -> {
            JsonArray groups = new JsonArray();
            JsonObject normal = new JsonObject();
            normal.addProperty("vipLv", "0");
            normal.addProperty("title", "Emoji");
            normal.addProperty("type", "0");
            normal.add("list", emojis());
            groups.add(normal);
            return groups;
        });
    }

    /** The room emojis a user can send on a mic seat. */
    private static final String[] EMOJIS = {"Smile", "Laugh", "Cry", "Heart", "Clap"};

    private static JsonArray emojis() {
        JsonArray list = new JsonArray();
        for (int i = 0; i < EMOJIS.length; i++) {
            JsonObject e = new JsonObject();
            e.addProperty("emojiid", i + 1);
            e.addProperty("name", EMOJIS[i]);
            e.addProperty("image", "https://img.sample-cdn.example/app/emoji/" + EMOJIS[i].toLowerCase(Locale.ROOT) + ".png");
            e.addProperty("json", "");
            list.add(e);
        }
        return list;
    }

    // ---- rooms ----

    private synchronized Object create(Call c) {
        List<Room> mine = ownedBy(c.account.uid);
        if (!mine.isEmpty()) return groupJson(mine.get(0), c.account);
        Room r = new Room();
        r.gid = nextGid++;
        r.dgid = String.valueOf(r.gid);
        r.owner = c.account.uid;
        r.createTime = System.currentTimeMillis();
        String name = c.str("name");
        r.name = name == null || name.trim().isEmpty() ? "Room " + r.dgid : name;
        r.logourl = c.str("logourl") == null ? "" : c.str("logourl");
        r.gType = c.integer("gType", 1);
        r.countryId = profileInt(c.account, "countryId");
        r.setMicNumber(8);
        r.rtcToken = randomHex(16);
        rooms.put(r.gid, r);
        return groupJson(r, c.account);
    }

    private synchronized Object setFavorite(Call c, boolean on) throws ApiError {
        Room r = room(c);
        Set<Long> set = favorites.computeIfAbsent(c.account.uid, k -> new LinkedHashSet<>());
        if (on) set.add(r.gid);
        else set.remove(r.gid);
        return new JsonObject();
    }

    private synchronized Object enter(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.account.uid;
        if (r.blocked.containsKey(uid)) throw new ApiError(REFUSED, "you are blocked from this room");
        String password = c.str("password");
        if (r.hasPassword() && r.role(uid) < ROLE_ADMIN && !r.inRoom.contains(uid) && !r.password.equals(password)) {
            throw new ApiError(PASSWORD_REQUIRED, password == null || password.isEmpty() ? "this room needs a password" : "wrong room password");
        }
        Long previous = roomOf.get(uid);
        if (previous != null && previous != r.gid && rooms.containsKey(previous)) leave(rooms.get(previous), uid);
        r.inRoom.add(uid);
        roomOf.put(uid, r.gid);
        viewersChanged(r);
        LinkedHashMap<Long, Long> mine = visits.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        mine.remove(r.gid);
        mine.put(r.gid, System.currentTimeMillis());

        JsonObject info = new JsonObject();
        info.addProperty("gid", r.gid);
        info.addProperty("dgid", r.dgid);
        info.addProperty("name", r.name);
        info.addProperty("logourl", r.logourl);
        info.addProperty("icon", r.logourl);
        info.addProperty("announcement", r.announcement);
        info.addProperty("platformAnnouncement", "");
        info.addProperty("owner", r.owner);
        info.addProperty("role", r.role(uid));
        info.addProperty("follow", isFavorite(uid, r.gid) ? 1 : 0);
        info.addProperty("membership", r.members.contains(uid) || r.owner == uid ? 1 : 0);
        info.addProperty("gType", r.gType);
        info.addProperty("lv", r.exp / LEVEL_EXP);
        info.addProperty("eType", r.eType);
        info.addProperty("micNumber", r.seats.size());
        info.addProperty("visitorMic", r.visitorMic);
        info.addProperty("visitorText", r.visitorText);
        info.addProperty("visitorImage", r.visitorImage);
        info.addProperty("background", r.background);
        info.addProperty("hot", r.inRoom.size());
        info.addProperty("userInRoom", r.inRoom.size());
        info.addProperty("hasPassword", r.hasPassword());
        info.addProperty("password", r.role(uid) >= ROLE_ADMIN ? r.password : "");
        info.addProperty("banForbidTs", r.chatBanned.contains(uid) ? Long.MAX_VALUE / 1000 : 0);
        info.addProperty("maxAdminCount", MAX_ADMINS);
        info.add("medals", new JsonArray());
        info.add("supportGTypes", ints(1, 3));
        // RTC join data for the engine stand-ins: the channel is the room id, tokens are per room.
        info.addProperty("channel", String.valueOf(r.gid));
        info.addProperty("token", r.rtcToken);
        info.addProperty("tencentRtc", 0);
        info.addProperty("tencentUserSig", uid + ":" + r.rtcToken);
        for (Map.Entry<String, JsonElement> e : r.settings.entrySet()) {
            if (!info.has(e.getKey())) info.add(e.getKey(), e.getValue());
        }

        JsonObject o = new JsonObject();
        o.add("groupInfo", info);
        o.add("groupAudience", audience(r));
        o.add("groupMic", seatList(r));
        o.add("boxOpenList", new JsonArray());
        long score = 0; // the room's magic box: the first level not yet full, filled by the charm of gifts
        for (long v : r.charm.values()) score += v;
        int level = 1;
        while (level < RewardStore.BOX_TARGET.length && score >= RewardStore.BOX_TARGET[level - 1]) level++;
        JsonObject box = new JsonObject();
        box.addProperty("boxId", r.gid * 100 + level);
        box.addProperty("boxLevel", level);
        box.addProperty("openedAt", 0);
        box.addProperty("currentScore", Math.min(score, RewardStore.BOX_TARGET[level - 1]));
        box.addProperty("targetScore", RewardStore.BOX_TARGET[level - 1]);
        o.add("boxInfo", box);
        JsonObject user = new JsonObject();
        user.add("relationshipPrivileges", new JsonArray());
        user.add("relationships", new JsonArray());
        user.addProperty("gameRole", 0);
        o.add("userInfo", user);
        return o;
    }

    private synchronized Object exit(Call c) throws ApiError {
        leave(room(c), c.account.uid);
        return new JsonObject();
    }

    private void leave(Room r, long uid) {
        r.inRoom.remove(uid);
        roomOf.remove(uid, r.gid);
        r.micInvites.remove(uid);
        Seat s = r.seatOf(uid);
        if (s != null) {
            s.uid = 0;
            s.micState = 0;
            seatsChanged(r);
        }
        viewersChanged(r);
    }

    /** Someone came or went: the room hears who is in it and how many (VC:100_020) through its IM chat room, as the server pushes it. */
    private void viewersChanged(Room r) {
        JsonObject o = audience(r);
        o.add("users", o.remove("list"));
        o.addProperty("tsMill", System.currentTimeMillis());
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:100_020", o.toString());
    }

    private static final String[] SETTINGS = {"name", "logourl", "announcement", "background", "micNumber", "eType",
            "visitorText", "visitorImage", "visitorMic", "dynamicUrl", "prompt", "isDynamic", "noble", "cp", "canUse",
            "dynamicUrlType", "visitorGame", "powerBombGame", "receivePkInvite", "pkAdd", "gameType", "vote", "voteType",
            "gamePermission"};

    private synchronized Object update(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_ADMIN);
        for (String k : SETTINGS) {
            JsonElement v = c.body.get(k);
            if (v == null || v.isJsonNull()) continue;
            switch (k) {
                case "name":
                    if (v.getAsString().trim().isEmpty()) throw new ApiError(REFUSED, "the room name cannot be empty");
                    r.name = v.getAsString();
                    break;
                case "logourl": r.logourl = v.getAsString(); break;
                case "announcement": r.announcement = v.getAsString(); break;
                case "background": r.background = v.getAsString(); break;
                case "micNumber": r.setMicNumber(Math.max(1, Math.min(20, v.getAsInt()))); break;
                case "eType": r.eType = v.getAsInt(); break;
                case "visitorText": r.visitorText = v.getAsInt(); break;
                case "visitorImage": r.visitorImage = v.getAsInt(); break;
                case "visitorMic": r.visitorMic = v.getAsInt(); break;
                default: r.settings.add(k, v);
            }
        }
        if (c.body.has("password")) r.password = c.str("password") == null ? "" : c.str("password");
        JsonObject o = r.settings.deepCopy();
        o.addProperty("eType", r.eType);
        o.addProperty("gType", r.gType);
        o.addProperty("background", r.background);
        o.addProperty("micNumber", r.seats.size());
        o.addProperty("name", r.name);
        o.addProperty("logourl", r.logourl);
        o.addProperty("announcement", r.announcement);
        o.addProperty("visitorText", r.visitorText);
        o.addProperty("visitorImage", r.visitorImage);
        o.addProperty("visitorMic", r.visitorMic);
        o.addProperty("hasPassword", r.hasPassword());
        configChanged(r, o, c.body.has("password") ? "password" : firstSetting(c));
        return o;
    }

    private static String firstSetting(Call c) {
        for (String k : SETTINGS) if (c.body.has(k)) return k;
        return null;
    }

    /** The room hears its new settings (and which one changed) through its IM chat room, as the server pushes it. */
    private void configChanged(Room r, JsonObject settings, String ctype) {
        JsonObject o = settings.deepCopy();
        o.addProperty("gid", r.gid);
        if (ctype != null) o.addProperty("ctype", ctype);
        o.addProperty("password", r.password);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:100_009", o.toString());
    }

    private synchronized Object switchType(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_ADMIN);
        int type = c.integer("gtype", c.integer("gType", 0));
        if (type != 1 && type != 3) throw new ApiError(REFUSED, "unknown room type");
        int before = r.gType;
        r.gType = type;
        if (c.str("gameId") != null) r.settings.addProperty("gameId", c.str("gameId"));
        typeChanged(r, before, c.lng("gameId", 0));
        return new JsonObject();
    }

    /**
     * The room hears its new type (VC:400_100) through its IM chat room, as the server pushes it; a
     * switch to a game room takes the users on a mic off it (micUids), as the owner was warned.
     */
    private void typeChanged(Room r, int before, long gameId) {
        JsonArray micUids = new JsonArray();
        if (r.gType == 3) for (Seat s : r.seats) {
            if (s.uid == 0) continue;
            micUids.add(s.uid);
            s.uid = 0;
            s.micState = 0;
        }
        if (micUids.size() > 0) seatsChanged(r);
        JsonObject o = new JsonObject();
        o.addProperty("gid", r.gid);
        o.addProperty("gType", r.gType);
        o.addProperty("gameId", gameId);
        o.add("micUids", micUids);
        o.addProperty("preGType", before);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:400_100", o.toString());
    }

    /** Before a type change: no game runs in this server's rooms; how many seats are taken. */
    private synchronized Object switchCheck(Call c) throws ApiError {
        Room r = room(c);
        int taken = 0;
        for (Seat s : r.seats) if (s.uid != 0) taken++;
        JsonObject o = new JsonObject();
        o.addProperty("gameRunning", false);
        o.addProperty("micUserCount", taken);
        return o;
    }

    private synchronized Object latestInfo(Call c) throws ApiError {
        Room r = room(c);
        JsonObject o = new JsonObject();
        o.addProperty("gid", r.gid);
        o.addProperty("dgid", r.dgid);
        o.addProperty("gType", r.gType);
        o.addProperty("gameRole", 0);
        return o;
    }

    /** The room info sheet's part about the viewer (her favourite and role) and the room's level, its score and the next level's. */
    private synchronized Object extendInfo(Call c) throws ApiError {
        Room r = room(c);
        JsonObject o = new JsonObject();
        o.addProperty("gid", r.gid);
        o.addProperty("lv", r.exp / LEVEL_EXP);
        o.addProperty("lvScore", r.exp);
        o.addProperty("lvScoreNext", (r.exp / LEVEL_EXP + 1) * LEVEL_EXP);
        o.addProperty("lvRate", r.exp % LEVEL_EXP * 100 / LEVEL_EXP);
        o.addProperty("follow", isFavorite(c.account.uid, r.gid) ? 1 : 0);
        o.addProperty("role", r.role(c.account.uid));
        o.addProperty("memberCount", r.members.size() + 1);
        o.add("medalsLarge", new JsonArray());
        return o;
    }

    /** A user's card in a room, as the viewer sees it: seat, bans, follow state and what the viewer may do. */
    private synchronized Object userCard(Call c) throws ApiError {
        Room r = room(c);
        long viewer = c.account.uid;
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : viewer;
        JsonObject o = userJson(uid);
        if (o == null) throw new ApiError(NO_ROOM, "user not found");
        Seat s = r.seatOf(uid);
        boolean banned = r.chatBanned.contains(uid);
        boolean above = uid != viewer && r.role(viewer) >= ROLE_ADMIN && r.role(viewer) > r.role(uid);
        int follow = follows.state(viewer, uid);
        o.addProperty("gid", r.gid);
        o.addProperty("role", r.role(uid));
        o.addProperty("forbidTs", banned ? Long.MAX_VALUE / 1000 : 0);
        o.addProperty("isForbidMsg", banned);
        o.addProperty("ban", banned);
        o.addProperty("isForbid", banned ? 1 : 0);
        o.addProperty("canForbid", above ? 1 : 0);
        o.addProperty("canRoomForbid", above ? 1 : 0);
        o.addProperty("micCan", above ? 1 : 0);
        o.addProperty("isInSeat", s != null);
        o.addProperty("seat", s == null ? 0 : s.seat);
        o.addProperty("seatState", s == null ? 0 : s.stateV2);
        o.addProperty("micState", s == null ? 0 : s.micState);
        o.addProperty("isMicOpen", s != null && s.micState == 1);
        o.addProperty("followState", follow);
        o.addProperty("isFollow", follow != FollowStore.NONE);
        o.addProperty("isFriend", follow == FollowStore.MUTUAL);
        o.add("collector", new JsonObject());
        return o;
    }

    // ---- mic seats ----

    private synchronized Object micGet(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.account.uid;
        requireInRoom(r, uid);
        Seat s = r.seat(c.integer("seat", 0));
        // Without a seat number (the PK screen asks so) the first free seat is taken.
        if (s == null && !c.body.has("seat")) {
            for (Seat free : r.seats) if (free.uid == 0 && free.stateV2 != SEAT_LOCKED && free.stateV2 != SEAT_LOCKED_MUTED) { s = free; break; }
        }
        if (s == null) throw new ApiError(REFUSED, "no such seat");
        takeSeat(r, s, uid);
        return seatJson(r, s);
    }

    private void takeSeat(Room r, Seat s, long uid) throws ApiError {
        int role = r.role(uid);
        if ((s.stateV2 == SEAT_LOCKED || s.stateV2 == SEAT_LOCKED_MUTED) && role < ROLE_ADMIN) throw new ApiError(REFUSED, "this seat is locked");
        if (r.visitorMic == 0 && role == ROLE_VISITOR) throw new ApiError(REFUSED, "only members can take a seat in this room");
        if (s.uid != 0 && s.uid != uid) throw new ApiError(REFUSED, "this seat is taken");
        Seat old = r.seatOf(uid);
        int micState = s.stateV2 == SEAT_MUTED || s.stateV2 == SEAT_LOCKED_MUTED ? 0 : 1;
        if (old != null && old != s) {
            micState = old.micState;
            old.uid = 0;
            old.micState = 0;
        }
        s.uid = uid;
        s.micState = micState;
        r.micInvites.remove(uid);
        seatsChanged(r);
    }

    /** A seat changed: the room hears the new seat list through its IM chat room, as the server pushes it. */
    private void seatsChanged(Room r) {
        r.seatsTs = Math.max(r.seatsTs + 1, System.currentTimeMillis());
        JsonObject seats = seatsJson(r);
        seats.addProperty("isFull", true); // the whole list, not a change on top of the last one
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:100_202", seats.toString());
    }

    private synchronized Object micOff(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : c.account.uid;
        if (uid != c.account.uid) requireAbove(r, c.account.uid, uid);
        Seat s = r.seatOf(uid);
        if (s == null) throw new ApiError(REFUSED, "the user is not on a seat");
        s.uid = 0;
        s.micState = 0;
        seatsChanged(r);
        if (uid != c.account.uid) { // taken off by a manager: her phone hears it (VC:400_011) from the server
            JsonObject off = actOn(r, uid, c.account);
            off.addProperty("tsMill", now() * 1000);
            io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                    "0", String.valueOf(uid), "VC:400_011", off.toString());
        }
        return new JsonObject();
    }

    private synchronized Object micState(Call c, int state) throws ApiError {
        Room r = room(c);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : c.account.uid;
        if (uid != c.account.uid) requireAbove(r, c.account.uid, uid);
        Seat s = r.seatOf(uid);
        if (s == null) throw new ApiError(REFUSED, "the user is not on a seat");
        if (state == 1 && (s.stateV2 == SEAT_MUTED || s.stateV2 == SEAT_LOCKED_MUTED) && r.role(c.account.uid) < ROLE_ADMIN) {
            throw new ApiError(REFUSED, "this seat is muted by the room manager");
        }
        s.micState = state;
        seatsChanged(r);
        return new JsonObject();
    }

    /** The caller's seat shows whether she plays music into the room; off a seat there is no music to stop (the app stops it on every exit). */
    private synchronized Object musicState(Call c, int playing) throws ApiError {
        Room r = room(c);
        Seat s = r.seatOf(c.account.uid);
        if (s == null && playing == 0) return new JsonObject();
        if (s == null) throw new ApiError(REFUSED, "the user is not on a seat");
        s.playingMusic = playing;
        seatsChanged(r);
        return new JsonObject();
    }

    private synchronized Object seatState(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_ADMIN);
        Seat s = r.seat(c.integer("seat", 0));
        int state = c.integer("seatStateV2", 0);
        if (s == null) throw new ApiError(REFUSED, "no such seat");
        if (state < SEAT_OPEN || state > SEAT_LOCKED_MUTED) throw new ApiError(REFUSED, "unknown seat state");
        s.stateV2 = state;
        if (state == SEAT_MUTED || state == SEAT_LOCKED_MUTED) s.micState = 0;
        if ((state == SEAT_LOCKED || state == SEAT_LOCKED_MUTED) && s.uid != 0 && r.role(s.uid) < ROLE_ADMIN) {
            s.uid = 0;
            s.micState = 0;
        }
        seatsChanged(r);
        return new JsonObject();
    }

    private synchronized Object micInvite(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_ADMIN);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        if (!r.inRoom.contains(uid)) throw new ApiError(REFUSED, "the user is not in the room");
        if (r.seatOf(uid) != null) throw new ApiError(REFUSED, "the user is already on a seat");
        r.micInvites.put(uid, c.integer("seat", 0));
        // The invited user hears of it from the server, with the inviter's name for the prompt.
        String inviter = profileString(c.account, "nickname");
        JsonObject invite = new JsonObject();
        invite.addProperty("gid", r.gid);
        invite.addProperty("opUid", c.account.uid);
        invite.addProperty("opNickname", inviter);
        invite.addProperty("nickname", inviter);
        invite.addProperty("uid", uid);
        invite.addProperty("seat", c.integer("seat", 0));
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                "0", String.valueOf(uid), "VC:400_002", invite.toString());
        return new JsonObject();
    }

    private synchronized Object micInviteAccept(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.account.uid;
        Integer seat = r.micInvites.get(uid);
        if (seat == null) throw new ApiError(REFUSED, "no invitation to a seat");
        if (c.body.has("accept") && !c.body.get("accept").getAsBoolean()) {
            r.micInvites.remove(uid);
            return new JsonObject();
        }
        Seat s = seat > 0 ? r.seat(seat) : null;
        if (s == null || s.uid != 0) {
            s = null;
            for (Seat free : r.seats) {
                if (free.uid == 0 && free.stateV2 != SEAT_LOCKED && free.stateV2 != SEAT_LOCKED_MUTED) {
                    s = free;
                    break;
                }
            }
        }
        if (s == null) throw new ApiError(REFUSED, "no free seat");
        // The invitation lets a visitor past the members-only rule.
        int visitorMic = r.visitorMic;
        r.visitorMic = 1;
        try {
            takeSeat(r, s, uid);
        } finally {
            r.visitorMic = visitorMic;
        }
        return seatJson(r, s);
    }

    /** The room's audience off the seats, to pick whom to invite. */
    private synchronized Object micInviteList(Call c) throws ApiError {
        Room r = room(c);
        List<JsonObject> users = new ArrayList<>();
        for (long uid : r.inRoom) {
            if (r.seatOf(uid) != null || uid == c.account.uid) continue;
            JsonObject u = userJson(uid);
            if (u != null) users.add(u);
        }
        return pageOf(c, users);
    }

    // ---- members, admins, bans and blacklist ----

    private synchronized Object memberJoin(Call c) throws ApiError {
        Room r = room(c);
        if (r.blocked.containsKey(c.account.uid)) throw new ApiError(REFUSED, "you are blocked from this room");
        if (r.owner != c.account.uid) r.members.add(c.account.uid);
        return new JsonObject();
    }

    /** Offers a user the member (1) or admin (2) role; it takes effect when the user accepts. */
    private synchronized Object memberInvite(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        int role = c.integer("role", ROLE_MEMBER);
        int now = r.role(uid);
        if (role < now && role != ROLE_ADMIN) { // a lower role is set at once (the app says "set"); a higher one is offered
            requireRole(r, c.account.uid, now + 1);
            r.admins.remove(uid);
            if (role == ROLE_VISITOR) r.members.remove(uid);
            roleChanged(r, uid, now, c.account.uid);
            return new JsonObject();
        }
        if (role != ROLE_MEMBER && role != ROLE_ADMIN) throw new ApiError(REFUSED, "unknown role");
        requireRole(r, c.account.uid, role == ROLE_ADMIN ? ROLE_OWNER : ROLE_ADMIN);
        if (accounts.byUid(uid) == null) throw new ApiError(NO_ROOM, "user not found");
        if (r.blocked.containsKey(uid)) throw new ApiError(REFUSED, "the user is blocked from this room");
        if (r.role(uid) >= role) throw new ApiError(REFUSED, "the user already has this role");
        if (role == ROLE_ADMIN && r.admins.size() >= MAX_ADMINS) throw new ApiError(REFUSED, "the room has the most admins it can have");
        r.roleInvites.put(uid, role);
        // The invited user hears of it from the server (the app prompts with the inviter's name), and answers it.
        JsonObject invite = new JsonObject();
        invite.addProperty("gid", r.gid);
        invite.addProperty("opUid", c.account.uid);
        invite.addProperty("opNickname", profileString(c.account, "nickname"));
        invite.addProperty("opRole", r.role(c.account.uid));
        invite.addProperty("toBeRole", role);
        invite.addProperty("uid", uid);
        invite.addProperty("nickname", profileString(c.account, "nickname"));
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                "0", String.valueOf(uid), "VC:400_009", invite.toString());
        return new JsonObject();
    }

    private synchronized Object memberInviteAccept(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.account.uid;
        Integer role = r.roleInvites.remove(uid);
        if (role == null) throw new ApiError(REFUSED, "the invitation is no longer valid");
        if (c.body.has("accept") && !c.body.get("accept").getAsBoolean()) return new JsonObject();
        if (role == ROLE_ADMIN && r.admins.size() >= MAX_ADMINS) throw new ApiError(REFUSED, "the room has the most admins it can have");
        int before = r.role(uid);
        r.members.add(uid);
        if (role == ROLE_ADMIN) r.admins.add(uid);
        roleChanged(r, uid, before, r.owner);
        return new JsonObject();
    }

    /** The room hears that a user's role changed (and who changed it) through its IM chat room, as the server pushes it. */
    private void roleChanged(Room r, long uid, int before, long operator) {
        JsonObject o = userJson(uid);
        if (o == null) return;
        AccountStore.Account op = accounts.byUid(operator);
        o.addProperty("gid", r.gid);
        o.addProperty("groupRole", r.role(uid));
        o.addProperty("oGroupRole", before);
        o.addProperty("opUid", operator);
        o.addProperty("opNickname", op == null ? "" : profileString(op, "nickname"));
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:100_011", o.toString());
    }

    private synchronized Object memberCancel(Call c) throws ApiError {
        Room r = room(c);
        r.members.remove(c.account.uid);
        r.admins.remove(c.account.uid);
        return new JsonObject();
    }

    private synchronized Object members(Call c) throws ApiError {
        Room r = room(c);
        String keyword = c.str("keyword");
        List<JsonObject> list = new ArrayList<>();
        List<Long> all = new ArrayList<>();
        all.add(r.owner);
        all.addAll(r.admins);
        for (long uid : r.members) if (!r.admins.contains(uid)) all.add(uid);
        for (long uid : all) {
            JsonObject u = userJson(uid);
            if (u == null || !matches(u, keyword)) continue;
            u.addProperty("role", r.role(uid));
            list.add(u);
        }
        return pageOf(c, list);
    }

    /** The people in the room now, with their roles, to pick from (keyword: a name or id). */
    private synchronized Object visitors(Call c) throws ApiError {
        Room r = room(c);
        String keyword = c.str("keyword");
        List<JsonObject> list = new ArrayList<>();
        for (long uid : r.inRoom) {
            JsonObject u = userJson(uid);
            if (u == null || !matches(u, keyword)) continue;
            u.addProperty("role", r.role(uid));
            u.addProperty("onLine", true);
            list.add(u);
        }
        JsonObject o = new JsonObject();
        o.add("list", pageOf(c, list));
        o.addProperty("total", list.size());
        o.addProperty("onlineTotal", r.inRoom.size());
        return o;
    }

    private synchronized Object admins(Call c) throws ApiError {
        Room r = room(c);
        List<JsonObject> list = new ArrayList<>();
        for (long uid : r.admins) {
            JsonObject u = userJson(uid);
            if (u == null) continue;
            u.addProperty("role", ROLE_ADMIN);
            u.addProperty("onLine", r.inRoom.contains(uid));
            list.add(u);
        }
        return pageOf(c, list);
    }

    private synchronized Object adminCancel(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_OWNER);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        if (!r.admins.remove(uid)) throw new ApiError(REFUSED, "the user is not an admin");
        roleChanged(r, uid, ROLE_ADMIN, c.account.uid);
        return new JsonObject();
    }

    private synchronized Object chatBan(Call c, boolean on) throws ApiError {
        Room r = room(c);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        requireAbove(r, c.account.uid, uid);
        if (on) r.chatBanned.add(uid);
        else r.chatBanned.remove(uid);
        // The room hears it (VC:100_013 muted, VC:100_021 unmuted); her phone tells her who did it.
        JsonObject told = actOn(r, uid, c.account);
        told.addProperty(on ? "ts" : "tsMill", on ? now() : now() * 1000);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), on ? "VC:100_013" : "VC:100_021", told.toString());
        return new JsonObject();
    }

    /** A manager's act on a user in the room, as its IM messages carry it: the user, the room and the manager. */
    private JsonObject actOn(Room r, long uid, AccountStore.Account op) {
        JsonObject o = userJson(uid);
        if (o == null) o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("gid", r.gid);
        o.addProperty("opUid", op.uid);
        o.addProperty("opNickname", profileString(op, "nickname"));
        return o;
    }

    private synchronized Object blockedList(Call c) throws ApiError {
        Room r = room(c);
        List<JsonObject> list = new ArrayList<>();
        for (Map.Entry<Long, long[]> e : r.blocked.entrySet()) {
            JsonObject u = userJson(e.getKey());
            if (u == null) continue;
            AccountStore.Account op = accounts.byUid(e.getValue()[1]);
            u.addProperty("forbidTs", e.getValue()[0]);
            u.addProperty("opUid", e.getValue()[1]);
            u.addProperty("opDuid", op == null ? "" : op.duid);
            u.addProperty("opNickname", op == null ? "" : profileString(op, "nickname"));
            u.addProperty("role", r.role(e.getKey()));
            list.add(u);
        }
        return pageOf(c, list);
    }

    private synchronized Object blockedAdd(Call c) throws ApiError {
        Room r = room(c);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        requireAbove(r, c.account.uid, uid);
        if (accounts.byUid(uid) == null) throw new ApiError(NO_ROOM, "user not found");
        long now = now();
        r.blocked.put(uid, new long[]{now, c.account.uid, now + c.lng("ts", 0)}); // ts: the length picked, in seconds
        r.roleInvites.remove(uid);
        r.members.remove(uid);
        r.admins.remove(uid);
        leave(r, uid);
        // The room hears it (VC:100_012): her phone tells her and leaves the room, the others read who was kicked out.
        JsonObject out = actOn(r, uid, c.account);
        out.addProperty("ts", now);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(r.gid), "VC:100_012", out.toString());
        return new JsonObject();
    }

    private synchronized Object blockedRemove(Call c) throws ApiError {
        Room r = room(c);
        requireRole(r, c.account.uid, ROLE_ADMIN);
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : 0;
        if (r.blocked.remove(uid) == null) throw new ApiError(REFUSED, "the user is not blocked");
        return new JsonObject();
    }

    // ---- lists and search ----

    private synchronized Object search(Call c) {
        String keyword = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase(Locale.ROOT);
        JsonArray users = new JsonArray();
        JsonArray found = new JsonArray();
        if (!keyword.isEmpty()) {
            for (AccountStore.Account a : accounts.all()) {
                JsonObject u = userJson(a.uid);
                if (u != null && matches(u, keyword)) users.add(u);
            }
            for (Room r : rooms.values()) {
                if (r.dgid.equals(keyword) || r.name.toLowerCase(Locale.ROOT).contains(keyword)) found.add(groupJson(r, c.account));
            }
        }
        JsonObject o = new JsonObject();
        o.add("users", users);
        o.add("rooms", found);
        return o;
    }

    // ---- explore: official events and room activities ----

    private synchronized List<JsonObject> copies(List<JsonObject> list) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject o : list) out.add(o.deepCopy());
        return out;
    }

    /** Live activities first, then the soonest. */
    private synchronized Object partyPage(Call c, java.util.function.Predicate<Party> which) {
        List<Party> list = new ArrayList<>();
        for (Party p : parties.values()) if (which.test(p)) list.add(p);
        list.sort(Comparator.comparingLong(p -> p.startTime));
        List<JsonObject> items = new ArrayList<>();
        for (Party p : list) items.add(partyJson(p, c.account.uid));
        return pageOf(c, items);
    }

    private JsonObject partyJson(Party p, long viewer) {
        long left = Math.max(0, p.startTime - System.currentTimeMillis() / 1000);
        JsonObject o = new JsonObject();
        o.addProperty("id", p.id);
        o.addProperty("gid", p.gid);
        o.addProperty("name", p.name);
        o.addProperty("image", p.image);
        o.addProperty("startTime", p.startTime);
        o.addProperty("isSelfRoom", p.subscribers.contains(viewer)); // the viewer subscribed to it
        o.addProperty("status", left == 0 ? 1 : 0); // 1: live now
        o.addProperty("day", (int) (left / 86400));
        o.addProperty("hour", (int) ((left + 3599) / 3600));
        return o;
    }

    /** A /web/ path: the session comes from the token header here. */
    private synchronized Object subscribe(Call c, boolean on) throws ApiError {
        AccountStore.Account a = accounts.byToken(c.header("X-Token"));
        if (a == null) throw new ApiError(BackendServer.TOKEN_EXPIRED, "token expired");
        Party p = parties.get(c.lng("id", 0));
        if (p == null) throw new ApiError(NO_ROOM, "activity not found");
        if (on) p.subscribers.add(a.uid);
        else p.subscribers.remove(a.uid);
        return new JsonObject();
    }

    /** Publishes an official event on the explore tab, running from now for a week. */
    synchronized void addOfficialEvent(String name, String image, String link) {
        long now = System.currentTimeMillis() / 1000;
        JsonObject o = new JsonObject();
        o.addProperty("id", officialEvents.size() + 1);
        o.addProperty("name", name);
        o.addProperty("image", image);
        o.addProperty("link", link);
        o.addProperty("beginTime", now);
        o.addProperty("endTime", now + 7 * 86400);
        o.addProperty("dayFlag", 0);
        o.addProperty("expireInDays", 7);
        officialEvents.add(o);
    }

    /** A room publishes an activity starting after the given seconds (0: live now); returns its id. */
    synchronized long publishParty(long gid, String name, String image, long startsIn) {
        Party p = new Party();
        p.id = nextPartyId++;
        p.gid = gid;
        p.name = name;
        p.image = image;
        p.startTime = System.currentTimeMillis() / 1000 + startsIn;
        parties.put(p.id, p);
        return p.id;
    }

    synchronized List<Long> partySubscribers(long id) {
        Party p = parties.get(id);
        return p == null ? new ArrayList<>() : new ArrayList<>(p.subscribers);
    }

    /** The user favours the room, joins it as a member, or has visited it, as from that user's device. */
    synchronized void favoriteFor(long uid, long gid) {
        favorites.computeIfAbsent(uid, k -> new LinkedHashSet<>()).add(gid);
    }

    synchronized void joinFor(long uid, long gid) {
        Room r = rooms.get(gid);
        if (r != null) r.members.add(uid);
    }

    synchronized void visitFor(long uid, long gid) {
        LinkedHashMap<Long, Long> mine = visits.computeIfAbsent(uid, k -> new LinkedHashMap<>());
        mine.remove(gid);
        mine.put(gid, System.currentTimeMillis());
    }

    /** The room the user owns, as the lists show it, or null. */
    synchronized JsonObject ownedRoom(long uid) {
        List<Room> mine = ownedBy(uid);
        return mine.isEmpty() ? null : groupJson(mine.get(0), null);
    }

    /** Game rooms, the fullest first. */
    private synchronized List<Room> gameRooms() {
        List<Room> list = new ArrayList<>();
        for (Room r : byHot(0)) if (r.gType == 3) list.add(r);
        return list;
    }

    /** Rooms newest first. */
    private synchronized List<Room> newest() {
        List<Room> list = new ArrayList<>(rooms.values());
        list.sort(Comparator.comparingLong((Room r) -> -r.createTime).thenComparingLong(r -> -r.gid));
        return list;
    }

    private synchronized JsonArray banners(List<JsonObject> list) {
        JsonArray out = new JsonArray();
        for (JsonObject b : list) out.add(b.deepCopy());
        return out;
    }

    /** Publishes a banner linking to a web page: on the home page's top, or among the rooms of the recommend list. */
    synchronized void addBanner(boolean inList, String image, String link) {
        JsonObject b = new JsonObject();
        b.addProperty("image", image);
        b.addProperty("link", link);
        if (inList) {
            b.addProperty("event", 1);
            b.addProperty("ext", "");
            listBanners.add(b);
        } else {
            b.addProperty("id", banners.size() + 1);
            b.addProperty("type", 1);
            b.addProperty("name", "");
            b.addProperty("squareImage", image);
            banners.add(b);
        }
    }

    private JsonArray regions() {
        JsonArray out = new JsonArray();
        int sort = 0;
        for (ConfigStore.Country c : config.countries) {
            JsonObject o = config.countryJson(c);
            o.addProperty("hot", c.hot ? 1 : 0);
            o.addProperty("sort", sort++);
            o.addProperty("banMobile", config.bannedAreas.contains(c.area) ? 1 : 0);
            out.add(o);
        }
        return out;
    }

    /** Rooms with people in them first, the fullest first; countryId 0 means every country. */
    private synchronized List<Room> byHot(int countryId) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) if (countryId == 0 || r.countryId == countryId) list.add(r);
        list.sort(Comparator.comparingInt((Room r) -> -r.inRoom.size()).thenComparingLong(r -> -r.createTime));
        return list;
    }

    private synchronized List<Room> ownedBy(long uid) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) if (r.owner == uid) list.add(r);
        return list;
    }

    private synchronized List<Room> joinedBy(long uid) {
        List<Room> list = new ArrayList<>();
        for (Room r : rooms.values()) if (r.members.contains(uid) || r.admins.contains(uid)) list.add(r);
        return list;
    }

    private synchronized List<Room> favoritesOf(long uid) {
        List<Room> list = new ArrayList<>();
        for (long gid : favorites.getOrDefault(uid, new LinkedHashSet<>())) {
            Room r = rooms.get(gid);
            if (r != null) list.add(r);
        }
        return list;
    }

    private synchronized List<Room> visitedBy(long uid) {
        List<Room> list = new ArrayList<>();
        for (long gid : visits.getOrDefault(uid, new LinkedHashMap<>()).keySet()) {
            Room r = rooms.get(gid);
            if (r != null) list.add(0, r);
        }
        return list;
    }

    private synchronized boolean isFavorite(long uid, long gid) {
        return favorites.getOrDefault(uid, new HashSet<>()).contains(gid);
    }

    private JsonArray roomList(List<Room> list, AccountStore.Account viewer) {
        JsonArray out = new JsonArray();
        for (Room r : list) out.add(groupJson(r, viewer));
        return out;
    }

    private Object page(Call c, List<Room> list) {
        List<JsonObject> items = new ArrayList<>();
        for (Room r : list) items.add(groupJson(r, c.account));
        return pageOf(c, items);
    }

    /** A BaseListResult page; scroll is the offset of the next page. */
    static JsonObject pageOf(Call c, List<JsonObject> items) {
        int from;
        try {
            from = Math.max(0, Integer.parseInt(c.str("scroll") == null ? "0" : c.str("scroll")));
        } catch (NumberFormatException e) {
            from = 0;
        }
        int size = c.integer("count", PAGE) > 0 ? c.integer("count", PAGE) : PAGE;
        int to = Math.min(items.size(), from + size);
        JsonArray list = new JsonArray();
        for (int i = Math.min(from, to); i < to; i++) list.add(items.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("count", list.size());
        o.addProperty("totalCount", items.size());
        o.addProperty("hasMore", to < items.size());
        o.addProperty("scroll", String.valueOf(to));
        o.addProperty("tsMill", System.currentTimeMillis());
        o.add("list", list);
        return o;
    }

    // ---- JSON ----

    synchronized JsonObject groupJson(Room r, AccountStore.Account viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("gid", r.gid);
        o.addProperty("dgid", r.dgid);
        o.addProperty("name", r.name);
        o.addProperty("logourl", r.logourl);
        o.addProperty("announcement", r.announcement);
        o.addProperty("owner", r.owner);
        o.addProperty("userInRoom", r.inRoom.size());
        o.addProperty("hot", r.inRoom.size());
        o.addProperty("gType", r.gType);
        o.addProperty("hasPassword", r.hasPassword());
        o.addProperty("countryIcon", "");
        JsonArray avatars = new JsonArray();
        for (long uid : r.inRoom) {
            AccountStore.Account a = accounts.byUid(uid);
            if (a != null && avatars.size() < 3) avatars.add(profileString(a, "avatarurl"));
        }
        o.add("users", avatars);
        o.add("visitorAvatarList", avatars.deepCopy());
        o.add("medals", new JsonArray());
        o.add("gameUser", new JsonArray());
        o.add("supportGTypes", ints(1, 3));
        return o;
    }

    private JsonObject audience(Room r) {
        JsonArray list = new JsonArray();
        for (long uid : r.inRoom) {
            AccountStore.Account a = accounts.byUid(uid);
            if (a == null) continue;
            JsonObject u = new JsonObject();
            u.addProperty("uid", uid);
            u.addProperty("avatarurl", profileString(a, "avatarurl"));
            u.addProperty("nobleUrl", "");
            u.addProperty("role", r.role(uid));
            list.add(u);
        }
        JsonObject o = new JsonObject();
        o.addProperty("userNumber", r.inRoom.size());
        o.add("list", list);
        return o;
    }

    private synchronized JsonObject seatsJson(Room r) {
        JsonObject o = new JsonObject();
        JsonArray mics = seatList(r);
        boolean full = true;
        for (Seat s : r.seats) if (s.uid == 0) full = false;
        o.addProperty("tsMill", r.seatsTs);
        o.addProperty("hashValue", Integer.toHexString(mics.toString().hashCode()));
        o.addProperty("isFull", full);
        o.add("mics", mics);
        return o;
    }

    private JsonArray seatList(Room r) {
        JsonArray out = new JsonArray();
        for (Seat s : r.seats) out.add(seatJson(r, s));
        return out;
    }

    private JsonObject seatJson(Room r, Seat s) {
        JsonObject o = new JsonObject();
        o.addProperty("seat", s.seat);
        o.addProperty("isMicOpen", s.uid != 0 && s.micState == 1);
        o.addProperty("visible", 1);
        o.addProperty("stateV2", s.stateV2);
        o.addProperty("micState", s.micState);
        o.addProperty("isPlayingMusic", s.playingMusic);
        AccountStore.Account a = s.uid == 0 ? null : accounts.byUid(s.uid);
        if (a != null) {
            JsonObject u = new JsonObject();
            u.addProperty("uid", a.uid);
            u.addProperty("duid", a.duid);
            u.addProperty("avatarurl", profileString(a, "avatarurl"));
            u.addProperty("nickname", profileString(a, "nickname"));
            u.addProperty("gender", profileInt(a, "gender"));
            u.addProperty("role", r.role(a.uid));
            u.addProperty("isInSeat", true);
            u.addProperty("charmValue", r.charm.getOrDefault(a.uid, 0L));
            u.add("relationships", new JsonArray());
            o.add("user", u);
        }
        return o;
    }

    /** The user's public profile with the fields the list entities read, or null if the account is gone. */
    JsonObject userJson(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        if (a == null) return null;
        JsonObject o;
        synchronized (accounts) {
            o = a.profile.deepCopy();
        }
        if (!o.has("countryIcon")) o.addProperty("countryIcon", "");
        return o;
    }

    // ---- control: rooms that other users hold, as the server would ----

    /** Creates a room owned by the user (or returns the one the user has); returns its gid. */
    synchronized long createFor(long owner, String name, String password) {
        for (Room r : rooms.values()) if (r.owner == owner) return r.gid;
        Room r = new Room();
        r.gid = nextGid++;
        r.dgid = String.valueOf(r.gid);
        r.owner = owner;
        r.createTime = System.currentTimeMillis();
        r.name = name;
        r.logourl = "";
        AccountStore.Account a = accounts.byUid(owner);
        r.countryId = a == null ? 0 : profileInt(a, "countryId");
        r.password = password == null ? "" : password;
        r.setMicNumber(8);
        r.rtcToken = randomHex(16);
        rooms.put(r.gid, r);
        return r.gid;
    }

    /** The user is in the room, as after /app/group/into/v2 from that user's device. */
    synchronized void enterFor(long uid, long gid) {
        Room r = rooms.get(gid);
        if (r == null) return;
        Long previous = roomOf.get(uid);
        if (previous != null && previous != gid && rooms.containsKey(previous)) leave(rooms.get(previous), uid);
        r.inRoom.add(uid);
        roomOf.put(uid, gid);
        viewersChanged(r);
    }

    /** What the server holds for the room: people in it, seats, chat bans, blocked users, who favours it. */
    synchronized JsonObject stateOf(long gid) {
        Room r = rooms.get(gid);
        if (r == null) return null;
        r.endBlocks(now());
        JsonObject o = new JsonObject();
        JsonArray in = new JsonArray();
        for (long uid : r.inRoom) in.add(uid);
        o.add("inRoom", in);
        JsonArray seats = new JsonArray();
        for (Seat s : r.seats) {
            JsonObject j = new JsonObject();
            j.addProperty("seat", s.seat);
            j.addProperty("uid", s.uid);
            j.addProperty("micState", s.micState);
            j.addProperty("isPlayingMusic", s.playingMusic);
            j.addProperty("stateV2", s.stateV2);
            seats.add(j);
        }
        o.add("seats", seats);
        JsonArray banned = new JsonArray();
        for (long uid : r.chatBanned) banned.add(uid);
        o.add("chatBanned", banned);
        JsonArray blockedUids = new JsonArray();
        JsonObject blockEnds = new JsonObject();
        for (Map.Entry<Long, long[]> e : r.blocked.entrySet()) {
            blockedUids.add(e.getKey());
            blockEnds.addProperty(String.valueOf(e.getKey()), e.getValue()[2]);
        }
        o.add("blocked", blockedUids);
        o.add("blockEnds", blockEnds);
        JsonArray invited = new JsonArray();
        for (long uid : r.micInvites.keySet()) invited.add(uid);
        o.add("micInvites", invited);
        JsonArray fans = new JsonArray();
        for (Map.Entry<Long, Set<Long>> e : favorites.entrySet()) if (e.getValue().contains(gid)) fans.add(e.getKey());
        o.add("favoritedBy", fans);
        o.addProperty("name", r.name);
        o.addProperty("announcement", r.announcement);
        o.addProperty("password", r.password);
        o.addProperty("background", r.background);
        o.addProperty("gType", r.gType);
        JsonArray adminUids = new JsonArray();
        for (long uid : r.admins) adminUids.add(uid);
        o.add("admins", adminUids);
        JsonArray memberUids = new JsonArray();
        for (long uid : r.members) memberUids.add(uid);
        o.add("members", memberUids);
        return o;
    }

    // ---- shared with the gift store ----

    synchronized Room roomById(long gid) {
        return rooms.get(gid);
    }

    /** Every room, oldest first. */
    synchronized List<Room> all() {
        return new ArrayList<>(rooms.values());
    }

    /** The gid of the room the user is in, or 0. */
    synchronized long roomOfUser(long uid) {
        return roomOf.getOrDefault(uid, 0L);
    }

    synchronized void addCharm(Room r, long uid, long value) {
        r.charm.merge(uid, value, Long::sum);
        r.exp += value;
    }

    // ---- helpers ----

    /** The rooms' clock in seconds: blocks end by it. */
    private synchronized long now() {
        return System.currentTimeMillis() / 1000 + passed;
    }

    /** The given seconds pass on the rooms' clock, as they would on the server's. */
    synchronized void timePasses(long seconds) {
        passed += seconds;
    }

    private synchronized Room room(Call c) throws ApiError {
        long gid;
        try {
            gid = c.body.has("gid") ? c.body.get("gid").getAsLong() : 0;
        } catch (RuntimeException e) {
            gid = 0;
        }
        Room r = rooms.get(gid);
        if (r == null) throw new ApiError(NO_ROOM, "room not found");
        r.endBlocks(now());
        return r;
    }

    private static void requireRole(Room r, long uid, int role) throws ApiError {
        if (r.role(uid) < role) throw new ApiError(REFUSED, "you have no permission to do this");
    }

    private static void requireInRoom(Room r, long uid) throws ApiError {
        if (!r.inRoom.contains(uid)) throw new ApiError(REFUSED, "enter the room first");
    }

    /** The actor must be an admin or the owner, and rank above the target. */
    private static void requireAbove(Room r, long actor, long target) throws ApiError {
        if (r.role(actor) < ROLE_ADMIN || r.role(actor) <= r.role(target)) throw new ApiError(REFUSED, "you have no permission to do this");
    }

    static boolean matches(JsonObject user, String keyword) {
        if (keyword == null || keyword.isEmpty()) return true;
        String k = keyword.toLowerCase(Locale.ROOT);
        String nick = user.has("nickname") ? user.get("nickname").getAsString().toLowerCase(Locale.ROOT) : "";
        String duid = user.has("duid") ? user.get("duid").getAsString() : "";
        return duid.equals(k) || nick.contains(k);
    }

    private String profileString(AccountStore.Account a, String key) {
        synchronized (accounts) {
            JsonElement e = a.profile.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }
    }

    private int profileInt(AccountStore.Account a, String key) {
        synchronized (accounts) {
            JsonElement e = a.profile.get(key);
            try {
                return e == null || e.isJsonNull() ? 0 : e.getAsInt();
            } catch (RuntimeException ex) {
                return 0;
            }
        }
    }

    private static JsonArray ints(int... values) {
        JsonArray a = new JsonArray();
        for (int v : values) a.add(v);
        return a;
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
