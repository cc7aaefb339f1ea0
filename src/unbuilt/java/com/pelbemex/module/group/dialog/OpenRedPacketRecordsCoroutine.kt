/*
 * Suspending load of the received-records list for the fragment's red packet. On a successful
 * result it resets totalAmount and sums it over all records, marks the current user's record as
 * received, sets loadState to 1, fills the prize adapter and refreshes the view. Otherwise it
 * shows the server message, or an empty string when there is none. isOpening is cleared on every
 * path, and cancellation is rethrown only after that.
 */
package com.pelbemex.module.group.dialog

import app.api.GroupApi
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.showToast
import com.pelbemex.service.entity.RedPacketRecorderBean
import com.talsavel.http.BaseResult
import kotlin.coroutines.cancellation.CancellationException

class OpenRedPacketRecordsCoroutine(private val fragment: OpenRedPacketDialogFragment) {

    suspend fun run() {
        try {
            // With no bean, luckyBagId 0 is sent.
            val luckyBagId = fragment.redPacketBean?.getLuckyBagId() ?: 0L
            val response = GroupApi.getApi().getRedPacketReceivedRecord(mapOf("luckyBagId" to luckyBagId))
            val result = response.body() as BaseResult<*>?
            if (result != null && result.isSuccess) {
                // Reset before summing so repeated loads do not add up; for example, amounts 5 and
                // 3 give 8 on every load.
                fragment.totalAmount = 0L
                val records: List<RedPacketRecorderBean> = result.res as List<RedPacketRecorderBean>? ?: mutableListOf()

                val recordIterator = records.iterator()
                while (recordIterator.hasNext()) {
                    val record = recordIterator.next()
                    val user = record.getUser
                    // If several records belong to the current user, the last one stays in
                    // myRecord.
                    if (user != null && isCurrentUser(user.uid)) {
                        fragment.myRecord = record
                        fragment.isReceived = true
                    }
                    fragment.totalAmount += record.amount
                }

                fragment.loadState = 1
                fragment.prizeAdapter.setList(records)
                fragment.refreshView()
            } else {
                showToast(result?.msg ?: "", false)
            }
            fragment.isOpening = false
        } catch (e: Exception) {
            fragment.isOpening = false
            // Checked after clearing isOpening, so a cancelled load still leaves the flag false
            // while cancellation propagates.
            if (e is CancellationException) throw e
            showToast(e.message ?: "", false)
        }
    }
}
