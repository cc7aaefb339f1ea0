package com.pelbemex.cn.sku.exchange;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.cn.sku.SKUActivity;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

/** The wallet's ruby page and its withdraw page, the diamond page, and exchanging the diamonds of received gifts for coins. */
public class DiamondExchangeTest extends AppTestBase {
    @Test
    public void walletsAndExchange() {
        String alice = AppHost.server().signUp("512750001", "hash", "Alice");
        long uid = JsonParser.parseString(alice).getAsJsonObject().get("uid").getAsLong();
        long bob = JsonParser.parseString(AppHost.server().signUp("512750002", "hash", "Bob")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().credit(bob, 500);
        AppHost.server().sendRoomGift(bob, 0, uid, 2, 50); // fifty Hearts sent to Alice: gifts worth 500 coins, 500 diamonds
        AppHost host = AppHost.launch(alice);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine wallet");
        host.tap("Rubies");
        host.waitMs(1000);
        assertEquals(SKUActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Withdraw"));
        host.tap("Withdraw");
        host.waitUntil(5000, () -> host.texts().contains("withdraw")); // the stand-in's withdraw page loads, then its title shows
        assertEquals(com.pelbemex.module.login.web.WebViewActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("withdraw"));
        host.back();

        host.tap("Diamonds");
        host.waitMs(1000);
        assertTrue(host.texts().contains("500.00"));
        host.tap("Exchange");
        assertEquals(ExchangeActivity.class, host.activity().getClass());
        assertTrue(host.texts().containsAll(java.util.List.of("500", "100 diamonds = 100 coins (min 100)")));
        android.widget.TextView rate = (android.widget.TextView) host.find("ae_exchange_tips_tv");
        android.graphics.Rect seen = new android.graphics.Rect();
        assertEquals("100 diamonds = 100 coins (min 100)", rate.getText().toString());
        assertTrue(rate.getGlobalVisibleRect(seen) && seen.height() == rate.getHeight() && seen.height() >= rate.getLineHeight()); // drawn whole, not cut off by the input's row
        for (String id : new String[]{"ac_coin_input_et", "ae_exchange_btn"}) { // each tall enough for its line of text
            android.widget.TextView v = (android.widget.TextView) host.find(id);
            assertTrue(id, v.getHeight() - v.getPaddingTop() - v.getPaddingBottom() >= v.getLineHeight());
        }
        host.type("ac_coin_input_et", "200");
        android.widget.TextView button = (android.widget.TextView) host.find("ae_exchange_btn");
        android.graphics.Bitmap drawn = android.graphics.Bitmap.createBitmap(button.getWidth(), button.getHeight(), android.graphics.Bitmap.Config.ARGB_8888);
        button.draw(new android.graphics.Canvas(drawn));
        assertTrue(button.isEnabled() && drawn.getPixel(1, 1) != button.getCurrentTextColor()); // its word stands out from its fill
        assertTrue(host.texts().contains("200")); // the diamonds it costs
        host.tap("ae_exchange_btn");
        assertTrue(host.report().contains("toast: Exchanged"));
        assertEquals(30000, AppHost.server().diamonds(uid));
        assertEquals(200, AppHost.server().balance(uid));
        assertTrue(host.texts().containsAll(java.util.List.of("300", "200"))); // diamonds and coins left
    }
}
