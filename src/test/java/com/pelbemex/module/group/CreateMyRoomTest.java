package com.pelbemex.module.group;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** A user without a room taps the home tab's room button; the stand-in creates the room, named after the user, and the app enters it. */
public class CreateMyRoomTest extends AppTestBase {
    @Test
    public void createMyRoomAndEnterIt() {
        String aliceUser = AppHost.server().signUp("512000201", "hash", "Alice");
        long alice = JsonParser.parseString(aliceUser).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(aliceUser);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("fgGroupRoomHome")).getDrawable())); // My room
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("fg_group_search_ib")).getDrawable())); // Search
        host.tap("Group mine");
        assertTrue(host.texts().contains("Create my room"));
        assertNull(AppHost.server().ownedRoom(alice));

        host.tap("fgGroupRoomHome");
        JsonObject room = JsonParser.parseString(AppHost.server().ownedRoom(alice)).getAsJsonObject();
        assertEquals("Alice's room", room.get("name").getAsString());
        assertEquals(RoomActivity.class, host.activity().getClass());
        assertEquals(room.get("gid").getAsLong(), host.activity().getIntent().getLongExtra("page_group_id", 0));
    }
}
