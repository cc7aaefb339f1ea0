/*
 * Runs as the launcher splash screen. On creation it closes itself when it is not the task root
 * and was started by a launcher tap. Otherwise it shows the splash layout, stores 1 under
 * "main_bottom_position", schedules a callback 200 ms later, and asks the provider resolved at
 * "/module_group/PreloadProviderImpl" to preload, if that provider resolves.
 */
package com.pelbemex.module.login.splash

import android.content.Intent
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.provider.PreloadProvider
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.app.CallbackRunnable
import com.pelbemex.module.login.R
import com.opensource.svgaplayer.j_2

@Route(path = "/module_login/SplashActivity")
class SplashActivity : Hilt_SplashActivity() {

    override fun finish() {
        super.finish()
        // Passing 0 for both animations closes the screen with no exit transition.
        overridePendingTransition(0, 0)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        //非任务栈根且由桌面图标启动时直接关闭
        if (!isTaskRoot) {
            val intent = intent
            // Only a launcher tap (MAIN action plus LAUNCHER category) closes the screen here,
            // which leaves the existing task in front. Other starts that land on a non-root splash
            // still continue.
            if (intent.hasCategory(Intent.CATEGORY_LAUNCHER) && Intent.ACTION_MAIN == intent.action) {
                finish()
                return
            }
        }

        setContentView(R.layout.activity_splash)
        KvCacheExt.putCachedValue(1, "main_bottom_position")
        AppExecutors.runDelayed(200L, CallbackRunnable(this, 29))

        (ARouter.getInstance().build("/module_group/PreloadProviderImpl").navigation() as? PreloadProvider)?.preload()
        j_2.l.value.a = MemoryUtils.isVeryLowMemoryDevice()
    }

}
