package com.pelbemex.module.chat.dialog;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;



import org.junit.Test;

/** A relationship (CP) invitation and a family's card answered in the private chat; the system notice page. */
public class InvitationsTest extends AppTestBase {
    @Test
    public void answerAnInvitationAndReadTheSystemNotices() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000531", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000532", "hash", "Bob")).getAsJsonObject();
        String aliceId = alice.get("uid").getAsString();
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        AppHost.server().credit(bob.get("uid").getAsLong(), 10); // the price of the relationship's token gift
        // Bob's app offers Alice a relationship (its check call); the stand-in's IM server tells her
        long inviteId = JsonParser.parseString(post("/app/user/relationship/check", bob, "{\"targetUid\":" + aliceId + ",\"relationshipType\":1}"))
                .getAsJsonObject().getAsJsonObject("res").get("inviteId").getAsLong();
        AppHost.server().systemNotice(alice.get("uid").getAsLong(), "Welcome", "Your account is ready");
        AppHost.server().createFamily(bob.get("uid").getAsLong(), "Falcons", 1); // Bob's family invites her too: the IM server brings her its card
        long familyInvite = JsonParser.parseString(post("/app/family/FamilyInvite", bob, "{\"toUid\":" + aliceId + "}"))
                .getAsJsonObject().getAsJsonObject("res").get("id").getAsLong();
        io.rong.imlib.RongIMClient.sendFromServer(io.rong.imlib.model.Conversation.ConversationType.PRIVATE, bob.get("uid").getAsString(), aliceId,
                "RPC:100_300", "{\"content\":\"Bob invites you to Falcons\",\"invitationId\":" + familyInvite + ",\"ttlHours\":24}");
        host.tap("Message");
        System.out.println(host.report());
        host.tap("Bob");
        host.tap("Bob invites you to be CP");
        host.tap("cpButtonWillTv"); // accept
        System.out.println(host.report());
        JsonObject state = JsonParser.parseString(post("/app/cp/invite/state", bob, "{\"inviteId\":" + inviteId + "}")).getAsJsonObject().getAsJsonObject("res");
        assertEquals("accepted", state.get("stateMsg").getAsString());
        host.tap("secretary_invitation_reject_tv"); // the family's card, rejected: the server learns of it and the card says so
        host.waitUntil(5000, () -> host.texts().contains("Secretary invitation rejected"));
        assertTrue(host.texts().contains("Secretary invitation rejected"));
        JsonObject family = JsonParser.parseString(post("/app/family/GetFamilyInviteState", bob, "{\"id\":" + familyInvite + "}")).getAsJsonObject().getAsJsonObject("res");
        assertEquals(2, family.get("state").getAsInt()); // refused

        host.back(); // the chat
        host.tap("System notification");
        System.out.println(host.report());
        host.shot("chat53a");
        assertTrue(host.texts().contains("Your account is ready"));
        host.tap("topbar_right_button");
        System.out.println(host.report());
        host.shot("chat53b");
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_left_button")).getDrawable())); // the settings' Back
        host.tap("topbar_left_button");
        assertTrue(host.texts().contains("Your account is ready"));
    }
}
