package com.pelbemex.module.group.dialog.gift;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user sends gifts from the gift sheet, one and then seven twice, to the user on a mic seat; the room chat follows to the newest row. */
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
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        assertTrue(host.texts().contains("50")); // the room shows Alice's balance from the start
        host.tap("roomBottomGiftSiv");
        assertTrue(host.texts().containsAll(java.util.List.of("Rose", "Heart", "50")));
        host.waitUntil(5000, () -> AppHost.centre(host.find("gil_img_iv#1")) == 0xFFE03131 && AppHost.centre(host.find("gil_img_iv#2")) == 0xFFF06595);
        assertEquals(0xFFE03131, AppHost.centre(host.find("gil_img_iv#1"))); // the Rose's picture, served at its own address
        assertEquals(0xFFF06595, AppHost.centre(host.find("gil_img_iv#2"))); // the Heart's, in a colour of its own
        host.tap("Heart");
        host.tap("giftSendWithCountRoot");
        assertTrue(host.texts().contains("40")); // the sheet's balance follows the send
        host.tap("giftCountLL");
        assertTrue(host.texts().containsAll(java.util.List.of("7", "77", "777"))); // the counts of the settings
        host.tap("7");
        host.tap("Rose");
        host.tap("giftSendWithCountRoot");
        assertTrue(host.texts().contains("33"));
        host.tap("giftSendWithCountRoot");
        assertTrue(host.texts().contains("26"));
        host.tap("Car"); // 7 x 999 coins: more than the 26 left
        host.tap("giftSendWithCountRoot");
        assertTrue(host.texts().contains("Not enough balance, recharge now?")); // the app asks to recharge
        host.tap("Tips confirm");
        assertEquals(com.pelbemex.cn.sku.SKUActivity.class, host.activity().getClass());
        host.back();
        host.back(); // the gift sheet

        assertEquals(26, AppHost.server().balance(aliceUid));
        assertEquals(2400, AppHost.server().diamonds(bobUid)); // in hundredths, a diamond a coin
        assertTrue(host.texts().containsAll(java.util.List.of("Cgc gift send Bob", "Alice", "26"))); // the room chat and the room balance
        assertEquals(2, java.util.Collections.frequency(host.texts(), "x7")); // the chat shows its two newest rows
        assertTrue(host.texts().contains("24")); // Bob's seat shows the charm the gifts brought
    }
}
