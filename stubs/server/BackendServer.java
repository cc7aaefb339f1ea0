// Stand-in for the app's backend: an HTTP server on loopback answering the app's API with in-memory state.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Requests are POST with a JSON body and answer the envelope {code, msg, ts, res}; code 0 is
 * success. Paths under /app/ need the session token from the X-Token header (code 11 when it is
 * missing or no longer valid, but a sign-out with no living session is done, code 0; code 39 when the account is
 * forbidden).
 */
public final class BackendServer {

    static final int OK = 0;
    static final int BAD_PARAMS = 1;
    static final int WRONG_PASSWORD = 2;
    static final int NO_ACCOUNT = 3;
    static final int WRONG_CODE = 4;
    static final int PHONE_TAKEN = 5;
    static final int ALREADY_BOUND = 6;
    static final int LAST_BINDING = 7;
    static final int TOKEN_EXPIRED = 11;
    static final int FORBIDDEN = 39;
    static final int BAD_PHONE = 4010;
    static final int PHONE_BANNED = 4030;

    static final class ApiError extends Exception {
        final int code;

        ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static final class Call {
        final JsonObject body;
        final HttpExchange exchange;
        AccountStore.Account account;
        String token;

        Call(JsonObject body, HttpExchange exchange) {
            this.body = body;
            this.exchange = exchange;
        }

        String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? null : e.getAsString();
        }

        int integer(String key, int fallback) {
            try {
                JsonElement e = body.get(key);
                return e == null || e.isJsonNull() ? fallback : e.getAsInt();
            } catch (RuntimeException ex) {
                return fallback;
            }
        }

        long lng(String key, long fallback) {
            try {
                JsonElement e = body.get(key);
                return e == null || e.isJsonNull() || e.getAsString().isEmpty() ? fallback : e.getAsLong();
            } catch (RuntimeException ex) {
                return fallback;
            }
        }

        String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    interface Endpoint {
        Object handle(Call call) throws ApiError;
    }

    private static final Object EMPTY = new JsonObject();

    private final Gson gson = new Gson();
    private final AccountStore accounts = new AccountStore();
    private final ConfigStore config = new ConfigStore();
    private final FollowStore follows = new FollowStore(accounts);
    private final RoomStore rooms = new RoomStore(accounts, config, follows);
    private final GiftStore gifts = new GiftStore(accounts, rooms, config, this::baseUrl);
    private final ChatStore chat = new ChatStore(accounts, rooms, follows, gifts);
    private final ShopStore shop = new ShopStore(accounts, gifts, config, this::baseUrl);
    private final ProfileStore profiles = new ProfileStore(accounts, rooms, follows, gifts, chat, config, this::baseUrl);
    private final FamilyStore families = new FamilyStore(accounts, rooms, gifts, chat);
    private final Map<String, Endpoint> endpoints = new HashMap<>();
    private HttpServer http;
    private ExecutorService executor;

    public BackendServer() {
        // start and config
        endpoints.put("/country", c -> config.countryList());
        endpoints.put("/country/default", c -> config.countryJson(config.defaultCountry(c.header("X-SimCountry"))));
        endpoints.put("/config", c -> config.systemConfig);
        endpoints.put("/config/url", c -> config.urlConfig(baseUrl()));
        endpoints.put("/config/kv", c -> config.kv.getOrDefault(c.str("k"), false));
        endpoints.put("/settings", c -> config.settings);
        endpoints.put("/proxy/urls", c -> config.proxyList());
        endpoints.put("/withoutsign/resources", c -> config.resources(c.body.has("list") && c.body.get("list").isJsonArray()
                ? c.body.getAsJsonArray("list") : null));
        endpoints.put("/version/getUpdateInfo", c -> config.updateInfo(c.integer("appVersion", 0)));

        // sign-up and sign-in
        endpoints.put("/mobilephone/baninfo", this::phoneState);
        endpoints.put("/sms/send", this::sendSms);
        endpoints.put("/withoutsign/user/shumei_verify", this::captcha);
        endpoints.put("/sms/verify", this::verifySms);
        endpoints.put("/user/register", this::register);
        endpoints.put("/user/login", this::login);
        endpoints.put("/user/login/captcha", this::loginWithCode);
        endpoints.put("/user/login/google", c -> externalLogin(c, 3, c.str("googleplus"), c.str("email"), "google"));
        endpoints.put("/user/login/facebook", c -> externalLogin(c, 2, c.str("facebookid"), c.str("facebookToken"), "facebook"));
        endpoints.put("/user/login/snapchat", c -> externalLogin(c, 8, c.str("externalId"), c.str("snapchatToken"), "snapchat"));
        endpoints.put("/user/login/method", c -> accounts.lastMethod(c.header("X-UniqueDeviceId")));
        endpoints.put("/user/resetpassword", this::resetPassword);
        endpoints.put("/user/change_mobilephone", this::changePhone);

        // the signed-in user
        endpoints.put("/app/user/info/my", c -> selfJson(c.account, c.token));
        endpoints.put("/app/user/info", this::userInfo);
        endpoints.put("/app/user/complete", this::complete);
        endpoints.put("/app/user/update", this::update);
        endpoints.put("/app/aws/upload", this::presignUpload);
        endpoints.put("/app/user/signout", c -> {
            accounts.logout(c.token);
            return EMPTY;
        });
        endpoints.put("/app/user/destroy", c -> {
            accounts.destroy(c.account);
            return EMPTY;
        });
        endpoints.put("/app/rong/token", c -> accounts.rongToken(c.account));
        endpoints.put("/app/user/bindinfo", c -> bindInfo(c.account));
        endpoints.put("/app/user/bindaccount", this::bindAccount);
        endpoints.put("/app/user/unbindaccount", this::unbindAccount);
        endpoints.put("/app/user/bindmobilephone", this::bindPhone);
        endpoints.put("/app/invite_friend/check_invite_code", this::checkInviteCode);

        // voice rooms, gifts and follows
        rooms.register(endpoints);
        gifts.register(endpoints);
        follows.register(endpoints);

        // moments, chat, families, profile, rewards, store, medals and in-room play
        new MomentStore(rooms, follows, gifts).register(endpoints);
        chat.register(endpoints);
        families.register(endpoints);
        profiles.register(endpoints);
        new RewardStore(accounts, rooms, follows, gifts, chat, shop, config, this::baseUrl).register(endpoints);
        shop.register(endpoints);
        medals = new MedalStore(accounts, rooms, follows, gifts, chat, config, this::baseUrl);
        medals.register(endpoints);
        play = new PlayStore(accounts, rooms, gifts, this::baseUrl);
        gifts.play = play;
        play.register(endpoints);
        extras = new RoomExtrasStore(rooms, config, gifts, this::baseUrl);
        gifts.extras = extras;
        extras.register(endpoints);
    }

