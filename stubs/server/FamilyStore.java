// Stand-in for the app's backend: families, their members, admins, applications, invitations, rooms and ranks.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import server.BackendServer.ApiError;
import server.BackendServer.Call;
import server.BackendServer.Endpoint;

final class FamilyStore {

    static final int NO_FAMILY = 3;
    /** Powers as the family pages read them: none, member, admin, owner. */
    static final int NONE = 0, MEMBER = 1, ADMIN = 2, OWNER = 3;
    /** Application and invitation states. */
    static final int PENDING = 0, ACCEPTED = 1, REFUSED = 2;
    static final int MAX_MEMBERS = 200;
    static final long DAY_MS = 24 * 3600 * 1000L;
    /** Family tiers: a family's tier follows the points its members gathered this month. */
    static final String[] TIERS = {"Bronze", "Silver", "Gold", "Diamond"};
    static final long[] TIER_EXP = {0, 10000, 50000, 200000};

    static final class Family {
        long familyId;
        String sfid;
        String groupId;
        String name;
        String nameplate;
        String icon;
        String notice;
        int joinCheck;
        JsonObject joinCondition; // anchorType, charmLv, wealthLv; null when anyone may join
        long createTime;
        final Map<Long, long[]> members = new LinkedHashMap<>(); // uid -> {power, joined}
    }

    /** A request to join (inviter 0) or an invitation from a member (inviter set). */
    static final class Request {
        long id;
        long familyId;
        long uid;
        long inviter;
        int state;
        long ts;
        long handler; // the admin who answered an application
    }

    private final AccountStore accounts;
    private final RoomStore rooms;
    private final GiftStore gifts;
    private final ChatStore chat;
    private final Map<Long, Family> families = new LinkedHashMap<>();
    private final Map<Long, Long> familyOf = new LinkedHashMap<>();  // uid -> familyId
    private final Map<Long, Request> requests = new LinkedHashMap<>();
    private final Map<Long, JsonObject> createApplications = new LinkedHashMap<>(); // uid -> FamilyNewApplyInfo
    private long nextFamily = 300001;
    private long nextRequest = 1;

    FamilyStore(AccountStore accounts, RoomStore rooms, GiftStore gifts, ChatStore chat) {
        this.accounts = accounts;
        this.rooms = rooms;
        this.gifts = gifts;
        this.chat = chat;
    }

