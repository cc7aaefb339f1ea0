// Stand-in for the app's backend: in-memory accounts, sessions, IM tokens and SMS codes.
package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.Period;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

final class AccountStore {

    static final long CODE_TTL_MS = 10 * 60 * 1000L;
    /**
     * The levels the app reads from a user's profile: activity (a check-in or a claimed task gives
     * ACTIVITY_POINTS), wealth (a point per coin spent) and charm (a point per coin of gift value
     * received). Each LEVEL_POINTS points make a level, up to 100: a check-in and four tasks, or 50
     * coins spent (what a check-in, tasks and the wheel pay, given as a few gifts), reach level 5, the
     * level that sends pictures (imagelevel); a new user is at 0.
     */
    static final String ACTIVITY = "activityLv", WEALTH = "wealthLv", CHARM = "charmLv";
    static final long ACTIVITY_POINTS = 10, LEVEL_POINTS = 10;

    static final class Account {
        long uid;
        String duid;
        String phone = "";
        int area;
        String passwordHash;
        int accountType;
        long createTime;
        boolean destroyed;
        String forbidMsg;
        final JsonObject profile = new JsonObject();
        final Map<Integer, String[]> external = new HashMap<>(); // accountType -> {id, name}
        final Map<String, Long> points = new HashMap<>(); // level name -> points
    }

    static final class SmsCode {
        String codeId;
        String phone;
        int area;
        int stype;
        String code;
        long expiresAt;
    }

    private final SecureRandom random = new SecureRandom();
    private final Map<Long, Account> accounts = new HashMap<>();
    private final Map<String, Long> uidByPhone = new HashMap<>();
    private final Map<String, Long> uidByToken = new HashMap<>();
    private final Map<Long, String> rongToken = new HashMap<>();
    private final Map<String, SmsCode> codes = new HashMap<>();
    private final Map<String, String> lastCodeByPhone = new HashMap<>();
    private final Map<String, String> ticketPhone = new HashMap<>();
    private final Map<String, Integer> lastMethodByDevice = new HashMap<>();
    private long nextUid = 100001;

    synchronized Account byPhone(String phone) {
        Long uid = phone == null ? null : uidByPhone.get(phone);
        return uid == null ? null : accounts.get(uid);
    }

    synchronized Account byUid(long uid) {
        Account a = accounts.get(uid);
        return a == null || a.destroyed ? null : a;
    }

    synchronized Account byToken(String token) {
        Long uid = token == null ? null : uidByToken.get(token);
        return uid == null ? null : byUid(uid);
    }

