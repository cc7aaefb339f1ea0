package com.pelbemex.base.global;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** At start the app loads its config from the stand-in (settings, system config, web pages, resources) and keeps it cached. */
public class StartupConfigTest extends AppTestBase {
    @Test
    public void startupConfigIsLoadedAndCached() {
        AppHost host = AppHost.launch();
        // On a fresh host, report() lists every toast shown since launch, so any failed load that
        // the app toasts fails this.
        assertTrue(host.report().stream().noneMatch(line -> line.startsWith("toast:"))); // nothing failed to load

        // The "{}" default turns a missing key into an empty object, so the next line fails on a
        // null array rather than on parsing.
        JsonObject settings = JsonParser.parseString(KvStore.mmkv.decodeString("local_setting_config", "{}")).getAsJsonObject();
        assertEquals("AR", settings.getAsJsonArray("inviteFriendRegion").get(0).getAsString());
        assertTrue(GlobalUserManager.Companion.getInstance().getSettingConfig().getValue().getInviteFriendRegion().contains("AR"));

        JsonObject urls = JsonParser.parseString(KvStore.mmkv.decodeString("dynamic_url_cache", "{}")).getAsJsonObject();
        assertEquals(AppHost.server().baseUrl() + "h5/terms", urls.get("terms").getAsString());

        JsonObject system = JsonParser.parseString(KvStore.mmkv.decodeString("cache_system_config", "{}")).getAsJsonObject();
        assertEquals(5, system.getAsJsonArray("sendGiftNum").size());

        assertEquals("1", KvStore.mmkv.decodeString("group_box_version", "")); // the room magic box resource
    }
}
