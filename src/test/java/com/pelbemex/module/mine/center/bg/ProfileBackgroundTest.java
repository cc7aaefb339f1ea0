package com.pelbemex.module.mine.center.bg;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.center.ProfileCenterActivity;

import org.junit.Test;

/** Job 60: my profile's background, picked from the list the stand-in offers, from my own profile page. */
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
        host.tap("profile_background_iv"); // the first background on offer
        assertTrue(host.texts().contains("Use background"));
        host.tap("Tips confirm");
        assertEquals("profile_bg_1", JsonParser.parseString(AppHost.server().profile(uid)).getAsJsonObject().get("background").getAsString());
    }
}
