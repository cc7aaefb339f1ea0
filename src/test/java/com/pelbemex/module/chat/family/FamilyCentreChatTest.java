package com.pelbemex.module.chat.family;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;

/** The family's group chat, opened from the family centre's chat button; a text reaches another member. */
public class FamilyCentreChatTest extends AppTestBase {
    @Test
    public void chatFromTheFamilyCentre() {
        String alice = AppHost.server().signUp("512000531", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000532", "hash", "Bob")).getAsJsonObject();
        long familyId = AppHost.server().createFamily(aliceUid, "Eagles", 0);
        // Alice as founder and Bob as member make the 2 in the title.
        AppHost.server().joinFamily(bob.get("uid").getAsLong(), familyId);
        AppHost host = AppHost.launch(alice);
        RongIMClient bobsPhone = RongIMClient.newClient();
        // Bob connects before Alice sends, so his client is there to take the group message.
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        host.tap("Chat");
        assertEquals(CustomFamilyConversationActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Eagles (2)"));
        host.type("edit_btn", "Hello family");
        host.tap("input_panel_send_btn");
        assertTrue(host.texts().contains("Hello family"));
        // Bob's first group conversation: the only family this test sets up.
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.GROUP).get(0);
        assertEquals("family_" + familyId, atBob.getTargetId());
        assertEquals("Hello family", ((TextMessage) atBob.getLatestMessage()).getContent());
    }
}
