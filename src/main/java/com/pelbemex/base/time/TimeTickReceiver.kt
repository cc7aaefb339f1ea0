/*
 * Broadcast receiver that pushes one extra, immediate tick through the singleton manager, outside
 * its one-second schedule.
 */
package com.pelbemex.base.time

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * 收到时间广播后，直接触发一次 TimeTickManager 的时间回调
 */
class TimeTickReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        TimeTickManager.instance.onTimeTick()
    }
}
