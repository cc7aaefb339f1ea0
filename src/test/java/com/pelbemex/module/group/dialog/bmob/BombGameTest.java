package com.pelbemex.module.group.dialog.bmob;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** A room's owner opens a bomb game from the more sheet's game row, staking coins; the room shows it. */
public class BombGameTest extends AppTestBase {
    @Test
    public void opensABombGame() {
        String alice = AppHost.server().signUp("512000467", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        String bob = AppHost.server().signUp("512000468", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(bobUid, 5000);
        AppHost.server().credit(aliceUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Group mine");
        host.tap("fgGroupRoomHome");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomMoreIb");
        host.tap("Spp bomb game name"); // the more sheet's game row
        assertTrue(host.report().contains("dialog: " + BombGameCreateFragment.class.getName()));
        assertTrue(host.texts().containsAll(java.util.List.of("100", "500", "1000", "5000"))); // the stakes
        host.tap("bomb_create_play_btn"); // the second stake, Alice playing too
        assertEquals(4500, AppHost.server().balance(aliceUid));
        assertTrue(host.texts().contains("1/10")); // the room shows the bomb game, one player in

        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().joinBombGame(bobUid, gid);
        host.settle();
        assertTrue(host.texts().containsAll(java.util.List.of("2/10", "900"))); // the room hears Bob join
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("bomb_game_processing_content_help_ib")).getDrawable())
                && AppHost.worded(((android.widget.ImageView) host.find("bomb_game_processing_content_min_ib")).getDrawable())); // Help, Min
        host.tap("bomb_game_processing_content_game_state_iv"); // Alice lights the bomb
        long a = AppHost.server().balance(aliceUid), b = AppHost.server().balance(bobUid);
        assertEquals(4500 + 900, Math.max(a, b)); // it went off at one of them: the other takes the pot less a tenth
        assertEquals(4500, Math.min(a, b));
        String won = (a > b ? "Alice" : "Bob") + " won 900 coins in the bomb game";
        host.waitUntil(20000, () -> host.texts().contains(won)); // the countdown, the bomb passing round, then the winner's dialog, which closes after 5 s of real time
        assertTrue(host.texts().contains(won)); // the room tells who won and the pot less a tenth
    }
}
