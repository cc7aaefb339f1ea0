package com.pelbemex.module.mine.recharge.first;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.app.MainActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The first-recharge offer pops up on the main screen, and its page on the Moment tab, for a user who has not recharged, and no more once he has. */
public class FirstRechargeOfferTest extends AppTestBase {
    @Test
    public void offerShows() {
        String alice = AppHost.server().signUp("512790001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        assertEquals(MainActivity.class, host.activity().getClass());
        assertTrue(host.report().contains("dialog: " + FirstRechargeDialogFragment.class.getName()));
        assertTrue(host.texts().contains("View now"));
        host.waitUntil(5000, () -> host.shows("title")); // the close shows near the offer's animation end
        assertTrue(AppHost.worded(host.find("title").getBackground())); // a worded Close

        host.tap("View now"); // closes the offer; the daily sign-in follows
        assertFalse(host.report().contains("dialog: " + FirstRechargeDialogFragment.class.getName()));
        assertTrue(host.texts().contains("Sign in"));
        host.back();

        host.tap("Moment"); // the offer's page opens on the Moment tab while the offer is for the user
        assertTrue(host.report().contains("dialog: " + FirstRechargeDetailDialogFragment.class.getName()));
        host.back();
        AppHost.server().recharge(uid, "com.pelbemex.cn.99"); // the user recharges: the offer is over
        host.tap("Me"); // the Me tab reloads the user
        host.tap("Moment");
        assertFalse(host.report().contains("dialog: " + FirstRechargeDetailDialogFragment.class.getName()));
    }
}
