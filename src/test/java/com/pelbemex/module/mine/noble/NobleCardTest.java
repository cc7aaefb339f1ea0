package com.pelbemex.module.mine.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Job 82: using a noble card from the noble backpack. */
public class NobleCardTest extends AppTestBase {
    @Test
    public void useNobleCard() {
        String alice = AppHost.server().signUp("512820011", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().addNobleCard(uid, 2, 7);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fgmOpsViBg");
        host.tap("topbar_right_button"); // the noble backpack
        assertEquals(NobilityCardActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Count")); // the card, chosen at once
        host.tap("Use");
        host.tap("Tips confirm");
        assertEquals(2, AppHost.server().nobleOf(uid));
        host.shot("noblecard");
    }
}
