package com.pelbemex.module.mine.store;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Buying decorations in the store; a price the balance does not cover is refused. */
public class BuyDecorationsTest extends AppTestBase {
    @Test
    public void buyHeadwearAndRide() {
        String alice = AppHost.server().signUp("512800001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(uid, 250);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Store store");
        assertEquals(PelbemexStoreActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("250", "100", "500", "1000", "7 days")));

        host.tap("Buy"); // the first headwear, 100 coins
        host.tap("Tips confirm");
        assertTrue(host.report().contains("toast: Buy head success"));
        assertEquals(150, AppHost.server().balance(uid));
        assertEquals(List.of(1), AppHost.server().ownedItems(uid, "head"));
        assertTrue(host.texts().contains("150"));

        host.tap("Bubble");
        host.tap("Recharge"); // from a tab past the ride, the wallet opens on its diamonds page
        assertEquals(com.pelbemex.cn.sku.SKUActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("0.00", "Exchange")));
        assertFalse(host.texts().contains("$0.99")); // not the coins page
        host.back();

        host.tap("Ride");
        host.waitUntil(5000, () -> AppHost.centre(host.find("ac_store_item_horse_iv#2")) != 0); // the rides' pictures load
        int first = AppHost.centre(host.find("ac_store_item_horse_iv#1")), second = AppHost.centre(host.find("ac_store_item_horse_iv#2"));
        assertTrue(first != 0 && second != 0 && first != second); // each ride shows its own picture, in a colour of its own
        host.tap("Buy"); // the first ride, 100 coins
        host.tap("Tips confirm");
        assertTrue(host.report().contains("toast: Confirm buy horse success"));
        assertEquals(50, AppHost.server().balance(uid));
        assertEquals(List.of(1), AppHost.server().ownedItems(uid, "horse"));

        // The ride again, 100 coins: the 50 left do not cover it.
        host.tap("Buy");
        host.tap("Tips confirm");
        assertTrue(host.texts().contains("Not enough balance, recharge now?"));
        assertEquals(50, AppHost.server().balance(uid));

        // A card's preview shows the card's own picture over the dim.
        host.back(); // the recharge prompt
        host.tap("Card");
        host.waitUntil(5000, () -> AppHost.centre(host.find("ac_store_item_horse_iv#1")) != 0);
        int card = AppHost.centre(host.find("ac_store_item_horse_iv#1"));
        host.tap("ac_store_item_click_vi#1");
        android.view.View preview = host.find("pp_horse_preview_pool_iv");
        assertTrue(card != 0 && preview.getWidth() > 0 && preview.getHeight() > 0);
        host.waitUntil(5000, () -> AppHost.centre(preview) == card);
        assertEquals(card, AppHost.centre(preview));
    }
}
