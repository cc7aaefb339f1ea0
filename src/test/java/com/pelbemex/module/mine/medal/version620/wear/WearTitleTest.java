package com.pelbemex.module.mine.medal.version620.wear;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.Map;

import org.junit.Test;

/** Wearing an earned title and medal: each one's wear page, a place tapped, then the title or medal picked for it. */
public class WearTitleTest extends AppTestBase {
    @Test
    public void wearMedalAndTitleAtFirstPlace() {
        String user = AppHost.server().signUp("512000831", "hash", "Erin");
        long uid = JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
        for (int i = 2; i <= 4; i++) { // three followers earn the Star medal
            String fan = AppHost.server().signUp("51200083" + i, "hash", "Fan " + i);
            AppHost.server().follow(JsonParser.parseString(fan).getAsJsonObject().get("uid").getAsLong(), uid);
        }
        AppHost host = AppHost.launch(user);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine medals");
        host.tap("Wear"); // on the popup of the newly earned medal
        assertEquals(WearMedalOrTitleActivity.class, host.activity().getClass());
        host.tap("1"); // the first place
        host.tap("Star");
        host.waitUntil(5000, () -> AppHost.server().wornMedals(uid).equals(Map.of(3, 1))); // the wear is sent a moment after the pick, from a thread of the app's io pool
        assertEquals(Map.of(3, 1), AppHost.server().wornMedals(uid));
        host.back(); // the place picker
        host.back();
        host.tap("Wear"); // on the popup of the newly earned title
        assertEquals(WearMedalOrTitleActivity.class, host.activity().getClass());
        host.tap("1"); // the first place
        host.tap("Newcomer");
        host.waitUntil(5000, () -> AppHost.server().wornMedals(uid).equals(Map.of(3, 1, 4, 1)));
        assertEquals(Map.of(3, 1, 4, 1), AppHost.server().wornMedals(uid));
    }
}
