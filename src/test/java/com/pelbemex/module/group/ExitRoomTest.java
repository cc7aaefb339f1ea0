package com.pelbemex.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The user minimises her room to the floating window (she stays in it), comes back from the room list, then exits the room. */
public class ExitRoomTest extends AppTestBase {
    @Test
    public void minimiseComeBackAndExit() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000291", "hash", "Alice")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();

        host.tap("roomQuitIb");
        host.tap("groupMiniFL");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertTrue(host.find("fl_content").isShown()); // the floating window
        assertEquals(gid, RoomManager.INSTANCE.getCurrentGid());
        assertTrue(AppHost.server().roomState(gid).contains("\"inRoom\":[" + aliceUid + "]"));

        host.tap("Alice room"); // the room in the home list, beside the floating window
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("ID:" + gid));
        assertEquals(1, host.windows().size()); // the floating window closed

        host.tap("roomQuitIb");
        host.tap("groupExitFL");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertEquals(0, RoomManager.INSTANCE.getCurrentGid());
        assertTrue(AppHost.server().roomState(gid).contains("\"inRoom\":[]"));
        assertFalse(host.report().contains("toast: the user is not on a seat")); // the music stop that every exit sends is answered
    }
}
