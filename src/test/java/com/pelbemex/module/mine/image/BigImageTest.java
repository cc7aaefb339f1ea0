/*
 * Checks the full-screen viewer for a family icon. Alice creates a family whose icon is
 * splash.png, opens her family centre from the Me tab and taps the header logo. The test reads
 * BigImageActivity's imageUrl and binding fields directly. It waits until the loading spinner is
 * no longer visible, expects a drawable in the photo view, and checks that a tap on the photo
 * returns to the family centre.
 */
package com.pelbemex.module.mine.image;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;

import android.view.View;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.family_new.center.FamilyNewCenterActivity;

import org.junit.Test;

/** A family's icon opens full screen from the family centre, loads from the stand-in, and a tap closes it. */
public class BigImageTest extends AppTestBase {
    @Test
    public void familyIconFullScreen() {
        String alice = AppHost.server().signUp("512000880", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createFamily(aliceUid, "Falcons", "splash.png", 0);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        host.tap("headerLogoShadowIv");
        assertEquals(BigImageActivity.class, host.activity().getClass());
        BigImageActivity page = (BigImageActivity) host.activity();
        // The expected URL is the server's base URL followed by files/ and the icon name, for
        // example baseUrl + "files/splash.png".
        assertEquals(AppHost.server().baseUrl() + "files/splash.png", page.imageUrl);
        host.waitUntil(5000, () -> page.binding.pbLoading.getVisibility() != View.VISIBLE); // the image loads
        assertEquals(View.GONE, page.binding.pbLoading.getVisibility());
        assertNotNull(page.binding.photoView.getDrawable());
        host.tap("photoView");
        assertEquals(FamilyNewCenterActivity.class, host.activity().getClass());
    }
}
