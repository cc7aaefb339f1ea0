package com.pelbemex.cn.sku.other;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;

/** Recharge for a friend: from the coin wallet, the friend picked in the friends list, then that friend's recharge screen. */
public class RechargeForFriendTest extends AppTestBase {
    @Test
    public void pickFriendToRecharge() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000761", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000762", "hash", "Bob")).getAsJsonObject();
        // Bob's phone asks Alice to be friends, and Alice's agrees
        post("/app/friend/invite", bob, "{\"uid\":" + alice.get("uid").getAsLong() + "}");
        // Alice accepts Bob's invite, so the invite is sent first.
        post("/app/friend/invite/accept", alice, "{\"uid\":" + bob.get("uid").getAsLong() + "}");
        // The sign-up reply, serialized again, serves as the cached user JSON.
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine wallet");
        host.tap("Recharge for friends");
        host.tap("Bob");
        assertEquals(SKUOtherActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Bob"));
        assertTrue(host.texts().contains("60")); // the coin packages to buy for him
    }

    private static void post(String path, JsonObject user, String json) throws Exception {
        // The base URL ends in a slash, so the path's leading slash is dropped:
        // "/app/friend/invite" becomes baseUrl + "app/friend/invite".
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Token", user.get("accesstoken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        // Reading the status sends the request; any status other than 200 fails the test here.
        assertEquals(200, c.getResponseCode());
        // The reply body is not read; closing the stream ends the exchange.
        c.getInputStream().close();
    }
}
