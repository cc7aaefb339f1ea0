/*
 * Checks that another user's blind-box collection can be reached from his profile centre. Bob
 * follows Alice on the test server. Alice opens her fans list from the Me tab and picks Bob to
 * reach his profile centre, then taps its arrow and expects the collection screen showing his name
 * and count.
 */
package com.pelbemex.module.mine.gift.pelnovel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.center.ProfileCenterActivity;

import java.util.List;

import org.junit.Test;

/** Another user's blind-box collection, opened from the collection row of his profile centre. */
public class PelnoVelGalleryTest extends AppTestBase {
    @Test
    public void collectionOpensFromTheProfileCentre() {
        String alice = AppHost.server().signUp("512410001", "hash", "Alice");
        String bob = AppHost.server().signUp("512410002", "hash", "Bob");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        // The follower comes first here, so Bob becomes Alice's fan and shows up in the fans list
        // tapped below.
        AppHost.server().follow(bobUid, aliceUid);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fg_me_v3_fans_container");
        host.tap("Bob");
        assertEquals(ProfileCenterActivity.class, host.activity().getClass());
        host.tap("ivArrow");
        // Lets the tap's new screen start before its class is checked.
        host.settle();
        assertEquals(UserPelnoVelGalleryActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "Collector 0"))); // Bob's collection, from /app/blind_box/collector
    }
}
