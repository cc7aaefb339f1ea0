/*
 * Blocks a user from his profile and unblocks him from the settings' blocked list, checking the
 * server's blocked list after each step. Bob follows Alice first, so her fans list is the route to
 * his profile. The blocked list opens as a RelationsActivity.
 */
package com.pelbemex.module.mine.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.relations.RelationsActivity;

import java.util.List;

import org.junit.Test;

/** Block a user from his profile, find him in the settings' blocked list, and unblock him there. */
public class BlockedUsersTest extends AppTestBase {
    @Test
    public void blockAndUnblock() {
        String alice = AppHost.server().signUp("512000870", "hash", "Alice");
        String bob = AppHost.server().signUp("512000871", "hash", "Bob");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        // Makes Bob Alice's fan; without it the fans list would be empty and Bob's profile
        // unreachable.
        AppHost.server().follow(bobUid, aliceUid);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fg_me_v3_fans_container");
        host.tap("Bob");
        host.tap("topbar_right_button"); // the profile's "more"
        host.tap("Black add");
        // Exactly one entry, Bob: the menu's block reached the server.
        assertEquals(List.of(bobUid), AppHost.server().blocked(aliceUid));
        host.back();
        // These two backs must return to the Me tab, where Mine setting is tapped next.
        host.back();

        host.tap("Mine setting");
        host.tap("Black");
        assertEquals(RelationsActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Bob"));
        host.tap("Black remove");
        // An empty list means the unblock reached the server.
        assertEquals(List.of(), AppHost.server().blocked(aliceUid));
    }
}
