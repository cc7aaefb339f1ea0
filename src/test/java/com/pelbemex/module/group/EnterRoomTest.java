/*
 * Seeds a password-protected room through the server with its owner already inside, then launches
 * the app as a second user who opens it from the home list. A wrong password leaves the prompt up
 * and the server's occupant list without her; the right one enters the room, sets RoomManager's
 * current gid and lists her after the owner.
 */
package com.pelbemex.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** A user opens another user's room from the home list and enters it with its password. */
public class EnterRoomTest extends AppTestBase {
    @Test
    public void entersAPasswordRoomFromTheHomeList() {
        String bob = AppHost.server().signUp("512000231", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "1234");
        // The owner enters first, so the occupant list is expected to start with his uid.
        AppHost.server().enterRoom(bobUid, gid);
        String alice = AppHost.server().signUp("512000232", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Group password title"));
        host.type("dg_app_password_input_et", "9999"); // a wrong password: the room asks again
        host.tap("Confirm");
        assertTrue(host.texts().contains("Group password title"));
        // The closing bracket is left off, so this also fails if anyone follows her in the list.
        assertTrue(!AppHost.server().roomState(gid).contains("\"inRoom\":[" + bobUid + "," + aliceUid));

        host.type("dg_app_password_input_et", "1234");
        host.tap("Confirm");
        host.closeFirstRechargeOffer(); // under the password prompt
        assertTrue(host.texts().containsAll(java.util.List.of("Bob room", "ID:" + gid)));
        assertEquals(gid, RoomManager.INSTANCE.getCurrentGid());
        // Here the bracket is kept: exactly these two users, owner first.
        assertTrue(AppHost.server().roomState(gid).contains("\"inRoom\":[" + bobUid + "," + aliceUid + "]"));
    }
}