    void register(Map<String, Endpoint> endpoints) {
        endpoints.put("/app/family/FamilyList", this::list);
        endpoints.put("/app/family/CreateFamilyCheck", this::createCheck);
        endpoints.put("/app/family/FamilyCreateApply", this::create);
        endpoints.put("/app/family/create/apply", this::create);
        endpoints.put("/app/family/FamilyCreateApplyInfo", this::createApplication);
        endpoints.put("/app/family/FamilyApply", this::apply);
        endpoints.put("/app/guild/apply_join", this::guildApply);
        endpoints.put("/app/family/FamilyInfo", c -> detail(family(c), c.account.uid));
        endpoints.put("/app/family/FamilyGroupChatInfo", c -> detail(byGroup(c), c.account.uid));
        endpoints.put("/app/family/group/info", this::groupInfo);
        endpoints.put("/app/rong/family/info", this::rongInfo);
        endpoints.put("/app/family/FamilyUpdate", this::update);
        endpoints.put("/app/family/GetFamilyRoomList", this::roomList);
        endpoints.put("/app/family/members", c -> RoomStore.pageOf(c, members(family(c), c.str("keyword"), false)));
        endpoints.put("/app/family/GetFamilyMembersList", c -> RoomStore.pageOf(c, members(family(c), c.str("keyword"), false)));
        endpoints.put("/app/family/admins", c -> RoomStore.pageOf(c, members(family(c), null, true)));
        endpoints.put("/app/family/FamilyMemberRemove", this::removeMember);
        endpoints.put("/app/family/FamilyExit", this::exit);
        endpoints.put("/app/family/transfe", this::transfer);
        endpoints.put("/app/family/DisbandFamily", this::disband);
        endpoints.put("/app/family/FamilyInvite", this::invite);
        endpoints.put("/app/family/FamilyInviteState", c -> answerInvite(c, c.lng("id", 0), c.integer("state", ACCEPTED)));
        endpoints.put("/app/family/GetFamilyInviteState", c -> inviteJson(request(c.lng("id", 0))));
        endpoints.put("/app/guild/join_invite", c -> answerInvite(c, c.lng("inviteId", c.lng("invite_id", 0)), ACCEPTED));
        endpoints.put("/app/invitation/handle", c -> answerInvite(c, c.lng("id", 0), c.integer("status", "rejected".equals(c.str("status")) ? REFUSED : ACCEPTED))); // the secretary's card sends "accepted" or "rejected"
        endpoints.put("/app/family/GetFamilyApplyList", this::applyList);
        endpoints.put("/app/family/apply/list", this::applyList);
        endpoints.put("/app/family/FamilyApplyAudit", c -> audit(c, c.integer("state", 2) == 2 ? ACCEPTED : REFUSED)); // the app sends 2 to accept, 3 to refuse
        endpoints.put("/app/family/accept", c -> audit(c, ACCEPTED));
        endpoints.put("/app/family/refuse", c -> audit(c, REFUSED));
        endpoints.put("/app/family/getUserFriends", this::friendsForFamily);
        endpoints.put("/app/rank/family", this::rank);
        endpoints.put("/app/rank/family/reward", c -> rewards());
        endpoints.put("/app/family/glory", this::glory);
        endpoints.put("/app/family/GetFamilyUserRank", this::userRank);
    }

    // ---- families ----

