/*
 * Sets up three users on the server, with Bob and Carol each owning a family, then launches the
 * app as Alice, who has none. She filters the family list by a prefix that matches only Bob's
 * family, opens its centre and applies. The test then checks both the centre's member count and
 * her entry in the server's member map.
 */
package com.pelbemex.module.mine.family_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Joining a family from the mine tab's family row: the family list, then the family's page. */
public class FamilyJoinTest extends AppTestBase {
    @Test
    public void joinAFamilyFromTheList() {
        String alice = AppHost.server().signUp("512690001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(AppHost.server().signUp("512690002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        // createFamily returns the family's id, which the centre shows as "ID:" plus the id. The
        // last argument is 0 here, where FamilyMembersTest passes 1 to require an admin's
        // approval, so Alice's application admits her at once.
        long familyId = AppHost.server().createFamily(bobUid, "Falcons", 0);
        long carolUid = JsonParser.parseString(AppHost.server().signUp("512690003", "hash", "Carol")).getAsJsonObject().get("uid").getAsLong();
        // Carol's family exists only so the search has a row to filter out.
        AppHost.server().createFamily(carolUid, "Eagles", 0);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        host.tap("toJoinIv");
        assertEquals(FamilyListNewActivity.class, host.activity().getClass());
        host.type("familyListEt", "Falc");
        // "Falc" matches Falcons but not Eagles, so Eagles vanishing shows the filter was applied.
        host.waitUntil(5000, () -> !host.texts().contains("Eagles")); // the search runs once typing pauses
        assertFalse(host.texts().contains("Eagles"));
        host.tap("Falcons");
        assertEquals(com.pelbemex.module.mine.family_new.center.FamilyNewCenterActivity.class, host.activity().getClass());
        // The count reads members over the cap: only Bob, the owner, is in until Alice joins, and
        // then it becomes "2/200".
        assertTrue(host.texts().containsAll(java.util.List.of("Falcons", "ID:" + familyId, "1/200", "Join")));
        host.tap("familyApplyBtn"); // the family takes anyone: I am a member at once
        assertTrue(host.texts().contains("2/200"));
        // The members map is keyed by uid string and holds a role number: 1 for a plain member,
        // against 3 for the owner in FamilyCreateTest.
        assertEquals(1, JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject()
                .getAsJsonObject("members").get(String.valueOf(aliceUid)).getAsInt());
    }
}
