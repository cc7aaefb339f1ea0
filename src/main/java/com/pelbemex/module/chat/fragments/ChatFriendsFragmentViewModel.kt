/*
 * Turns event-bus FRIEND_APPLY_RECEIVED events into LiveData that the fragment observes for child
 * lists. Returning true from isNeededEventBus answers the base class's event-bus check.
 */
package com.pelbemex.module.chat.fragments

import androidx.lifecycle.MutableLiveData
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.cache.widget.reward.LazyValueProvider
import app.eventbus.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class ChatFriendsFragmentViewModel : BaseViewModel() {
    @Suppress("UNCHECKED_CAST")
    val applyEvents by lazy(LazyValueProvider(16) as () -> MutableLiveData<EventType>)

    override fun isNeededEventBus(): Boolean {
        return true
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(type: EventType) {
        if (type == EventType.FRIEND_APPLY_RECEIVED) {
            // postValue is needed because a BACKGROUND handler runs off the main thread, where
            // setValue would throw.
            applyEvents.postValue(type)
        }
    }

}
