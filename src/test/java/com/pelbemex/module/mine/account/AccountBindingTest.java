package com.pelbemex.module.mine.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;
import com.facebook.FacebookActivity;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.gson.JsonParser;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/**
 * The account screen changes the bound phone (old and new number each confirmed by SMS), opens the Facebook
 * SDK's login screen (cancelled on this device), binds a Google account and unbinds it again.
 */
public class AccountBindingTest extends AppTestBase {
    @Test
    public void changePhoneBindAndUnbindGoogle() throws Exception {
        long uid = JsonParser.parseString(AppHost.server().signUp("512000130", "hash", "Jack")).getAsJsonObject().get("uid").getAsLong();
        String kim = AppHost.server().signUp("512000131", "hash", "Kim");
        AppHost host = AppHost.launch(kim);
        host.closeFirstRechargeOffer();
        host.back(); // the daily sign-in dialog
        host.tap("Me");
        host.tap("Mine setting");
        host.tap("acAppSettingAccountSiv");
        assertEquals(AccountActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("512000131"));

        // change the phone: the only binding, so the row goes straight to confirming the old number
        host.tap("acAppMobilePhoneSiv");
        host.tap("ac_phone_verify_next_btn");
        host.tap("SMS");
        host.type("ac_verification_view_vi", AppHost.server().lastSmsCode("512000131"));
        host.type("ac_phone_verify_input_et", "512000130"); // another user's number
        host.tap("ac_phone_verify_next_btn");
        assertTrue(host.texts().contains("Manage phone already used"));
        host.type("ac_phone_verify_input_et", "512000132");
        host.waitMs(1000); // the button takes one tap a second
        host.tap("ac_phone_verify_next_btn");
        host.tap("SMS");
        host.type("ac_verification_view_vi", AppHost.server().lastSmsCode("512000132"));
        assertEquals(AccountActivity.class, host.activity().getClass());
        assertTrue(host.texts().contains("512000132"));
        assertEquals("hash", AppHost.server().passwordOf("512000132"));
        assertNull(AppHost.server().passwordOf("512000131"));

        // bind Facebook: the SDK's login screen comes up and answers cancelled, nothing is bound
        List<Activity> sdkScreens = new ArrayList<>();
        ActivityLifecycleCallback sdkScreenGone = (a, stage) -> {
            if (a instanceof FacebookActivity && stage == Stage.DESTROYED) {
                sdkScreens.add(a);
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(sdkScreenGone); // held weakly: removed below
        host.tap("acAppFacebookSiv");
        assertEquals(1, sdkScreens.size());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdkScreens.get(0)).getResultCode());
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(sdkScreenGone);
        assertEquals(AccountActivity.class, host.activity().getClass());
        assertTrue(AppHost.post("/app/user/bindinfo", kim, "{}").contains("\"facebookid\":\"\""));

        // bind Google: this device has no Google account, so the row's callback is handed the account the service gives
        host.tap("acAppGoogleSiv");
        GoogleSignInAccount account = GoogleSignInAccount.zab("{\"id\":\"g-1301\",\"tokenId\":\"t\",\"email\":\"kim@example.com\",\"displayName\":\"Kim G\","
                + "\"expirationTime\":" + (System.currentTimeMillis() / 1000 + 3600) + ",\"obfuscatedIdentifier\":\"g-1301\",\"grantedScopes\":[]}");
        new GoogleLoginSuccessHandler((AccountActivity) host.activity()).invoke(account);
        host.settle();
        assertTrue(host.texts().contains("Kim G"));
        long me = AppHost.server().boundUser(3, "g-1301");
        assertTrue(me > 0 && me != uid);

        // unbind it again, after confirming
        host.waitUntil(5000, () -> { // the row takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("acAppGoogleSiv");
            return host.shows("Setting account unbind");
        });
        host.tap("Setting account unbind");
        assertEquals(0, AppHost.server().boundUser(3, "g-1301"));
        assertTrue(!host.texts().contains("Kim G"));
    }
}
