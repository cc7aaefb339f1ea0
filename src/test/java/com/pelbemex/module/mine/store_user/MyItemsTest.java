/*
 * Drives the app from sign-up to the store's my-items screen against the test server, which the
 * test seeds first so the screen has a headwear to wear and boxes to open. Each step checks both
 * the screen's texts and the server's records, so a change that updates only one side fails.
 */
package com.pelbemex.module.mine.store_user;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** My items: wearing a headwear, opening a gift box. */
public class MyItemsTest extends AppTestBase {
    @Test
    public void wearAndOpenBox() {
        String alice = AppHost.server().signUp("512810001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().grantItem(uid, "head", 2, 7);
        // Two boxes of kind 1: the list shows them as Box 1 with x2, and after one is opened the
        // server counts 1.
        AppHost.server().addGiftBox(uid, 1, 2);
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Store store");
        host.tap("topbar_right_button1"); // my items, on the tab of the store's tab (headwears)
        assertEquals(UserStoreActivity.class, host.activity().getClass());
        assertTrue(host.texts().stream().anyMatch(t -> t.startsWith("Valid until ")));
        // No item is marked In use before the tap, so the In use check after the tap shows that
        // tapping the validity line is what put the headwear on.
        assertTrue(!host.texts().contains("In use"));

        host.tap("ac_user_store_item_valid_tv");
        host.tap("Tips confirm");
        assertEquals(2, AppHost.server().wornItem(uid, "head"));
        assertTrue(host.texts().contains("In use"));

        host.tap("Gift box");
        assertTrue(host.texts().containsAll(java.util.List.of("Box 1", "x2")));
        host.tap("Box 1");
        host.tap("Open");
        assertTrue(host.texts().contains("In 7 days")); // what the box held
        assertEquals(1, AppHost.server().giftBoxes(uid, 1));
        int won = 0;
        // The test sums the three kinds rather than naming one and requires a total of one item,
        // so it passes whichever of these kinds the box yields.
        for (String kind : new String[]{"frame", "edge", "wave"}) won += AppHost.server().ownedItems(uid, kind).size();
        assertEquals(1, won);
        host.tap("OK");
        host.back(); // the box's details
        assertTrue(host.texts().contains("Box 1"));
        // With one box left the count label is not shown, so the missing x2 also shows the list
        // was refreshed after the open.
        assertTrue(!host.texts().contains("x2")); // one box left: no count shown
    }
}
