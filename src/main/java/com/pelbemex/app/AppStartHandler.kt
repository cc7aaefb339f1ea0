/*
 * Runs start-up as a chain of numbered messages: steps 1 to 4 each post the next number to
 * app.mainHandler, and 5 matches no branch, which ends the chain. After every message, the
 * thread's CPU time since the previous message is added to app.eventCount.
 */
package com.pelbemex.app

import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.Process
import android.os.SystemClock
import com.pelbemex.cn.task.TaskDispatcher
import com.pelbemex.cn.task.child.AlwaysEnabledTask
import com.pelbemex.cn.task.child.AppInitTask
import com.pelbemex.cn.task.child.AliveManagerInitTask
import com.pelbemex.cn.task.child.ImKitInitTask
import com.pelbemex.cn.task.child.PassiveTask
import com.pelbemex.cn.task.child.SdkInitTask
import com.pelbemex.cn.task.utils.TaskExecutors
import com.qmuiteam.qmui.skin.QMUISkinManager

/** Runs the staged application start-up, one step per message. */
class AppStartHandler(
    @JvmField val app: AppApplication,
    looper: Looper,
) : Handler(looper) {
    override fun handleMessage(msg: Message) {
        super.handleMessage(msg)
        val a = app
        when (msg.what) {
            // Step 1 does no work; it only advances to step 2.
            1 -> a.mainHandler?.sendEmptyMessage(msg.what + 1)
            2 -> {
                val dispatcher = TaskDispatcher.getInstance()
                dispatcher.addTask(AlwaysEnabledTask())
                dispatcher.addTask(PassiveTask())
                dispatcher.addTask(AliveManagerInitTask())
                dispatcher.addTask(ImKitInitTask())
                dispatcher.addTask(SdkInitTask())
                dispatcher.addTask(AppInitTask())
                // All six tasks are added before start(), so the dispatcher has the full set when
                // it begins.
                dispatcher.start()
                TaskExecutors.cachedExecutor.execute(CallbackRunnable(dispatcher, 1))
                a.mainHandler?.sendEmptyMessage(msg.what + 1)
            }
            3 -> {
                run {
                    val ctx = a.applicationContext
                    // The "default" skin instance is created once and cached by name.
                    QMUISkinManager.defaultInstance(ctx)
                }
                a.mainHandler?.sendEmptyMessage(msg.what + 1)
            }
            4 -> a.mainHandler?.sendEmptyMessage(msg.what + 1)
        }
        val t = SystemClock.currentThreadTimeMillis()
        // This is thread CPU time, not wall time; for example, lastCheckTime 400 and t 650 add 250
        // ms.
        a.eventCount += t - a.lastCheckTime
        // The flag is only ever set here and never cleared, once the running total reaches 10000
        // ms.
        if (a.eventCount >= 10000L) {
            AppApplication.isBackgroundStart = true
        }
        if (a.checkCount.get() > 60 ||
            AppApplication.isSlowLaunch ||
            AppApplication.isBackgroundStart
        ) {
            // Nothing is done when these limits are exceeded.
        }
        if (a.shouldForceExit()) Process.killProcess(Process.myPid())
        // Saved last, so the next message measures only its own interval.
        a.lastCheckTime = t
    }
}
