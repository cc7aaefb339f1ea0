package com.pelbemex.module.mine.noble;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** Buying a noble from the Me tab, each rank showing its privileges and badges; a renewal the balance does not cover is refused. */
public class NobleTest extends AppTestBase {
    @Test
    public void buyNoble() {
        String alice = AppHost.server().signUp("512820001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(uid, 1500);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("fgmOpsViBg");
        assertEquals(NobilityActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("1000")); // the first noble's price
        for (String rank : java.util.List.of("Visc.", "Count", "Marq.", "Duke", "King")) { // the rank tabs, each drawn whole
            assertEquals(rank, 0, ((android.widget.TextView) host.find(rank)).getLayout().getEllipsisCount(0));
        }
        assertTrue(host.texts().containsAll(java.util.List.of("Privileges 2/8", "No kick", "Badges 2/2", "Noble medal", "Avatar frame"))); // every privilege listed, 2 of them the Viscount's, and the Viscount's badges
        assertEquals(1, ((android.widget.TextView) host.find("Badges 2/2")).getLineCount()); // drawn whole on the page that opens
        android.view.View card = host.find("item_nobility_image_siv"); // the rank's card, whose movie draws nothing here
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(card.getWidth(), card.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        card.draw(new android.graphics.Canvas(drawn));
        assertEquals(0xFF, android.graphics.Color.alpha(drawn.getPixel(card.getWidth() / 2, card.getHeight() / 2))); // shows its plain fill
        assertTrue(AppHost.onScreen(host.find("Noble gifts")).left > 0 && AppHost.onScreen(host.find("Noble medal")).left > 0); // names off the screen's edge
        assertEquals(AppHost.onScreen(host.find("acnPowerRv")), AppHost.onScreen(host.find("acn_power_end_iv"))); // the rank's colour behind its privileges
        android.widget.ImageView owned = (android.widget.ImageView) host.find("item_np_icon_iv"); // Noble gifts, which each rank has
        java.util.function.BooleanSupplier served = () -> owned.getDrawable() instanceof android.graphics.drawable.BitmapDrawable
                && ((android.graphics.drawable.BitmapDrawable) owned.getDrawable()).getBitmap().getPixel(1, 1) == 0xFFF3B20B;
        host.waitUntil(5000, served);
        assertTrue(served.getAsBoolean()); // its served picture, not the placeholder
        host.tap("No kick"); // a privilege's preview
        assertTrue(host.report().contains("dialog: com.qmuiteam.qmui.widget.dialog.QMUIDialog"));
        assertTrue(host.texts().containsAll(java.util.List.of("No kick", "Room admins cannot kick you out.", "Ok")));
        assertTrue(AppHost.onScreen(host.find("dgp_show_content_descr_sub_tv")).top >= AppHost.onScreen(host.find("dgp_show_content_title_tv")).bottom);
        host.tap("Ok");
        host.tap("Noble medal"); // a badge's preview
        assertTrue(host.texts().contains("A medal by your name."));
        host.back();
        showRank(host, "King", "Privileges 8/8");
        assertTrue(host.texts().contains("Badges 6/6"));
        showRank(host, "Count", "5000"); // the second rank's tab: the pay sheet names the tab's rank
        host.waitUntil(3500, () -> !host.texts().contains("5000")); // the pager does not turn on by itself
        assertTrue(host.texts().contains("5000"));
        ((androidx.core.widget.NestedScrollView) host.find("acnLevelMi").getParent().getParent()).fullScroll(android.view.View.FOCUS_DOWN);
        host.settle(); // scrolled to its end, the Count's badges lie above the buy bar
        assertTrue(AppHost.onScreen(host.find("Chat bubble")).bottom <= AppHost.onScreen(host.find("acnOpContainer")).top);
        host.tap("acnOpBuyTv");
        assertTrue(host.texts().contains("Pay for Count (30 days)"));
        host.back();
        showRank(host, "Visc.", "1000"); // back to the first rank
        assertTrue(host.texts().contains("1000"));
        host.tap("acnOpBuyTv");
        assertTrue(host.texts().contains("Pay for Viscount (30 days)"));
        assertTrue(host.texts().containsAll(java.util.List.of("Sku gold", "Balance: 1,500"))); // the way to pay, gold, with its balance
        host.tap("Pay");
        assertEquals(500, AppHost.server().balance(uid));
        assertEquals(1, AppHost.server().nobleOf(uid));
        host.back(); // the purchase notice
        showRank(host, "Visc.", "30 days left"); // the Viscount's tab again; the list reloads once the screen is back
        assertTrue(host.texts().contains("30 days left"));

        // Renewing for 1000 more: the 500 left do not cover it, and the sheet greys its Pay button.
        host.tap("acnOpBuyTv");
        assertFalse(host.find("Pay").isEnabled());
        assertEquals(500, AppHost.server().balance(uid));
    }

    /** Taps a rank's tab and waits for its page to show. */
    private static void showRank(AppHost host, String tab, String shown) {
        host.tap(tab);
        host.waitUntil(1000, () -> host.texts().contains(shown));
    }
}
