/*
 * Defines two reward events. Hiding needs only the reward type, while showing carries the type
 * together with its reward data.
 */
package com.pelbemex.service.entity.event

import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.EventRewardType

sealed class EventRewardEvent {
    data class HideEventReward(
        val type: EventRewardType
    ) : EventRewardEvent()

    data class ShowEventRewardEvent(
        val type: EventRewardType,
        val data: EventReward,
    ) : EventRewardEvent()
}
