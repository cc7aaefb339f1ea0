package com.almefen.module.moment.details;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import com.almefen.module.moment.widget.PostIconNumView;

import org.junit.Test;

/** A moment's detail page; a comment and a gift to the moment. */
public class MomentDetailsTest extends AppTestBase {
    @Test
    public void commentAndGiftAMoment() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000551", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000552", "hash", "Bob")).getAsJsonObject();
        long aliceUid = alice.get("uid").getAsLong();
        long bobUid = bob.get("uid").getAsLong();
        AppHost.server().credit(aliceUid, 100);
        post("/app/moment/add", bob, "{\"content\":\"Sunny day at the beach\"}");
        AppHost host = AppHost.launch(alice.toString());
        host.waitUntil(10000, () -> host.activity() instanceof com.pelbemex.app.MainActivity); // the launch image, which counts down on a timer of real time
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        host.tap("Moment main recommend");
        host.tap("Sunny day at the beach");
        host.tap("commentView");
        host.type("etContent", "Lovely waves");
        host.tap("tvSend");
        assertEquals("Lovely waves", res(post("/app/moment/comment/list", bob, "{\"mid\":500001}"))
                .getAsJsonArray("list").get(0).getAsJsonObject().get("content").getAsString());
        host.back(); // the detail page loads its comments when it opens
        host.back(); // the first-recharge offer's page
        host.tap("Sunny day at the beach");
        assertTrue(host.texts().contains("Lovely waves"));

        host.tap("giftView");
        assertTrue(AppHost.onScreen(host.find("Gifts")).bottom <= AppHost.onScreen(host.find("view_pager")).top); // the sheet's Gifts title lies above its gift pages, not under them
        host.tap("Heart");
        host.tap("Send");
        assertEquals(10, ((PostIconNumView) host.find("giftView")).getNum()); // gold 10 x 1
        assertEquals(10, res(post("/app/moment/detail", bob, "{\"mid\":500001}")).get("giftNum").getAsInt());
        assertEquals(90, AppHost.server().balance(aliceUid));
        assertEquals(1000, AppHost.server().diamonds(bobUid)); // in hundredths, a diamond a coin
        assertEquals(6, res(post("/app/moment/notice/list", bob, "{}")).getAsJsonArray("list") // a gift notice for Bob
                .get(0).getAsJsonObject().get("ntype").getAsInt());
    }

    private static JsonObject res(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("res");
    }
}
