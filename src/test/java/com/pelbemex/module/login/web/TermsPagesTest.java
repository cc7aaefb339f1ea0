package com.pelbemex.module.login.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import org.junit.Test;

/** The linked phrases of the login screen's agreement line open the terms and privacy pages with their titles. */
public class TermsPagesTest extends AppTestBase {
    @Test
    public void termsAndPrivacyPages() {
        AppHost host = AppHost.launch();
        host.tap("User Agreement");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("terms"));
        host.back();
        assertEquals(LoginActivity.class, host.activity().getClass());
        host.tap("Privacy Policy");
        assertEquals(WebViewActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("policy"));
    }
}
