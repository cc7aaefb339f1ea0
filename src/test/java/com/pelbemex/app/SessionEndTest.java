package com.pelbemex.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.LoginActivity;

import org.junit.Test;

/** When the stand-in answers code 39 (the account is banned), the app signs out and the login screen shows the ban notice. */
public class SessionEndTest extends AppTestBase {
    @Test
    public void banSignsOutWithNotice() {
        String user = AppHost.server().signUp("512000150", "hash", "Lee");
        long uid = JsonParser.parseString(user).getAsJsonObject().get("uid").getAsLong();
        AppHost host = AppHost.launch(user);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        AppHost.server().forbid(uid, "Your account is banned for spam");
        host.tap("Me"); // the page asks for the user's data
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("Your account is banned for spam"));
        assertNull(UserUtils.getCurrentUser());
    }
}
