package com.pelbemex.module.chat;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import org.junit.Test;

/** A message from another user shows on the chat tab's message page with its unread count. */
public class ConversationListTest extends AppTestBase {
    @Test
    public void aReceivedMessageShowsInTheListWithItsUnreadCount() {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000481", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000482", "hash", "Bob")).getAsJsonObject();
        AppHost host = AppHost.launch(alice.toString());
        // Bob sends only after Alice's IM client has connected.
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        // Both go to Alice's uid as a private conversation. The second is the latest text the list
        // shows, and together they make the count 2.
        bobsPhone.sendMessage(Conversation.ConversationType.PRIVATE, alice.get("uid").getAsString(), TextMessage.obtain("Hi Alice"), null, null, null);
        bobsPhone.sendMessage(Conversation.ConversationType.PRIVATE, alice.get("uid").getAsString(), TextMessage.obtain("Are you there?"), null, null, null);
        host.waitUntil(5000, () -> host.shows("ac_main_message_unread_count_tv"));
        android.graphics.Rect badge = AppHost.onScreen(host.find("ac_main_message_unread_count_tv")), icon = AppHost.onScreen(host.find("iv_chat"));
        // The badge's bottom lies below the icon's top, and its left edge lies between the icon's
        // centre (less one pixel) and its right edge. For an icon spanning 100 to 148, the centre
        // is 124, so the left edge must fall from 123 to 147.
        assertTrue(badge.bottom > icon.top && badge.left >= icon.centerX() - 1 && badge.left < icon.right); // the total on the Message icon's corner
        host.tap("Message");
        System.out.println(host.report());
        host.shot("chat48");
        assertTrue(host.texts().contains("Bob"));
        assertTrue(host.texts().contains("Are you there?"));
        // The unread count for Bob's two messages.
        assertTrue(host.texts().contains("2"));
        for (String control : java.util.List.of("fgChatFriendMessageIb", "fg_chat_friend_add_ib")) { // Notice and Add
            assertTrue(control, AppHost.worded(((android.widget.ImageView) host.find(control)).getDrawable()));
        }
    }
}
