package com.pelbemex.module.chat.im.custom;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.ImageMessage;
import io.rong.message.TextMessage;

import org.junit.Test;

/** A private chat opened from the message list; a text goes to the other side, a gift is sent, the coins it cost raise the sender's wealth level to the one that sends pictures, and a picture goes both ways. */
public class PrivateChatTest extends AppTestBase {
    @Test
    public void chatWithAnotherUser() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000491", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000492", "hash", "Bob")).getAsJsonObject();
        AppHost.server().credit(alice.get("uid").getAsLong(), 5000);
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        bobsPhone.sendMessage(Conversation.ConversationType.PRIVATE, alice.get("uid").getAsString(), TextMessage.obtain("Hi Alice"), null, null, null);
        host.tap("Message");
        host.tap("Bob");
        System.out.println(host.report());
        host.shot("chat49a");
        assertEquals(CustomRongConversationActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Hi Alice"));
        for (String control : java.util.List.of("qmui_topbar_item_left_back", "input_panel_voice_toggle", "input_panel_emoji_btn", "input_panel_gift_btn", "input_panel_add_btn")) {
            assertTrue(control, ((android.widget.ImageView) host.find(control)).getDrawable() instanceof android.graphics.drawable.BitmapDrawable); // each shows its worded picture
        }
        host.type("edit_btn", "Hello Bob");
        host.tap("input_panel_send_btn");
        System.out.println(host.report());
        host.shot("chat49b");
        assertTrue(host.texts().contains("Hello Bob"));
        assertFalse(host.shows("private_lucky_combo_down_svga")); // no lucky-gift combo runs, so its button covers nothing
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).get(0);
        assertEquals("Hello Bob", ((TextMessage) atBob.getLatestMessage()).getContent());

        host.tap("input_panel_add_btn");
        host.tap("Image");
        assertTrue(host.report().contains("toast: Send img tip")); // a new user's levels are below the image level (5)

        host.tap("input_panel_gift_btn");
        host.tap("Car"); // not the lucky gift, which may pay coins back
        host.tap("giftSendWithCountRoot"); // send
        assertEquals(4001, AppHost.server().balance(alice.get("uid").getAsLong()));
        assertEquals(99, JsonParser.parseString(AppHost.server().profile(alice.get("uid").getAsLong())).getAsJsonObject().get("wealthLv").getAsInt()); // 999 coins spent
        host.back(); // the gift sheet
        host.waitUntil(5000, () -> AppHost.centre(host.find("im_private_gift_icon_iv")) == 0xFF1C7ED6);
        assertEquals(0xFF1C7ED6, AppHost.centre(host.find("im_private_gift_icon_iv"))); // the gift's card shows the Car's own picture
        host.tap("input_panel_add_btn");
        host.tap("Image"); // the server told her phone that her info changed (VC:400_005), and it read her again
        assertTrue(host.texts().contains("Picture choose from gallery")); // the picker opens
        host.tap("Picture choose from gallery"); // the phone's gallery hands back its newest picture, the orange landscape
        host.waitUntil(10000, () -> host.shows("rc_image") && ((android.widget.ImageView) host.find("rc_image")).getDrawable() != null);
        host.shot("chat49c");
        assertFalse(host.texts().contains("[RC:ImgMsg]"));
        android.graphics.drawable.Drawable sent = ((android.widget.ImageView) host.find("rc_image")).getDrawable();
        assertTrue(sent.getIntrinsicWidth() > sent.getIntrinsicHeight()); // the landscape itself
        java.util.function.Supplier<io.rong.imlib.model.MessageContent> latestFromAlice = () -> bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).stream()
                .filter(c -> c.getTargetId().equals(alice.get("uid").getAsString())).findFirst().get().getLatestMessage(); // hers, beside the server's notice of his new level
        host.waitUntil(10000, () -> latestFromAlice.get() instanceof ImageMessage); // sent once its upload, on a thread of real time, ends
        ImageMessage atBobsPhone = (ImageMessage) latestFromAlice.get();
        try (java.io.InputStream in = new java.net.URL(atBobsPhone.getRemoteUri().toString()).openStream()) { // uploaded, and served to his phone
            android.graphics.Bitmap picture = android.graphics.BitmapFactory.decodeStream(in);
            assertEquals(640, picture.getWidth());
            assertEquals(480, picture.getHeight());
        }
        bobsPhone.sendMessage(Conversation.ConversationType.PRIVATE, alice.get("uid").getAsString(), atBobsPhone, null, null, null); // he sends it back
        host.waitUntil(10000, () -> host.shows("rc_image#2") && ((android.widget.ImageView) host.find("rc_image#2")).getDrawable() != null);
        host.shot("chat49d");
        android.graphics.drawable.Drawable received = ((android.widget.ImageView) host.find("rc_image#2")).getDrawable();
        assertTrue(received.getIntrinsicWidth() > received.getIntrinsicHeight()); // received, loaded from its address
    }
}
