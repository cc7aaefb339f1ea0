package com.pelbemex.module.mine.share;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareFamilyMessage;
import com.pelbemex.module.mine.family.center.FamilyCenterActivity;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

import java.util.List;

import org.junit.Test;

/** Sharing my family with a friend from the family centre. */
public class ShareTest extends AppTestBase {
    @Test
    public void shareAFamilyWithAFriend() throws Exception {
        String alice = AppHost.server().signUp("512640001", "hash", "Alice");
        long aliceUid = uid(alice);
        String bob = AppHost.server().signUp("512640002", "hash", "Bob");
        long bobUid = uid(bob);
        post("/app/friend/invite", bob, "{\"uid\":" + aliceUid + "}");
        post("/app/friend/invite", alice, "{\"uid\":" + bobUid + "}"); // Bob and Alice are friends
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        AppHost host = AppHost.launch(alice);
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(JsonParser.parseString(bob).getAsJsonObject().get("rongcloudtoken").getAsString(), null);
        host.tap("Me");
        host.waitMs(1000); // the header takes a tap only once a second has passed on the app's clock (onClick1000)
        host.tap("Alice");
        host.tap("profileFamilyContainer");
        host.waitMs(1000);
        host.tap("ac_family_center_share_ib");
        assertEquals(ShareActivity.class, host.activity().getClass());
        assertTrue(AppHost.onScreen(host.find("Bob")).top >= AppHost.onScreen(host.find("shareEt")).bottom); // the list under the search field
        assertTrue(!host.shows("shareConfirmBtn")); // one tap shares: the share button waits in its hidden bottom bar
        host.tap("Bob");
        assertTrue(host.texts().containsAll(List.of("Falcons", "Send")));
        host.tap("Send");
        assertEquals(FamilyCenterActivity.class, host.activity().getClass());
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).get(0);
        assertEquals("Falcons", ((RPCShareFamilyMessage) atBob.getLatestMessage()).getName());

        // Handing the family over: the sheet offers my friends for it, Bob who joined it, and not Carol, a friend in another family.
        AppHost.server().joinFamily(bobUid, familyId);
        String carol = AppHost.server().signUp("512640003", "hash", "Carol");
        AppHost.server().createFamily(uid(carol), "Owls", 0);
        post("/app/friend/invite", carol, "{\"uid\":" + aliceUid + "}");
        post("/app/friend/invite", alice, "{\"uid\":" + uid(carol) + "}");
        host.tap("ac_family_center_setting_ib");
        host.tap("familyTransferBtn");
        assertEquals(ShareActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Bob"));
        assertFalse(host.texts().contains("Carol"));
        host.tap("Bob");
        host.tap("Tips confirm");
        assertEquals(3, JsonParser.parseString(AppHost.server().familyOf(bobUid)).getAsJsonObject().getAsJsonObject("members").get(String.valueOf(bobUid)).getAsInt()); // Bob owns it
    }

    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }
}
