package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;
import com.pelbemex.module.group.box.record.LuckyBagRecordActivity;

import org.junit.Test;

/**
 * In a room, a user sends a red packet of 1,000 coins in 10 shares from the more-options sheet, and a world one
 * that the room counts down to,
 * then a lucky bag of 21 crowns in 12 shares with a password, grabs a share of it and sees it in the bag's record.
 */
public class RoomRedPacketTest extends AppTestBase {
    @Test
    public void sendsRedPacketAndGrabsLuckyBag() {
        String bob = AppHost.server().signUp("512000421", "hash", "Bob");
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(bobUid, "Bob room", "");
        AppHost.server().enterRoom(bobUid, gid);
        String alice = AppHost.server().signUp("512000422", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 6000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.tap("roomBottomMoreIb");
        host.tap("Red packet enter");
        assertTrue(host.texts().containsAll(java.util.List.of("1,000", "10", "Send"))); // first amount, second quantity
        host.tap("btnSend");
        host.settle();
        assertTrue(host.texts().contains("5,000")); // the room shows the coins left; the dialog is closed
        assertEquals(5000, AppHost.server().balance(aliceUid));

        host.tap("roomBottomMoreIb");
        host.tap("Red packet enter");
        host.tap("Bag tab world title"); // a world red packet, which opens after a countdown
        assertTrue(host.texts().contains("Blessing"));
        host.tap("btnSend");
        host.settle();
        assertTrue(host.texts().contains("4,000"));
        String left = ((android.widget.TextView) host.find("room_red_packet_time")).getText().toString();
        assertTrue("the room counts down to it: " + left, left.matches("0[01]:[0-5][0-9]"));
        host.waitMs(3000);
        String later = ((android.widget.TextView) host.find("room_red_packet_time")).getText().toString();
        java.util.function.ToIntFunction<String> seconds = t -> Integer.parseInt(t.substring(0, 2)) * 60 + Integer.parseInt(t.substring(3));
        int passed = seconds.applyAsInt(left) - seconds.applyAsInt(later);
        assertTrue("one second a second: " + left + " then " + later, passed >= 2 && passed <= 4);

        host.tap("roomBottomMoreIb");
        host.tap("Lucky bag send title");
        host.tap("luckyBagGiftIv");
        host.tap("Crown");
        for (int i = 0; i < 20; i++) host.tap("itemGiftNumAddIb");
        host.tap("boxConfirmBtn");
        host.type("luckyBagCountTipsEt", "12"); // 12 shares of the 21 crowns
        host.type("luckyBagTextContentTipsEt", "Open sesame"); // the bag's password
        assertTrue(host.texts().containsAll(java.util.List.of("12", "Lucky bag total 2079")));
        host.tap("luckyBagSendBtn");
        assertEquals(4000 - 2079, AppHost.server().balance(aliceUid));

        host.tap("groupLuckyBag"); // the bag in the room, which the room heard of
        host.tap("luckyPasswordSendBtn"); // open now
        host.waitMs(600); // the button takes one tap per 500 ms
        assertTrue(host.texts().contains("Open sesame")); // the password comes filled in
        host.tap("luckyPasswordSendBtn"); // grab
        host.settle();
        assertTrue(host.texts().contains("Lucky bag congratulations"));
        long got = AppHost.server().balance(aliceUid) - (4000 - 2079);
        assertTrue("a share of the 2079 coins: " + got, got >= 1 && got <= 2079 - 11);
        host.tap("luckyPasswordBagIv"); // the bag's record
        host.settle();
        assertEquals(LuckyBagRecordActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Alice", String.valueOf(got))));
        assertTrue(host.texts().containsAll(java.util.List.of("Crown", "x21"))); // its top shows the gifts it was sent with
    }
}
