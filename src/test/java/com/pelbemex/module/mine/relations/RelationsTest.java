package com.pelbemex.module.mine.relations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.center.ProfileCenterActivity;

import java.util.List;

import org.junit.Test;

/** Job 61: my visitors, fans and follows from the mine tab's counters; unfollowing from the list's profile. */
public class RelationsTest extends AppTestBase {
    @Test
    public void visitorsFansAndFollows() {
        String alice = AppHost.server().signUp("512610001", "hash", "Alice");
        long aliceUid = uid(alice);
        long bobUid = uid(AppHost.server().signUp("512610002", "hash", "Bob"));
        long carolUid = uid(AppHost.server().signUp("512610003", "hash", "Carol"));
        AppHost.server().follow(bobUid, aliceUid);
        AppHost.server().follow(aliceUid, carolUid);
        AppHost.server().visit(bobUid, aliceUid);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        assertTrue(host.texts().containsAll(List.of("Visitors", "Fans", "Following")));

        host.tap("fg_me_v3_visitor_container");
        assertTrue(host.texts().contains("Bob"));
        host.back();
        host.tap("fg_me_v3_fans_container");
        assertTrue(host.texts().contains("Bob"));
        host.back();
        host.tap("fg_me_v3_follow_container");
        assertTrue(host.texts().contains("Carol"));

        host.tap("Carol");
        assertEquals(ProfileCenterActivity.class, host.activity().getClass());
        host.tap("acProfileCenterFollowTv"); // already following: confirm the unfollow
        host.tap("Tips confirm");
        assertEquals(List.of(), AppHost.server().following(aliceUid));
    }

    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }
}
