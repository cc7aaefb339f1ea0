/*
 * Collects the room's extra task parameters while the activity is at least started, and hands each
 * value to RoomRouteTaskCollector.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RoomActivity.collectRouteTasks() {
    val activity = this
    // repeatOnLifecycle cancels collection when the activity drops below STARTED and restarts it
    // on return, so no route task runs while the activity is stopped.
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        val routeTaskParams =
            activity.roomViewModel.extraTaskParam
        routeTaskParams.collect(RoomRouteTaskCollector(activity))
    }
}
