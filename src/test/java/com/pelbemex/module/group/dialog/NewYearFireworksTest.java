package com.pelbemex.module.group.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.group.RoomActivity;

import org.junit.Test;

/** In a room, a user opens the New Year fireworks from the room's top bar and sends one. */
public class NewYearFireworksTest extends AppTestBase {
    @Test
    public void sendsAFirework() {
        String alice = AppHost.server().signUp("512000466", "hash", "Alice");
        long aliceUid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().createRoom(aliceUid, "Alice room", "");
        AppHost.server().credit(aliceUid, 5000);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Group mine");
        host.tap("fgGroupRoomHome");
        assertEquals(RoomActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        long before = AppHost.server().balance(aliceUid);
        host.tap("Fireworks"); // the New Year entrance of the room's top bar
        assertTrue(host.report().contains("dialog: " + NewYearFireworksFragment.class.getName()));
        assertTrue(host.texts().containsAll(java.util.List.of("Firework", "100", "Grand firework", "1000"))); // the stand-in's fireworks
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("minimizeIv")).getDrawable())); // Min
        host.tap("sendLevel1");
        assertEquals(before - 100, AppHost.server().balance(aliceUid));
        assertTrue(!host.report().contains("dialog: " + NewYearFireworksFragment.class.getName())); // sent: the sheet closes
    }
}
