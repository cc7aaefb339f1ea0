package com.pelbemex.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Editing my avatar, nickname, gender, bio and country from the mine tab; the country may change only once; the tab's header follows. */
public class ProfileEditTest extends AppTestBase {
    @Test
    public void editNicknameGenderBioAndCountry() throws Exception {
        String alice = AppHost.server().signUp("512590001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("mine_edit");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        host.tap("ac_profile_edit_icon_iv");
        host.tap("Disagree"); // the privacy tip closes, and nothing is picked
        assertFalse(host.shows("Video tip1"));
        host.waitUntil(5000, () -> { // the row takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("ac_profile_edit_icon_iv");
            return host.shows("Agree");
        });
        host.tap("Agree"); // the tip closes, and the gallery opens
        host.waitMs(1000); // the picker takes no second pick within 800 ms of the first tap
        host.tap("Picture choose from gallery"); // the phone's gallery hands back its newest picture
        host.tap("menu_crop");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        assertFalse(host.shows("Video tip1"));
        String avatar = JsonParser.parseString(AppHost.server().profile(uid)).getAsJsonObject().get("avatarurl").getAsString();
        assertTrue(avatar, avatar.startsWith(AppHost.server().baseUrl())); // uploaded, and the profile points at it
        host.tap("ac_profile_edit_nickname_siv");
        host.type("ac_nickname_edit_input_text_et", "Alicia");
        host.tap("Edit save");
        host.tap("ac_profile_edit_gender_siv");
        assertNotNull(((android.widget.TextView) host.find("ac_gender_edit_secret_tv")).getCompoundDrawablesRelative()[2]); // a new user's gender, secret, is marked
        host.tap("ac_gender_edit_girl_tv");
        host.tap("ac_profile_edit_bio_siv");
        host.type("ac_bio_edit_input_text_et", "Hello there");
        host.tap("Edit save");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Alicia", "Gender girl", "Hello there", "Saudi Arabia")));

        host.tap("ac_profile_edit_country_siv");
        host.tap("Egypt");
        host.tap("Tips confirm");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Egypt"));
        JsonObject held = JsonParser.parseString(AppHost.server().profile(uid)).getAsJsonObject();
        assertEquals("Alicia", held.get("nickname").getAsString());
        assertEquals(2, held.get("gender").getAsInt());
        assertEquals("Hello there", held.get("bio").getAsString());
        assertEquals("Egypt", held.get("countryName").getAsString());

        host.waitUntil(5000, () -> { // the row takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("ac_profile_edit_country_siv"); // a second change is refused with a notice
            return host.texts().contains("First change country abort");
        });
        assertTrue(host.texts().contains("First change country abort"));
        host.back(); // the notice
        host.back();
        assertTrue(host.texts().containsAll(List.of("Alicia", "Egypt"))); // the mine tab's header
    }
}
