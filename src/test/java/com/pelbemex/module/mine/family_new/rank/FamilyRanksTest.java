package com.pelbemex.module.mine.family_new.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Family ranks from my family's centre; its wealth and charm stars after a member's gifts. */
public class FamilyRanksTest extends AppTestBase {
    @Test
    public void familyRanks() {
        String alice = AppHost.server().signUp("512720001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512720002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().joinFamily(bobUid, familyId);
        AppHost.server().giveGift(bobUid, aliceUid, 3); // Bob sends Alice gifts
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.waitMs(1000);
        host.tap("Family");
        host.tap("tv_monthly_ranking_ic_tv");
        System.out.println(host.report());
        host.back();
        host.tap("tv_family_star_title");
        System.out.println(host.report());
        host.back();
        host.tap("cv_wealth_star");
        assertTrue(host.texts().contains("Bob")); // the family's wealth star: the sender
        host.tap("iv_two_top"); // no second place: the tap opens nothing
        assertEquals(FamilyStarRankActivity.class, host.activity().getClass());
        host.back();
        host.tap("cv_charm_star");
        assertTrue(host.texts().contains("Alice")); // and its charm star: the receiver
    }
}
