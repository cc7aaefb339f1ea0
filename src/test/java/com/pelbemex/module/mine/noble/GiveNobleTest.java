package com.pelbemex.module.mine.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

/** Giving a noble to a friend from the noble screen's Send; a second one the balance does not cover is refused. */
public class GiveNobleTest extends AppTestBase {
    @Test
    public void giveNoble() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512820021", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512820022", "hash", "Bob")).getAsJsonObject();
        long aliceId = alice.get("uid").getAsLong(), bobId = bob.get("uid").getAsLong();
        post("/app/friend/invite", alice, "{\"uid\":" + bobId + "}");
        post("/app/friend/invite/accept", bob, "{\"uid\":" + aliceId + "}");
        AppHost.server().credit(aliceId, 1500);
        AppHost host = AppHost.launch(alice.toString());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fgmOpsViBg");
        host.tap("acnOpSendTv");
        assertEquals(com.pelbemex.module.chat.fragments.ChatFriendsActivity.class, host.activity().getClass());
        host.tap("Bob");
        assertTrue(host.texts().contains("1000")); // the price, in the pay sheet
        host.tap("Pay");
        assertEquals(1, AppHost.server().nobleOf(bobId));
        assertEquals(500, AppHost.server().balance(aliceId));
        assertEquals(0, AppHost.server().nobleOf(aliceId));

        // A second one for Bob: the 500 left do not cover it, and the sheet greys its Pay button.
        host.tap("acnOpSendTv");
        host.tap("Bob");
        assertFalse(host.find("Pay").isEnabled());
        assertEquals(500, AppHost.server().balance(aliceId));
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
