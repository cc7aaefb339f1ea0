package com.pelbemex.module.group.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a class of its own as each class starts the app once: the owner of a game room switches it back to a party room from the mine page. */
public class MyRoomModeSwitchTest extends AppTestBase {
    @Test
    public void switchesMyGameRoomBackToParty() {
        String aliceUser = AppHost.server().signUp("512000185", "hash", "Alice");
        long alice = JsonParser.parseString(aliceUser).getAsJsonObject().get("uid").getAsLong();
        long room = AppHost.server().createRoom(alice, "Alice home", "");
        AppHost.server().switchRoomType(alice, room, 3); // her room is a game room
        AppHost host = AppHost.launch(aliceUser);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Group mine");
        host.waitMs(1000); // the pager scrolls over to it
        host.tap("fg_group_mine_room_type_ll");
        assertTrue(host.texts().contains("Group recommend party")); // asks before opening it as a party room
        host.tap("Game room switch");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> host.texts().contains("Game room close confirm")); // the room asks to close its game, over the first-recharge offer
        host.tap("Tips confirm");
        assertEquals(1, JsonParser.parseString(AppHost.server().roomState(room)).getAsJsonObject().get("gType").getAsInt());
    }
}
