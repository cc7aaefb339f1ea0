/*
 * A single function object whose behaviour depends on kind. Kind 0 applies room events to a
 * RoomViewModel. Kind 1 queues matching rewards on an EventRewardViewModel. Kind 2 passes New Year
 * firework info to a callback. Any other kind works as a predicate that compares a GiftMaterial's
 * svga with the filter's svga. input and target are cast to the types each kind expects, so a
 * wrong pair throws ClassCastException. The first three kinds return Unit and the last returns a
 * Boolean.
 */
package com.pelbemex.module.group.viewmodels

import androidx.lifecycle.viewModelScope
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.NewYearFireworksCallback
import com.pelbemex.service.entity.NewYear2026Info
import com.pelbemex.service.entity.app.GiftMaterial
import com.pelbemex.service.entity.event.EventBusEntry
import com.pelbemex.service.entity.event.EventRewardEvent
import com.pelbemex.service.entity.event.RoomEvent
import kotlinx.coroutines.launch

internal class EventBusDispatcher(private val kind: Int, private val target: Any?) : (Any?) -> Any {

    override fun invoke(input: Any?): Any {
        return when (kind) {
            0 -> {
                val event = input as EventBusEntry
                val t = target as RoomViewModel

                when (val roomEvent = event.event) {
                    is RoomEvent.UpdateRoomExtraTaskParam -> {
                        t.extraTaskParamState.value = roomEvent.params
                    }

                    is RoomEvent.UpdateOnlineUserRectMapEvent -> {
                        t.userRectMapState.value = roomEvent.onlineUserRectMap.toMap()
                    }

                    is RoomEvent.UpdateSeatRectMapEvent -> {
                        t.seatRectMapState.value = roomEvent.seatRectMap.toMap()
                    }

                    is RoomEvent.PelnoVelComboOverEvent -> {
                        val comboData = roomEvent.comboBatch
                        val scope = t.viewModelScope
                        // Settlement runs on the view model's ioDispatcher inside viewModelScope,
                        // so the event handler returns without waiting, and the work is cancelled
                        // when the view model is cleared.
                        scope.launch(t.ioDispatcher) {
                            ComboSettlementCollector.collect(t, comboData)
                        }
                    }

                    is RoomEvent.PelnoVelFrgCollectFinishEvent -> {
                        // resetState is copied before the item is added, so a new list is
                        // submitted and the list the state already holds is not changed.
                        val currentList = t.resetState.value.toMutableList()
                        val item = roomEvent.data
                        currentList.add(item)
                        t.submitDataList(currentList)
                        t.puzzleQueue.items.add(item)
                        t.showNextPuzzle()
                    }

                    is RoomEvent.InsertGroupChatMessageEvent -> {
                        val message = roomEvent.data

                        RCChatManager.getInstance().sendMessage(message)
                    }

                    is RoomEvent.CheckPelnoVelEndAnimList -> {
                        t.consumeMaterial()
                    }
                }

                Unit
            }

            1 -> {
                val event = input as EventBusEntry
                val t = target as EventRewardViewModel

                when (val rewardEvent = event.event) {
                    is EventRewardEvent.ShowEventRewardEvent -> {
                        // A reward whose type does not match the view model's current
                        // rewardTypeFlow is dropped, so each view model only queues rewards of its
                        // own type.
                        if (t.rewardTypeFlow.value == rewardEvent.type) {
                            val reward = rewardEvent.data
                            t.rewardQueue.items.add(reward)
                            t.showNextReward()
                        }
                    }
                }

                Unit
            }

            2 -> {
                val info = input as NewYear2026Info
                val callback = target as NewYearFireworksCallback
                callback.invoke(info)
                Unit
            }

            else -> {
                val item = input as GiftMaterial
                // If the filter is null, filter?.svga is null, so the result is true only for
                // items whose svga is also null.
                val filter = target as GiftMaterial?
                item.svga == filter?.svga
            }
        }
    }
}
