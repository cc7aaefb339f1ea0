package com.pelbemex.module.mine.relations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.center.ProfileCenterActivity;

import java.util.List;

import org.junit.Test;

/** My visitors, fans and follows from the mine tab's counters; opening a profile leaves a visit; unfollowing from the list's profile. */
public class RelationsTest extends AppTestBase {
    @Test
    public void visitorsFansAndFollows() throws Exception {
        String alice = AppHost.server().signUp("512610001", "hash", "Alice");
        long aliceUid = uid(alice);
        String bob = AppHost.server().signUp("512610002", "hash", "Bob");
        long bobUid = uid(bob);
        String carol = AppHost.server().signUp("512610003", "hash", "Carol");
        long carolUid = uid(carol);
        // follow(a, b) makes a follow b: these three calls give Alice two fans and one follow, the
        // counts checked below.
        AppHost.server().follow(bobUid, aliceUid);
        AppHost.server().follow(carolUid, aliceUid);
        AppHost.server().follow(aliceUid, carolUid);
        // The request is made with Bob's token outside the app, so it is the only thing that can
        // put a visitor on Alice's counter.
        AppHost.post("/app/user/info", bob, "{\"uid\":" + aliceUid + "}"); // Bob's phone opens Alice's profile
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        assertTrue(host.texts().containsAll(List.of("Visitors", "Fans", "Following")));
        assertEquals("1", ((TextView) host.find("fg_me_v3_visitor_value_tv")).getText().toString());
        assertEquals("2", ((TextView) host.find("fg_me_v3_fans_value_tv")).getText().toString()); // Bob and Carol
        assertEquals("1", ((TextView) host.find("fg_me_v3_follow_value_tv")).getText().toString()); // Carol

        host.tap("fg_me_v3_visitor_container");
        assertTrue(host.texts().contains("Bob"));
        // Formatted in the English locale with the device's default time zone, as the visitor row
        // is expected to show it.
        String today = new java.text.SimpleDateFormat("MM/dd", java.util.Locale.ENGLISH).format(new java.util.Date());
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("Visited " + today + " "))); // his visit, today
        host.back();
        host.tap("fg_me_v3_fans_container");
        assertTrue(host.texts().contains("Bob"));
        host.back();
        host.tap("fg_me_v3_follow_container");
        assertTrue(host.texts().contains("Carol"));

        host.tap("Carol");
        assertEquals(ProfileCenterActivity.class, host.activity().getClass());
        // Fetched with Carol's token, her visitor list naming Alice shows that opening the profile
        // in the app recorded the visit.
        assertTrue(AppHost.post("/app/user/visitor", carol, "{}").contains("\"nickname\":\"Alice\"")); // Alice's visit
        host.tap("acProfileCenterFollowTv"); // already following: confirm the unfollow
        host.tap("Tips confirm");
        // An empty list means the confirmed unfollow reached the server, not just the button's
        // state.
        assertEquals(List.of(), AppHost.server().following(aliceUid));
    }

    /**
     * signUp's JSON reply is kept whole because launch and AppHost.post take it as is; only the
     * uid is read out here.
     */
    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }
}
