package com.pelbemex.module.login.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.facebook.AccessToken;
import com.facebook.AccessTokenSource;
import com.facebook.FacebookActivity;
import com.pelbemex.base.exts.UserUtils;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

import org.junit.Test;

/**
 * Facebook sign-in, behind the privacy checkbox. The tap opens the SDK's login screen, which answers cancelled
 * on this device (no Facebook account), so the app's own token callback is then handed the token that the service gives.
 */
public class FacebookLoginTest extends AppTestBase {
    @Test
    public void signInWithFacebook() {
        AppHost host = AppHost.launch();
        host.tap("ac_login_facebook_new_cl");
        assertTrue(host.texts().contains("Agree")); // the privacy terms must be accepted first
        host.tap("Agree");
        List<Activity> sdkScreens = new ArrayList<>();
        ActivityLifecycleCallback sdkScreenGone = (a, stage) -> {
            if (a instanceof FacebookActivity && stage == Stage.DESTROYED) {
                sdkScreens.add(a);
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(sdkScreenGone); // held weakly: removed below
        host.waitUntil(5000, () -> { // the button takes one tap a second of real time (RxJava's throttle): tap until it answers
            host.tap("ac_login_facebook_new_cl");
            return !sdkScreens.isEmpty();
        });
        assertEquals(1, sdkScreens.size()); // the SDK's login screen came up
        assertEquals(Activity.RESULT_CANCELED, shadowOf(sdkScreens.get(0)).getResultCode());
        assertEquals(LoginActivity.class, host.activity().getClass());
        assertNull(UserUtils.getCurrentUser());
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(sdkScreenGone);

        AccessToken token = new AccessToken("facebook-token", "app-id", "fb-2002", Collections.singletonList("public_profile"),
                null, null, AccessTokenSource.FACEBOOK_APPLICATION_WEB, new Date(System.currentTimeMillis() + 3_600_000), new Date(), null);
        new FacebookTokenHandler((LoginActivity) host.activity()).invoke(token);
        host.settle();
        assertEquals(FillDataActivity.class, host.activity().getClass());
        assertEquals(AppHost.server().boundUser(2, "fb-2002"), UserUtils.getCurrentUser().getUid());
        assertTrue(AppHost.server().signedIn(UserUtils.getCurrentUser().getAccesstoken()));
    }
}
