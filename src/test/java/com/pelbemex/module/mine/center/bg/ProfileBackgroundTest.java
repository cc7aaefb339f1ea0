package com.pelbemex.module.mine.center.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.center.ProfileCenterActivity;

import org.junit.Test;

/** My profile's background, picked from the list the stand-in offers, from my own profile page. */
public class ProfileBackgroundTest extends AppTestBase {
    @Test
    public void pickAProfileBackground() {
        String alice = AppHost.server().signUp("512600001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.waitMs(1000); // the header takes a tap only once a second has passed on the app's clock (onClick1000)
        host.tap("Alice"); // the header opens my own profile
        assertEquals(ProfileCenterActivity.class, host.activity().getClass());
        host.tap("Cover");
        assertEquals(ProfileBackgroundActivity.class, host.activity().getClass());
        assertTrue(shows(host, "profile_background_iv#2", 0xFFE2CCF0)); // each cell shows its served picture
        host.tap("profile_background_iv"); // the first background on offer
        assertTrue(host.texts().contains("Use background"));
        host.tap("Tips confirm");
        assertTrue(shows(host, "profile_background_use_iv", 0)); // the in-use frame leaves the cover seen
        assertTrue(JsonParser.parseString(AppHost.server().profile(uid)).getAsJsonObject().get("background").getAsString().endsWith("/files/profile_bg_1.png"));
        host.back();
        host.back();
        host.waitMs(1000);
        host.tap("Alice"); // my profile again: its header shows the cover picked
        assertTrue(shows(host, "parallax", 0xFFB3D4F0));
    }

    private static boolean shows(AppHost host, String view, int colour) {
        android.widget.ImageView picture = (android.widget.ImageView) host.find(view);
        java.util.function.BooleanSupplier served = () -> picture.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && centre(((android.graphics.drawable.BitmapDrawable) picture.getDrawable()).getBitmap()) == colour; // its corners are rounded off
        host.waitUntil(5000, served);
        return served.getAsBoolean();
    }

    private static int centre(android.graphics.Bitmap bitmap) {
        return bitmap.getPixel(bitmap.getWidth() / 2, bitmap.getHeight() / 2);
    }
}
