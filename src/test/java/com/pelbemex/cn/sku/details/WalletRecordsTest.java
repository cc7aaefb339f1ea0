package com.pelbemex.cn.sku.details;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** Wallet records: coin records and recharge records, from the wallet's details. */
public class WalletRecordsTest extends AppTestBase {
    @Test
    public void coinAndRechargeRecords() {
        String alice = AppHost.server().signUp("512780001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        // This is done before launch, so the cached user is the one that has recharged.
        AppHost.server().recharge(uid, "com.pelbemex.cn.99"); // 60 coins
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer(); // from the user cached at sign-in
        // Tapping Sign in rather than pressing back earns the day's reward, so the balance is 60 +
        // 10 = 70 below.
        host.tap("Sign in"); // the daily sign-in: 10 coins
        host.back();
        assertEquals(70, AppHost.server().balance(uid));
        host.tap("Me");
        host.tap("Mine wallet");
        host.tap("Details");
        assertEquals(SKUDetailsActivity.class, host.activity().getClass());

        host.tap("Coin records");
        assertEquals(SKURecordActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("check-in day 1", "+10", "recharge", "+60")));
        // Back returns to the details page, where Recharge records is found next.
        host.back();

        host.tap("Recharge records");
        assertEquals(SKURechargeDetailsActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(List.of("60", "Google Play", "+60 coins")));
    }
}
