package com.almefen.module.moment.list;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import android.view.View;

import com.almefen.module.moment.widget.MomentListItemView;

import org.junit.Test;

/** The moments feed; like, forward, not interested, shield, delete, a quoted moment's picture. */
public class MomentFeedTest extends AppTestBase {
    @Test
    public void browseTheFeed() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000541", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000542", "hash", "Bob")).getAsJsonObject();
        JsonObject carol = JsonParser.parseString(AppHost.server().signUp("512000543", "hash", "Carol")).getAsJsonObject();
        JsonObject dave = JsonParser.parseString(AppHost.server().signUp("512000544", "hash", "Dave")).getAsJsonObject();
        post("/app/moment/add", carol, "{\"content\":\"Green hills\",\"image\":[{\"url\":\"" + AppHost.server().baseUrl()
                + "files/hills.jpg\",\"width\":640,\"height\":480,\"mimeType\":\"image/jpeg\",\"image\":\"\"}]}");
        post("/app/moment/quote", dave, "{\"mid\":500001,\"content\":\"Look at these\"}"); // Dave quotes Carol's picture
        post("/app/moment/add", bob, "{\"content\":\"Old bike\"}");
        post("/app/moment/add", bob, "{\"content\":\"Sunny day at the beach\"}");
        post("/app/moment/add", bob, "{\"content\":\"New shoes\"}");
        post("/app/moment/add", alice, "{\"content\":\"My first moment\"}");
        post("/app/moment/add", bob, "{\"content\":\"Goal of the week\",\"image\":[{\"url\":\"" + AppHost.server().baseUrl()
                + "files/goal.mp4\",\"width\":640,\"height\":360,\"mimeType\":\"video/mp4\",\"image\":\"\"}]}");
        AppHost host = AppHost.launch(alice.toString());
        host.waitUntil(10000, () -> host.activity() instanceof com.pelbemex.app.MainActivity); // the launch image, which counts down on a timer of real time
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.back(); // the first-recharge offer's page
        host.tap("Moment#1"); // the tab strip's moment page, beside the events page
        host.tap("Moment main recommend");
        host.tap("ivPic1"); // Bob's video, the newest moment with a picture
        assertEquals(com.pelbemex.module.group.video.preview.VideoPreviewActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> !"00:00".equals(((android.widget.TextView) host.find("current")).getText().toString()));
        assertFalse("00:00".equals(((android.widget.TextView) host.find("current")).getText().toString())); // it plays
        android.graphics.Rect player = AppHost.onScreen(host.find("ac_group_video_gsy")), volume = AppHost.onScreen(host.find("vo_layout_vi_bottom_volume_ib"));
        assertTrue(volume.left > player.centerX() && AppHost.onScreen(host.find("current")).top > player.centerY()); // the controls along the player's foot, Volume at its right
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("vo_layout_vi_bottom_volume_ib")).getDrawable()));
        host.back();
        host.back(); // the first-recharge offer's page, shown again on the return
        tapIn(host, "Goal of the week", "ivMore");
        host.tap("Not interested");
        assertTrue(host.texts().containsAll(List.of("Sunny day at the beach", "New shoes", "My first moment")));
        for (String control : List.of("commentView", "giftView")) { // the row's comment and gift controls show their marks
            assertNotNull(control, ((android.widget.ImageView) rowView(host, "Sunny day at the beach", control).findViewById(com.almefen.module.moment.R.id.ivIcon)).getDrawable());
        }
        for (String control : List.of("likeView", "shareView")) { // Like and Share
            assertTrue(control, AppHost.worded(((android.widget.ImageView) rowView(host, "Sunny day at the beach", control).findViewById(com.almefen.module.moment.R.id.ivIcon)).getDrawable()));
        }
        tapIn(host, "Sunny day at the beach", "likeView");
        assertEquals(1, res(post("/app/moment/detail", bob, "{\"mid\":500004}")).get("likeNum").getAsInt());
        tapIn(host, "Sunny day at the beach", "ivMore");
        host.tap("Not interested");
        assertFalse(host.texts().contains("Sunny day at the beach"));
        tapIn(host, "New shoes", "forwardView");
        host.tap("Moment forward forward");
        assertEquals(1, res(post("/app/moment/detail", bob, "{\"mid\":500005}")).get("forwardNum").getAsInt());
        tapIn(host, "New shoes", "forwardView");
        host.tap("btnForwardCancel"); // closes the sheet, the forward stays
        assertFalse(host.texts().contains("Moment forward forward cancel"));
        assertEquals(1, res(post("/app/moment/detail", bob, "{\"mid\":500005}")).get("forwardNum").getAsInt());
        tapIn(host, "New shoes", "forwardView");
        host.tap("Moment forward forward cancel");
        assertFalse(host.texts().contains("Moment forward forward cancel")); // the sheet closes
        assertEquals(0, res(post("/app/moment/detail", bob, "{\"mid\":500005}")).get("forwardNum").getAsInt());
        tapIn(host, "Old bike", "ivMore");
        host.tap("Block"); // no more of Bob's moments
        assertFalse(host.texts().contains("Old bike"));
        tapIn(host, "My first moment", "ivMore");
        host.tap("Delete");
        host.tap("Tips confirm");
        assertFalse(host.texts().contains("My first moment"));
        assertEquals(0, res(post("/app/moment/list/my", alice, "{}")).getAsJsonArray("list").size());
        rowView(host, "Look at these", "rPicList").findViewById(com.almefen.module.moment.R.id.ivPic1).performClick(); // the picture in Dave's quote
        host.settle();
        assertEquals(com.almefen.module.moment.details.MomentDetailsActivity.class, host.activity().getClass()); // Carol's moment, not the picture preview
        assertTrue(host.texts().contains("Green hills"));
    }

    /** Taps the view with this id name in the feed row that shows this text. */
    private static void tapIn(AppHost host, String rowText, String id) {
        rowView(host, rowText, id).performClick();
        host.settle();
    }

    /** The view with this id name in the feed row that shows this text. */
    private static View rowView(AppHost host, String rowText, String id) {
        View v = host.find(rowText);
        while (!(v instanceof MomentListItemView)) v = (View) v.getParent();
        return v.findViewById(v.getResources().getIdentifier(id, "id", v.getContext().getPackageName()));
    }

    private static JsonObject res(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("res");
    }
}
