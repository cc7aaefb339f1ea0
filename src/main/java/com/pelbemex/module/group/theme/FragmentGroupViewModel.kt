/*
 * Listens on the event bus on a background thread and sets backgroundAdded to true through post
 * when a BACKGROUND_ADDED_SUCCESSFULLY event arrives, ignoring null and every other event type.
 */
package com.pelbemex.module.group.theme

import observable.ObservableValue
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import app.eventbus.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class FragmentGroupViewModel : BaseViewModel() {
    val backgroundAdded = ObservableValue(false)

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onScopeEvent(eventType: EventType?) {
        if (eventType == null) return
        when (eventType) {
            EventType.BACKGROUND_ADDED_SUCCESSFULLY -> backgroundAdded.post(true)

            else -> {}
        }
    }

    override fun isNeededEventBus(): Boolean = true
}
