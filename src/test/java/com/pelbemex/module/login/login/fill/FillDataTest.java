package com.pelbemex.module.login.login.fill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Job 10: a new user completes the profile: nickname, gender (with its default avatar), birthday, country and a friend's invitation code. */
public class FillDataTest extends AppTestBase {
    @Test
    public void completeProfile() {
        JsonObject inviter = JsonParser.parseString(AppHost.server().signUp("512000100", "hash", "Hana")).getAsJsonObject();
        JsonObject user = JsonParser.parseString(AppHost.server().signUpUnfinished("512000101", "hash")).getAsJsonObject();
        AppHost host = AppHost.launch(user.toString());
        assertEquals(FillDataActivity.class, host.activity().getClass());
        host.type("ac_fill_data_nickname_input_et", "Ivy");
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
        assertTrue(profile.get("avatarurl").getAsString().contains("female"));
        assertEquals(1, profile.get("completeInfo").getAsInt());
    }
}
