package com.pelbemex.module.group.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Job 31: the owner switches her party room to a game room from the room's effect settings. */
public class RoomTypeSwitchTest extends AppTestBase {
    @Test
    public void ownerSwitchesRoomToGameRoom() {
        String alice = AppHost.server().signUp("512000311", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");

        host.tap("roomBottomMoreIb");
        host.tap("Effect op title");
        host.tap("bs_effect_op_game_mode_sb");
        assertTrue(host.texts().contains("Game room choose game"));
        host.tap("Ludo");
        host.tap("room_game_list_confirm_btn");
        assertEquals(3, JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject().get("gType").getAsInt());
    }
}
