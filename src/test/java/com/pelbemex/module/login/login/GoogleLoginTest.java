package com.pelbemex.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import org.junit.Test;

/** Google sign-in. This device has no Google account, so the app's own account callback is handed the account that the service gives. */
public class GoogleLoginTest extends AppTestBase {
    @Test
    public void signInWithGoogle() throws Exception {
        AppHost host = AppHost.launch();
        host.tap("ac_login_google_new_cl"); // the sign-in service answers "no account here"; the app stays put
        assertEquals(LoginActivity.class, host.activity().getClass());

        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1001\",\"tokenId\":\"google-id-token\",\"email\":\"fay@example.com\","
                + "\"displayName\":\"Fay\",\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"g-1001\",\"grantedScopes\":[]}");
        new GoogleAccountHandler((LoginActivity) host.activity()).invoke(account);
        host.settle();
        assertEquals(FillDataActivity.class, host.activity().getClass()); // a new user fills in the profile first
        long uid = AppHost.server().boundUser(3, "g-1001");
        assertEquals(uid, UserUtils.getCurrentUser().getUid());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
