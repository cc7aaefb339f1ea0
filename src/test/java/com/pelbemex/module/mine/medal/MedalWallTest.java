package com.pelbemex.module.mine.medal;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.mine.medal.version620.wear.WearMedalOrTitleActivity;

import java.text.SimpleDateFormat;
import java.util.Date;

import org.junit.Test;

/** The medal wall from the Me tab, a medal's detail, and the wear screen with an earned title's detail. */
public class MedalWallTest extends AppTestBase {
    @Test
    public void medalWallAndWearScreen() {
        AppHost host = AppHost.launch(AppHost.server().signUp("512000830", "hash", "Erin"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine medals");
        assertEquals(AppMedalActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Newcomer")); // the popup of the newly earned title
        host.tap("pp_medal_obtained_check_close_ib");
        android.widget.ImageView newcomer = (android.widget.ImageView) host.find("fg_app_medal_item_icon_iv#4"); // the earned title's card
        java.util.function.BooleanSupplier served = () -> newcomer.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) newcomer.getDrawable()).getBitmap().getPixel(1, 1) == 0xFF3D7BE0;
        host.waitUntil(5000, served);
        assertTrue(served.getAsBoolean()); // its served picture, in colour since it is earned
        com.peldarel.scanning.library.ScanningImageView sweep = (com.peldarel.scanning.library.ScanningImageView) host.find("fgAppMedalItemIconSV#4");
        assertSame(newcomer.getParent(), sweep.getParent()); // the earned title's light sweep
        sweep.reset();
        sweep.start();
        sweep.start(); // the card attached twice within the sweep's start delay, as a quick scroll off and back gives
        sweep.reset();
        org.robolectric.Shadows.shadowOf(sweep).clearWasInvalidated();
        host.waitMs(1000);
        assertFalse(org.robolectric.Shadows.shadowOf(sweep).wasInvalidated()); // no sweep left running after the reset
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_left_button")).getDrawable())); // Back
        assertEquals(0, ((android.graphics.drawable.ColorDrawable) host.find("topBar").getBackground()).getAlpha()); // its white title shows over the page's dark top
        assertTrue(host.texts().containsAll(java.util.List.of("Generous", "Popular", "Star", "Newcomer", "Socialite")));
        host.tap("Star");
        assertTrue(host.texts().contains("followers 3")); // what the medal asks for
        host.back();
        host.back();

        host.tap("Mine medals");
        host.tap("Wear");
        assertEquals(WearMedalOrTitleActivity.class, host.activity().getClass());
        assertNotNull(((android.widget.ImageView) host.find("back")).getDrawable()); // its title bar's back button shows its word
        host.tap("Newcomer");
        String today = new SimpleDateFormat("dd/MM/yyyy").format(new Date());
        assertTrue(host.texts().contains("Obtained time " + today));
    }
}