    // ---- endpoints ----

    private Object phoneState(Call c) {
        JsonObject o = new JsonObject();
        o.addProperty("mobileExist", accounts.byPhone(c.str("mobilephone")) != null ? 1 : 0);
        o.addProperty("countryMobileBan", config.bannedAreas.contains(c.integer("area", 0)) ? 1 : 0);
        return o;
    }

    private Object sendSms(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        if (phone == null || !phone.matches("\\d{5,15}")) throw new ApiError(BAD_PHONE, "invalid phone number");
        AccountStore.SmsCode code = accounts.sendCode(phone, c.integer("area", 0), c.integer("stype", 0));
        System.out.println("sms: " + phone + " " + code.code); // as the user's phone shows it
        JsonObject o = new JsonObject();
        o.addProperty("codeId", code.codeId);
        return o;
    }

    /** The risk check before an SMS or a third-party sign-in: it passes a phone with its country, or a token with its channel. */
    private Object captcha(Call c) {
        String phone = c.str("mobilephone");
        String token = c.str("token");
        JsonObject o = new JsonObject();
        o.addProperty("pass", phone != null && phone.matches("\\d{5,15}") && c.integer("countryId", 0) > 0
                || token != null && !token.isEmpty() && c.str("channel") != null);
        return o;
    }

    private Object verifySms(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        if (!accounts.useCode(phone, c.str("codeId"), c.str("code"))) throw new ApiError(WRONG_CODE, "wrong or expired verification code");
        return accounts.issueTicket(phone);
    }

    private Object register(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        String password = c.str("password");
        int area = c.integer("area", 0);
        if (phone == null || password == null || password.isEmpty()) throw new ApiError(BAD_PARAMS, "phone and password are required");
        if (accounts.byPhone(phone) != null) throw new ApiError(PHONE_TAKEN, "this phone number is already registered");
        if (config.bannedAreas.contains(area)) throw new ApiError(PHONE_BANNED, "sign-up is not open for this country");
        if (!accounts.useTicket(phone, c.str("code"))) throw new ApiError(WRONG_CODE, "verify the phone number first");
        AccountStore.Account a = accounts.create(phone, area, password);
        ConfigStore.Country country = config.country(c.integer("countryId", 0));
        if (country != null) setCountry(a, country);
        return selfJson(a, accounts.login(a));
    }

    private Object login(Call c) throws ApiError {
        if (c.integer("accounttype", 1) != 1) throw new ApiError(BAD_PARAMS, "unsupported account type");
        AccountStore.Account a = accounts.byPhone(c.str("mobilephone"));
        if (a == null) throw new ApiError(NO_ACCOUNT, "no account with this phone number");
        if (a.passwordHash == null || !a.passwordHash.equals(c.str("password"))) throw new ApiError(WRONG_PASSWORD, "wrong password");
        checkForbidden(a);
        accounts.setLastMethod(c.header("X-UniqueDeviceId"), 1);
        return selfJson(a, accounts.login(a));
    }

    private Object loginWithCode(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        AccountStore.Account a = accounts.byPhone(phone);
        if (a == null) throw new ApiError(NO_ACCOUNT, "no account with this phone number");
        if (!accounts.useCode(phone, c.str("codeId"), c.str("code"))) throw new ApiError(WRONG_CODE, "wrong or expired verification code");
        checkForbidden(a);
        return selfJson(a, accounts.login(a));
    }

    /** Sign-in with a third-party account: its bound user, else a new user with that binding (its profile still to fill in). */
    private Object externalLogin(Call c, int accountType, String id, String proof, String name) throws ApiError {
        if (id == null || id.isEmpty() || proof == null || proof.isEmpty()) throw new ApiError(BAD_PARAMS, "the " + name + " account is missing");
        AccountStore.Account a = accounts.byExternal(accountType, id);
        if (a == null) a = accounts.createExternal(accountType, id, accountType == 3 ? proof : "");
        checkForbidden(a);
        accounts.setLastMethod(c.header("X-UniqueDeviceId"), accountType);
        return selfJson(a, accounts.login(a));
    }

