package com.pelbemex.module.group.dialog.finger;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user starts a finger guess from the more sheet, staking a gift; another user plays it; the records list pages on past the first twenty. */
public class FingerGuessTest extends AppTestBase {
    @Test
    public void startsAFingerGuess() throws Exception {
        String alice = AppHost.server().signUp("512000465", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().credit(aliceUid, 5000);
        String bob = AppHost.server().signUp("512000469", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(bobUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Group mine");
        host.tap("fgGroupRoomHome");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomMoreIb");
        host.tap("Group more finger");
        assertTrue(host.texts().containsAll(java.util.List.of("1", "10", "99", "999"))); // the stakes: the stand-in's gifts
        long before = AppHost.server().balance(aliceUid);
        host.tap("10"); // the second gift
        host.tap("bs_finger_guess_create_btn"); // stone, with the gift picked
        assertTrue(host.report().contains("toast: Send success"));
        assertEquals(before - 10, AppHost.server().balance(aliceUid)); // the picked gift's coins are staked
        assertTrue(host.texts().containsAll(java.util.List.of("Alice", "4,990"))); // the room's chat shows Alice's guess, and her balance the stake taken

        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().playFingerGuess(bobUid, aliceUid, gid, 1); // scissors: Alice's stone wins
        host.waitUntil(5000, () -> host.shows("gc_item_finger_result_game_state_iv")); // the room's chat takes in new rows every 400 ms
        assertEquals(before + 10, AppHost.server().balance(aliceUid)); // Alice takes both stakes
        assertEquals(4990, AppHost.server().balance(bobUid));
        assertTrue(host.find("gc_item_finger_result_game_state_iv").isShown()); // the room hears the result: its result row shows

        int giftId = JsonParser.parseString(AppHost.post("/api/guess/gift", alice, "{}")).getAsJsonObject().getAsJsonArray("res").get(0).getAsJsonObject().get("giftid").getAsInt();
        for (int i = 0; i < 20; i++) { // twenty more of Alice's guesses, as from her device: 21 records, a page of 20 and one more
            AppHost.post("/api/guess/create", alice, "{\"gid\":" + gid + ",\"Giftid\":" + giftId + ",\"StarterFinger\":2}");
        }
        host.tap("roomBottomMoreIb");
        host.tap("Group more finger");
        host.tap("Records");
        androidx.recyclerview.widget.RecyclerView records = (androidx.recyclerview.widget.RecyclerView) host.find("data_rv");
        com.scwang.smart.refresh.layout.api.RefreshLayout refresh = (com.scwang.smart.refresh.layout.api.RefreshLayout) host.find("refresh");
        for (int pull = 0; pull < 2; pull++) { // the user pulls up at the list's end, twice
            host.waitUntil(5000, () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
            refresh.autoLoadMore();
            host.waitUntil(5000, () -> refresh.getState() == com.scwang.smart.refresh.layout.constant.RefreshState.None);
        }
        assertEquals(21, records.getAdapter().getItemCount()); // the next page goes on from the first, not repeating it
    }
}
