package com.pelbemex.module.mine.family_new.center;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Job 70: my family's centre from the mine tab; as its owner, the notice setting, then disbanding it. */
public class FamilyCenterTest extends AppTestBase {
    @Test
    public void familyCentreSettingsAndDisband() {
        String alice = AppHost.server().signUp("512700001", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long familyId = AppHost.server().createFamily(aliceUid, "Falcons", 0);
        AppHost host = AppHost.launch(alice);
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Family");
        assertEquals(FamilyNewCenterActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("Falcons", "ID:" + familyId, "1/200", "Invite")));

        host.tap("ac_family_center_setting_ib");
        host.tap("Mine setting");
        assertEquals(FamilyNewSettingActivity.class, host.activity().getClass());
        host.tap("familyNoticeSiv");
        host.type("etContent", "Welcome all");
        host.tap("btnEdit");
        assertEquals("Welcome all", JsonParser.parseString(AppHost.server().familyOf(aliceUid)).getAsJsonObject().get("notice").getAsString());

        host.tap("familyTransferBtn");
        assertTrue(host.texts().contains("Family dissolve content"));
        host.tap("Tips confirm");
        assertEquals(MainActivity.class, host.activity().getClass());
        assertNull(AppHost.server().familyOf(aliceUid));
    }
}
