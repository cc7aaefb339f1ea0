package com.pelbemex.module.group.viewmodels

import android.os.SystemClock

/**
 * Counts the rooms entered. An entry served from the cache is not a new entry; either way the
 * caller's follow-up runs once the entry is recorded.
 */
object RoomEnterTracker {

    @Volatile
    var enterCount: Int = 0
        private set

    @Volatile
    var lastEnterTime: Long = 0L
        private set

    fun onEnterRoom(fromCache: Boolean, onEntered: () -> Unit) {
        if (!fromCache) {
            enterCount++
            lastEnterTime = SystemClock.elapsedRealtime()
        }
        onEntered()
    }
}
