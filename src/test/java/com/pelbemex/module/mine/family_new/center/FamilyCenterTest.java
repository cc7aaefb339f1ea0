/*
 * Runs the owner's path through the new family centre against the test server. Alice and Bob
 * become friends through two HTTP posts, and a second IM client connected as Bob lets the test see
 * the invitation arrive on his side. Each setting change is checked in both the server's stored
 * family and on screen. The order matters: the invitation must arrive before Bob accepts it, and
 * disbanding comes last because it deletes the family the earlier steps read.
 */
package com.pelbemex.module.mine.family_new.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyNewMessage;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.Test;

/** My family's centre from the mine tab, with its members' rooms; as its owner, inviting a friend, who joins, the notice and join requirement settings, then disbanding it. */
public class FamilyCenterTest extends AppTestBase {
    @Test
    public void familyCentreSettingsAndDisband() throws Exception {
        String alice = AppHost.server().signUp("512700001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512700002", "hash", "Bob")).getAsJsonObject();
        // Bob invites and Alice accepts, so the two are friends before the app starts.
        AppHost.post("/app/friend/invite", bob, "{\"uid\":" + aliceUid + "}");
        AppHost.post("/app/friend/invite/accept", alice, "{\"uid\":" + bob.get("uid").getAsLong() + "}");
        // A separate IM client, connected with the token from Bob's sign-up, plays his phone and
        // receives what Alice's app sends him.
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        AppHost.server().createRoom(aliceUid, "Falcon nest", "");
        AppHost host = AppHost.launch(alice);
        // The invitation travels as an IM message, read below from Bob's client, so the test waits
        // for Alice's connection first.
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        assertEquals(FamilyNewCenterActivity.class, host.activity().getClass());
        // "Exp 0/10000" is a new family's progress, and "Falcon nest" is the room createRoom made
        // for Alice, listed among the members' rooms.
        assertTrue(host.texts().containsAll(List.of("Falcons", "ID:" + familyId, "1/200", "Invite", "Exp 0/10000", "Falcon nest")));

        host.tap("Invite");
        android.widget.ImageView back = (android.widget.ImageView) host.find("btnLeft");
        assertTrue(AppHost.worded(back.getBackground()) && back.getDrawable() == null); // the picker's Back, with no Close over it
        host.tap("fg_chat_friends_item_find_room_ib");
        assertTrue(host.report().contains("toast: Family invite succeed"));
        // Exactly one private conversation means the invitation card reached Bob. Its latest
        // message carries the invite id that the accept post below needs.
        assertEquals(1, bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).size()); // the invitation card
        long inviteId = ((RPCShareFamilyNewMessage) bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).get(0).getLatestMessage()).getInviteId();
        AppHost.post("/app/family/FamilyInviteState", bob, "{\"id\":" + inviteId + ",\"state\":1}"); // Bob accepts on his phone, as the card's accept does
        host.tap("btnLeft");
        host.back(); // the mine tab
        host.tap("Family");
        // Reopening Family reloads the centre, so the count reflects Bob's acceptance on the
        // server.
        assertTrue(host.texts().contains("2/200"));

        host.tap("ac_family_center_setting_ib");
        host.tap("Mine setting");
        assertEquals(FamilyNewSettingActivity.class, host.activity().getClass());
        host.tap("familyNoticeSiv");
        host.type("etContent", "Welcome all");
        host.tap("btnEdit");
        // Each edit is checked on the server first, then on the settings row.
        assertEquals("Welcome all", JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().get("notice").getAsString());
        assertTrue(host.texts().contains("Welcome all")); // and its row shows the new notice
        host.tap("familyNameSiv");
        host.type("etContent", "Eagles");
        host.tap("btnEdit");
        assertEquals("Eagles", JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().get("name").getAsString());
        assertTrue(host.texts().contains("Eagles")); // the name row shows the new name
        host.tap("familyRequireForJoinSiv");
        host.tap("Entry requirements");
        host.tap("layout_streamer_identity");
        host.type("et_wealth_level", "5");
        host.tap("btn_confirm");
        assertEquals(FamilyNewSettingActivity.class, host.activity().getClass());
        assertEquals(5, JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().getAsJsonObject("joinCondition").get("wealthLv").getAsInt());
        host.tap("familyRequireForJoinSiv");
        host.tap("No requirement");
        host.tap("btn_confirm");
        // Choosing "No requirement" removes the joinCondition key outright, rather than setting
        // wealthLv to zero.
        assertFalse(JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().has("joinCondition")); // cleared
        host.waitMs(1000); // the join row takes a tap once a second
        host.tap("familyJoinSiv");
        // onScreen gives the top window's rectangle in screen coordinates. With a decor view 1920
        // px tall, the sheet's top must lie below 960 and its bottom at exactly 1920.
        android.graphics.Rect sheet = AppHost.onScreen(host.topWindow());
        int screen = host.activity().getWindow().getDecorView().getHeight();
        assertTrue(sheet.top > screen / 2 && sheet.bottom == screen); // the picker is a sheet at the screen's bottom
        host.tap("joinSetProcessTv");
        assertTrue(host.texts().contains("Family create join process")); // shown once the server has taken it

        // Whatever its id suggests, this button disbands the family: it shows the dissolve text,
        // and confirming removes the family.
        host.tap("familyTransferBtn");
        assertTrue(host.texts().contains("Family dissolve content"));
        host.tap("Tips confirm");
        // After disbanding, the app returns to MainActivity, and the server has no family left for
        // Alice.
        assertEquals(MainActivity.class, host.activity().getClass());
        assertNull(AppHost.server().familyOf(aliceUid));
    }
}
