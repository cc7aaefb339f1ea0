/*
 * Checks that a room's owner can clear its gathered charm from the more-options sheet. Bob's gifts
 * to Alice first give the room a charm entry through the server; the app, signed in as Alice, then
 * goes through the sheet and its confirm tip, and the server's charm list must end up empty.
 */
package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The room's owner clears the charm gathered in the room from the more-sheet. */
public class RoomCharmClearTest extends AppTestBase {
    @Test
    public void ownerClearsRoomCharm() {
        String alice = AppHost.server().signUp("512000381", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bob = JsonParser.parseString(AppHost.server().signUp("512000382", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().enterRoom(bob, gid);
        AppHost.server().credit(bob, 1000);
        AppHost.server().sendRoomGift(bob, gid, aliceUid, 3, 2);
        // Guards the precondition: with no charm entry to begin with, the final isEmpty check
        // would pass without any clearing.
        assertEquals(1, AppHost.server().roomCharm(gid).size());
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();

        host.tap("roomBottomMoreIb");
        host.tap("Group charm clear");
        assertTrue(host.texts().contains("Group charm clear tip"));
        host.tap("Tips confirm");
        assertTrue(host.report().contains("toast: Modify success"));
        assertTrue(AppHost.server().roomCharm(gid).isEmpty());
    }
}
