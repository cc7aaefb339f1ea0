package com.pelbemex.cn.sku;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * Buying coins from the wallet, whose page shows the balance. The store's payment sheet gives no
 * products here, so the app says so; a purchase that the billing library hands the app's listener is
 * credited by the server once the store was paid for it.
 */
public class BuyCoinsTest extends AppTestBase {
    private static String balance(AppHost host) {
        return ((android.widget.TextView) host.find("fragment_sku_coin_banner_text_sub")).getText().toString();
    }

    @Test
    public void buyCoins() throws Exception {
        String alice = AppHost.server().signUp("512740001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine wallet");
        host.waitMs(1000);
        assertEquals(SKUActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("60", "$0.99", "6,000", "$99.99")));
        assertEquals("0", balance(host));
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("topbar_left_button")).getDrawable())); // Back
        assertTrue(AppHost.worded(((android.widget.ImageView) host.find("acSkuAgentBt")).getDrawable())); // Details, the wallet's records

        host.tap("60");
        List<String> said = new ArrayList<>();
        host.waitUntil(10000, () -> said.addAll(host.report()) && said.contains("toast: Network error")); // the billing library answers from its own threads, in real time
        assertTrue(said.contains("toast: Network error")); // the billing service has no products here
        String orderId = AppHost.server().unpaidOrder(uid);
        assertNotNull(orderId);
        assertEquals(0, AppHost.server().balance(uid));

        // The purchase for that order, as the billing library delivers it.
        JsonObject json = new JsonObject();
        json.addProperty("orderId", "GPA.0000-0000-0000-00001");
        json.addProperty("packageName", host.activity().getPackageName());
        json.addProperty("productId", "com.pelbemex.cn.99");
        json.addProperty("purchaseTime", System.currentTimeMillis());
        json.addProperty("purchaseState", 0);
        json.addProperty("purchaseToken", "token-1");
        json.addProperty("obfuscatedAccountId", String.valueOf(uid));
        json.addProperty("obfuscatedProfileId", orderId);
        json.addProperty("quantity", 1);
        List<Purchase> purchases = new ArrayList<>(List.of(new Purchase(json.toString(), "")));
        BillingPay.INSTANCE.getResultNotifier().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases);
        host.waitUntil(10000, () -> BillingPay.INSTANCE.getCallbackJob().isCompleted()); // the purchase is handled, the billing library consuming it on its own threads
        assertEquals(0, AppHost.server().balance(uid)); // the store was not paid for that token
        assertEquals(orderId, AppHost.server().unpaidOrder(uid));

        AppHost.server().markPaid("token-1"); // the store is paid
        BillingPay.INSTANCE.getResultNotifier().onPurchasesUpdated(
                BillingResult.newBuilder().setResponseCode(BillingClient.BillingResponseCode.OK).build(), purchases);
        host.waitUntil(10000, () -> BillingPay.INSTANCE.getCallbackJob().isCompleted()); // the purchase is handled, the billing library consuming it on its own threads
        // the loading dialog closes once every purchase is handled
        host.waitUntil(10000, () -> !host.report().contains("dialog: widget.ImCallbackHolder"));
        assertEquals(60, AppHost.server().balance(uid));
        assertNull(AppHost.server().unpaidOrder(uid));
        host.back();
        host.tap("Mine wallet"); // the page shows the balance it loads
        host.waitMs(1000);
        assertEquals("60", balance(host));
    }
}