    private Object resetPassword(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        String password = c.str("password");
        AccountStore.Account a = accounts.byPhone(phone);
        if (a == null) throw new ApiError(NO_ACCOUNT, "no account with this phone number");
        if (password == null || password.isEmpty()) throw new ApiError(BAD_PARAMS, "password is required");
        if (!accounts.useTicket(phone, c.str("code"))) throw new ApiError(WRONG_CODE, "verify the phone number first");
        a.passwordHash = password;
        accounts.logoutAll(a);
        checkForbidden(a);
        return selfJson(a, accounts.login(a));
    }

    private Object changePhone(Call c) throws ApiError {
        AccountStore.Account a = accounts.byToken(c.header("X-Token"));
        if (a == null) throw new ApiError(TOKEN_EXPIRED, "token expired");
        String phone = c.str("mobilephone");
        if (phone == null || !phone.matches("\\d{5,15}")) throw new ApiError(BAD_PHONE, "invalid phone number");
        if (!a.phone.equals(c.str("oldMobilephone"))) throw new ApiError(BAD_PARAMS, "the old phone number does not match");
        if (accounts.byPhone(phone) != null) throw new ApiError(PHONE_TAKEN, "this phone number is already registered");
        if (!accounts.useCode(phone, c.str("codeId"), c.str("code"))) throw new ApiError(WRONG_CODE, "wrong or expired verification code");
        accounts.setPhone(a, phone, c.integer("area", a.area));
        return EMPTY;
    }

    private Object bindPhone(Call c) throws ApiError {
        String phone = c.str("mobilephone");
        String password = c.str("password");
        AccountStore.Account owner = accounts.byPhone(phone);
        if (owner != null && owner != c.account) throw new ApiError(PHONE_TAKEN, "this phone number is already registered");
        if (password == null || password.isEmpty()) throw new ApiError(BAD_PARAMS, "password is required");
        if (!accounts.useTicket(phone, c.str("code"))) throw new ApiError(WRONG_CODE, "verify the phone number first");
        accounts.setPhone(c.account, phone, c.integer("area", c.account.area));
        c.account.passwordHash = password;
        return EMPTY;
    }

    /** A friend's invitation code is that user's display id; it must name another user whose country is in an invitation region. */
    private Object checkInviteCode(Call c) throws ApiError {
        String code = c.str("code");
        AccountStore.Account inviter = null;
        for (AccountStore.Account a : accounts.all()) if (a.duid.equals(code)) inviter = a;
        if (inviter == null || inviter == c.account) throw new ApiError(BAD_PARAMS, "invalid invitation code");
        String region = inviter.profile.has("region") ? inviter.profile.get("region").getAsString() : "";
        if (!config.settings.getAsJsonArray("inviteFriendRegion").contains(new com.google.gson.JsonPrimitive(region))) {
            throw new ApiError(BAD_PARAMS, "invitation codes are not open for this region");
        }
        return EMPTY;
    }

    private Object userInfo(Call c) throws ApiError {
        long uid = c.body.has("uid") ? c.body.get("uid").getAsLong() : c.account.uid;
        AccountStore.Account a = accounts.byUid(uid);
        if (a == null) throw new ApiError(NO_ACCOUNT, "user not found");
        JsonObject info = publicJson(a);
        info.addProperty("gid", 0);
        info.addProperty("sp", false);
        if (!info.has("background")) info.addProperty("background", ""); // the cover the user picked, if any
        JsonObject relation = new JsonObject();
        relation.addProperty("uid", a.uid);
        for (String k : new String[]{"visitors", "following", "follower", "visitorNum", "followingNum", "followerNum", "sent", "received", "isBlocked"}) {
            relation.addProperty(k, 0);
        }
        relation.addProperty("isFriend", false);
        relation.addProperty("isFollow", follows.state(c.account.uid, a.uid) != FollowStore.NONE);
        JsonObject o = new JsonObject();
        o.add("userInfo", info);
        o.add("relation", relation);
        o.addProperty("followState", follows.state(c.account.uid, a.uid));
        o.add("collector", new JsonObject());
        o.addProperty("allowSwitchRelationship", false);
        o.add("relationships", new JsonArray());
        JsonObject family = families.profileItem(a.uid, c.account.uid);
        if (family != null) o.add("family", family);
        return o;
    }

    private Object complete(Call c) throws ApiError {
        String nickname = c.str("nickname");
        if (nickname == null || nickname.trim().isEmpty()) throw new ApiError(BAD_PARAMS, "nickname is required");
        applyProfile(c.account, c.body);
        if (c.str("inviteCode") != null && !c.str("inviteCode").isEmpty()) {
            c.account.profile.addProperty("inviteCode", c.str("inviteCode"));
        }
        c.account.profile.addProperty("completeInfo", 1);
        return selfJson(c.account, c.token);
    }

    private Object update(Call c) throws ApiError {
        String nickname = c.str("nickname");
        if (c.body.has("nickname") && (nickname == null || nickname.trim().isEmpty())) throw new ApiError(BAD_PARAMS, "nickname is required");
        applyProfile(c.account, c.body);
        return selfJson(c.account, c.token);
    }

    private Object bindInfo(AccountStore.Account a) {
        JsonObject o = new JsonObject();
        o.addProperty("accountType", a.accountType);
        o.addProperty("mobilephone", a.phone == null ? "" : a.phone);
        o.addProperty("googleplus", external(a, 3, 0));
        o.addProperty("googleName", external(a, 3, 1));
        o.addProperty("facebookid", external(a, 2, 0));
        o.addProperty("facebookName", external(a, 2, 1));
        o.addProperty("externalId", external(a, 8, 0));
        o.addProperty("snapchatName", external(a, 8, 1));
        return o;
    }

