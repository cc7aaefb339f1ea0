/*
 * Shows queued rewards one at a time through currentRewardFlow. An event-bus observer started in
 * init hands events to EventBusDispatcher. showNextReward draws from rewardQueue only while
 * nothing is shown. Clearing the current reward with setCurrentReward(null) pulls the next entry,
 * and an empty queue posts a hide event tagged with this screen's reward type.
 */
package com.pelbemex.module.group.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.viewModelScope
import com.pelbemex.base.utils.EventBusUtils
import com.pelbemex.base.exts.postEvent
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.event.EventRewardEvent
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import app.pool.SortedConcurrentSet

class EventRewardViewModel(
    application: Application,
    savedStateHandle: SavedStateHandle,
) : AndroidViewModel(application) {

    companion object {
        const val INITIAL_VALUE = 0
    }


    /**
     * The reward type comes from saved state and defaults to MAIN; it tags the hide event.
     */
    val rewardTypeFlow = savedStateHandle.getStateFlow("event_reward_type", EventRewardType.MAIN)
    private val currentRewardState = MutableStateFlow<EventReward?>(null)
    val currentRewardFlow = currentRewardState.asStateFlow()

    /**
     * Entries are typed Any, so showNextReward drops any entry that is not an EventReward.
     */
    val rewardQueue = SortedConcurrentSet<Any>()


    init {
        // Reward events of this screen's type are queued and shown one at a time.
        EventBusUtils.launchObserveEvent(viewModelScope) { EventBusDispatcher(1, this@EventRewardViewModel).invoke(it) }
    }


    fun showNextReward() {
        // A reward is already on screen, so the queue waits until it is cleared.
        if (currentRewardFlow.value != null) return

        // Each call removes one entry; skipped entries recurse, so a run of n non-reward entries
        // adds n stack frames.
        when (val next = rewardQueue.items.pollFirst()) {
            //第一个目标是一个EventReward类型的数据对象，需要显示该信息
            is EventReward -> setCurrentReward(next)

            //队列已空，隐藏奖励
            null -> postEvent(EventRewardEvent.HideEventReward(rewardTypeFlow.value))

            //其他情况，递归调用自身
            else -> showNextReward()
        }


    }

    fun setCurrentReward(reward: EventReward?) {
        currentRewardState.update { reward }

        // Only clearing advances the queue; a non-null reward is simply shown.
        if (reward == null) {
            showNextReward()
        }
    }


}
