// Stand-in for the app's backend: countries, start-up config, key-values, resources and releases.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

final class ConfigStore {

    static final class Country {
        final int id;
        final String name;
        final int area;
        final String region;
        final String code;
        final boolean hot;

        Country(int id, String name, int area, String region, String code, boolean hot) {
            this.id = id;
            this.name = name;
            this.area = area;
            this.region = region;
            this.code = code;
            this.hot = hot;
        }
    }

    static final class Resource {
        String version;
        String data;
    }

    final List<Country> countries = new ArrayList<>();
    /** Area codes whose numbers may not sign up. */
    final Set<Integer> bannedAreas = new HashSet<>();
    final Map<String, Boolean> kv = new LinkedHashMap<>();
    final Map<String, Resource> resources = new LinkedHashMap<>();
    final Map<String, String> proxies = new LinkedHashMap<>();
    final JsonObject systemConfig = new JsonObject();
    final JsonObject settings = new JsonObject();
    /** The launch screen's image (app_open_v2 of /config/url): its file name under /files/ (none until one is published), a link and its kind (1 web, 2 room). */
    String splashImage;
    String splashLink = "";
    int splashEvent = 1;
    /** Files served under /files/ by name, e.g. the launch screen's image. */
    final Map<String, byte[]> files = new LinkedHashMap<>();
    /** Newest published app release; versionCode 0 means none. */
    int releaseVersionCode;
    int minVersionCode;
    String releaseVersionName;
    String releaseNotes;

    ConfigStore() {
        countries.add(new Country(17, "Saudi Arabia", 966, "AR", "SA", true));
        countries.add(new Country(1, "United Arab Emirates", 971, "AR", "AE", true));
        countries.add(new Country(2, "Egypt", 20, "AR", "EG", true));
        countries.add(new Country(3, "Kuwait", 965, "AR", "KW", false));
        countries.add(new Country(4, "Qatar", 974, "AR", "QA", false));
        countries.add(new Country(5, "Jordan", 962, "AR", "JO", false));
        countries.add(new Country(6, "Iraq", 964, "AR", "IQ", false));
        countries.add(new Country(7, "Morocco", 212, "AR", "MA", false));
        countries.add(new Country(8, "India", 91, "IN", "IN", true));
        countries.add(new Country(9, "Turkey", 90, "TR", "TR", false));
        countries.add(new Country(10, "United States", 1, "EN", "US", false));
        countries.add(new Country(11, "United Kingdom", 44, "EN", "GB", false));

        kv.put("pk_open", true);

        systemConfig.add("sendGiftNum", ints(1, 7, 77, 177, 777));
        JsonArray seats = new JsonArray();
        seats.add("4");
        seats.add("8");
        seats.add("12");
        systemConfig.add("seatsNum", seats);
        systemConfig.add("zego_bet", ints(1, 7, 77, 177, 777));

        settings.addProperty("familyIsOpen", true);
        settings.addProperty("taskCenterIsOpen", true);
        JsonArray ties = new JsonArray(); // the relationship types a user can hold, as the profile store keeps them
        for (int t = 1; t < ProfileStore.TIES.length; t++) {
            JsonObject tie = new JsonObject();
            JsonObject names = new JsonObject();
            names.addProperty("en", ProfileStore.TIES[t]);
            tie.add("names", names);
            tie.addProperty("type", t);
            tie.add("micLinks", new JsonArray());
            ties.add(tie);
        }
        settings.add("relationshipTypes", ties);
        settings.addProperty("diamond2USDOpen", false);
        settings.addProperty("appAuditModules", 1 | 2 | 4 | 8); // the modules the app tests (games, diamonds, web recharge, coin banners) are open, as for an ordinary user
        JsonArray inviteRegions = new JsonArray(); // regions where a new user may enter a friend's invitation code
        inviteRegions.add("AR");
        settings.add("inviteFriendRegion", inviteRegions);
        JsonArray envelopes = new JsonArray(); // the red envelopes of private (type 3) and family (type 4) chats, both open
        for (int type = 3; type <= 4; type++) {
            JsonObject envelope = new JsonObject();
            envelope.addProperty("switcher", true);
            envelope.addProperty("type", type);
            envelopes.add(envelope);
        }
        settings.add("redEnvelopeConfigs", envelopes);

        Resource words = new Resource();
        words.version = "1";
        JsonArray levels = new JsonArray();
        JsonObject level = new JsonObject();
        level.addProperty("level", 1);
        level.add("list", new JsonArray());
        levels.add(level);
        words.data = levels.toString();
        resources.put("sensitive_word", words);
        Resource magicBox = new Resource(); // the room magic box: its levels, rule and background
        magicBox.version = "1";
        JsonObject box = new JsonObject();
        JsonArray boxLevels = new JsonArray();
        for (int n = 1; n <= RewardStore.BOX_TARGET.length; n++) {
            JsonObject l = new JsonObject();
            l.addProperty("level", n);
            l.addProperty("title", "Level " + n);
            JsonArray color = new JsonArray(); // the entry's progress gradient, start and end (the end also its border)
            color.add(new String[]{"#FF7EC8F5", "#FFB38CF7", "#FFF7C15C"}[n - 1]);
            color.add(new String[]{"#FF3B82D6", "#FF7B4FD9", "#FFE08A1E"}[n - 1]);
            l.add("color", color);
            boxLevels.add(l);
        }
        box.add("list", boxLevels);
        box.addProperty("rule", "");
        box.addProperty("bgImg", "");
        magicBox.data = box.toString();
        resources.put("group_box", magicBox);

        files.put("splash.png", png(360, 640, 0xFF3B5BDB));
    }

