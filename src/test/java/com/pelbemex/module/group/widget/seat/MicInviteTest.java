package com.pelbemex.module.group.widget.seat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** The owner invites a listener to an empty mic seat; the listener accepts on his phone and the owner sees him on the seat. */
public class MicInviteTest extends AppTestBase {
    @Test
    public void inviteAndAccept() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000261", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000262", "hash", "Bob")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong(), bobUid = bob.get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();

        MicSeatTest.tapSeat(host, 1);
        host.tap("Invite to this mic");
        assertTrue(host.texts().contains("Bob")); // the listeners not on a seat
        View invite = host.find("Invite");
        assertTrue(AppHost.onScreen(invite).bottom <= invite.getRootView().getHeight()); // the sheet lies on the screen
        host.tap("Invite");
        assertTrue(AppHost.server().roomState(gid).contains("\"micInvites\":[" + bobUid));
        assertTrue(!host.texts().contains("Bob"));

        AppHost.server().acceptMicInvite(bobUid, gid);
        host.settle();
        assertEquals(bobUid, MicSeatTest.seatUid(gid, 2));
        assertTrue(host.texts().contains("Bob")); // the seat shows him
    }
}
