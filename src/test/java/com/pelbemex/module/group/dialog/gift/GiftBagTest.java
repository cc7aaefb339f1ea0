package com.pelbemex.module.group.dialog.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user sends a gift from the gift bag to the user on a mic seat; the bag pays, not the coins. */
public class GiftBagTest extends AppTestBase {
    @Test
    public void sendsAGiftFromTheBag() {
        String bob = AppHost.server().signUp("512000403", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 1);
        String alice = AppHost.server().signUp("512000404", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().addToBag(aliceUid, 3, 2); // two crowns
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomGiftSiv");
        host.tap("bag_container");
        assertEquals(1, java.util.Collections.frequency(host.texts(), "Crown")); // the bag's page, the gifts' page now beside it
        host.tap("giftSendWithCountRoot"); // the bag's first gift is selected
        host.back();
        host.waitUntil(10000, () -> host.texts().contains("Cgc gift send Bob")); // the room's chat takes in new rows every 400 ms

        assertEquals(9900, AppHost.server().diamonds(bobUid)); // in hundredths, a diamond a coin
        assertEquals(0, AppHost.server().balance(aliceUid)); // the bag paid, not the coins
        assertTrue(host.texts().containsAll(java.util.List.of("Cgc gift send Bob", "x1", "Alice", "99")));
    }
}
