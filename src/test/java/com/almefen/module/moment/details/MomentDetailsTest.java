package com.almefen.module.moment.details;

import static com.pelbemex.host.AppHost.post;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import android.view.View;

import com.almefen.module.moment.widget.MomentListItemView;

import org.junit.Test;

/** Job 55: a moment's detail page; a comment and a gift to the moment. */
public class MomentDetailsTest extends AppTestBase {
    @Test
    public void commentAndGiftAMoment() throws Exception {
        JsonObject alice = JsonParser.parseString(AppHost.server().signUp("512000551", "hash", "Alice")).getAsJsonObject();
        JsonObject bob = JsonParser.parseString(AppHost.server().signUp("512000552", "hash", "Bob")).getAsJsonObject();
        post("/app/moment/add", bob, "{\"content\":\"Sunny day at the beach\"}");
        AppHost host = AppHost.launch(alice.toString());
        host.waitMs(3500); // the launch image
        host.back(); // the daily sign-in dialog
        host.tap("Moment");
        host.tap("Moment main recommend");
        host.tap("Sunny day at the beach");
        host.tap("commentView");
        System.out.println(host.report());
        host.shot("moment55a");
    }

    /** Taps the view with this id name in the feed row that shows this text. */
    private static void tapIn(AppHost host, String rowText, String id) {
        View v = host.find(rowText);
        while (!(v instanceof MomentListItemView)) v = (View) v.getParent();
        v.findViewById(v.getResources().getIdentifier(id, "id", v.getContext().getPackageName())).performClick();
        host.settle();
    }

    private static JsonObject res(String reply) {
        return JsonParser.parseString(reply).getAsJsonObject().getAsJsonObject("res");
    }
}
