package com.almefen.module.moment.notification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;

import org.junit.Test;

/** Job 57: my moment notifications: a friend's like and comment on my moment, from the moments tab's bell. */
public class MomentNotificationTest extends AppTestBase {
    @Test
    public void likesAndCommentsOnMyMoment() throws Exception {
        String alice = AppHost.server().signUp("512570001", "hash", "Alice");
        String bob = AppHost.server().signUp("512570002", "hash", "Bob");
        long mid = JsonParser.parseString(post("/app/moment/add", alice, "{\"content\":\"Sunset\"}")).getAsJsonObject()
                .getAsJsonObject("res").get("mid").getAsLong();
        post("/app/moment/like", bob, "{\"mid\":" + mid + "}");
        post("/app/moment/comment", bob, "{\"mid\":" + mid + ",\"content\":\"Beautiful\"}");
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer
        host.tap("Moment"); // the tab's moments page, whose top bar holds the bell
        host.tap("ivNotification");
        assertEquals(MomentNotificationActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "Sunset", "Beautiful", "Bob liked your moment (1)")));
    }

    /** A call of a user's phone to the stand-in; returns the reply. */
    private static String post(String path, String user, String json) throws Exception {
        HttpURLConnection c = (HttpURLConnection) new URL(AppHost.server().baseUrl() + path.substring(1)).openConnection();
        c.setRequestMethod("POST");
        c.setDoOutput(true);
        c.setRequestProperty("Content-Type", "application/json");
        c.setRequestProperty("X-Token", JsonParser.parseString(user).getAsJsonObject().get("accesstoken").getAsString());
        try (OutputStream out = c.getOutputStream()) {
            out.write(json.getBytes(StandardCharsets.UTF_8));
        }
        try (InputStream in = c.getInputStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }
}
