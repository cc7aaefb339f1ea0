package com.pelbemex.module.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;
import com.pelbemex.module.mine.language.LanguageActivity;

import org.junit.Test;

/** Job 86: the settings hub: "anyone can chat", the language list, other settings, the version check and deleting the account. */
public class SettingsHubTest extends AppTestBase {
    @Test
    public void settingsHub() {
        String user = AppHost.server().signUp("512000860", "hash", "Dana");
        long uid = JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(user);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine setting");

        host.tap("Setting notification title");
        assertEquals(NotificationSettingActivity.class, host.activity().getClass());
        host.tap("ac_app_setting_friend_request"); // anyone can chat: off
        JsonObject profile = JsonParser.parseString(AppHost.server().profileOf(uid)).getAsJsonObject();
        assertEquals(1, profile.get("anyChat").getAsInt());
        host.back();

        host.tap("Report type 6");
        assertEquals(OtherSettingActivity.class, host.activity().getClass());
        host.back();

        host.tap("Language setting");
        assertEquals(LanguageActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("English", "العربية", "Türkçe", "Русский")));
        host.back();

        host.tap("ac_app_setting_version_siv"); // the stand-in has a newer release
        assertTrue(host.texts().contains("To update"));
        host.tap("Tips cancel");

        host.tap("Setting delete account");
        host.tap("Setting delete account dialog button confirm");
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertNull(AppHost.server().profileOf(uid));
    }
}
