package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The room's contribution rank shows who spent most on gifts in the room, over the last 24 hours. */
public class RoomRankTest extends AppTestBase {
    @Test
    public void roomContributionRank() {
        String alice = AppHost.server().signUp("512000371", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bob = JsonParser.parseString(AppHost.server().signUp("512000372", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().enterRoom(bob, gid);
        AppHost.server().credit(bob, 1000);
        AppHost.server().sendRoomGift(bob, gid, aliceUid, 3, 2); // two crowns of 99 coins
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        host.closeFirstRechargeOffer();

        host.tap("roomRankLLContainer");
        assertTrue(host.texts().contains("Group rank title"));
        host.tap("Sku gold");
        assertTrue(host.texts().containsAll(java.util.List.of("Bob", "198")));
        assertTrue(host.texts().stream().anyMatch(t -> t.matches("Group rank tab total countdown (\\d+d )?\\d\\d:\\d\\d:\\d\\d \\(GMT\\+3\\)"))); // the time left in the rank's period, counting down
    }
}
