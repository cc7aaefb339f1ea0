package com.pelbemex.module.login.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import androidx.test.runner.lifecycle.ActivityLifecycleCallback;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.pelbemex.base.utils.KvStore;
import com.pelbemex.host.AppHost;
import com.pelbemex.host.AppTestBase;
import com.pelbemex.module.login.LoginIds;
import com.pelbemex.module.login.login.fill.FillDataActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;

/** The start with a cached user shows the launch image from the start-up config, then goes on to that user's next screen. */
public class LaunchTest extends AppTestBase {
    @Test
    public void launchImageThenTheCachedUsersNextScreen() {
        AppHost.server().setLaunchImage("splash.png");
        List<String> skip = new ArrayList<>(); // the launch image's countdown as it shows: a busy machine's start can outlast its 3 s of real time
        ActivityLifecycleCallback shown = (a, stage) -> {
            if (a instanceof SplashImageActivity && stage == Stage.RESUMED) {
                skip.add(((TextView) a.findViewById(LoginIds.acsp_countdown_tv)).getText().toString());
            }
        };
        ActivityLifecycleMonitorRegistry.getInstance().addLifecycleCallback(shown);
        AppHost host = AppHost.launch(AppHost.server().signUpUnfinished("512000010", "hash"));
        ActivityLifecycleMonitorRegistry.getInstance().removeLifecycleCallback(shown);
        assertTrue(skip.toString(), skip.stream().anyMatch(t -> t.matches("Skip [1-3]"))); // the 3 s countdown
        assertEquals(AppHost.server().baseUrl() + "files/splash.png", KvStore.mmkv.decodeString("cache_splash_image", null));
        if (host.activity() instanceof SplashImageActivity) { // unless the countdown ran out during the start
            host.tap("acsp_countdown_tv");
        }
        assertEquals(FillDataActivity.class, host.activity().getClass()); // the profile is not filled in yet
    }
}
