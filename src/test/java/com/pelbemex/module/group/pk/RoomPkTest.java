package com.pelbemex.module.group.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** Job 39: the owner opens the PK square from her room's "more" sheet, takes a seat when asked and opens a PK against a user on a mic for a gift; back in her room, the PK shows, and a gift to her opponent raises his score. */
public class RoomPkTest extends AppTestBase {
    @Test
    public void openPkSquareAndCreatePk() {
        String alice = AppHost.server().signUp("512000391", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long gid = AppHost.server().createRoom(uid, "Alice room", "");
        long bob = JsonParser.parseString(AppHost.server().signUp("512000392", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        long bobRoom = AppHost.server().createRoom(bob, "Bob room", "");
        AppHost.server().enterRoom(bob, bobRoom);
        AppHost.server().takeSeat(bob, bobRoom, 1);
        long carol = JsonParser.parseString(AppHost.server().signUp("512000393", "hash", "Carol")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().enterRoom(carol, bobRoom);
        AppHost.server().credit(carol, 100);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Alice room");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();

        host.tap("roomBottomMoreIb");
        host.tap("Game pk");
        assertEquals(PKListActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Game pk user", "Game pk room")));

        host.tap("ac_pk_list_start");
        assertTrue(host.texts().contains("Game pk mic tips"));
        host.tap("Tips confirm");
        assertTrue(host.texts().contains("Pk start title"));
        host.tap("fg_pk_create_target_container"); // the users on a mic
        host.tap("Bob");
        host.tap("fg_pk_create_gift_container");
        assertTrue(host.texts().containsAll(java.util.List.of("Rose", "Heart", "Crown")));
        host.tap("Crown");
        host.tap("ac_pk_confirm");
        host.tap("Create");

        assertEquals(RoomActivity.class, host.activity().getClass());
        JsonArray pks = JsonParser.parseString(AppHost.server().pks()).getAsJsonArray();
        assertEquals(1, pks.size());
        JsonObject pk = pks.get(0).getAsJsonObject();
        assertEquals(gid, pk.get("gid").getAsLong());
        assertEquals(uid, pk.getAsJsonObject("launchInfo").get("ugid").getAsLong());
        assertEquals(bob, pk.get("target").getAsLong());
        assertEquals(3, pk.get("winId").getAsInt()); // the Crown
        assertTrue(AppHost.server().roomState(gid).contains("\"uid\":" + uid));

        host.tap("roomQuitIb");
        host.tap("groupExitFL");
        host.tap("Alice room");
        assertTrue(host.texts().contains("Game pk state user")); // the room's PK on its board
        assertEquals("Bob", ((android.widget.TextView) host.find("pk_timeline_red_nickname")).getText().toString()); // the opponent on the red side
        assertEquals("0", ((android.widget.TextView) host.find("pk_timeline_progress_red_score")).getText().toString());
        assertTrue(((cn.iwgang.countdownview.CountdownView) host.find("pk_timeline_countdown_view")).getRemainTime() > 19 * 60_000); // a 20-minute PK

        AppHost.server().sendRoomGift(carol, bobRoom, bob, 3, 1); // in Bob's room, Carol gives Bob a Crown (99 coins)
        android.widget.TextView red = (android.widget.TextView) host.find("pk_timeline_progress_red_score");
        host.waitUntil(5000, () -> red.getText().toString().equals("99"));
        assertEquals("99", red.getText().toString());
        pk = JsonParser.parseString(AppHost.server().pks()).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals(99, pk.getAsJsonObject("joinInfo").get("gold").getAsInt());
    }
}