    private Object bindAccount(Call c) throws ApiError {
        int type = c.integer("accountType", 0);
        String idKey = type == 2 ? "facebookid" : type == 3 ? "googleplus" : type == 8 ? "externalId" : null;
        String nameKey = type == 2 ? "facebookName" : type == 3 ? "googleName" : "snapchatName";
        String id = idKey == null ? null : c.str(idKey);
        if (id == null || id.isEmpty()) throw new ApiError(BAD_PARAMS, "unsupported account type or missing id");
        AccountStore.Account other = accounts.byExternal(type, id);
        if (other != null && other != c.account) throw new ApiError(ALREADY_BOUND, "this account is bound to another user");
        String name = c.str(nameKey);
        synchronized (accounts) {
            c.account.external.put(type, new String[]{id, name == null ? "" : name});
        }
        return EMPTY;
    }

    private Object unbindAccount(Call c) throws ApiError {
        int type = c.integer("accountType", 0);
        AccountStore.Account a = c.account;
        boolean bound = type == 1 ? !a.phone.isEmpty() : a.external.containsKey(type);
        if (!bound) throw new ApiError(BAD_PARAMS, "this account type is not bound");
        if (accounts.bindingCount(a) <= 1) throw new ApiError(LAST_BINDING, "the only sign-in method cannot be unbound");
        if (type == 1) {
            accounts.setPhone(a, "", a.area);
        } else {
            synchronized (accounts) {
                a.external.remove(type);
            }
        }
        return EMPTY;
    }

    // ---- user JSON ----

    private static final String[] EDITABLE = {"nickname", "avatarurl", "gender", "birthday", "bio", "lang", "background"};

    private void applyProfile(AccountStore.Account a, JsonObject body) {
        synchronized (accounts) {
            for (String k : EDITABLE) {
                JsonElement v = body.get(k);
                if (v != null && !v.isJsonNull()) a.profile.add(k, v);
            }
        }
        JsonElement cid = body.has("countryid") ? body.get("countryid") : body.get("countryId");
        if (cid != null && !cid.isJsonNull()) {
            ConfigStore.Country country = config.country(cid.getAsInt());
            if (country != null) setCountry(a, country);
        }
    }

    private void setCountry(AccountStore.Account a, ConfigStore.Country country) {
        synchronized (accounts) {
            a.profile.addProperty("countryId", country.id);
            a.profile.addProperty("countryName", country.name);
            a.profile.addProperty("countryIcon", "");
            a.profile.addProperty("countryArea", country.area);
            a.profile.addProperty("region", country.region);
        }
    }

    private JsonObject publicJson(AccountStore.Account a) {
        synchronized (accounts) {
            JsonObject o = a.profile.deepCopy();
            o.addProperty("yearsOld", AccountStore.yearsOld(o.has("birthday") ? o.get("birthday").getAsString() : ""));
            return o;
        }
    }

    /** Files that a signed-in user may put once to the upload URL handed out for them. */
    private final java.util.Set<String> pendingUploads = java.util.concurrent.ConcurrentHashMap.newKeySet();

    /** A presigned upload: the URL to put the file to, and the URL it is then served from (under /files/). */
    private JsonObject presignUpload(Call c) throws ApiError {
        String name = c.str("fileName") == null ? "" : c.str("fileName").replaceAll("[^A-Za-z0-9_.-]", "_");
        if (name.isEmpty()) throw new ApiError(BAD_PARAMS, "fileName is empty");
        pendingUploads.add(name);
        JsonObject o = new JsonObject();
        o.addProperty("url", baseUrl() + "upload/" + name);
        o.addProperty("fileUrl", baseUrl() + "files/" + name);
        return o;
    }

    private JsonObject selfJson(AccountStore.Account a, String token) {
        JsonObject o = publicJson(a);
        o.addProperty("accesstoken", token);
        o.addProperty("rongcloudtoken", accounts.currentRongToken(a));
        return o;
    }

    private static String external(AccountStore.Account a, int type, int field) {
        String[] e = a.external.get(type);
        return e == null ? "" : e[field];
    }

