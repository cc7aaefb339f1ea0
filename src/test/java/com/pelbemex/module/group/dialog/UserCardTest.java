package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import java.util.List;

import org.junit.Test;

/**
 * The owner opens a listener's card from the room's member sheet: follow, role, mention, mic-off, ban and kick;
 * in another room she is the one muted, taken off the mic and kicked out, and her phone tells her.
 */
public class UserCardTest extends AppTestBase {
    @Test
    public void cardActions() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000281", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000282", "hash", "Bob")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong(), bobUid = bob.get("uid").getAsLong();
        long gid = AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().enterRoom(bobUid, gid);
        AppHost.server().takeSeat(bobUid, gid, 2);
        long erin = JsonParser.parseString(AppHost.server().signUp("512000283", "hash", "Erin")).getAsJsonObject().get("uid").getAsLong();
        long erinsRoom = AppHost.server().createRoom(erin, "Erin room", "");
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        // In Erin's room Alice is told on her phone what its manager does to her.
        host.tap("Erin room");
        host.closeFirstRechargeOffer();
        host.tap("seatHolderVi#2");
        host.tap("Allow");
        host.report();
        AppHost.server().muteInRoom(erin, erinsRoom, aliceUid, true);
        host.settle();
        assertTrue(host.report().contains("toast: You were muted by Erin"));
        AppHost.server().muteInRoom(erin, erinsRoom, aliceUid, false);
        host.settle();
        assertTrue(host.report().contains("toast: You were unmuted by Erin"));
        AppHost.server().takeOffSeat(erin, erinsRoom, aliceUid);
        host.settle();
        assertTrue(host.report().contains("toast: You were taken off the mic"));
        AppHost.server().blockFromRoom(erin, erinsRoom, aliceUid); // for seven days
        host.settle();
        assertTrue(host.report().contains("toast: You were kicked out by Erin"));
        assertTrue(!(host.activity() instanceof RoomActivity)); // she left the room
        host.tap("Erin room"); // blocked: the room tells her so
        assertTrue(host.report().contains("toast: you are blocked from this room"));
        host.back();
        host.tap("Group exit");

        host.tap("Alice room"); // the first-recharge offer showed in the first room already
        assertEquals(RoomActivity.class, host.activity().getClass());

        openBobsCard(host);
        assertTrue(host.texts().containsAll(List.of("Bob", "ID:" + bobUid, "Profile state follow")));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("bottomSheetGroupUserInfoFollowIb")).getDrawable())); // the unlabelled follow button reads Follow
        host.tap("bottomSheetGroupUserInfoFollowLl");
        assertTrue(host.texts().contains("Profile state followed"));
        assertEquals(List.of(bobUid), AppHost.server().following(aliceUid));

        host.tap("bottom_sheet_group_user_info_role_ib"); // the owner's role dialog names its choices
        assertTrue(host.texts().containsAll(List.of("Role of Bob", "Admin", "Member", "Visitor", "Ok")));
        host.tap("Visitor"); // the role he has: Ok keeps the dialog open
        host.tap("Ok");
        assertTrue(host.texts().contains("Role of Bob"));
        host.tap("Member");
        host.tap("Ok");
        assertTrue(!host.texts().contains("Role of Bob") && host.texts().contains("ID:" + bobUid)); // back on his card
        assertTrue(host.report().contains("toast: Power sent")); // offered to him; he accepts on his phone
        AppHost.server().acceptRoomRole(bobUid, gid);
        assertTrue(AppHost.server().roomState(gid).contains("\"members\":[" + bobUid + "]"));
        host.back();
        openBobsCard(host); // a lower role is set at once
        host.tap("bottom_sheet_group_user_info_role_ib");
        host.tap("Visitor");
        host.tap("Ok");
        assertTrue(host.report().contains("toast: Set success") && AppHost.server().roomState(gid).contains("\"members\":[]"));

        android.graphics.drawable.Drawable at = ((android.widget.ImageView) host.find("bottom_sheet_group_user_info_at_ib")).getDrawable(),
                chat = ((android.widget.ImageView) host.activity().findViewById(com.pelbemex.module.group.GroupViewIds.roomBottomChatIb)).getDrawable();
        assertTrue(AppHost.worded(at) && !((android.graphics.drawable.BitmapDrawable) at).getBitmap().sameAs(((android.graphics.drawable.BitmapDrawable) chat).getBitmap())); // @, not the room's Chat
        host.tap("bottom_sheet_group_user_info_at_ib"); // mention: the card closes, the input holds the name
        assertTrue(((EditText) host.find("ed_input")).getText().toString().contains("@Bob"));

        openBobsCard(host);
        host.tap("bottom_sheet_group_user_info_out_seat_ib");
        assertTrue(!AppHost.server().roomState(gid).contains("\"uid\":" + bobUid));

        openBobsCard(host);
        host.tap("bottom_sheet_group_user_info_voice_ib");
        host.tap("Group password confirm");
        assertTrue(AppHost.server().roomState(gid).contains("\"chatBanned\":[" + bobUid + "]"));
        openBobsCard(host); // his card now lifts the ban
        host.tap("bottom_sheet_group_user_info_voice_ib");
        host.tap("Group password confirm");
        assertTrue(AppHost.server().roomState(gid).contains("\"chatBanned\":[]"));

        openBobsCard(host);
        host.tap("bottom_sheet_group_user_info_kick_ib");
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("dg_kick_out_close_ib")).getDrawable())); // the dialog's close reads Close
        host.tap("1 hour");
        long from = System.currentTimeMillis() / 1000;
        host.tap("Kick out");
        JsonObject state = JsonParser.parseString(AppHost.server().roomState(gid)).getAsJsonObject();
        assertEquals("[" + aliceUid + "]", state.get("inRoom").toString());
        assertEquals("[" + bobUid + "]", state.get("blocked").toString());
        long end = state.getAsJsonObject("blockEnds").get(String.valueOf(bobUid)).getAsLong(); // for the hour picked
        assertTrue(end >= from + 3600 && end <= System.currentTimeMillis() / 1000 + 3600);
        host.waitUntil(5000, () -> host.texts().contains("Bob was kicked out by Alice")); // the chat list takes in rows on a 400 ms timer of real time
        assertTrue(host.texts().contains("Bob was kicked out by Alice")); // the room's chat tells the others
        assertEquals("1", ((android.widget.TextView) host.find("roomMemberCountTv")).getText().toString()); // and its header counts him no more

        AppHost.server().roomTimePasses(7 * 86400); // each block ends after its length
        assertTrue(AppHost.server().roomState(gid).contains("\"blocked\":[]"));
        assertTrue(AppHost.server().roomState(erinsRoom).contains("\"blocked\":[]"));
    }

    /** Taps Bob in the room's member sheet, which lists the users in the room. */
    private static void openBobsCard(AppHost host) {
        host.tap("roomMemberCountTv");
        host.waitUntil(5000, () -> host.texts().containsAll(List.of("Alice", "Bob"))); // the sheet loads its first page 50 ms of real time (RxJava's delay) after it shows
        assertTrue(host.texts().containsAll(List.of("Alice", "Bob")));
        host.tap("Bob");
        assertTrue(host.texts().contains("Bob"));
    }
}
