/*
 * Brings the app back when its service notification is tapped. A null context ends the call at
 * once. If the app's own process is already in the foreground, nothing happens. Otherwise it walks
 * up to 100 running tasks and moves the first one whose top activity belongs to this package to
 * the front, stopping there.
 */
package com.pelbemex.module.group.service

import android.app.ActivityManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * <p><b>说明：语音房Service的通知栏点击广播</b></p>
 */
class RoomServiceNotificationReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        if (context == null) {
            return
        }
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        var isActivityRunning = false
        for (process in am.runningAppProcesses) {
            if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND && process.processName == context.applicationInfo.processName) {
                isActivityRunning = true
                break
            }
        }
        if (isActivityRunning) {
            return
        }
        val taskList: List<ActivityManager.RunningTaskInfo?> = am.getRunningTasks(100)
        for (task in taskList) {
            val topActivity = task!!.topActivity
            if (topActivity != null && topActivity.packageName == context.packageName) {
                am.moveTaskToFront(task.id, 0)
                break
            }
        }
    }
}
