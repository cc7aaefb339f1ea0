/*
 * Seeds the server with a room for Bob, a room for Carol and one banner, then launches the app as
 * Alice. It checks room order on the recommend page, then again after switching to the new tab.
 * Order is read by comparing positions in the list of on-screen texts.
 */
package com.pelbemex.module.group.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.zhpan.bannerview.BannerViewPager;

import java.util.List;

import org.junit.Test;

/** The home tab's recommend page lists the rooms the stand-in holds, hottest first, its banner on top; the new tab lists them newest first. */
public class RecommendedRoomsTest extends AppTestBase {
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }

    @Test
    public void browseRecommendedAndNewRooms() {
        long bob = uid(AppHost.server().signUp("512000161", "hash", "Bob"));
        long carol = uid(AppHost.server().signUp("512000162", "hash", "Carol"));
        long dan = uid(AppHost.server().signUp("512000163", "hash", "Dan"));
        long bobRoom = AppHost.server().createRoom(bob, "Bob lounge", "");
        AppHost.server().createRoom(carol, "Carol corner", "");
        // Dan in Bob lounge gives it one occupant and Carol corner none, which the test expects to
        // put Bob lounge first on the recommend page; Carol corner, created later, is expected to
        // lead the new tab.
        AppHost.server().enterRoom(dan, bobRoom);
        AppHost.server().addBanner(false, "http://127.0.0.1/banner.png", "http://127.0.0.1/h5/week");
        AppHost host = AppHost.launch(AppHost.server().signUp("512000164", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog

        List<String> shown = host.texts();
        assertTrue(shown.contains("🔥Group recommend"));
        // indexOf gives -1 for a missing text, so the first check rejects an absent Bob lounge;
        // with Bob at 2 and Carol at 4 it passes, but a missing Carol corner gives -1 and fails
        // the second check.
        assertTrue(shown.indexOf("Bob lounge") >= 0 && shown.indexOf("Bob lounge") < shown.indexOf("Carol corner"));
        // One addBanner call was made, so the banner pager must hold exactly one item.
        assertEquals(1, ((BannerViewPager<?>) host.find("fg_group_recommend_banner_bvp")).getData().size());

        host.tap("Recommend new groups");
        host.waitMs(1000); // the pager scrolls over to it
        shown = host.texts();
        assertTrue(shown.indexOf("Carol corner") >= 0 && shown.indexOf("Carol corner") < shown.indexOf("Bob lounge"));
    }
}
