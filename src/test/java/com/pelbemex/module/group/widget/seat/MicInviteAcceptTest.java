/*
 * Reverses the roles of the invite test. Bob owns the room and is entered in it on the server,
 * while the app runs as Alice, the invited listener. The invite is sent through the server and
 * settled until its prompt shows. After she accepts, the server must have her on seat 3 and her
 * seat must show her name.
 */
package com.pelbemex.module.group.widget.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** The invited side: the room's owner invites the user to a mic seat; she accepts the prompt and takes the seat. */
public class MicInviteAcceptTest extends AppTestBase {
    @Test
    public void acceptAnInvite() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000263", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000264", "hash", "Bob")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong(), bobUid = bob.get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost host = AppHost.launch(alice.toString());
        // The IM connection is waited for before anything is sent to her.
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        // The last argument is the seat. seatUid below counts seats from 1, so 3 means the third
        // seat.
        AppHost.server().inviteToMic(bobUid, gid, aliceUid, 3);
        // settle lets the invite reach the app and show its prompt before the texts are read.
        host.settle();
        assertTrue(host.texts().contains("Invite mic for free Bob"));
        host.tap("Alert ok");
        assertEquals(aliceUid, MicSeatTest.seatUid(gid, 3));
        assertTrue(host.texts().contains("Alice")); // her seat shows her
    }
}
