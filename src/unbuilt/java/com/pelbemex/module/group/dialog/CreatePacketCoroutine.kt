/*
 * Sends a lucky bag request built from the section's values, then gives feedback through a toast.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.service.entity.RedPacketStateInfo

internal suspend fun createPacket(
    tempSection: RedPacketSection,
    currentDialog: RedPacketDialogFragment
) {
    // The field type is sent as typ plus one, so type 0 goes out as 1, and a null label is sent as
    // an empty bless.
    val ex = GroupApi.getApi().sendLuckyBag(
        linkedMapOf<String, Any>(
            "amount" to tempSection.timeMillis,
            "gid" to currentDialog.groupIdLazy.value,
            "quantity" to tempSection.count,
            "typ" to (tempSection.type + 1),
            "bless" to (tempSection.label ?: "")
        )
    ).body()
    // Only on success does it post the created event, show a toast and dismiss the dialog, so
    // after a failure the user can try again.
    if (ex != null && ex.isSuccess()) {
        RedPacketStateInfo.ROOM_RED_PACKET_CREATED.postEvent()
        ToastHelper.showToastRes(GroupStrings.str_send_successful)
        currentDialog.dismissAllowingStateLoss()
    } else {
        // When the response is missing or has no message, the generic send-fail toast is shown.
        if (ex != null) {
            val msg = ex.getMsg()
            if (msg != null && msg.length > 0) {
                ToastHelper.showToastByLength(msg, false)
                return
            }
        }
        ToastHelper.showToastRes(GroupStrings.str_send_fail)
    }
}
