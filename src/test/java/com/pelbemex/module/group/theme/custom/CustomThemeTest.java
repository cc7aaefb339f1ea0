/*
 * Puts a generated picture into the phone's media store, then runs the app as a room's owner. It
 * goes through the settings, the theme screen and the customize tab to the custom theme screen.
 * There the picture is picked from the gallery, cropped and shown on the preview screen, which is
 * checked for a bitmap background and a readable confirm button. Confirming returns to the custom
 * screen, whose confirm asks for a price. Accepting it must give an upload toast and exactly one
 * custom background, stored under the test server's base URL.
 */
package com.pelbemex.module.group.theme.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.graphics.Bitmap;
import android.net.Uri;
import android.provider.MediaStore;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.OutputStream;
import java.util.List;
import java.util.Random;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;

/** The room's owner makes a custom room background from a picture of her gallery, previews it and sends it for review. */
public class CustomThemeTest extends AppTestBase {
    @Test
    public void customBackgroundWithPreview() throws Exception {
        String alice = AppHost.server().signUp("512000332", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        // The picture is added before the gallery is opened, so the picker lists it.
        addPicture(); // a picture on the phone
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();
        host.tap("roomNameTv");
        host.tap("Group setting title");
        host.tap("Group theme title");
        host.tap("Group setting background customize");
        host.tap("ac_group_theme_item_iv"); // the custom entry
        assertEquals(CustomThemeActivity.class, host.activity().getClass());
        host.tap("ag_theme_custom_ib");
        host.waitMs(1000); // the picker takes no second pick within 800 ms of the first tap
        host.tap("Picture choose from gallery");
        // Accepting the crop opens the preview screen.
        host.tap("menu_crop");
        assertEquals(CustomThemePreviewActivity.class, host.activity().getClass());
        android.widget.ImageView background = (android.widget.ImageView) host.find("agtc_preview_bg_iv");
        // The preview image is polled for up to 3000 ms, since its drawable may still be null
        // right after the screen opens.
        host.waitUntil(3000, () -> background.getDrawable() != null);
        assertTrue(background.getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // the picked picture, behind the room frame
        android.widget.TextView confirm = (android.widget.TextView) host.find("Confirm");
        // Luminance runs from 0 to 1. White text on a black fill gives 1 − 0 = 1, which passes,
        // while two mid greys near 0.5 each would fail.
        assertTrue(Math.abs(android.graphics.Color.luminance(confirm.getCurrentTextColor()) - android.graphics.Color.luminance(((android.graphics.drawable.GradientDrawable) confirm.getBackground().getCurrent()).getColor().getDefaultColor())) > 0.5f); // its word reads over its fill
        // The preview's confirm goes back to the custom theme screen, where the upload is
        // confirmed.
        host.tap("ag_theme_custom_preview_confirm_btn");
        assertEquals(CustomThemeActivity.class, host.activity().getClass());
        host.tap("ag_theme_custom_confirm_btn");
        assertTrue(host.texts().contains("Pay 3000 coins for 30 days?"));
        host.tap("Tips confirm");
        // The report records the toasts shown, so the success toast can be checked after the
        // dialog closes.
        assertTrue(host.report().contains("toast: Theme upload success"));
        List<String> added = AppHost.server().customBackgrounds(uid);
        assertEquals(1, added.size());
        assertTrue(added.get(0), added.get(0).startsWith(AppHost.server().baseUrl()));
    }

    /** A picture in the phone's media store, as the camera leaves it there. */
    private static void addPicture() throws Exception {
        // A 180 by 320 bitmap, taller than wide.
        Bitmap bitmap = Bitmap.createBitmap(180, 320, Bitmap.Config.ARGB_8888);
        // The fixed seed gives the same pixels on every run.
        Random noise = new Random(33);
        for (int x = 0; x < 180; x++) {
            // OR-ing 0xFF000000 makes each pixel fully opaque, and nextInt(0xFFFFFF) fills the RGB
            // part with values from 0 to 0xFFFFFE.
            for (int y = 0; y < 320; y++) bitmap.setPixel(x, y, 0xFF000000 | noise.nextInt(0xFFFFFF));
        }
        ContentResolver resolver = RuntimeEnvironment.getApplication().getContentResolver();
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, "party.png");
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        // insert creates the media row and returns its URI; the image bytes are then written
        // through that URI.
        Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
        try (OutputStream out = resolver.openOutputStream(uri)) {
            // PNG is lossless, so the quality argument of 100 has no effect on the output.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
    }
}
