package com.pelbemex.module.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;
import com.pelbemex.module.mine.language.LanguageActivity;

import org.junit.Test;

/** The settings hub: "anyone can chat", the language (in the settings and on the login screen), other settings, the version check and deleting the account. */
public class SettingsHubTest extends AppTestBase {
    @Test
    public void settingsHub() {
        String user = AppHost.server().signUp("512000860", "hash", "Dana");
        long uid = JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(user);
        host.closeFirstRechargeOffer();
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

        android.app.Activity settings = host.activity();
        host.tap("Language setting");
        assertEquals(LanguageActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("English", "العربية", "Türkçe", "Русский")));
        host.tap("Türkçe"); // the app recreates its screens and opens the list again, with Türkçe chosen
        assertEquals(LanguageActivity.class, host.activity().getClass());
        assertSame(host.find("Türkçe").getParent(), host.find("ac_language_item_selected_iv").getParent());
        assertEquals("tr", JsonParser.parseString(AppHost.server().profileOf(uid)).getAsJsonObject().get("lang").getAsString());
        host.back();
        assertEquals(AppSettingActivity.class, host.activity().getClass());
        assertNotSame(settings, host.activity());
        host.back();
        assertEquals(com.pelbemex.app.MainActivity.class, host.activity().getClass());
        host.back(); // the daily sign-in dialog of the new main screen
        host.tap("Mine setting");

        host.tap("ac_app_setting_version_siv"); // the stand-in has a newer release
        assertTrue(host.texts().contains("To update"));
        host.tap("Tips cancel");

        host.tap("Setting delete account");
        host.tap("Delete");
        host.waitMs(1000); // the sign-out that follows the deletion has had its answer
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertTrue(host.shows("Setting has delete account content")); // the deleted-account notice, still showing on the login screen
        assertEquals(java.util.List.of(host.activity()), host.opened(LoginActivity.class)); // one login screen opened, the one left
        assertTrue(AppHost.dialogShown("Setting has delete account content")); // the deleted-account notice, on the login screen that the deletion opens
        assertFalse(AppHost.dialogShown("User login repeat")); // the repeat-login notice, on none of the login screens that opened
        assertNull(AppHost.server().profileOf(uid));
        host.tap("Tips confirm"); // closes the notice

        host.tap("Language setting"); // from the login screen, a language picked returns to it
        host.tap("English");
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertEquals("en", com.talsavel.languages.LanguageManager.getAppLocale().getLanguage());
    }
}
