package com.pelbemex.module.mine.family_new;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.family_new.center.FamilyNewCenterActivity;

import org.junit.Test;

/** Creating a family, with an avatar from the gallery and a joining requirement, from the mine tab's family row; the row then opens my family's centre. */
public class FamilyCreateTest extends AppTestBase {
    @Test
    public void createAFamily() throws Exception {
        String alice = AppHost.server().signUp("512690011", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        host.tap("toCreateIv");
        assertEquals(FamilyNewCreateActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Not in a family yet")); // the stand-in's creation check
        host.tap("family_avatar_container");
        host.tap("Agree"); // the privacy tip closes, and the gallery opens
        host.waitMs(1000); // the picker takes no second pick within 800 ms of the first tap
        host.tap("Picture choose from gallery");
        host.tap("menu_crop");
        assertFalse(host.shows("Video tip1"));
        assertEquals(android.view.View.GONE, host.activity().findViewById(com.pelbemex.module.mine.R.id.change_avatar_text).getVisibility());
        host.type("family_name_input", "Eagles");
        host.type("family_announcement_input", "Welcome all");
        host.tap("joining_requirements_setting");
        assertEquals(FamilyJoinConditionActivity.class, host.activity().getClass());
        host.tap("Entry requirements");
        host.tap("layout_streamer_identity");
        host.type("et_wealth_level", "5");
        host.tap("btn_confirm");
        assertEquals(FamilyNewCreateActivity.class, host.activity().getClass());
        host.tap("create_button");
        assertEquals(FamilyNewApplyInfoActivity.class, host.activity().getClass());
        JsonObject family = JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject();
        assertEquals("Eagles", family.get("name").getAsString());
        assertTrue(family.get("icon").getAsString().startsWith(AppHost.server().baseUrl())); // the uploaded avatar
        assertEquals(5, family.getAsJsonObject("joinCondition").get("wealthLv").getAsInt());
        assertEquals(3, family.getAsJsonObject("members").get(String.valueOf(aliceUid)).getAsInt()); // the owner

        host.back();
        host.back();
        host.tap("Family");
        assertEquals(FamilyNewCenterActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("Eagles", "Welcome all", "1/200")));
    }
}
