package com.pelbemex.module.chat.friend;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Find a user and ask to be friends; a request agreed; the friends page; a friend removed; the requests cleared; a friend's profile, where he is removed. */
public class FriendsTest extends AppTestBase {
    @Test
    public void friends() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000501", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000502", "hash", "Bob")).getAsJsonObject();
        JsonObject carol = JsonParser.parseString(AppHost.server().signUp("512000503", "hash", "Carol")).getAsJsonObject();
        JsonObject dave = JsonParser.parseString(AppHost.server().signUp("512000504", "hash", "Dave")).getAsJsonObject();
        long aliceId = alice.get("uid").getAsLong(), bobId = bob.get("uid").getAsLong(), carolId = carol.get("uid").getAsLong();
        AppHost host = AppHost.launch(alice.toString());
        host.waitUntil(10000, () -> host.activity() instanceof com.pelbemex.app.MainActivity); // the launch image, which counts down on a timer of real time
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Message");
        host.tap("fg_chat_friend_add_ib");
        host.type("ac_area_input_et", "Bob");
        ((EditText) host.find("ac_area_input_et")).onEditorAction(EditorInfo.IME_ACTION_SEARCH); // the keyboard's search key
        host.settle();
        host.tap("item_add"); // the first row: the search result
        // Bob's phone agrees; Carol's asks Alice
        post("/app/friend/invite/accept", bob, "{\"uid\":" + aliceId + "}");
        post("/app/friend/invite", carol, "{\"uid\":" + aliceId + "}");
        assertTrue(AppHost.server().areFriends(aliceId, bobId));

        host.back();
        host.tap("fgChatFriendMessageIb");
        assertTrue(host.texts().contains("Carol"));
        host.tap("ac_friend_apply_item_agree_tv");
        assertTrue(AppHost.server().areFriends(aliceId, carolId));
        ((android.view.View) host.find("Carol").getParent()).performLongClick(); // a long press on the row deletes the friend
        host.settle();
        host.tap("Tips confirm");
        assertFalse(AppHost.server().areFriends(aliceId, carolId));
        post("/app/friend/invite", dave, "{\"uid\":" + aliceId + "}");
        host.back();
        host.tap("fgChatFriendMessageIb");
        assertFalse(host.texts().contains("Carol")); // the deleted request stays deleted
        assertTrue(host.texts().contains("Dave"));
        host.tap("Clear");
        host.tap("Tips confirm");
        host.back();
        host.tap("fgChatFriendMessageIb");
        assertFalse(host.texts().contains("Dave")); // Dave's pending request went with the clear
        assertTrue(AppHost.post("/app/friend/invite/list", alice, "{}").contains("\"list\":[]"));
        host.back();
        host.tap("Chat friend");
        host.waitMs(1000);
        assertTrue(host.texts().contains("Bob"));
        assertFalse(host.texts().contains("Carol"));
        host.tap("Bob"); // his profile offers to remove the friend
        assertTrue(host.texts().contains("Profile added friend"));
        host.tap("acProfileCenterFriendTv");
        host.tap("Tips confirm");
        assertFalse(AppHost.server().areFriends(aliceId, bobId));
        assertTrue(host.texts().contains("User info add friend"));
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
