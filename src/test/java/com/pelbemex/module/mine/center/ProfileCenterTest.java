package com.pelbemex.module.mine.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Another user's profile centre, opened from my fans list: his info and counts, his gift page, and following him. */
public class ProfileCenterTest extends AppTestBase {
    @Test
    public void viewAnotherUsersProfileAndFollow() {
        String alice = AppHost.server().signUp("512580001", "hash", "Alice");
        String bob = AppHost.server().signUp("512580002", "hash", "Bob");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bobUid = JsonParser.parseString(bob).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().follow(bobUid, aliceUid);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fg_me_v3_fans_container");
        host.tap("Bob");
        assertEquals(ProfileCenterActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Bob", "ID:" + bobUid, "Badges", "Vehicles", "Headwear", "Gifts")));
        assertEquals("1", ((TextView) host.find("ac_profile_center_following_value_tv")).getText().toString()); // Bob follows Alice
        assertEquals("0", ((TextView) host.find("ac_profile_center_follower_key_tv")).getText().toString()); // and has no fans
        assertTrue(host.texts().contains("Profile state follow"));
        host.tap("acProfileCenterFollowTv");
        assertEquals(List.of(bobUid), AppHost.server().following(aliceUid));
        assertTrue(host.texts().contains("Profile state followed")); // the button shows the follow
        for (String tab : List.of("Badges", "Vehicles", "Headwear", "Gifts")) { // each tab's title drawn whole
            TextView title = (TextView) host.find(tab);
            assertTrue(tab, title.getLayout().getEllipsisCount(0) == 0 && title.getPaint().measureText(tab) <= title.getWidth());
        }
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_right_button")).getDrawable())); // More
        host.tap("Gifts");
        host.waitUntil(5000, () -> host.texts().contains("No gifts")); // the pager scrolls to the page, which then loads its list
        assertTrue(host.texts().contains("No gifts"));

        host.back(); // to my fans
        AppHost.server().createFamily(bobUid, "Falcons", 0); // Bob founds a family; Alice has none
        host.tap("Bob");
        host.waitMs(1000); // the family block and the centre's buttons take a tap once a second
        host.tap("profileFamilyContainer");
        host.waitMs(1000);
        host.tap("Tips cancel"); // the centre offers her to join
        host.tap("levelRankLL"); // the ranks of all families, from Bob's family centre
        host.tap("familyRankCreateIb"); // create or join: offered to a user with no family
        assertEquals(com.pelbemex.module.mine.family.create.FamilyCreateOrJoinActivity.class, host.activity().getClass());
    }
}
