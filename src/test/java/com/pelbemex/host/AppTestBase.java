package com.pelbemex.host;

import org.junit.AfterClass;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.LooperMode;
import org.robolectric.annotation.experimental.LazyApplication;

/**
 * Runs the app as the start command does: the Application is created only when AppHost.launch() asks
 * for it (after the server setting is written), views draw for real, and ARouter finds its route
 * classes on the class path. The backend stand-in serves every test of a class.
 */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = {ShadowClassUtils.class, ShadowDeviceContentResolver.class, ShadowMediaScannerConnection.class, ShadowToastView.class}, instrumentedPackages = "com.alibaba.android.arouter.utils", qualifiers = "w360dp-h720dp-xhdpi")
@LazyApplication(LazyApplication.LazyLoad.ON)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@LooperMode(LooperMode.Mode.PAUSED)
public abstract class AppTestBase {
    /** A failed test prints what its screen showed, for a failure seen only on another machine. */
    @org.junit.Rule
    public final org.junit.rules.TestWatcher printScreen = new org.junit.rules.TestWatcher() {
        @Override
        protected void failed(Throwable e, org.junit.runner.Description d) {
            if (AppHost.last != null) {
                System.out.println("screen at failure: " + AppHost.last.report());
            }
        }
    };

    @AfterClass
    public static void stopServer() {
        AppHost.stopServer();
    }
}
