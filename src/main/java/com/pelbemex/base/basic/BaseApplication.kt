/*
 * Tracks for the whole process whether the app is in the foreground. It registers itself as the
 * callback for every activity and counts started activities to drive backgroundFlow. It also keeps
 * a separate isBackground flag, which onTrimMemory sets and onActivityResumed clears. If
 * RAMManager init throws in onCreate, the error is only printed and the callbacks are never
 * registered.
 */
package com.pelbemex.base.basic

import android.app.Activity
import android.app.Application
import android.os.Bundle
import appbase.AppBaseApplication
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.utils.RAMManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

open class BaseApplication : AppBaseApplication(), Application.ActivityLifecycleCallbacks {
    companion object {
        var instance: BaseApplication? = null
        /* 当前应用是否在后台 */
        var isBackground: Boolean = true
        var configChanging: Boolean = false

        private var activityCount = 0 // 当前活跃的 Activity 数量

        // 后台状态流，true 表示在后台
        private val _backgroundState = MutableStateFlow(false)
        /**
         * Emits false once an activity starts and true when the last one stops; before any
         * activity starts it holds false.
         */
        val backgroundFlow: StateFlow<Boolean> = _backgroundState.asStateFlow()

    }

    val callbacks = ArrayList<Any>()
    override fun onCreate() {
        super.onCreate()
        instance = this

        /* 内存管理&自动回收 */
        try {
            RAMManager.LOCK.value.init()
            registerActivityLifecycleCallbacks(this)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onTrimMemory(level: Int) {
        super.onTrimMemory(level)
        // Only UI_HIDDEN sets the flag; other trim levels leave it unchanged.
        if (level == TRIM_MEMORY_UI_HIDDEN) {
            isBackground = true
            LogHelper.logWarn("lifecycle  isBackground=" + isBackground)
        }
    }

    final override fun onActivityStarted(activity: Activity) {
        val wasBackground = (activityCount == 0) // 从后台切回前台
        // Example: the count goes from 0 to 1, wasBackground is true and the flow gets false; a
        // second activity (1 to 2) does not touch the flow.
        activityCount++
        if (wasBackground) {
            // 仅当初始为后台时更新为前台（false）
            _backgroundState.update { _ -> (activityCount == 0) }
        }
    }

    final override fun onActivityResumed(activity: Activity) {
        if (isBackground) {
            isBackground = false
        }
    }

    final override fun onActivityPaused(activity: Activity) {
    }

    final override fun onActivityStopped(activity: Activity) {
        val wasForeground = (activityCount == 1) // 从前台切到后台
        // Stopping the last activity (1 to 0) sets the flow to true; stopping one of several only
        // decrements the count.
        activityCount--
        if (wasForeground) {
            // 仅当初始为前台时更新为后台（true）
            _backgroundState.update { _ -> (activityCount == 0) } // 此时为 true（后台）
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
