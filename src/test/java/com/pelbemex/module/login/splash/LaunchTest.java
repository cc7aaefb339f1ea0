package com.pelbemex.module.login.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import org.junit.Test;

/** Job 1: the start with a cached user shows the launch image from the start-up config, then goes on to that user's next screen. */
public class LaunchTest extends AppTestBase {
    @Test
    public void launchImageThenTheCachedUsersNextScreen() {
        AppHost.server().setLaunchImage("splash.png");
        AppHost host = AppHost.launch(AppHost.server().signUpUnfinished("512000010", "hash"));
        assertEquals(SplashImageActivity.class, host.activity().getClass());
        assertTrue(host.texts().toString(), host.texts().stream().anyMatch(t -> t.matches("Skip [1-3]"))); // the 3 s countdown, which a slow start may have begun
        assertEquals(AppHost.server().baseUrl() + "files/splash.png", KvStore.mmkv.decodeString("cache_splash_image", null));
        host.tap("acsp_countdown_tv");
        assertEquals(FillDataActivity.class, host.activity().getClass()); // the profile is not filled in yet
    }
}
