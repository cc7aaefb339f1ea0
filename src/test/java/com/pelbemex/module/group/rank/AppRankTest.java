package com.pelbemex.module.group.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The rankings open from the home banner; wealth and charm lists come from who sent and got gifts. */
public class AppRankTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void wealthAndCharmRankings() {
        long star = uid(AppHost.server().signUp("512000841", "hash", "Star"));
        long fan = uid(AppHost.server().signUp("512000842", "hash", "Fan"));
        for (int i = 0; i < 4; i++) {
            long sender = uid(AppHost.server().signUp("51200085" + i, "hash", "Sender" + i));
            AppHost.server().giveGift(sender, i < 3 ? star : fan, 4 - i); // Sender3 gives least
        }
        AppHost host = AppHost.launch(AppHost.server().signUp("512000840", "hash", "Viewer"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("img1"); // the rank banner of the home tab
        assertEquals(AppRankActivity.class, host.activity().getClass());
        assertTrue(host.texts().toString(), host.texts().containsAll(java.util.List.of("Sender0", "Sender3"))); // the podium and the list below it
        host.tap("Rank title charm");
        host.settle();
        assertTrue(host.texts().toString(), host.texts().contains("Fan") || host.texts().contains("Star"));
    }
}
