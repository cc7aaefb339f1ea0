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
 * Job 42: in a room, a user sends a red packet of 1,000 coins in 10 shares from the more-options sheet,
 * then grabs a share of another user's lucky bag and sees it in the bag's record.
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
        AppHost.server().credit(aliceUid, 5000);
        AppHost.server().setAuditModules(1); // games are open
        AppHost.server().credit(bobUid, 300);
        AppHost.server().sendLuckyBag(bobUid, gid, 300, 3);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog

        host.tap("Bob room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.tap("roomBottomMoreIb");
        host.tap("Red packet enter");
        assertTrue(host.texts().containsAll(java.util.List.of("1,000", "10", "Send"))); // first amount, second quantity
        host.tap("btnSend");
        host.settle();
        assertTrue(host.texts().contains("4,000")); // the room shows the coins left; the dialog is closed
        assertEquals(4000, AppHost.server().balance(aliceUid));

        host.tap("groupLuckyBag"); // Bob's lucky bag in the room
        host.tap("luckyPasswordSendBtn"); // open now
        host.waitMs(600); // the button takes one tap per 500 ms
        host.tap("luckyPasswordSendBtn"); // grab
        host.settle();
        assertTrue(host.texts().contains("Lucky bag congratulations"));
        long got = AppHost.server().balance(aliceUid) - 4000;
        assertTrue("a share of the 300 coins: " + got, got >= 1 && got <= 298);
        host.tap("luckyPasswordBagIv"); // the bag's record
        host.settle();
        assertEquals(LuckyBagRecordActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Alice", String.valueOf(got))));
    }
}
