package com.almefen.module.moment.notification;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** My moment notifications: a friend's like, comment and forward of my moment, from the moments tab's bell. */
public class MomentNotificationTest extends AppTestBase {
    @Test
    public void likesAndCommentsOnMyMoment() throws Exception {
        String alice = AppHost.server().signUp("512570001", "hash", "Alice");
        String bob = AppHost.server().signUp("512570002", "hash", "Bob");
        long mid = JsonParser.parseString(post("/app/moment/add", alice, "{\"content\":\"Sunset\"}")).getAsJsonObject()
                .getAsJsonObject("res").get("mid").getAsLong();
        post("/app/moment/like", bob, "{\"mid\":" + mid + "}");
        post("/app/moment/comment", bob, "{\"mid\":" + mid + ",\"content\":\"Beautiful\"}");
        post("/app/moment/forward", bob, "{\"mid\":" + mid + "}");
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        host.tap("Moment"); // the tab's moments page, whose top bar holds the bell
        host.tap("ivNotification");
        assertEquals(MomentNotificationActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "Sunset", "Beautiful", "Bob liked your moment (1)", "Bob forwarded"))); // the forward row tells a forward
    }
}
