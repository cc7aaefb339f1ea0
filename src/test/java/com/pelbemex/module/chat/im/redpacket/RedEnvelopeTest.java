package com.pelbemex.module.chat.im.redpacket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.message.TextMessage;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** A red envelope sent in a private chat, opened by the other side, its card below the rose he gave before it; its claim record dated today; skins; the card of one the other side claimed. */
public class RedEnvelopeTest extends AppTestBase {
    @Test
    public void sendAndOpenARedEnvelope() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000511", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000512", "hash", "Bob")).getAsJsonObject();
        AppHost.server().credit(alice.get("uid").getAsLong(), 5000);
        AppHost.server().credit(bob.get("uid").getAsLong(), 5000);
        // Bob's phone gives him an avatar: a green picture, put to the upload address, then set on his profile
        JsonObject upload = JsonParser.parseString(AppHost.post("/app/aws/upload", bob, "{\"fileName\":\"bob.png\"}")).getAsJsonObject().getAsJsonObject("res");
        android.graphics.Bitmap picture = android.graphics.Bitmap.createBitmap(120, 120, android.graphics.Bitmap.Config.ARGB_8888);
        picture.eraseColor(0xFF2F9E44);
        HttpURLConnection put = (HttpURLConnection) new URL(upload.get("url").getAsString()).openConnection();
        put.setRequestMethod("PUT");
        put.setDoOutput(true);
        try (OutputStream out = put.getOutputStream()) {
            picture.compress(android.graphics.Bitmap.CompressFormat.PNG, 100, out);
        }
        assertEquals(200, put.getResponseCode());
        AppHost.post("/app/user/update", bob, "{\"avatarurl\":\"" + upload.get("fileUrl").getAsString() + "\"}");
        AppHost host = AppHost.launch(alice.toString());
        host.waitForImConnected();
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        RongIMClient bobsPhone = RongIMClient.newClient();
        bobsPhone.connect(bob.get("rongcloudtoken").getAsString(), null);
        bobsPhone.sendMessage(Conversation.ConversationType.PRIVATE, alice.get("uid").getAsString(), TextMessage.obtain("Hi Alice"), null, null, null);
        // Alice's other phone sends Bob an envelope, which he claims before she opens the chat
        long bagId = JsonParser.parseString(AppHost.post("/app/lucky_bag/im/send", alice, "{\"type\":3,\"subType\":1,\"amount\":100,\"quantity\":1,\"bless\":\"From Alice\",\"targetId\":\"" + bob.get("uid").getAsString() + "\"}")).getAsJsonObject().getAsJsonObject("res").get("luckyBagId").getAsLong();
        AppHost.post("/app/lucky_bag/im/claim", bob, "{\"luckyBagId\":" + bagId + "}");
        // Bob gives her a rose, then an envelope
        AppHost.post("/app/gift/send", bob, "{\"giftid\":1,\"giftNum\":1,\"gid\":0,\"toUid\":" + alice.get("uid").getAsString() + "}");
        post("/app/lucky_bag/im/send", bob, "{\"type\":3,\"subType\":1,\"amount\":200,\"quantity\":1,\"bless\":\"From Bob\",\"targetId\":\"" + alice.get("uid").getAsString() + "\"}");
        host.tap("Message");
        assertTrue(host.texts().contains("[Im red envelope]")); // his row shows his newest message, the envelope sent after the rose
        host.tap("Bob");
        System.out.println(host.report());
        assertTrue(host.texts().contains("Collected")); // her envelope's card
        java.util.List<String> texts = host.texts(); // his rose, then his envelope's card, in the order he sent them
        assertTrue(texts.contains("Private chat gift sent you") && texts.indexOf("Private chat gift sent you") < texts.indexOf("From Bob"));
        host.tap("Not collected");
        host.waitUntil(5000, () -> host.shows("red_packet_open_btn")); // the envelope comes in
        host.tap("red_packet_open_btn");
        assertTrue(host.texts().contains("200"));
        String today = new java.text.SimpleDateFormat("M/d ", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith(today))); // the claim record's time, today
        assertEquals(5100, AppHost.server().balance(alice.get("uid").getAsLong()));
        host.waitUntil(5000, () -> AppHost.centre(host.find("received_sender_avatar_iv")) == 0xFF2F9E44);
        assertEquals(0xFF2F9E44, AppHost.centre(host.find("received_sender_avatar_iv"))); // the sender's own picture, not the place holder
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("received_back_iv")).getDrawable())); // Back
        host.back();
        host.tap("input_panel_add_btn");
        host.tap("Im red envelope");
        host.tap("Im red envelope title lucky draw");
        host.tap("im_rp_cover_card");
        host.tap("Use"); // the second skin
        System.out.println(host.report());
        host.back();
        host.type("im_rp_amount_et", "300");
        host.type("im_rp_bless_et", "For you");
        assertTrue(host.texts().contains("7/100")); // the blessing's length
        host.tap("im_rp_send_btn");
        System.out.println(host.report());
        assertEquals(4800, AppHost.server().balance(alice.get("uid").getAsLong()));
        Conversation atBob = bobsPhone.conversationList(Conversation.ConversationType.PRIVATE).get(0);
        assertEquals("VC:401_001", atBob.getObjectName());
    }

    /** A call of another user's phone to the stand-in. */
    private static void post(String path, JsonObject user, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Token", user.get("accesstoken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, c.getResponseCode());
        c.getInputStream().close();
    }
}
