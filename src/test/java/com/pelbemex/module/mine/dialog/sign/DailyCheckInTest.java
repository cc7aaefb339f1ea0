package com.pelbemex.module.mine.dialog.sign;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The daily check-in dialog that opens at start; checking in pays the day's coins; the home entry then leads past the check-in. */
public class DailyCheckInTest extends AppTestBase {
    @Test
    public void checkInFromTheStartDialog() {
        String alice = AppHost.server().signUp("512650001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        assertTrue(host.report().contains("dialog: " + UserSignInDialogFragment.class.getName()));
        assertTrue(host.texts().contains("Sign in"));
        host.tap("Sign in"); // its movie, copied out of the app's assets, plays over the dialog
        assertTrue(new java.io.File(host.activity().getFilesDir(), "sign_suprice.mp4").isFile());
        assertTrue(host.texts().contains("10 coins")); // the dialog again once the movie ends
        assertEquals(10, AppHost.server().balance(uid));
        host.back();
        host.tap("taskEnterSvga"); // the home tab's entry: no longer the check-in
        assertFalse(host.report().contains("dialog: " + UserSignInDialogFragment.class.getName()));
    }
}
