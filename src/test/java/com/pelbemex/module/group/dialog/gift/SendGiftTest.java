package com.pelbemex.module.group.dialog.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** Job 40: in a room, a user sends a gift from the gift sheet to the user on a mic seat. */
public class SendGiftTest extends AppTestBase {
    @Test
    public void sendsAGiftToTheSeatedUser() {
        String bob = AppHost.server().signUp("512000401", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 1);
        String alice = AppHost.server().signUp("512000402", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 50);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.tap("roomBottomGiftSiv");
        assertTrue(host.texts().containsAll(java.util.List.of("Rose", "Heart", "50")));
        host.tap("Heart");
        host.tap("giftSendWithCountRoot");
        host.tap("Car"); // 999 coins: more than the 40 left
        host.tap("giftSendWithCountRoot");
        assertTrue(host.texts().contains("Enough balance")); // the app asks to recharge
        host.tap("Tips confirm");
        assertEquals(com.pelbemex.cn.sku.SKUActivity.class, host.activity().getClass());
        host.back();
        host.back(); // the gift sheet

        assertEquals(40, AppHost.server().balance(aliceUid));
        assertEquals(10, AppHost.server().diamonds(bobUid));
        assertTrue(host.texts().containsAll(java.util.List.of("Cgc gift send Bob", "x1", "Alice")));
        assertTrue(host.texts().contains("10")); // Bob's seat shows the charm the gift brought
    }
}
