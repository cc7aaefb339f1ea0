package com.pelbemex.module.group.fragments.inner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.dialog.MultiplayerGameDialogBuilder;
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper;
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder;

import org.junit.Test;

/** A room entered from the games lobby's quick match opens on its game page; a round is joined, played and ended. */
public class SudGameRoundTest extends AppTestBase {
    @Test
    public void playsARoundOnTheGamePage() {
        String alice = AppHost.server().signUp("512000462", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        String bob = AppHost.server().signUp("512000463", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().joinGameRound(bobUid, gid);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        // the games lobby's quick match (its dialog, as the lobby shows it) seats Alice in her room
        new MultiplayerGameDialogBuilder(host.activity(), "1").show();
        host.settle();
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        java.util.List<String> gamePage = java.util.List.of("Game join", "Ludo", "Domino", "Bob");
        host.waitUntil(10000, () -> host.texts().containsAll(gamePage)); // the game page loads its games and seats
        assertTrue(host.texts().toString(), host.texts().containsAll(gamePage)); // the game page, Bob seated

        host.tap("Game join");
        host.tap("Spp bomb create play"); // confirm: Bob sits already, so Alice's seat starts the round
        String round = AppHost.server().gameRound(aliceUid, gid);
        assertTrue(round, round.contains("\"status\":2") && round.contains("\"uid\":\"" + aliceUid + "\""));
        host.settle(); // the room hears the round start: the game loads
        assertTrue(SudGameRoundHolder.INSTANCE.getCurrentRound().isGamePlaying());
        assertTrue(SUDGameHelper.INSTANCE.isGameActive());

        AppHost.server().leaveGameRound(bobUid, gid); // Bob leaves the game being played: Alice wins
        host.settle();
        round = AppHost.server().gameRound(aliceUid, gid);
        assertTrue(round, round.contains("\"status\":3") && round.contains("\"nickname\":\"Alice\",\"avatarurl\":\"\",\"gender\":1,\"isBot\":false,\"role\":0,\"rank\":1"));
        assertEquals(null, SudGameRoundHolder.INSTANCE.getCurrentRound()); // the page is back to a new round
        assertTrue(!SUDGameHelper.INSTANCE.isGameActive());
    }
}
