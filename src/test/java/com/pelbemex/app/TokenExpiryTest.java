package com.pelbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.google.gson.JsonParser;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import org.junit.Test;

/** When the session has expired, the stand-in answers code 11 and the app signs out back to the login screen. */
public class TokenExpiryTest extends AppTestBase {
    @Test
    public void expiredTokenSignsOut() {
        String user = AppHost.server().signUp("512000151", "hash", "Max");
        AppHost host = AppHost.launch(user);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        AppHost.server().expireSessions(JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong());
        host.tap("Me");
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertNull(UserUtils.getCurrentUser());
        assertEquals("", KvStore.mmkv.decodeString("user_cache", ""));
    }
}
