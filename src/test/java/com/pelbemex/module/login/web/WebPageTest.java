package com.pelbemex.module.login.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.view.ViewGroup;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import org.junit.Test;

import wendu.dsbridge.DWebView;

/** A web page opens from the Me tab with the page's title, and the page's bridge calls reach the app. */
public class WebPageTest extends AppTestBase {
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

    /** What the page's script gets back from window._dsbridge.call(method, args). */
    private static String call(DWebView web, String method, String args) throws Exception {
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        java.lang.reflect.Method call = bridge.getClass().getMethod("call", String.class, String.class);
        call.setAccessible(true); // the bridge is a private class, as the engine reaches it
        return (String) call.invoke(bridge, method, args);
    }

    @Test
    public void webPageAndBridge() throws Exception {
        AppHost host = AppHost.launch(AppHost.server().signUp("512000890", "hash", "Gina"));
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("FAQ");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        host.waitUntil(5000, () -> host.texts().contains("feedback")); // the page loads, then its title shows in the top bar
        assertTrue(host.texts().contains("feedback"));

        DWebView web = webView(host.activity().getWindow().getDecorView());
        String user = call(web, "getUserInfo", "{}");
        assertTrue(user, user.contains("Gina"));
        assertTrue(call(web, "getAppVersion", "{}").contains("\"data\":\"1\""));
        call(web, "hiddenBackButton", "{\"data\":\"1\"}"); // the page asks for the loading bar
        host.settle();
        assertEquals(View.VISIBLE, host.find("webProgressContainer").getVisibility());
    }
}