    private static void checkForbidden(AccountStore.Account a) throws ApiError {
        if (a.forbidMsg != null) throw new ApiError(FORBIDDEN, a.forbidMsg);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (path.startsWith("/h5/")) {
                String name = path.substring(4).replaceAll("[^A-Za-z0-9_]", "");
                send(ex, 200, "text/html; charset=utf-8",
                        "<!DOCTYPE html><html><head><title>" + name + "</title></head><body><h1>" + name + "</h1></body></html>");
                return;
            }
            if (path.startsWith("/files/") && config.files.containsKey(path.substring(7))) {
                byte[] bytes = config.files.get(path.substring(7));
                ex.getResponseHeaders().set("Content-Type", "image/png");
                if ("HEAD".equals(ex.getRequestMethod())) { // a downloader asks for the size first
                    ex.getResponseHeaders().set("Content-Length", String.valueOf(bytes.length));
                    ex.sendResponseHeaders(200, -1);
                    return;
                }
                ex.sendResponseHeaders(200, bytes.length);
                try (OutputStream out = ex.getResponseBody()) {
                    out.write(bytes);
                }
                return;
            }
            if (path.startsWith("/upload/") && "PUT".equals(ex.getRequestMethod()) && pendingUploads.remove(path.substring(8))) {
                byte[] bytes = ex.getRequestBody().readAllBytes(); // the file, put to the URL that /app/aws/upload handed out
                synchronized (config.files) {
                    config.files.put(path.substring(8), bytes);
                }
                send(ex, 200, "text/plain", "");
                return;
            }
            Endpoint endpoint = endpoints.get(path);
            if (endpoint == null) {
                send(ex, 404, "application/json; charset=utf-8", envelope(404, "no such endpoint: " + path, null));
                return;
            }
            Call call = new Call(readBody(ex), ex);
            if (System.getenv("BACKEND_LOG") != null) System.err.println("backend: " + path + " " + call.body);
            Object res;
            try {
                if (path.startsWith("/app/")) {
                    call.token = ex.getRequestHeaders().getFirst("X-Token");
                    call.account = accounts.byToken(call.token);
                    if (call.account == null && path.equals("/app/user/signout")) { // a session already over is signed out
                        send(ex, 200, "application/json; charset=utf-8", envelope(OK, "success", gson.toJsonTree(EMPTY)));
                        return;
                    }
                    if (call.account == null || !uidMatches(ex.getRequestHeaders().getFirst("X-Uid"), call.account)) {
                        throw new ApiError(TOKEN_EXPIRED, "token expired");
                    }
                    checkForbidden(call.account);
                }
                res = endpoint.handle(call);
            } catch (ApiError e) {
                if (System.getenv("BACKEND_LOG") != null) System.err.println("backend: " + path + " -> " + e.code + " " + e.getMessage());
                // The app reads "res" as text for code 11, and "msg" for the others.
                send(ex, 200, "application/json; charset=utf-8",
                        envelope(e.code, e.getMessage(), e.code == TOKEN_EXPIRED ? gson.toJsonTree(e.getMessage()) : null));
                return;
            }
            send(ex, 200, "application/json; charset=utf-8", envelope(OK, "success", gson.toJsonTree(res)));
        } catch (RuntimeException e) {
            e.printStackTrace();
            send(ex, 200, "application/json; charset=utf-8", envelope(BAD_PARAMS, "bad request: " + e, null));
        } finally {
            ex.close();
        }
    }

    /** A uid header, when the app sends one (it sends 0 before login), must name the token's user. */
    private static boolean uidMatches(String uidHeader, AccountStore.Account a) {
        try {
            long uid = uidHeader == null || uidHeader.isEmpty() ? 0 : Long.parseLong(uidHeader);
            return uid == 0 || uid == a.uid;
        } catch (NumberFormatException e) {
            return true;
        }
    }

