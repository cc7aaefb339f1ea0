/*
 * Each time the fragment reaches CREATED, watches the room activity's chat expansion flow. When
 * the chat is expanded while the gift tab is selected, it clicks tabAll.
 */
package com.pelbemex.module.group.fragments.inner

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.module.group.RoomActivity
import com.pelbemex.module.group.chat.RCChatManager

class RepeatOnLifecycleCollector(
    private val fragment: RCVSFragment,
    private val activity: RoomActivity
) {

    /**
     * This suspends the caller until the fragment's lifecycle is destroyed.
     */
    suspend fun collect() {
        // Restarts each time the fragment reaches CREATED; a missing expander ends that
        // round silently.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            val expandHolder = activity.chatExpandController ?: return@repeatOnLifecycle
            val stateFlow = expandHolder.selectedFlow
            stateFlow.collect { expanded ->
                if (expanded) {
                    // Tabs other than the gift tab are left as they are.
                    if (fragment.currentPosition == RCChatManager.MESSAGE_GIFT) {
                        fragment.tabAll?.performClick()
                    }
                }
            }
        }
    }
}