    /**
     * Adds points to one of the user's levels (ACTIVITY, WEALTH or CHARM); the profile then answers the level they make.
     * A new level reaches the user's phone as the server tells it that the user's info changed (VC:400_005, from
     * SYSTEM_USER, whose private conversation the app keeps out of its list), upon which the app reads the user again.
     */
    synchronized void raise(long uid, String level, long points) {
        Account a = byUid(uid);
        if (a == null || points <= 0) return;
        long was = a.profile.has(level) ? a.profile.get(level).getAsLong() : 0;
        a.profile.addProperty(level, Math.min(100, a.points.merge(level, points, Long::sum) / LEVEL_POINTS));
        if (a.profile.get(level).getAsLong() == was) return;
        JsonObject change = new JsonObject();
        change.addProperty("uid", uid);
        change.add(level, a.profile.get(level));
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE,
                "SYSTEM_USER", String.valueOf(uid), "VC:400_005", change.toString());
    }

    /** Every live account, e.g. for search. */
    synchronized java.util.List<Account> all() {
        java.util.List<Account> list = new java.util.ArrayList<>();
        for (Account a : accounts.values()) if (!a.destroyed) list.add(a);
        return list;
    }

    synchronized Account create(String phone, int area, String passwordHash) {
        Account a = new Account();
        a.uid = nextUid++;
        a.duid = String.valueOf(a.uid);
        a.phone = phone;
        a.area = area;
        a.passwordHash = passwordHash;
        a.accountType = 1;
        a.createTime = System.currentTimeMillis();
        a.profile.addProperty("uid", a.uid);
        a.profile.addProperty("duid", a.duid);
        a.profile.addProperty("nickname", "");
        a.profile.addProperty("avatarurl", "");
        a.profile.addProperty("gender", 0);
        a.profile.addProperty("birthday", "");
        a.profile.addProperty("bio", "");
        a.profile.addProperty("completeInfo", 0);
        a.profile.addProperty("createtime", a.createTime);
        a.profile.addProperty("cardUrl", "");
        a.profile.add("medalsList", new JsonArray());
        a.profile.add("titlesList", new JsonArray());
        a.profile.add("activityList", new JsonArray());
        // A user who has never recharged is offered the first recharge: its popup and its button (ShopStore ends both).
        a.profile.addProperty("firstRechargePopup", 1);
        a.profile.addProperty("firstRechargeBtn", 1);
        accounts.put(a.uid, a);
        if (!phone.isEmpty()) uidByPhone.put(phone, a.uid);
        return a;
    }

    /** A new account that signs in with a third-party account (accountType 2 Facebook, 3 Google, 8 Snapchat) and has no phone. */
    synchronized Account createExternal(int accountType, String id, String name) {
        Account a = create("", 0, null);
        a.accountType = accountType;
        a.external.put(accountType, new String[]{id, name == null ? "" : name});
        return a;
    }

    synchronized void setPhone(Account a, String phone, int area) {
        if (a.phone != null && !a.phone.isEmpty()) uidByPhone.remove(a.phone);
        a.phone = phone == null ? "" : phone;
        a.area = area;
        if (!a.phone.isEmpty()) uidByPhone.put(a.phone, a.uid);
    }

    synchronized void destroy(Account a) {
        a.destroyed = true;
        if (a.phone != null) uidByPhone.remove(a.phone);
        a.external.clear();
        logoutAll(a);
        rongToken.remove(a.uid);
    }

    /** Opens a session: a new access token for the account, and an IM token if it has none. */
    synchronized String login(Account a) {
        String token = UUID.randomUUID().toString().replace("-", "");
        uidByToken.put(token, a.uid);
        rongToken.computeIfAbsent(a.uid, uid -> uid + ":" + randomHex(16));
        return token;
    }

    /** The way (accountType) a device last signed in, 0 when it never did. */
    synchronized int lastMethod(String deviceId) {
        return deviceId == null ? 0 : lastMethodByDevice.getOrDefault(deviceId, 0);
    }

    synchronized void setLastMethod(String deviceId, int accountType) {
        if (deviceId != null) lastMethodByDevice.put(deviceId, accountType);
    }

    synchronized void logout(String token) {
        uidByToken.remove(token);
    }

    /** Ends every session of the account, e.g. after its password was reset. */
    synchronized void logoutAll(Account a) {
        uidByToken.values().removeIf(uid -> uid == a.uid);
    }

    synchronized String rongToken(Account a) {
        String t = a.uid + ":" + randomHex(16);
        rongToken.put(a.uid, t);
        return t;
    }

    synchronized String currentRongToken(Account a) {
        return rongToken.computeIfAbsent(a.uid, uid -> uid + ":" + randomHex(16));
    }

    synchronized Account byExternal(int accountType, String id) {
        for (Account a : accounts.values()) {
            String[] e = a.external.get(accountType);
            if (!a.destroyed && e != null && e[0].equals(id)) return a;
        }
        return null;
    }

    /** Number of ways the account can sign in: its phone and each bound external account. */
    synchronized int bindingCount(Account a) {
        return (a.phone == null || a.phone.isEmpty() ? 0 : 1) + a.external.size();
    }

    // ---- SMS codes ----

    synchronized SmsCode sendCode(String phone, int area, int stype) {
        SmsCode c = new SmsCode();
        c.codeId = randomHex(12);
        c.phone = phone;
        c.area = area;
        c.stype = stype;
        c.code = String.format(java.util.Locale.ROOT, "%04d", random.nextInt(10_000)); // the code view has four boxes
        c.expiresAt = System.currentTimeMillis() + CODE_TTL_MS;
        codes.put(c.codeId, c);
        lastCodeByPhone.put(phone, c.codeId);
        return c;
    }

    /** Checks and uses up a code; with a null codeId the phone's newest code is checked. */
    synchronized boolean useCode(String phone, String codeId, String code) {
        if (phone == null || code == null) return false;
        String id = codeId != null ? codeId : lastCodeByPhone.get(phone);
        SmsCode c = id == null ? null : codes.get(id);
        if (c == null || !c.phone.equals(phone) || !c.code.equals(code)
                || c.expiresAt < System.currentTimeMillis()) {
            return false;
        }
        codes.remove(id);
        lastCodeByPhone.remove(phone, id);
        return true;
    }

    /** The code last sent to a phone (what the user would read in the SMS), or null. */
    synchronized String lastCode(String phone) {
        String id = lastCodeByPhone.get(phone);
        SmsCode c = id == null ? null : codes.get(id);
        return c == null ? null : c.code;
    }

    /** After a verified code, a one-time ticket that proves the phone to the next step. */
    synchronized String issueTicket(String phone) {
        String t = randomHex(16);
        ticketPhone.put(t, phone);
        return t;
    }

    synchronized boolean useTicket(String phone, String ticket) {
        if (ticket == null || phone == null || !phone.equals(ticketPhone.get(ticket))) return false;
        ticketPhone.remove(ticket);
        return true;
    }

    static int yearsOld(String birthday) {
        try {
            return Period.between(LocalDate.parse(birthday), LocalDate.now()).getYears();
        } catch (Exception e) {
            return 0;
        }
    }

    private String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }
}
