/*
 * Requests the decor in use for the current room from GroupApi and puts its list into the
 * fragment's adapter. On failure it shows the server message or the exception message as a toast.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.module.group.RoomManager
import kotlin.coroutines.cancellation.CancellationException

internal suspend fun RoomDecorFetch(fragment: RoomDecorDialogFragment) {
    try {
        // Without room info the request goes out with gid 0.
        val roomId = RoomManager.roomInfo?.gid ?: 0L
        val body = mapOf<String, Any?>("gid" to roomId)
        val response = GroupApi.getApi().getUsingRoomDecor(body)
        val baseResult = response.body()
        if (baseResult != null && baseResult.isSuccess) {
            fragment.decorInfo = baseResult.res
            val adapter = fragment.adapterLazy.value
            // A null decor or list sets an empty list, clearing the items shown before.
            val items = fragment.decorInfo?.list ?: arrayListOf()
            adapter.setList(items)
        } else {
            ToastHelper.showToastByLength(baseResult?.msg, false)
        }
    } catch (e: Exception) {
        e.printStackTrace()
        // Cancellation is printed but never toasted.
        if (e !is CancellationException) {
            ToastHelper.showToastByLength(e.message, false)
        }
    }
}