    private synchronized Object list(Call c) {
        String k = c.str("keyword") == null ? "" : c.str("keyword").trim().toLowerCase(Locale.ROOT);
        List<JsonObject> items = new ArrayList<>();
        for (Family f : byPoint()) {
            if (k.isEmpty() || f.sfid.equals(k) || f.name.toLowerCase(Locale.ROOT).contains(k)) items.add(summary(f, c.account.uid));
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object createCheck(Call c) {
        boolean free = !familyOf.containsKey(c.account.uid);
        JsonArray items = new JsonArray();
        JsonObject item = new JsonObject();
        item.addProperty("isPass", free);
        item.addProperty("content", "Not in a family yet");
        items.add(item);
        JsonObject o = new JsonObject();
        o.addProperty("status", free ? 1 : 0);
        o.add("items", items);
        o.addProperty("defaultAvatar", "");
        o.addProperty("isOk", free);
        return o;
    }

    /** A creation request is approved at once: the family exists and the user owns it. */
    private synchronized Object create(Call c) throws ApiError {
        long me = c.account.uid;
        String name = c.str("name");
        if (familyOf.containsKey(me)) throw new ApiError(RoomStore.REFUSED, "leave your family first");
        if (name == null || name.trim().isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "the family needs a name");
        Family f = found(me, name, c.str("nameplate"), c.str("icon"), c.str("notice"), c.integer("joinCheck", 0));
        if (c.body.has("joinCondition") && c.body.get("joinCondition").isJsonObject()) f.joinCondition = c.body.getAsJsonObject("joinCondition");
        JsonObject a = new JsonObject();
        a.addProperty("id", f.familyId);
        a.addProperty("uid", me);
        a.addProperty("familyId", f.familyId);
        a.addProperty("sfid", f.sfid);
        a.addProperty("state", ACCEPTED);
        a.addProperty("ts", (int) (f.createTime / 1000));
        a.addProperty("joinCheck", f.joinCheck);
        a.addProperty("name", f.name);
        a.addProperty("nameplate", f.nameplate);
        a.addProperty("icon", f.icon);
        a.addProperty("notice", f.notice);
        a.addProperty("reason", "");
        createApplications.put(me, a);
        return summary(f, me);
    }

    /** A new family owned by the user. */
    synchronized Family found(long owner, String name, String nameplate, String icon, String notice, int joinCheck) {
        Family f = new Family();
        f.familyId = nextFamily++;
        f.sfid = String.valueOf(f.familyId);
        f.groupId = "family_" + f.familyId;
        f.name = name.trim();
        f.nameplate = nameplate == null ? "" : nameplate;
        f.icon = icon == null ? "" : icon;
        f.notice = notice == null ? "" : notice;
        f.joinCheck = joinCheck;
        f.createTime = System.currentTimeMillis();
        families.put(f.familyId, f);
        join(f, owner, OWNER);
        return f;
    }

    /** The user joins the family as a member, as an approved request leaves it. */
    synchronized void joinAsMember(long uid, long familyId) {
        join(families.get(familyId), uid, MEMBER);
    }

    /** The family a user belongs to, with its members and their roles, as JSON; null when none. */
    synchronized JsonObject familyOfUser(long uid) {
        Long id = familyOf.get(uid);
        Family f = id == null ? null : families.get(id);
        if (f == null) return null;
        JsonObject o = new JsonObject();
        o.addProperty("familyId", f.familyId);
        o.addProperty("name", f.name);
        o.addProperty("notice", f.notice);
        o.addProperty("icon", f.icon);
        if (f.joinCondition != null) o.add("joinCondition", f.joinCondition);
        JsonObject members = new JsonObject();
        for (Map.Entry<Long, long[]> m : f.members.entrySet()) members.addProperty(String.valueOf(m.getKey()), m.getValue()[0]);
        o.add("members", members);
        return o;
    }

    private synchronized Object createApplication(Call c) {
        JsonObject a = createApplications.get(c.account.uid);
        return a == null ? new JsonObject() : a;
    }

    private synchronized Object update(Call c) throws ApiError {
        Family f = family(c);
        requirePower(f, c.account.uid, ADMIN);
        for (String k : new String[]{"name", "nameplate", "icon", "notice"}) {
            String v = c.str(k);
            if (v == null) continue;
            if (k.equals("name") && v.trim().isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "the family needs a name");
            if (k.equals("name")) f.name = v.trim();
            if (k.equals("nameplate")) f.nameplate = v;
            if (k.equals("icon")) f.icon = v;
            if (k.equals("notice")) f.notice = v;
        }
        f.joinCheck = c.integer("joinCheck", f.joinCheck);
        if (c.body.has("joinConditionType")) f.joinCondition = c.integer("joinConditionType", 2) == 1 && c.body.has("joinCondition") ? c.body.getAsJsonObject("joinCondition") : null; // 2: anyone may join
        for (long uid : f.members.keySet()) profile(uid, f);
        return new JsonObject();
    }

    private synchronized Object disband(Call c) throws ApiError {
        Family f = family(c);
        requirePower(f, c.account.uid, OWNER);
        for (long uid : new ArrayList<>(f.members.keySet())) leave(f, uid);
        families.remove(f.familyId);
        return new JsonObject();
    }

    // ---- joining and leaving ----

    /** Joins at once when the family takes anyone (joinCheck 0); else waits for an admin (state 0). */
    private synchronized Object apply(Call c) throws ApiError {
        JsonObject o = new JsonObject();
        o.addProperty("state", request(family(c), c.account.uid));
        return o;
    }

    private synchronized Object guildApply(Call c) throws ApiError {
        Family f = families.get(c.lng("guild_id", 0));
        if (f == null) throw new ApiError(NO_FAMILY, "family not found");
        int state = request(f, c.account.uid);
        JsonObject o = new JsonObject();
        o.addProperty("inviteId", 0);
        o.addProperty("state", state);
        return o;
    }

    private int request(Family f, long uid) throws ApiError {
        if (familyOf.containsKey(uid)) throw new ApiError(RoomStore.REFUSED, "leave your family first");
        if (f.members.size() >= MAX_MEMBERS) throw new ApiError(RoomStore.REFUSED, "the family is full");
        if (f.joinCheck == 0) {
            join(f, uid, MEMBER);
            return ACCEPTED;
        }
        for (Request r : requests.values()) if (r.familyId == f.familyId && r.uid == uid && r.inviter == 0 && r.state == PENDING) return PENDING;
        newRequest(f, uid, 0);
        return PENDING;
    }

    private Request newRequest(Family f, long uid, long inviter) {
        Request r = new Request();
        r.id = nextRequest++;
        r.familyId = f.familyId;
        r.uid = uid;
        r.inviter = inviter;
        r.ts = System.currentTimeMillis();
        requests.put(r.id, r);
        return r;
    }

    private synchronized Object applyList(Call c) throws ApiError {
        Family f = family(c);
        requirePower(f, c.account.uid, ADMIN);
        List<JsonObject> items = new ArrayList<>();
        List<Request> list = new ArrayList<>(requests.values());
        for (int i = list.size() - 1; i >= 0; i--) {
            Request r = list.get(i);
            if (r.familyId != f.familyId || r.inviter != 0) continue;
            JsonObject o = rooms.userJson(r.uid); // the applicant
            o.addProperty("applyId", r.id);
            o.addProperty("ts", r.ts / 1000);
            o.addProperty("state", r.state + 1); // as the list reads it: 1 waiting, 2 accepted, 3 refused
            if (r.handler != 0) o.add("opUserInfo", rooms.userJson(r.handler));
            items.add(o);
        }
        return RoomStore.pageOf(c, items);
    }

    private synchronized Object audit(Call c, int state) throws ApiError {
        Request r = request(c.lng("applyId", c.lng("id", 0)));
        Family f = families.get(r.familyId);
        if (f == null) throw new ApiError(NO_FAMILY, "family not found");
        requirePower(f, c.account.uid, ADMIN);
        if (r.state == PENDING) {
            if (state == ACCEPTED && familyOf.containsKey(r.uid)) state = REFUSED;
            r.state = state;
            r.handler = c.account.uid;
            if (state == ACCEPTED) join(f, r.uid, MEMBER);
        }
        JsonObject o = new JsonObject();
        o.addProperty("state", r.state);
        return o;
    }

    private synchronized Object invite(Call c) throws ApiError {
        Family f = family(c);
        long to = c.lng("toUid", 0);
        requirePower(f, c.account.uid, ADMIN);
        if (accounts.byUid(to) == null) throw new ApiError(BackendServer.NO_ACCOUNT, "user not found");
        if (familyOf.containsKey(to)) throw new ApiError(RoomStore.REFUSED, "this user is already in a family");
        return inviteJson(newRequest(f, to, c.account.uid));
    }

    private synchronized Object answerInvite(Call c, long id, int state) throws ApiError {
        Request r = request(id);
        if (r.uid != c.account.uid || r.inviter == 0) throw new ApiError(RoomStore.REFUSED, "this invitation is not for you");
        Family f = families.get(r.familyId);
        if (r.state == PENDING) {
            if (state == ACCEPTED && (f == null || familyOf.containsKey(r.uid))) throw new ApiError(RoomStore.REFUSED, "you cannot join this family");
            r.state = state == ACCEPTED ? ACCEPTED : REFUSED;
            if (r.state == ACCEPTED) join(f, r.uid, MEMBER);
        }
        return inviteJson(r);
    }

    private static JsonObject inviteJson(Request r) {
        JsonObject o = new JsonObject();
        o.addProperty("id", r.id);
        o.addProperty("family_id", r.familyId);
        o.addProperty("state", r.state);
        o.addProperty("to_uid", r.uid);
        o.addProperty("uid", r.inviter);
        return o;
    }

    private synchronized Object removeMember(Call c) throws ApiError {
        Family f = family(c);
        List<Long> uids = new ArrayList<>(); // one "uid", or a "uids" list from the member page's selection
        if (c.body.has("uids") && c.body.get("uids").isJsonArray()) for (JsonElement e : c.body.getAsJsonArray("uids")) uids.add(e.getAsLong());
        else uids.add(c.lng("uid", 0));
        if (uids.isEmpty()) throw new ApiError(BackendServer.BAD_PARAMS, "not a member");
        for (long uid : uids) {
            long[] target = f.members.get(uid);
            if (target == null) throw new ApiError(BackendServer.BAD_PARAMS, "not a member");
            if (power(f, c.account.uid) < ADMIN || power(f, c.account.uid) <= target[0]) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
        }
        for (long uid : uids) leave(f, uid);
        return new JsonObject();
    }

    private synchronized Object exit(Call c) throws ApiError {
        Family f = family(c);
        if (power(f, c.account.uid) == OWNER) throw new ApiError(RoomStore.REFUSED, "hand the family to another member first");
        leave(f, c.account.uid);
        return new JsonObject();
    }

    private synchronized Object transfer(Call c) throws ApiError {
        Family f = family(c);
        long uid = c.lng("uid", 0);
        requirePower(f, c.account.uid, OWNER);
        if (!f.members.containsKey(uid) || uid == c.account.uid) throw new ApiError(BackendServer.BAD_PARAMS, "choose a member");
        f.members.get(uid)[0] = OWNER;
        f.members.get(c.account.uid)[0] = ADMIN;
        profile(uid, f);
        profile(c.account.uid, f);
        return new JsonObject();
    }

    private void join(Family f, long uid, int power) {
        f.members.put(uid, new long[]{power, System.currentTimeMillis()});
        familyOf.put(uid, f.familyId);
        for (Request r : requests.values()) if (r.uid == uid && r.state == PENDING) r.state = r.familyId == f.familyId ? ACCEPTED : REFUSED;
        profile(uid, f);
    }

    private void leave(Family f, long uid) {
        f.members.remove(uid);
        familyOf.remove(uid);
        profile(uid, null);
    }

    /** Keeps the family fields of the user's profile in step. */
    private void profile(long uid, Family f) {
        AccountStore.Account a = accounts.byUid(uid);
        if (a == null) return;
        synchronized (accounts) {
            a.profile.addProperty("familyId", f == null ? 0 : f.familyId);
            a.profile.addProperty("familyName", f == null ? "" : f.name);
            a.profile.addProperty("familyNameplate", f == null ? "" : f.nameplate);
            a.profile.addProperty("familyLv", f == null ? 0 : level(f));
            a.profile.addProperty("familyPower", f == null ? 0 : (int) f.members.get(uid)[0]);
        }
    }

    // ---- views ----

    private synchronized Object groupInfo(Call c) throws ApiError {
        Family f = byGroup(c);
        JsonObject o = new JsonObject();
        o.addProperty("groupId", f.groupId);
        o.addProperty("name", f.name);
        o.addProperty("icon", f.icon);
        o.addProperty("memberNum", f.members.size());
        o.addProperty("memberNumMax", MAX_MEMBERS);
        o.add("familyInfo", summary(f, c.account.uid));
        return o;
    }

    private synchronized Object rongInfo(Call c) throws ApiError {
        Family f = byGroup(c);
        JsonObject o = new JsonObject();
        o.addProperty("groupId", f.groupId);
        o.addProperty("groupName", f.name);
        o.addProperty("portraitUri", f.icon);
        return o;
    }

    private synchronized Object roomList(Call c) throws ApiError {
        Family f = family(c);
        List<JsonObject> items = new ArrayList<>();
        for (RoomStore.Room r : rooms.all()) {
            if (!f.members.containsKey(r.owner)) continue;
            JsonObject g = rooms.groupJson(r, c.account);
            g.addProperty("familyId", f.familyId);
            g.addProperty("familyNameplate", f.nameplate);
            g.addProperty("familyLv", level(f));
            items.add(g);
        }
        return RoomStore.pageOf(c, items);
    }

    /** Members (or only admins and the owner) with their power, highest first. */
    private List<JsonObject> members(Family f, String keyword, boolean adminsOnly) {
        List<JsonObject> items = new ArrayList<>();
        for (int power = OWNER; power >= MEMBER; power--) {
            for (Map.Entry<Long, long[]> m : f.members.entrySet()) {
                if (m.getValue()[0] != power || (adminsOnly && power < ADMIN)) continue;
                JsonObject u = rooms.userJson(m.getKey());
                if (u == null || (keyword != null && !keyword.isEmpty() && !u.get("nickname").getAsString().toLowerCase(Locale.ROOT)
                        .contains(keyword.toLowerCase(Locale.ROOT)) && !u.get("duid").getAsString().equals(keyword))) continue;
                u.addProperty("ts", m.getValue()[1]);
                u.addProperty("power", power);
                u.addProperty("role", power);
                u.addProperty("joinGroup", rooms.roomOfUser(m.getKey()));
                items.add(u);
            }
        }
        return items;
    }

    /**
     * My friends for the family in "familyId": those in no family (whom it can invite) and its members (to whom
     * its owner can hand it), not those of other families.
     */
    private synchronized Object friendsForFamily(Call c) {
        List<JsonObject> items = new ArrayList<>();
        for (JsonObject u : chat.friendList(c.account.uid, c.str("keyword"))) {
            Long family = familyOf.get(u.get("uid").getAsLong());
            if (family == null || family == c.lng("familyId", 0)) items.add(u);
        }
        return RoomStore.pageOf(c, items);
    }

    private JsonObject summary(Family f, long viewer) {
        JsonObject o = new JsonObject();
        o.addProperty("familyId", f.familyId);
        o.addProperty("sfid", f.sfid);
        o.addProperty("sfidLv", 0);
        o.addProperty("groupId", f.groupId);
        o.addProperty("familyGroupId", f.groupId);
        o.addProperty("name", f.name);
        o.addProperty("nameplate", f.nameplate);
        o.addProperty("icon", f.icon);
        o.addProperty("notice", f.notice);
        o.addProperty("familyLvIcon", "");
        o.addProperty("lv", level(f));
        o.addProperty("point", point(f, 0));
        o.addProperty("pointMax", (level(f) + 1) * 10000L);
        o.addProperty("val", point(f, 0));
        o.addProperty("memberNum", f.members.size());
        o.addProperty("memberNumMax", MAX_MEMBERS);
        o.addProperty("joinCheck", f.joinCheck);
        o.addProperty("canJoin", !familyOf.containsKey(viewer) && f.members.size() < MAX_MEMBERS);
        o.addProperty("role", power(f, viewer));
        o.addProperty("state", familyOf.containsKey(viewer) && familyOf.get(viewer) == f.familyId ? ACCEPTED : PENDING);
        for (Map.Entry<Long, long[]> m : f.members.entrySet()) {
            if (m.getValue()[0] == OWNER) o.add("ownerUserInfo", rooms.userJson(m.getKey()));
        }
        return o;
    }

    /** The family a user belongs to, as the profile page shows it to the viewer; null when none. */
    synchronized JsonObject profileItem(long uid, long viewer) {
        Long id = familyOf.get(uid);
        Family f = id == null ? null : families.get(id);
        return f == null ? null : detail(f, viewer);
    }

    private JsonObject detail(Family f, long viewer) {
        JsonObject o = summary(f, viewer);
        o.addProperty("power", power(f, viewer));
        o.addProperty("joinConditionType", f.joinCondition == null ? 2 : 1);
        if (f.joinCondition != null) o.add("joinCondition", f.joinCondition);
        List<Map.Entry<Long, Long>> wealth = memberTotals(f, true, 0);
        List<Map.Entry<Long, Long>> charm = memberTotals(f, false, 0);
        if (!wealth.isEmpty()) o.add("wealthTop1", rooms.userJson(wealth.get(0).getKey()));
        if (!charm.isEmpty()) o.add("charmTop1", rooms.userJson(charm.get(0).getKey()));
        JsonArray top3 = new JsonArray();
        for (int i = 0; i < Math.min(3, wealth.size()); i++) top3.add(rooms.userJson(wealth.get(i).getKey()));
        o.add("contributionTop3", top3);
        long month = java.time.LocalDate.now().withDayOfMonth(1).atStartOfDay(java.time.ZoneId.systemDefault()).toInstant().toEpochMilli();
        long exp = point(f, month);
        int t = 0, ranking = 1;
        while (t + 1 < TIERS.length && exp >= TIER_EXP[t + 1]) t++;
        for (Family other : families.values()) if (point(other, month) > exp) ranking++;
        JsonObject tiers = new JsonObject();
        tiers.add("curFamilyTier", tier(t));
        tiers.add("nextFamilyTier", tier(Math.min(t + 1, TIERS.length - 1)));
        tiers.add("nextMonthTier", tier(t)); // the tier this month's points would keep
        tiers.addProperty("curMonthExp", exp);
        tiers.addProperty("curRanking", ranking);
        o.add("familyTierInfo", tiers);
        return o;
    }

    private static JsonObject tier(int t) {
        JsonObject o = new JsonObject();
        o.addProperty("tier", t + 1);
        o.addProperty("name", TIERS[t]);
        o.addProperty("exp", TIER_EXP[t]);
        o.addProperty("textColor", "#FF333333");
        return o;
    }

    // ---- points and ranks ----

    /** Family points: the value of the gifts its members received since they joined (and since a time). */
    private long point(Family f, long since) {
        long sum = 0;
        for (Map.Entry<Long, Long> e : memberTotals(f, false, since)) sum += e.getValue();
        return sum;
    }

    private List<Map.Entry<Long, Long>> memberTotals(Family f, boolean bySender, long since) {
        List<Map.Entry<Long, Long>> out = new ArrayList<>();
        for (Map.Entry<Long, long[]> m : f.members.entrySet()) {
            long from = Math.max(since, m.getValue()[1]);
            Long v = gifts.totals(bySender, from).get(m.getKey());
            if (v != null && v > 0) out.add(Map.entry(m.getKey(), v));
        }
        out.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        return out;
    }

    private int level(Family f) {
        return (int) Math.min(10, point(f, 0) / 10000);
    }

    private List<Family> byPoint() {
        List<Family> list = new ArrayList<>(families.values());
        list.sort((a, b) -> Long.compare(point(b, 0), point(a, 0)));
        return list;
    }

    /** cycle 1 is today, 2 the last 7 days, 3 the last 30 days, anything else all time. */
    static long since(int cycle) {
        long now = System.currentTimeMillis();
        return cycle == 1 ? now - now % DAY_MS : cycle == 2 ? now - 7 * DAY_MS : cycle == 3 ? now - 30 * DAY_MS : 0;
    }

    private synchronized Object rank(Call c) {
        long since = since(c.integer("cycle", 1));
        List<Family> list = new ArrayList<>(families.values());
        list.sort((a, b) -> Long.compare(point(b, since), point(a, since)));
        JsonArray out = new JsonArray();
        JsonObject mine = null;
        for (int i = 0; i < list.size(); i++) {
            JsonObject o = summary(list.get(i), c.account.uid);
            o.addProperty("point", point(list.get(i), since));
            o.addProperty("val", point(list.get(i), since));
            o.addProperty("rank", i + 1);
            o.addProperty("ranking", i + 1);
            out.add(o);
            if (list.get(i).members.containsKey(c.account.uid)) mine = o;
        }
        JsonObject o = new JsonObject();
        o.addProperty("count", out.size());
        o.add("list", out);
        if (mine != null) {
            o.add("mine", mine);
            o.add("myFamilyRank", mine);
        }
        return o;
    }

    private static JsonArray rewards() {
        JsonArray out = new JsonArray();
        for (int i = 1; i <= 3; i++) {
            JsonObject o = new JsonObject();
            o.addProperty("ranking", i);
            o.addProperty("specialRewardThreshold", 0);
            o.addProperty("topPercent", 0);
            o.add("rewards", new JsonArray());
            out.add(o);
        }
        return out;
    }

    private synchronized Object glory(Call c) throws ApiError {
        Long id = c.body.has("familyId") ? (Long) c.lng("familyId", 0) : familyOf.get(c.account.uid);
        Family f = id == null ? null : families.get(id);
        if (f == null) throw new ApiError(NO_FAMILY, "family not found");
        JsonObject o = new JsonObject();
        o.add("memberRank", rankItems(memberTotals(f, true, 0)));
        return o;
    }

    /** type 1 ranks what members gave, 2 what they received, 3 both. */
    private synchronized Object userRank(Call c) throws ApiError {
        Family f = family(c);
        long since = since(c.integer("cycle", 1));
        int type = List.of("", "wealth", "charm", "group").indexOf(String.valueOf(c.str("type"))); // the star page names its list
        if (type < 1) type = c.integer("type", 1);
        List<Map.Entry<Long, Long>> list;
        if (type == 3) {
            Map<Long, Long> sum = new LinkedHashMap<>();
            for (Map.Entry<Long, Long> e : memberTotals(f, true, since)) sum.merge(e.getKey(), e.getValue(), Long::sum);
            for (Map.Entry<Long, Long> e : memberTotals(f, false, since)) sum.merge(e.getKey(), e.getValue(), Long::sum);
            list = new ArrayList<>(sum.entrySet());
            list.sort((a, b) -> Long.compare(b.getValue(), a.getValue()));
        } else {
            list = memberTotals(f, type == 1, since);
        }
        List<JsonObject> items = new ArrayList<>();
        for (JsonElement e : rankItems(list)) items.add(e.getAsJsonObject());
        return RoomStore.pageOf(c, items);
    }

    private JsonArray rankItems(List<Map.Entry<Long, Long>> list) {
        JsonArray out = new JsonArray();
        for (Map.Entry<Long, Long> e : list) {
            JsonObject u = rooms.userJson(e.getKey());
            if (u == null) continue;
            u.addProperty("val", e.getValue());
            u.addProperty("isGroupRank", false);
            out.add(u);
        }
        return out;
    }

    // ---- helpers ----

    private int power(Family f, long uid) {
        long[] m = f.members.get(uid);
        return m == null ? NONE : (int) m[0];
    }

    private void requirePower(Family f, long uid, int power) throws ApiError {
        if (power(f, uid) < power) throw new ApiError(RoomStore.REFUSED, "you have no permission to do this");
    }

    private synchronized Family family(Call c) throws ApiError {
        Long id = c.body.has("familyId") ? (Long) c.lng("familyId", 0) : familyOf.get(c.account.uid);
        Family f = id == null ? null : families.get(id);
        if (f == null) throw new ApiError(NO_FAMILY, "family not found");
        return f;
    }

    private synchronized Family byGroup(Call c) throws ApiError {
        String g = c.str("familyGroupId");
        for (Family f : families.values()) if (f.groupId.equals(g) || f.sfid.equals(g)) return f;
        throw new ApiError(NO_FAMILY, "family not found");
    }

    private synchronized Request request(long id) throws ApiError {
        Request r = requests.get(id);
        if (r == null) throw new ApiError(BackendServer.BAD_PARAMS, "request not found");
        return r;
    }
}
