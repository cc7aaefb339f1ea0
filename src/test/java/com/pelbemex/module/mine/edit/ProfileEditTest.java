package com.pelbemex.module.mine.edit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.OutputStream;
import java.util.List;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** Job 59: editing my avatar, nickname, gender, bio and country from the mine tab; the country may change only once; the tab's header follows. */
public class ProfileEditTest extends AppTestBase {
    @Test
    public void editNicknameGenderBioAndCountry() throws Exception {
        String alice = AppHost.server().signUp("512590001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("mine_edit");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        addPicture();
        host.tap("ac_profile_edit_icon_iv");
        host.tap("Agree"); // the privacy tip, which stays open until closed
        host.waitMs(1000); // the picker takes no second pick within 800 ms of the first tap
        host.tap("Picture choose from gallery");
        host.tap("menu_crop");
        assertEquals(ProfileEditActivity.class, host.activity().getClass());
        host.back(); // the tip
        String avatar = JsonParser.parseString(AppHost.server().profile(uid)).getAsJsonObject().get("avatarurl").getAsString();
        assertTrue(avatar, avatar.startsWith(AppHost.server().baseUrl())); // uploaded, and the profile points at it
        host.tap("ac_profile_edit_nickname_siv");
        host.type("ac_nickname_edit_input_text_et", "Alicia");
        host.tap("Edit save");
        host.tap("ac_profile_edit_gender_siv");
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

        host.waitMs(1000); // the row takes one tap a second
        host.tap("ac_profile_edit_country_siv"); // a second change is refused with a notice
        assertTrue(host.texts().contains("First change country abort"));
        host.back(); // the notice
        host.back();
        assertTrue(host.texts().containsAll(List.of("Alicia", "Egypt"))); // the mine tab's header
    }

    /** A picture in the phone's media store (also the family avatar's, in FamilyCreateTest). */
    public static void addPicture() throws Exception {
        Bitmap bitmap = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        java.util.Random noise = new java.util.Random(59);
        for (int x = 0; x < 180; x++) {
            for (int y = 0; y < 320; y++) bitmap.setPixel(x, y, 0xFF000000 | noise.nextInt(0xFFFFFF));
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "me.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
