package com.pelbemex.module.login.login.fill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** A new user completes the profile: nickname, gender (with its default avatar), an avatar picked from the gallery (kept when the gender changes), birthday, country and a friend's invitation code. */
public class FillDataTest extends AppTestBase {
    @Test
    public void completeProfile() throws Exception {
        JsonObject inviter = JsonParser.parseString(AppHost.server().signUp("512000100", "hash", "Hana")).getAsJsonObject();
        JsonObject user = JsonParser.parseString(AppHost.server().signUpUnfinished("512000101", "hash")).getAsJsonObject();
        AppHost host = AppHost.launch(user.toString());
        assertEquals(FillDataActivity.class, host.activity().getClass());
        host.type("ac_fill_data_nickname_input_et", "Ivy");
        host.tap("male_select_bg"); // a gender first gives its default avatar
        assertTrue(((FillDataActivity) host.activity()).getAvatarUrl().get().contains("default_male"));
        host.tap("ac_fill_data_icon_iv");
        host.tap("Agree"); // the privacy tip closes, and the gallery opens
        host.waitMs(1000); // the picker takes no second pick within 800 ms of the first tap
        host.tap("Picture choose from gallery"); // the phone's gallery hands back its newest picture, the orange landscape
        host.tap("menu_crop");
        host.waitUntil(5000, () -> orange(AppHost.centre(host.find("ac_fill_data_icon_iv")))); // shown once its upload ends
        assertTrue(orange(AppHost.centre(host.find("ac_fill_data_icon_iv"))));
        host.tap("female_select_bg");
        host.tap("birthday_container");
        host.tap("OK");
        host.tap("ac_fill_data_country_cl");
        host.tap("Saudi Arabia");
        host.type("ac_fill_data_invite_code_et", "999999");
        host.tap("ac_fill_data_invite_code_verify_tv");
        assertTrue(host.report().contains("toast: invalid invitation code"));
        host.type("ac_fill_data_invite_code_et", inviter.get("duid").getAsString());
        host.tap("ac_fill_data_invite_code_verify_tv");
        assertTrue(host.texts().contains("Login invitation verified"));
        host.tap("ac_fill_data_done_btn");
        assertEquals(MainActivity.class, host.activity().getClass());

        JsonObject profile = JsonParser.parseString(AppHost.server().profileOf(user.get("uid").getAsLong())).getAsJsonObject();
        assertEquals("Ivy", profile.get("nickname").getAsString());
        assertEquals(2, profile.get("gender").getAsInt());
        assertEquals(17, profile.get("countryId").getAsInt());
        assertEquals(inviter.get("duid").getAsString(), profile.get("inviteCode").getAsString());
        String avatar = profile.get("avatarurl").getAsString();
        assertTrue(avatar, avatar.startsWith(AppHost.server().baseUrl())); // the picked picture, uploaded
        try (java.io.InputStream in = new java.net.URL(avatar).openStream()) {
            android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeStream(in);
            assertTrue(orange(picture.getPixel(picture.getWidth() / 2, picture.getHeight() / 2)));
        }
        assertEquals(1, profile.get("completeInfo").getAsInt());
    }

    /** The orange of the gallery's landscape, as a JPEG keeps it. */
    private static boolean orange(int colour) {
        return android.graphics.Color.red(colour) > 0xC0 && android.graphics.Color.green(colour) > 0x60 && android.graphics.Color.blue(colour) < 0x60;
    }
}
