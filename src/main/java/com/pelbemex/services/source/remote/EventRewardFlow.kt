/*
 * Turns a flow of raw results into a flow of EventReward by routing each element through
 * EventRewardFlowCollector.
 */
package com.pelbemex.services.source.remote

import com.pelbemex.service.entity.app.EventReward
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class EventRewardFlow(private val source: Flow<Any?>) : Flow<EventReward> {

    override suspend fun collect(collector: FlowCollector<EventReward>) {
        source.collect(EventRewardFlowCollector(collector))
    }
}