    Country country(int id) {
        for (Country c : countries) if (c.id == id) return c;
        return null;
    }

    /** The country for a SIM or region code, else the first in the list. */
    Country defaultCountry(String simCountry) {
        for (Country c : countries) if (c.code.equalsIgnoreCase(simCountry == null ? "" : simCountry)) return c;
        return countries.get(0);
    }

    JsonObject countryJson(Country c) {
        JsonObject o = new JsonObject();
        o.addProperty("countryId", c.id);
        o.addProperty("countryName", c.name);
        o.addProperty("countryIcon", "");
        o.addProperty("countryArea", c.area);
        o.addProperty("region", c.region);
        o.addProperty("countryCode", c.code);
        return o;
    }

    JsonObject countryList() {
        JsonArray hot = new JsonArray();
        JsonArray all = new JsonArray();
        for (Country c : countries) {
            if (c.hot) hot.add(countryJson(c));
            all.add(countryJson(c));
        }
        JsonObject o = new JsonObject();
        o.add("hot", hot);
        o.add("all", all);
        return o;
    }

    /** The web pages and switches the app reads from /config/url; pages are served by this server. */
    JsonObject urlConfig(String base) {
        JsonObject o = new JsonObject();
        String[] pages = {"feedback", "forgetPassword", "homePage", "policy", "service", "report", "terms",
                "agent", "wealth", "charm", "cp", "invite", "share", "check_recharge", "roomsupport", "roomreward",
                "mineRule", "carromclash", "knifesmash", "lotter_link", "fruit", "app_open", "moment_share",
                "monthly_reward", "ludo", "hostSystemApply", "partysub_url", "addActivity", "adminpanel", "adminuser",
                "giftcode", "ruby", "ramadanRule", "ramadan", "web_recharge_link", "gameRank", "hobihostSystemApply",
                "rechargeactivity", "toWebAgentRecharge", "couplesNew", "lucky_gift_rule", "firstChargeDiscountUrl",
                "pelnoVelRankUrl"};
        for (String p : pages) o.addProperty(p, base + "h5/" + p);
        o.addProperty("lotter_width", 375f);
        o.addProperty("lotter_height", 500f);
        o.addProperty("fruit_width", 375f);
        o.addProperty("fruit_height", 500f);
        o.addProperty("rubyOpen", 1);
        o.addProperty("imagelevel", 5);
        o.addProperty("region", "");
        o.addProperty("diamondOpen", 1);
        o.addProperty("agencyOpen", 1);
        o.addProperty("gameIconOpen", 1);
        o.addProperty("send_gift", true);
        o.addProperty("familyOpen", 1);
        o.addProperty("pkOpen", kv.getOrDefault("pk_open", false) ? 1 : 0);
        o.addProperty("showRedPacket", 1);
        o.addProperty("chestOpen", 1);
        o.addProperty("serveice_whatsapp", "");
        o.addProperty("showWhatsAppSender", 0);
        o.addProperty("showImportantContent", 1);
        o.addProperty("firstChargeDiscount", "0.0");
        o.addProperty("diamond2GoldScale", ShopStore.DIAMOND_TO_GOLD_SCALE);
        o.addProperty("guildActivityStatus", false);
        o.addProperty("giftToSelf", false);
        o.addProperty("lucky_gift_record_discount", "0.1");
        o.addProperty("openDomainParse", -1);
        if (splashImage != null) {
            JsonObject open = new JsonObject();
            open.addProperty("image", base + "files/" + splashImage);
            open.addProperty("link", splashLink);
            open.addProperty("event", splashEvent);
            open.addProperty("ext", "");
            open.add("dynamic", new JsonArray());
            o.add("app_open_v2", open);
        }
        return o;
    }

