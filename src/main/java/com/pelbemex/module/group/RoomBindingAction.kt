/*
 * Extension helpers on the room binding. One returns the top layout's fly target view, and the
 * other refreshes the mention bar from RCChatManager's atRecords.
 */
package com.pelbemex.module.group

import android.view.View
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.databinding.ActivityRoomV2Binding

object ChatBindingManager {
    fun ActivityRoomV2Binding.provideFlyView(): View? {
        return roomTopLayout.getFlyMicOnlineTargetView()
    }

    fun ActivityRoomV2Binding.refreshWhoAt() {
        val atList = RCChatManager.instance.atRecords
        // With records present, the first record's nickname is shown, which may be null.
        if (atList.isNotEmpty()) {
            val target = atList.getOrNull(0)
            roomWhoAt.bindAt(target?.nickname)
        } else {
            // With no records, the text is cleared and the new-message flag is reset, both on the
            // view and for the current message type.
            roomWhoAt.bindAt("")
            roomWhoAt.isShowNewMessage = false
            roomWhoAt.newMessageMap[RCChatManager.instance.currentMessageType] = false
        }
    }
}
