package com.pelbemex.module.group.dialog.game;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user picks a game in the game picker and it opens in the room's web game sheet. */
public class FruitGameTest extends AppTestBase {
    @Test
    public void opensAPickedWebGame() {
        String alice = AppHost.server().signUp("512000464", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Group mine");
        host.tap("fgGroupRoomHome");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("groupGameView");
        assertTrue(host.texts().containsAll(java.util.List.of("Ludo", "Domino"))); // the stand-in's multiplayer games
        host.tap("Solo");
        assertTrue(host.texts().containsAll(java.util.List.of("Fruit party", "Lucky slots")));
        host.tap("Fruit party");
        assertTrue(!host.report().contains("dialog: " + ChooseGameDialogFragment.class.getName())); // the picker closed
        android.webkit.WebView game = (android.webkit.WebView) ((android.view.ViewGroup) host.find("bs_fruit_game_layout_container")).getChildAt(0);
        assertTrue(game.getUrl(), game.getUrl().endsWith("/h5/game_fruit")); // the room's web game sheet plays the picked game
        host.back(); // back from the game: the picker once more
        assertEquals(1, java.util.Collections.frequency(host.report(), "dialog: " + ChooseGameDialogFragment.class.getName()));
        host.back();
        assertTrue(!host.report().contains("dialog: " + ChooseGameDialogFragment.class.getName()));
    }
}
