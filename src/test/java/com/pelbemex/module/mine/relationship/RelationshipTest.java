package com.pelbemex.module.mine.relationship;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.chat.im.message.msg_rpc.RPCCPInvitaion;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.Test;

/** My relationships page from the mine tab, one tab per type; buying one more relationship place; inviting a friend, whose phone gets the invitation, paid with the token gift (refused with too few coins); once he accepts, the page shows the tie. */
public class RelationshipTest extends AppTestBase {
    @Test
    public void relationshipsPageAndExpand() throws Exception {
        String alice = AppHost.server().signUp("512620001", "hash", "Alice");
        String bob = AppHost.server().signUp("512620002", "hash", "Bob");
        String carol = AppHost.server().signUp("512620003", "hash", "Carol");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(uid, 1010);
        AppHost.post("/app/friend/invite", bob, "{\"uid\":" + uid + "}");
        AppHost.post("/app/friend/invite/accept", alice, "{\"uid\":" + JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong() + "}");
        AppHost.post("/app/friend/invite", carol, "{\"uid\":" + uid + "}");
        AppHost.post("/app/friend/invite/accept", alice, "{\"uid\":" + JsonParser.parseString(carol).getAsJsonObject().get("uid").getAsLong() + "}");
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(JsonParser.parseString(bob).getAsJsonObject().get("rongcloudtoken").getAsString(), null);
        RongIMClient carolsPhone = RongIMClient.newClient();
        carolsPhone.connect(JsonParser.parseString(carol).getAsJsonObject().get("rongcloudtoken").getAsString(), null);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Relationship");
        assertEquals(RelationshipActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("CP", "Bestie", "Brother", "Sister")));
        host.tap("tvRelationshipBuild");
        assertTrue(host.texts().contains("Relationship expand 1000"));
        host.tap("Confirm");
        assertEquals(10, AppHost.server().balance(uid));
        host.tap("tvRelationshipEmptyAction"); // an empty CP place: invite a friend
        host.tap("tvRelationshipInviteActionTv"); // Bob's row
        assertTrue(host.texts().contains("10")); // the price of the relationship's token gift, a Heart
        host.tap("Confirm");
        assertTrue(host.report().contains("toast: Group invite success"));
        assertEquals(0, AppHost.server().balance(uid)); // the Heart is paid
        host.tap("tvRelationshipInviteActionTv#2"); // Carol's row, with no coins left
        host.tap("Confirm");
        assertFalse(host.report().contains("toast: Group invite success"));
        assertEquals(0, AppHost.server().balance(uid));
        assertTrue(carolsPhone.conversationList(Conversation.ConversationType.PRIVATE).isEmpty()); // refused: no invitation reaches her
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).stream().filter(c -> c.getTargetId().equals(String.valueOf(uid))).findFirst().get(); // hers, beside the server's notice of his new level
        assertEquals("RPC:CPInvitation", atBob.getObjectName());
        long inviteId = ((RPCCPInvitaion) atBob.getLatestMessage()).getInviteId();
        AppHost.post("/app/cp/accept", bob, "{\"inviteId\":" + inviteId + "}"); // Bob accepts on his phone, as the invitation card does
        host.back(); // the invite sheet
        host.back(); // the relationship page
        host.tap("Relationship");
        assertTrue(host.texts().containsAll(List.of("Alice", "Bob"))); // the CP card: Alice and her CP
        assertTrue(AppHost.post("/app/user/relationship", bob, "{\"relationshipType\":1}").contains("\"targetUid\":" + uid)); // and Bob's tie to her
        assertTrue(host.texts().contains("1/4")); // her capacity: one tie of three places plus the one she bought
    }
}