    /** Each requested {type, version}: the data when the client's version is older, else empty data. */
    JsonArray resources(JsonArray wanted) {
        JsonArray out = new JsonArray();
        if (wanted == null) return out;
        for (JsonElement e : wanted) {
            JsonObject w = e.getAsJsonObject();
            String type = w.has("type") && !w.get("type").isJsonNull() ? w.get("type").getAsString() : null;
            String version = w.has("version") && !w.get("version").isJsonNull() ? w.get("version").getAsString() : "";
            JsonObject o = new JsonObject();
            o.addProperty("type", type);
            Resource r = type == null ? null : resources.get(type);
            if (r == null) {
                o.addProperty("err", "unknown resource " + type);
            } else {
                o.addProperty("version", r.version);
                o.addProperty("data", r.version.equals(version) ? "" : r.data);
            }
            out.add(o);
        }
        return out;
    }

    JsonArray proxyList() {
        JsonArray out = new JsonArray();
        for (Map.Entry<String, String> e : proxies.entrySet()) {
            JsonObject o = new JsonObject();
            o.addProperty("original", e.getKey());
            o.addProperty("proxy", e.getValue());
            out.add(o);
        }
        return out;
    }

    /** 0 up to date, 1 optional update, 2 forced (below the minimum version). */
    JsonObject updateInfo(int appVersionCode) {
        JsonObject o = new JsonObject();
        int force = appVersionCode >= releaseVersionCode ? 0 : appVersionCode < minVersionCode ? 2 : 1;
        o.addProperty("forceUpdate", force);
        o.addProperty("latestVersion", releaseVersionCode == 0 ? null : releaseVersionName);
        o.addProperty("updateMsg", force == 0 ? null : releaseNotes);
        o.addProperty("url", "");
        o.addProperty("apkUrl", "");
        o.addProperty("updateOfficialApk", 0);
        return o;
    }

    /** A plain one-colour PNG. */
    static byte[] png(int width, int height, int argb) {
        java.awt.image.BufferedImage img = new java.awt.image.BufferedImage(width, height, java.awt.image.BufferedImage.TYPE_INT_ARGB);
        for (int y = 0; y < height; y++) for (int x = 0; x < width; x++) img.setRGB(x, y, argb);
        java.io.ByteArrayOutputStream out = new java.io.ByteArrayOutputStream();
        try {
            javax.imageio.ImageIO.write(img, "png", out);
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return out.toByteArray();
    }

    private static JsonArray ints(int... values) {
        return new Gson().toJsonTree(values).getAsJsonArray();
    }
}
