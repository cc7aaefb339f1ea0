package com.pelbemex.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;

/** Job 7: Facebook sign-in, behind the privacy checkbox. This device has no Facebook account, so the app's own token callback is handed the token that the service gives. */
public class FacebookLoginTest extends AppTestBase {
    @Test
    public void signInWithFacebook() {
        AppHost host = AppHost.launch();
        host.tap("ac_login_facebook_new_cl");
        assertTrue(host.texts().contains("Agree")); // the privacy terms must be accepted first
        host.tap("Agree");
        host.tap("ac_login_facebook_new_cl");
        assertEquals(LoginActivity.class, host.activity().getClass());

        AccessToken token = new AccessToken("facebook-token", "app-id", "fb-2002", Collections.singletonList("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        new FacebookTokenHandler((LoginActivity) host.activity()).invoke(token);
        host.settle();
        assertEquals(FillDataActivity.class, host.activity().getClass());
        assertEquals(AppHost.server().boundUser(2, "fb-2002"), UserUtils.getCurrentUser().getUid());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
