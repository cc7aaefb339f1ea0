package com.pelbemex.module.mine.family.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.family.member.FamilyMemberActivity;
import com.pelbemex.module.mine.family.rank.FamilyRankActivity;
import com.pelbemex.module.mine.family.rank.FamilyRankFragment;
import com.pelbemex.module.mine.family.setting.FamilySettingActivity;
import com.pelbemex.module.mine.family.setting.FamilyUpdateActivity;
import com.pelbemex.module.mine.family.star.FamilyStarActivity;

import java.util.List;

import org.junit.Test;

/** The older family screens, from the family on my profile page: centre, members, settings (renaming), ranks and stars. */
public class FamilyCenterOldTest extends AppTestBase {
    @Test
    public void olderFamilyScreens() {
        String alice = AppHost.server().signUp("512730001", "hash", "Alice");
        long aliceUid = uid(alice);
        long bobUid = uid(AppHost.server().signUp("512730002", "hash", "Bob"));
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        AppHost.server().joinFamily(bobUid, familyId);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.waitMs(1000); // the header takes a tap only once a second has passed on the app's clock (onClick1000)
        host.tap("Alice");
        assertTrue(host.texts().containsAll(List.of("Falcons", "2/200")));
        host.tap("profileFamilyContainer");
        assertEquals(FamilyCenterActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Falcons", "ID:" + familyId, "2/200")));
        host.waitMs(1000); // the centre's buttons take a tap once a second

        host.tap("headerMemberContainer");
        assertEquals(FamilyMemberActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Alice", "Bob")));
        host.back();

        host.tap("ac_family_center_setting_ib");
        assertEquals(FamilySettingActivity.class, host.activity().getClass());
        host.tap("Falcons"); // the name row
        assertEquals(FamilyUpdateActivity.class, host.activity().getClass());
        host.tap("qmui_topbar_item_left_back"); // the top bar's back closes the page
        assertEquals(FamilySettingActivity.class, host.activity().getClass());
        host.waitMs(1000);
        host.tap("Falcons");
        host.type("ac_family_update_text_et", "Eagles");
        host.tap("Save");
        assertEquals(FamilySettingActivity.class, host.activity().getClass());
        assertEquals("Eagles", JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().get("name").getAsString());
        host.back();

        host.tap("levelRankLL");
        assertEquals(FamilyRankActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("ID:" + familyId, "Eagles")));
        assertEquals("1", ((TextView) host.find("tvItemFamilyRankIndex")).getText().toString()); // my family's card: the first of one
        assertFalse(host.texts().contains("4")); // the list past the first three holds none
        android.view.View points = host.find("tvItemFamilyExp");
        int margin = (int) (12 * points.getResources().getDisplayMetrics().density);
        assertEquals(host.find("viRankItemBg").getRight() - margin, points.getRight()); // my family's points keep their margin inside the card
        host.tap("Weekly");
        host.tap("Monthly");
        // each tab asks for its own cycle (the families here gathered all their points today, so the lists look alike)
        assertEquals(List.of(1, 2, 3), ((androidx.fragment.app.FragmentActivity) host.activity()).getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof FamilyRankFragment).map(f -> ((FamilyRankFragment) f).pageType).collect(java.util.stream.Collectors.toList()));
        host.back();

        host.tap("familyStarHistory");
        assertEquals(FamilyStarActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Family star rank"));
    }

    private static long uid(String user) {
        return JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
    }
}
