/*
 * Collects the banner flow for one game whenever the activity is at least CREATED;
 * repeatOnLifecycle suspends until the lifecycle is destroyed.
 */
package com.pelbemex.module.group

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle

suspend fun RoomActivity.CheckRoomRouteByTaskCoroutine(gameId: Int) {
    repeatOnLifecycle(Lifecycle.State.CREATED) {
        RoomRouteBannerCollectorCoroutine(gameId = gameId)
    }
}
