package com.pelbemex.module.mine.medal.version620.wear;

import static org.junit.Assert.assertEquals;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.Map;

import org.junit.Test;

/** Job 83: wearing an earned title: its wear page, a place tapped, then the title picked for it. */
public class WearTitleTest extends AppTestBase {
    @Test
    public void wearTitleAtFirstPlace() {
        String user = AppHost.server().signUp("512000831", "hash", "Erin");
        long uid = JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(user);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine medals");
        host.tap("Wear"); // on the popup of the newly earned title
        assertEquals(WearMedalOrTitleActivity.class, host.activity().getClass());
        host.tap("1"); // the first place
        host.tap("Newcomer");
        host.waitMs(1000); // the wear is sent a moment after the pick
        assertEquals(Map.of(4, 1), AppHost.server().wornMedals(uid));
    }
}
