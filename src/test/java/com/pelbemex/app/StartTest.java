package com.pelbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import org.junit.Test;

/** The start with no user: the splash hands over to the login screen, which offers its sign-ins. */
public class StartTest extends AppTestBase {
    @Test
    public void withoutUserTheLoginScreenOffersItsSignIns() {
        AppHost host = AppHost.launch();
        assertEquals(LoginActivity.class, host.activity().getClass());
        for (String id : new String[] {"ac_login_phone_ib", "ac_login_google_new_cl", "ac_login_facebook_new_cl", "ac_login_snapchat_new_cl"}) {
            assertTrue(id, host.find(id).isShown());
        }
    }
}
