package com.pelbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.List;

import org.junit.Test;

/** The start with a signed-in user: the main screen with its four tabs, each page loaded from the stand-in. */
public class SignedInStartTest extends AppTestBase {
    @Test
    public void aSignedInUserStartsOnTheMainTabs() {
        AppHost host = AppHost.launch(AppHost.server().signUp("512000001", "hash", "Alice"));
        assertEquals(MainActivity.class, host.activity().getClass());
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        assertTrue(host.texts().containsAll(List.of("Home", "Moment", "Message", "Me")));
        host.tap("Me");
        assertTrue(host.texts().containsAll(List.of("Alice", "ID:100001")));
        host.tap("Message");
        assertTrue(host.texts().containsAll(List.of("Chat message", "System notification")));
    }
}
