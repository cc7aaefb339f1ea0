package com.pelbemex.module.mine.rank;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

import wendu.dsbridge.DWebView;

/** The guardian rank, opened by an H5 page's link into the app, lists who got gifts. */
public class GuardiansRankTest extends AppTestBase {
    /**
     * Searches the view tree depth first and returns the first DWebView it meets, checking each
     * node before its children. It returns null when the tree holds none.
     */
    private static DWebView webView(View v) {
        if (v instanceof DWebView) {
            return (DWebView) v;
        }
        if (v instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) {
                DWebView found = webView(((ViewGroup) v).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void guardianRankFromAPageLink() throws Exception {
        long star = JsonParser.parseString(AppHost.server().signUp("512000851", "hash", "Star")).getAsJsonObject().get("uid").getAsLong();
        long fan = JsonParser.parseString(AppHost.server().signUp("512000852", "hash", "Fan")).getAsJsonObject().get("uid").getAsLong();
        AppHost.server().giveGift(fan, star, 5);
        AppHost host = AppHost.launch(AppHost.server().signUp("512000850", "hash", "Hana"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("FAQ");
        Object bridge = shadowOf(webView(host.activity().getWindow().getDecorView())).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true); // the bridge is a private class, as the engine reaches it
        // The bridge expects a JSON object whose res field holds the target link. The whole object
        // is passed as a quoted, escaped JSON string under data, which is why JsonPrimitive wraps
        // it below.
        String link = "{\"code\":0,\"msg\":\"\",\"res\":\"pelbemex://pelbemex.hoby/module_mine/GuardiansRankActivity\"}";
        call.invoke(bridge, "startBySchema", "{\"data\":" + new JsonPrimitive(link) + "}"); // the page opens an app screen
        host.settle();
        assertEquals(GuardiansRankActivity.class, host.activity().getClass());
        host.waitUntil(3000, () -> host.texts().contains("Star"));
        assertTrue(host.texts().toString(), host.texts().contains("Star"));
    }
}