    private String envelope(int code, String msg, JsonElement res) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        o.addProperty("ts", System.currentTimeMillis()); // milliseconds: the app takes its clock's distance from it
        if (res != null) o.add("res", res);
        return gson.toJson(o);
    }

    private static JsonObject readBody(HttpExchange ex) throws IOException {
        try (InputStream in = ex.getRequestBody()) {
            String text = new String(in.readAllBytes(), StandardCharsets.UTF_8).trim();
            if (text.isEmpty()) return new JsonObject();
            JsonElement e = JsonParser.parseString(text);
            if (e.isJsonObject()) return e.getAsJsonObject();
            JsonObject o = new JsonObject(); // a list body, e.g. the purchases of a consume notice
            if (e.isJsonArray()) o.add("list", e);
            return o;
        }
    }

    private static void send(HttpExchange ex, int status, String type, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    // ---- control ----

    /** Starts on 127.0.0.1 at the given port (0 picks a free one). */
    public synchronized BackendServer start(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(executor);
        http.createContext("/", this::serve);
        http.start();
        return this;
    }

    public synchronized void stop() {
        if (http != null) {
            http.stop(0);
            executor.shutdownNow();
            http = null;
        }
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** The base URL for the app's server setting, ending in '/'. */
    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** The verification code last sent to a phone, as the user would read it in the SMS. */
    public String lastSmsCode(String phone) {
        return accounts.lastCode(phone);
    }

    /** Signs up a phone account with a finished profile and signs it in; returns the user as the app caches it after sign-in. */
    public String signUp(String phone, String passwordHash, String nickname) {
        AccountStore.Account a = accounts.create(phone, 966, passwordHash);
        setCountry(a, config.country(17));
        JsonObject profile = new JsonObject();
        profile.addProperty("nickname", nickname);
        applyProfile(a, profile);
        a.profile.addProperty("completeInfo", 1);
        return gson.toJson(selfJson(a, accounts.login(a)));
    }

    /** Signs up an account that signs in with a third-party account only (accountType 2 Facebook, 3 Google, 8 Snapchat), with a finished profile, and signs it in; returns the cached user. */
    public String signUpWith(int accountType, String id, String nickname) {
        AccountStore.Account a = accounts.createExternal(accountType, id, nickname);
        setCountry(a, config.country(17));
        JsonObject profile = new JsonObject();
        profile.addProperty("nickname", nickname);
        applyProfile(a, profile);
        a.profile.addProperty("completeInfo", 1);
        return gson.toJson(selfJson(a, accounts.login(a)));
    }

    /** Publishes (or with null withdraws) the launch screen's image, one of the files served under /files/. */
    public void setLaunchImage(String fileName) {
        config.splashImage = fileName;
    }

    /** Signs up a phone account as the SMS sign-up leaves it, its profile not yet filled in, and signs it in; returns the cached user. */
    public String signUpUnfinished(String phone, String passwordHash) {
        AccountStore.Account a = accounts.create(phone, 966, passwordHash);
        return gson.toJson(selfJson(a, accounts.login(a)));
    }

    /** Adds coins to a user's balance, as a recharge would. */
    public void credit(long uid, long coins) {
        gifts.credit(uid, coins);
    }

    /** Diamonds of a user, in hundredths. */
    public long diamonds(long uid) {
        return gifts.gems(uid);
    }

    /** Makes a user a coin agent for the given country codes, reached on WhatsApp. */
    public void addAgent(long uid, String whatsApp, String... countryCodes) {
        shop.addAgent(uid, whatsApp, countryCodes);
    }

    /** The newest coin order of a user that is not paid yet, or null. */
    public String unpaidOrder(long uid) {
        return shop.unpaidOrder(uid);
    }

    /** The store was paid for the purchase with this token; nothing else marks a purchase paid. */
    public void markPaid(String purchaseToken) {
        shop.markPaid(purchaseToken);
    }

    /** The ids of the items of a kind (head, horse, bubble, entry, card, decoration, frame, edge, wave) a user owns and that have not expired. */
    public java.util.List<Integer> ownedItems(long uid, String kind) {
        return shop.ownedIds(uid, kind);
    }

    /** A paid Google Play coin order (product id com.pelbemex.cn.99 ...), as a purchase the app confirmed leaves it. */
    public void recharge(long uid, String productId) {
        shop.paidOrder(uid, productId);
    }

    /** Gives a user an item of a kind for so many days, as an event prize would. */
    public void grantItem(long uid, String kind, int id, int days) {
        shop.grant(uid, shop.item(kind, id), days);
    }

    /** The id of the item of a kind a user wears (room bubbles), 0 for none. */
    public int wornItem(long uid, String kind) {
        return shop.wornId(uid, kind);
    }

    /** Gives a user gift boxes of a kind (1 to 3), as a prize would. */
    public void addGiftBox(long uid, int boxId, int count) {
        shop.addBox(uid, boxId, count);
    }

    /** How many gift boxes of a kind a user holds. */
    public int giftBoxes(long uid, int boxId) {
        return shop.boxCount(uid, boxId);
    }

    /** Gives a user a noble card (noble 1 to 3, for so many days), as an event prize would. */
    public void addNobleCard(long uid, int nobleid, int days) {
        shop.addNobleCard(uid, nobleid, days);
    }

    /** A user's noble id while it lasts, else 0. */
    public int nobleOf(long uid) {
        return shop.nobleId(uid);
    }

    /** Whether two users are friends. */
    public boolean areFriends(long a, long b) {
        return chat.areFriends(a, b);
    }

    /** Puts count of the gift giftid into the user's gift bag, as a reward would. */
    public void addToBag(long uid, int giftid, int count) {
        gifts.addToBag(uid, giftid, count);
    }

    /** A user's coin balance, as the wallet shows it. */
    public long balance(long uid) {
        return gifts.balance(uid);
    }

    /** Makes one user follow another, as a tap on follow in the app would. */
    public void follow(long from, long to) {
        follows.add(from, to);
    }

    /** A user's profile as other users see it (nickname, gender, bio, countryId...), as JSON text. */
    public String profile(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        return a == null ? null : gson.toJson(publicJson(a));
    }

    /** The user founds a family (joinCheck 0: anyone may join at once, else an admin approves), as from that user's device; returns its id. */
    public long createFamily(long owner, String name, int joinCheck) {
        return families.found(owner, name, "", "", "", joinCheck).familyId;
    }

    /** As createFamily, with an icon: one of the files served under /files/ (e.g. "splash.png"). */
    public long createFamily(long owner, String name, String iconFile, int joinCheck) {
        return families.found(owner, name, "", baseUrl() + "files/" + iconFile, "", joinCheck).familyId;
    }

    /** The user joins the family as a member, as from that user's device once let in. */
    public void joinFamily(long uid, long familyId) {
        families.joinAsMember(uid, familyId);
    }

    /** The family a user is in, with its members' roles by uid, as JSON text; null when the user has none. */
    public String familyOf(long uid) {
        JsonObject o = families.familyOfUser(uid);
        return o == null ? null : gson.toJson(o);
    }

    /** One user sends another some of the first gift on offer, as from that user's device; returns the gift's id. */
    public int giveGift(long from, long to, int num) {
        return profiles.giftReceived(from, to, num);
    }

    /** One user opens another's profile, as from that user's device: it counts as a visit. */
    public void visit(long visitor, long uid) {
        profiles.visit(visitor, uid);
    }

    /** Whom a user follows. */
    public java.util.List<Long> following(long uid) {
        return follows.followingOf(uid);
    }

    /** Whom a user has blocked. */
    public java.util.List<Long> blocked(long uid) {
        return chat.blockedBy(uid);
    }

    /** A notice from the operators to one user's system notifications, as the IM server delivers it. */
    public void systemNotice(long uid, String title, String content) {
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("title", title);
        o.addProperty("content", content);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.SYSTEM, "SYSTEM_NOTIFY", String.valueOf(uid), "VC:200_001", o.toString());
    }

    /** Forbids an account: its sign-ins and calls then answer code 39 with the ban notice (uid, type, ts, jumpUrl, noticeContent, reason, forbidTimeType) as the message. */
    public void forbid(long uid, String notice) {
        AccountStore.Account a = accounts.byUid(uid);
        if (a == null) return;
        JsonObject o = new JsonObject();
        o.addProperty("uid", uid);
        o.addProperty("type", 1);
        o.addProperty("ts", System.currentTimeMillis() / 1000);
        o.addProperty("jumpUrl", "");
        o.addProperty("noticeContent", notice);
        o.addProperty("reason", notice);
        o.addProperty("forbidTimeType", 0);
        a.forbidMsg = gson.toJson(o);
    }

    /** Ends every session of an account, as an expired token would: its calls then answer code 11. */
    public void expireSessions(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        if (a != null) accounts.logoutAll(a);
    }

    /** The password hash of the account with this phone, or null when no account has it. */
    public String passwordOf(String phone) {
        AccountStore.Account a = accounts.byPhone(phone);
        return a == null ? null : a.passwordHash;
    }

    /** The uid of the user bound to this third-party account (accountType 2 Facebook, 3 Google, 8 Snapchat), or 0. */
    public long boundUser(int accountType, String id) {
        AccountStore.Account a = accounts.byExternal(accountType, id);
        return a == null ? 0 : a.uid;
    }

    /** A user's profile as the stand-in holds it (JSON), or null. */
    public String profileOf(long uid) {
        AccountStore.Account a = accounts.byUid(uid);
        return a == null ? null : gson.toJson(publicJson(a));
    }

    /** Whether this session token is still signed in. */
    public boolean signedIn(String token) {
        return accounts.byToken(token) != null;
    }

    /** Creates the user's room (a password may be empty), as the user's own device would; returns its gid. */
    public long createRoom(long owner, String name, String password) {
        return rooms.createFor(owner, name, password);
    }

    /** The user enters the room from another device. */
    public void enterRoom(long uid, long gid) {
        rooms.enterFor(uid, gid);
    }

    /** The user, in the room, takes the mic seat (1..8), as from that user's device. */
    public void takeSeat(long uid, long gid, int seat) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("seat", seat);
        callAs(uid, "/app/group/user/mic/get", body);
    }

    /** The user, in the room, takes a seat in the room's game round, as from that user's device. */
    public void joinGameRound(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        String round = callAs(uid, "/app/group/game/sud/round", body).toString();
        body.addProperty("gameRoundId", com.google.gson.JsonParser.parseString(round).getAsJsonObject().get("gameRoundId").getAsLong());
        callAs(uid, "/app/group/game/sud/join", body);
    }

    /** The user leaves the room's game round (a game being played is lost), as from that user's device. */
    public void leaveGameRound(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("gameRoundId", com.google.gson.JsonParser.parseString(gameRound(uid, gid)).getAsJsonObject().get("gameRoundId").getAsLong());
        callAs(uid, "/app/group/game/sud/exit", body);
    }

    /** The user, in the room, plays the starter's last finger guess with a finger (2 stone, 1 scissors, 3 cloth), as from that user's device. */
    public void playFingerGuess(long uid, long starter, long gid, int finger) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        JsonObject page = (JsonObject) callAs(starter, "/api/guess/history", body);
        body.addProperty("id", page.getAsJsonArray("list").get(0).getAsJsonObject().get("id").getAsInt());
        body.addProperty("PlayerFinger", finger);
        callAs(uid, "/api/guess/join", body);
    }

    /** The user, in the room, joins the room's bomb game, as from that user's device. */
    public void joinBombGame(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("id", ((JsonObject) callAs(uid, "/app/MineGame/Get", body)).get("id").getAsLong());
        callAs(uid, "/app/MineGame/Join", body);
    }

    /** The room's game round as the user sees it (status 1 preparing, 2 playing, 3 ended; players, results). */
    public String gameRound(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        return callAs(uid, "/app/group/game/sud/round", body).toString();
    }

    /** The user accepts the room role (member or admin) the room offered, as from that user's device. */
    public void acceptRoomRole(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        callAs(uid, "/app/group/member/invite/accept", body);
    }

    private RoomExtrasStore extras;
    private PlayStore play;

    /** The user won coins above the box prices from lucky openings yesterday (yesterday's lucky rank). */
    public void luckyWinYesterday(long uid, long coins) {
        play.luckyWin(java.time.LocalDate.now().minusDays(1).toString(), uid, coins);
    }
    private MedalStore medals;

    /** The medals and titles a user wears: medal id -> place. */
    public java.util.Map<Integer, Integer> wornMedals(long uid) {
        return medals.wornOf(uid);
    }

    /** The pictures of the custom room backgrounds the user added. */
    public java.util.List<String> customBackgrounds(long uid) {
        return extras.customBackgroundsOf(uid);
    }

    /** The charm each user gathered in the room (uid -> value). */
    public java.util.Map<Long, Long> roomCharm(long gid) {
        return extras.charmOf(gid);
    }

    /** The mic seat skin the user has set (0: none). */
    public int micSkinOf(long uid) {
        return extras.skinOf(uid);
    }

    /** The PKs opened so far, oldest first (JSON array). */
    public String pks() {
        return extras.pks();
    }

    /** The user opens a PK from the room for the gift, as from that user's device: pkType 1 against user target, 2 against room target (0: none). */
    public void addPk(long uid, long gid, int pkType, long target, int giftId) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("pkType", pkType);
        body.addProperty(pkType == 1 ? "joinuid" : "joingid", target);
        body.addProperty("giftId", giftId);
        callAs(uid, "/app/pk/add", body);
    }

    /** The user, in the room, joins the waiting PK, as from that user's device (an invitation's Accept, or the PK square). */
    public void joinPk(long uid, long gid, int pkid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("pkid", pkid);
        callAs(uid, "/app/pk/join", body);
    }

    /** The running PK's time is up now, as after its twenty minutes. */
    public void endPk(int pkid) {
        extras.expirePk(pkid);
    }

    /** The room's event draws a win, as the server does: the room hears it (VC:300_211) with the event's page (an /h5/ page of that name). */
    public void roomEventWin(long gid, String page, int width, int height) {
        JsonObject m = new JsonObject();
        m.addProperty("gid", gid);
        m.addProperty("link", baseUrl() + "h5/" + page);
        m.addProperty("svga", "");
        m.addProperty("width", width);
        m.addProperty("height", height);
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.CHATROOM,
                "0", String.valueOf(gid), "VC:300_211", m.toString());
    }

    /** The user, in the room, sends a gift to another user there, as from that user's device (paid from the user's coins). */
    public void sendRoomGift(long from, long gid, long to, int giftid, int num) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("toUid", to);
        body.addProperty("giftid", giftid);
        body.addProperty("giftNum", num);
        callAs(from, "/app/gift/send", body);
    }

    /** A room manager invites the user in the room to a mic seat, as from the manager's device. */
    public void inviteToMic(long manager, long gid, long uid, int seat) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("uid", uid);
        body.addProperty("seat", seat);
        callAs(manager, "/app/group/user/mic/invite", body);
    }

    /** The user accepts the mic seat the room invited them to, as from that user's device. */
    public void acceptMicInvite(long uid, long gid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        callAs(uid, "/app/group/user/mic/invite/accept", body);
    }

    /** A room manager puts the user on the room's blacklist, as from the manager's device. */
    public void blockFromRoom(long manager, long gid, long uid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("uid", uid);
        body.addProperty("ts", 604800); // seven days, a length the kick dialog offers every manager
        callAs(manager, "/app/group/blocked/add", body);
    }

    /** A room manager mutes the user in the room's chat, or lifts it, as from the manager's device. */
    public void muteInRoom(long manager, long gid, long uid, boolean muted) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("uid", uid);
        callAs(manager, muted ? "/app/group/member/ban" : "/app/group/member/ban/cancel", body);
    }

    /** A room manager takes the user off the mic seat, as from the manager's device. */
    public void takeOffSeat(long manager, long gid, long uid) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("uid", uid);
        callAs(manager, "/app/group/user/mic/off", body);
    }

    /** The given seconds pass on the rooms' clock (a block from a room ends by it). */
    public void roomTimePasses(long seconds) {
        rooms.timePasses(seconds);
    }

    /** What the stand-in holds for a room (people in it, seats, bans, favourites), as JSON text. */
    public String roomState(long gid) {
        JsonObject o = rooms.stateOf(gid);
        return o == null ? null : gson.toJson(o);
    }

    /** Moves a user to another country, as an edit of the profile's country would. */
    public void setCountry(long uid, int countryId) {
        setCountry(accounts.byUid(uid), config.country(countryId));
    }

    /** The user favours the room, as from that user's device. */
    public void favoriteRoom(long uid, long gid) {
        rooms.favoriteFor(uid, gid);
    }

    /** The user joins the room as a member, as from that user's device. */
    public void joinRoom(long uid, long gid) {
        rooms.joinFor(uid, gid);
    }

    /** The user has visited the room, as from that user's device. */
    public void visitRoom(long uid, long gid) {
        rooms.visitFor(uid, gid);
    }

    /** The room a user owns, as JSON text (gid, name, owner...), or null. */
    public String ownedRoom(long uid) {
        JsonObject o = rooms.ownedRoom(uid);
        return o == null ? null : gson.toJson(o);
    }

    /** The user sends a world broadcast, as from that user's device (paid from the user's coins). */
    public void sendBroadcast(long uid, String content) {
        JsonObject body = new JsonObject();
        body.addProperty("content", content);
        callAs(uid, "/app/broadcast/list/send", body);
    }

    /** A user's world broadcasts still on show, as JSON text. */
    public String broadcastsOf(long uid) {
        Call c = new Call(new JsonObject(), null);
        c.account = accounts.byUid(uid);
        try {
            return gson.toJson(endpoints.get("/app/broadcast/list/mine").handle(c));
        } catch (ApiError e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** The room's owner switches it to a game room (3) or a party room (1), as from the owner's device. */
    public void switchRoomType(long owner, long gid, int gType) {
        JsonObject body = new JsonObject();
        body.addProperty("gid", gid);
        body.addProperty("gType", gType);
        callAs(owner, "/app/group/type/switch", body);
    }

    private Object callAs(long uid, String path, JsonObject body) {
        Call c = new Call(body, null);
        c.account = accounts.byUid(uid);
        try {
            return endpoints.get(path).handle(c);
        } catch (ApiError e) {
            throw new IllegalStateException(e.getMessage(), e);
        }
    }

    /** Publishes an official event on the explore tab, running from now for a week. */
    public void addOfficialEvent(String name, String image, String link) {
        rooms.addOfficialEvent(name, image, link);
    }

    /** The room's owner publishes a room activity starting after the given seconds (0: live now); returns its id. */
    public long publishRoomActivity(long gid, String name, String image, long startsInSeconds) {
        return rooms.publishParty(gid, name, image, startsInSeconds);
    }

    /** Who subscribed to a room activity. */
    public java.util.List<Long> activitySubscribers(long id) {
        return rooms.partySubscribers(id);
    }

    /** Publishes a banner linking to a web page: on the home page's top, or among the rooms of the recommend list. */
    public void addBanner(boolean inRoomList, String image, String link) {
        rooms.addBanner(inRoomList, image, link);
    }

    public static void main(String[] args) throws IOException {
        BackendServer server = new BackendServer().start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.baseUrl());
    }
}
