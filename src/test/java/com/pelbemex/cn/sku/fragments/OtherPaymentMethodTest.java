package com.pelbemex.cn.sku.fragments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.web.WebViewActivity;

import org.junit.Test;

/** Another payment method, from the mine tab: the web recharge page that the server's link config names. */
public class OtherPaymentMethodTest extends AppTestBase {
    @Test
    public void webRecharge() {
        AppHost host = AppHost.launch(AppHost.server().signUp("512760001", "hash", "Alice"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Third-party recharge");
        host.waitUntil(5000, () -> host.texts().contains("web_recharge_link")); // the page's title, which the web view reports once its own thread has fetched the page
        assertEquals(WebViewActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("web_recharge_link"));
    }
}
