package com.pelbemex.module.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The owner, on a mic, switches her party room to a game room from the room's effect settings; the room turns to its game seats and she is off the mic. */
public class RoomTypeSwitchTest extends AppTestBase {
    @Test
    public void ownerSwitchesRoomToGameRoom() {
        String alice = AppHost.server().signUp("512000311", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();

        host.tap("seatHolderVi#1");
        host.tap("Take the mic");

        host.tap("roomBottomMoreIb");
        host.tap("Effect op title");
        host.tap("bs_effect_op_game_mode_sb");
        assertTrue(host.texts().contains("1 users are on the mic")); // one user on a mic
        host.tap("Game room switch");
        assertTrue(host.texts().contains("Game room choose game"));
        host.tap("Ludo");
        host.tap("room_game_list_confirm_btn");
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        assertEquals(3, state.get("gType").getAsInt());
        assertEquals(0, state.getAsJsonArray("seats").get(0).getAsJsonObject().get("uid").getAsLong());
        assertTrue(host.texts().contains("7") && !host.texts().contains("8")); // the room shows its seven game seats
        assertTrue(!host.texts().contains("Alice"));
    }
}
