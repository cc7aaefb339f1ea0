/*
 * Drives Snapchat sign-in in two halves. First, with no Snapchat app, the grant fails and the app
 * shows an error toast. Then the test builds the user data a service would return and hands it
 * straight to the app's success callback. That sign-in must bind the external id to a new account,
 * give it a live access token and open the profile form.
 */
package com.pelbemex.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.Gson;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import model.MeResponse;

import org.junit.Test;

/** Snapchat sign-in. Without the Snapchat app the grant fails and the app says so; handed the user data the service gives, the app signs in. */
public class SnapchatLoginTest extends AppTestBase {
    @Test
    public void signInWithSnapchat() {
        AppHost host = AppHost.launch();
        // The first tap only brings up the privacy prompt; the tap after Agree starts the grant
        // itself.
        host.tap("ac_login_snapchat_new_cl");
        host.tap("Agree");
        host.tap("ac_login_snapchat_new_cl");
        assertTrue(host.report().contains("toast: Snap login unknown error"));

        // Gson fills the response from the nested data.me object; its externalId is the key the
        // server binding is checked against below.
        MeResponse me = new Gson().fromJson("{\"data\":{\"me\":{\"externalId\":\"snap-3003\",\"displayName\":\"Gus\"}}}", MeResponse.class);
        new SnapUserDataCallback((LoginActivity) host.activity(), "snap-token").onSuccess(me);
        host.settle();
        assertEquals(FillDataActivity.class, host.activity().getClass());
        // The uid the server bound to "snap-3003" must be the signed-in user's uid.
        assertEquals(AppHost.server().boundUser(8, "snap-3003"), UserUtils.getCurrentUser().getUid());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
