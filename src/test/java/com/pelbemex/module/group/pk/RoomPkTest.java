package com.pelbemex.module.group.pk;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/**
 * The owner opens the PK square from her room's "more" sheet, takes a seat when asked and opens a PK against a user
 * on a mic for a gift; once he accepts, the PK shows on her room's board, a gift to him raises his score, and when its time
 * is up the board gives way to the winner. Then she accepts a user's invitation and a room's, joins a PK without an opponent
 * from her room's strip, and one from the square, which tells waiting, running and ended PKs apart.
 */
public class RoomPkTest extends AppTestBase {
    @Test
    public void openPkSquareAndCreatePk() throws Exception {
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
        assertTrue(AppHost.onScreen(host.find("ac_pk_list_start")).top >= AppHost.onScreen(host.find("ac_pk_list_vp2")).bottom); // Start under the list

        host.tap("ac_pk_list_start");
        assertTrue(host.texts().contains("Game pk mic tips"));
        host.tap("Tips confirm");
        assertTrue(host.texts().contains("Pk start title"));
        host.tap("fg_pk_create_target_container"); // the users on a mic
        assertEquals(gid, ((PKChooseUserTargetActivity) host.activity()).groupId); // the room it is opened from
        host.type("fg_chat_friends_input_id_et", "zed"); // no user on a mic has this name
        host.waitUntil(3000, () -> host.texts().contains("No data"));
        assertTrue(host.texts().contains("No data") && !host.texts().contains("Bob"));
        host.type("fg_chat_friends_input_id_et", "bo");
        host.waitUntil(3000, () -> host.texts().contains("Bob"));
        assertTrue(host.texts().contains("Bob") && !host.texts().contains("No data"));
        host.tap("Bob");
        host.tap("fg_pk_create_gift_container");
        assertTrue(host.texts().containsAll(java.util.List.of("Rose", "Heart", "Crown")));
        host.tap("Crown");
        host.tap("ac_pk_confirm");
        host.tap("Create");

        assertEquals(RoomActivity.class, host.activity().getClass());
        JsonObject pk = lastPk();
        assertEquals(gid, pk.get("gid").getAsLong());
        assertEquals(uid, pk.getAsJsonObject("launchInfo").get("ugid").getAsLong());
        assertEquals(bob, pk.get("target").getAsLong());
        assertEquals(3, pk.get("giftId").getAsInt()); // the Crown
        assertEquals(1, pk.get("pkState").getAsInt()); // waiting for Bob's answer
        assertTrue(AppHost.server().roomState(gid).contains("\"uid\":" + uid));
        assertFalse(host.shows("Game pk state user"));

        // Bob accepts on his phone: the PK starts, and her room's board shows it without entering again.
        int pkid = pk.get("pkid").getAsInt();
        AppHost.server().joinPk(bob, bobRoom, pkid);
        host.waitUntil(5000, () -> host.shows("Game pk state user"));
        assertTrue(host.shows("Game pk state user"));
        assertEquals("Bob", ((android.widget.TextView) host.find("pk_timeline_red_nickname")).getText().toString()); // the opponent on the red side
        assertEquals("0", ((android.widget.TextView) host.find("pk_timeline_progress_red_score")).getText().toString());
        assertTrue(((cn.iwgang.countdownview.CountdownView) host.find("pk_timeline_countdown_view")).getRemainTime() > 19 * 60_000); // a 20-minute PK
        host.tap("pk_timeline_small"); // Min: the board folds into the room's corner, marked PK
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("pk_min_bg")).getDrawable()));
        host.tap("ac_group_bottom_menu_pk_view");
        assertTrue(host.shows("Game pk state user"));

        AppHost.server().sendRoomGift(carol, bobRoom, bob, 3, 1); // in Bob's room, Carol gives Bob a Crown (99 coins)
        android.widget.TextView red = (android.widget.TextView) host.find("pk_timeline_progress_red_score");
        host.waitUntil(5000, () -> red.getText().toString().equals("99"));
        assertEquals("99", red.getText().toString());
        assertEquals(99, lastPk().getAsJsonObject("joinInfo").get("gold").getAsInt());

        // Its twenty minutes are up: the board gives way to the winner's dialog, and the room has no PK.
        AppHost.server().endPk(pkid);
        String win = "dialog: " + PKWinDialogFragment.class.getName();
        host.waitUntil(5000, () -> host.report().contains(win));
        assertTrue(host.report().contains(win));
        android.graphics.Rect card = AppHost.onScreen(host.find("pk_win_container")), close = AppHost.onScreen(host.find("pk_win_close"));
        assertTrue(card.contains(AppHost.onScreen(host.find("pk_win_avatar"))) && card.contains(close)); // the winner, then supporters 1 2 3, then Close, on one card
        assertTrue(AppHost.onScreen(host.find("pk_win_s1_text")).top >= AppHost.onScreen(host.find("pk_win_avatar")).bottom && close.top >= AppHost.onScreen(host.find("pk_win_s1_text")).bottom);
        assertTrue(host.texts().containsAll(java.util.List.of("1", "2", "3")) && AppHost.worded(((android.widget.ImageView) host.find("pk_win_close")).getDrawable()));
        assertTrue(host.shows("pk_win_s1")); // Carol, Bob's one supporter
        assertFalse(host.shows("pk_win_s2"));
        host.tap("pk_win_close");
        assertFalse(host.shows("Game pk state user"));
        pk = lastPk();
        assertEquals(3, pk.get("pkState").getAsInt());
        assertEquals(bob, pk.get("winId").getAsLong());
        String info = AppHost.post("/app/group/pk/info", alice, "{\"gid\":" + gid + "}");
        assertEquals(0, JsonParser.parseString(info).getAsJsonObject().getAsJsonObject("res").get("pkid").getAsInt());

        // Ben invites her to a user PK for a Heart; she accepts.
        long ben = JsonParser.parseString(AppHost.server().signUp("512000394", "hash", "Ben")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().addPk(ben, AppHost.server().createRoom(ben, "Ben room", ""), 1, uid, 2);
        host.waitUntil(5000, () -> host.shows("pk_invite_accept"));
        assertEquals("Ben", ((android.widget.TextView) host.find("pk_invite_nickname")).getText().toString());
        assertEquals("10", ((android.widget.TextView) host.find("pk_invite_gold")).getText().toString());
        host.tap("Accept");
        host.waitUntil(5000, () -> host.shows("Game pk state user"));
        assertFalse(host.shows("pk_invite_accept"));
        assertEquals("Ben", ((android.widget.TextView) host.find("pk_timeline_blue_nickname")).getText().toString());
        pk = lastPk();
        assertEquals(2, pk.get("pkState").getAsInt());
        assertEquals(uid, pk.getAsJsonObject("joinInfo").get("ugid").getAsLong());
        assertEquals(gid, pk.get("joinGid").getAsLong());

        // Dan's room invites hers to a room PK; she, its owner, answers Ok.
        long dan = JsonParser.parseString(AppHost.server().signUp("512000395", "hash", "Dan")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().addPk(dan, AppHost.server().createRoom(dan, "Dan room", ""), 2, gid, 1);
        host.waitUntil(5000, () -> host.shows("Pk apply invite"));
        host.tap("Alert ok");
        host.waitUntil(5000, () -> host.shows("Game pk state room"));
        assertEquals("Dan room", ((android.widget.TextView) host.find("pk_timeline_blue_nickname")).getText().toString());
        assertEquals(gid, lastPk().getAsJsonObject("joinInfo").get("ugid").getAsLong());

        // Eve, in her room, opens a user PK with no opponent: the room's strip shows it, and a tap joins it.
        long eve = JsonParser.parseString(AppHost.server().signUp("512000396", "hash", "Eve")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().enterRoom(eve, gid);
        AppHost.server().addPk(eve, gid, 1, 0, 1);
        host.waitUntil(5000, () -> host.shows("flying_curtain_pk_name"));
        assertEquals("Eve", ((android.widget.TextView) host.find("flying_curtain_pk_name")).getText().toString());
        host.tap("flying_curtain_pk_name");
        host.waitUntil(5000, () -> host.shows("Game pk state user"));
        assertTrue(host.shows("Game pk state user"));
        assertEquals(uid, lastPk().getAsJsonObject("joinInfo").get("ugid").getAsLong());

        // The square's room PKs: ended (a tie, won by Kim's room, which opened it), running, and Kim's waiting for any room.
        long kim = JsonParser.parseString(AppHost.server().signUp("512000397", "hash", "Kim")).getAsJsonObject().get("uid").getAsLong();
        long kimRoom = AppHost.server().createRoom(kim, "Kim room", "");
        long lee = JsonParser.parseString(AppHost.server().signUp("512000398", "hash", "Lee")).getAsJsonObject().get("uid").getAsLong();
        long leeRoom = AppHost.server().createRoom(lee, "Lee room", "");
        AppHost.server().addPk(kim, kimRoom, 2, leeRoom, 1);
        AppHost.server().joinPk(lee, leeRoom, lastPk().get("pkid").getAsInt());
        AppHost.server().endPk(lastPk().get("pkid").getAsInt());
        AppHost.server().addPk(kim, kimRoom, 2, 0, 1);
        host.tap("roomBottomMoreIb");
        host.tap("Game pk");
        host.tap("Game pk room");
        host.waitUntil(5000, () -> host.shows("Pk item state 3"));
        assertTrue(host.texts().containsAll(java.util.List.of("Pk item state 1", "Game pk wait", "Pk item state 3")));
        assertTrue(host.shows("item_pk_countdown_view")); // Dan's room against hers, running
        assertTrue(host.shows("item_pk_blue_avatar_crown"));
        host.tap("item_pk_red_avatar_iv#1"); // the open side of the newest PK, Kim's
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> host.shows("Game pk state room"));
        assertEquals("Kim room", ((android.widget.TextView) host.find("pk_timeline_blue_nickname")).getText().toString());
        pk = lastPk();
        assertEquals(2, pk.get("pkState").getAsInt());
        assertEquals(gid, pk.getAsJsonObject("joinInfo").get("ugid").getAsLong());

        // The room picker offers the other rooms, not hers, and a search lists only the rooms that match.
        host.tap("roomBottomMoreIb");
        host.tap("Game pk");
        host.tap("Game pk room");
        host.tap("ac_pk_list_start");
        host.tap("fg_pk_create_target_container");
        assertTrue(host.texts().containsAll(java.util.List.of("Bob room", "Kim room")) && !host.shows("Alice room"));
        String loading = "dialog: " + widget.ImCallbackHolder.class.getName();
        host.type("fg_chat_friends_input_id_et", "zed"); // no room has this name
        host.waitUntil(3000, () -> host.texts().contains("No data"));
        assertTrue(host.texts().contains("No data") && !host.texts().contains("Bob room") && !host.report().contains(loading));
        host.type("fg_chat_friends_input_id_et", "bob");
        host.waitUntil(3000, () -> host.texts().contains("Bob room"));
        assertTrue(host.texts().contains("Bob room") && !host.texts().contains("Kim room") && !host.texts().contains("No data") && !host.report().contains(loading));
    }

    private static JsonObject lastPk() {
        JsonArray pks = JsonParser.parseString(AppHost.server().pks()).getAsJsonArray();
        return pks.get(pks.size() - 1).getAsJsonObject();
    }
}
