package com.pelbemex.module.chat.family;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;


import org.junit.Test;

/** The family's group chat, reached from the message list, holds what a member wrote while she was signed out; a text goes to the other members. */
public class FamilyChatTest extends AppTestBase {
    @Test
    public void chatInTheFamilyGroup() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000521", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000522", "hash", "Bob")).getAsJsonObject();
        JsonObject family = JsonParser.parseString(post("/app/family/create/apply", bob, "{\"name\":\"Stars\"}")).getAsJsonObject().getAsJsonObject("res");
        post("/app/family/FamilyApply", alice, "{\"familyId\":" + family.get("familyId").getAsLong() + "}");
        String groupId = "family_" + family.get("familyId").getAsLong();
        RongIMClient bobsPhone = RongIMClient.newClient(); // Bob writes while Alice is signed out
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        bobsPhone.sendMessage(Conversation.ConversationType.GROUP, groupId, TextMessage.obtain("Welcome Alice"), null, null, null);
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Message");
        assertTrue(host.texts().contains("[Group family] Stars")); // the row titled with the family's name
        assertTrue(host.texts().containsAll(java.util.List.of("Welcome Alice", "1"))); // kept for her till she connected, unread
        host.tap("Welcome Alice");
        System.out.println(host.report());
        host.shot("chat52a");
        assertEquals(CustomFamilyConversationActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Welcome Alice"));
        host.type("edit_btn", "Hello family");
        host.tap("input_panel_send_btn");
        System.out.println(host.report());
        assertTrue(host.texts().contains("Hello family"));
        assertFalse(host.shows("private_lucky_combo_down_svga")); // no lucky-gift combo runs, so its button covers nothing
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.GROUP).get(0);
        assertEquals("Hello family", ((TextMessage) atBob.getLatestMessage()).getContent());
    }
}
