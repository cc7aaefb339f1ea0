/*
 * Defines medal events. One reports a wear change with an integer type and the server response.
 * The other asks to show a worn medal from a position entry, with its bounds given as a Rect.
 */
package com.pelbemex.service.entity.event

import android.graphics.Rect
import com.pelbemex.service.entity.AlreadyWearResponse
import com.pelbemex.service.entity.WearMedalResponse
import com.pelbemex.service.entity.local.PositionEntry

sealed class MedalEvent {
    data class WearUpdateEvent(
        val wearType: Int, val wearMedalResponse: WearMedalResponse
    ) : MedalEvent()

    data class ShowWearMedalEvent(
        val positionEntry: PositionEntry<AlreadyWearResponse>,
        val medalRect:Rect,
    ) : MedalEvent()


}
