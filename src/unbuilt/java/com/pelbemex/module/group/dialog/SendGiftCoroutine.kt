/*
 * Sends a gift request while the activity is at least CREATED and routes each emitted load result.
 * send builds the request params from the builder and the selected gift, then collects the API
 * flow into SendGiftFlowCollector. The collector reports errors, ignores Loading, and builds
 * PelnoVelSendContinuation on the main dispatcher for Success.
 */
package com.pelbemex.module.group.dialog

import android.app.Activity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.handleResponseError
import com.pelbemex.common.LoadResult
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.app.BlindSendResponse
import com.pelbemex.service.entity.request.PelnoVelSendParams
import com.pelbemex.service.entity.request.Range
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.withContext
import app.locator.AppServices

class SendGiftCoroutine(
    private val activity: Activity,
    private val selectGift: GiftInfo?,
    private val builder: BottomSheetGiftBuilder,
    private val sendToUids: ArrayList<Long>
) {
    suspend fun send() {
        (activity as LifecycleOwner).repeatOnLifecycle(Lifecycle.State.CREATED) {
            val params = PelnoVelSendParams(
                selectGift!!.giftid,
                builder.giftCount,
                builder.roomId,
                builder.sendRange,
                toUids = if (builder.sendRange == Range.IN_ROOM_USER.value) null else sendToUids,
                groupId = builder.groupId
            )
            AppServices.get().pelnoVelApi.sendPelnoVel(params)
                .catch {
                    // An upstream error is swallowed here, the flow ends, and sendGiftJob is
                    // cleared.
                    builder.sendGiftJob = null
                }
                .collect(SendGiftFlowCollector(selectGift,builder, params))
        }
    }

    private class SendGiftFlowCollector(
        private val selectGift: GiftInfo?,
        private val builder: BottomSheetGiftBuilder,
        private val params: PelnoVelSendParams?
    ) : FlowCollector<LoadResult<BlindSendResponse>> {
        override suspend fun emit(value: LoadResult<BlindSendResponse>) {
            when (value) {
                is LoadResult.LoadError -> {
                    handleResponseError(value.error, -1)
                }
                LoadResult.Loading -> {
                    // 加载中不做处理
                }
                is LoadResult.Success -> {
                    // emit suspends until the main-thread block finishes, so the next value waits
                    // for it.
                    withContext(Dispatchers.Main) {
                        PelnoVelSendContinuation(value, selectGift, builder, params)
                    }
                }
            }
        }
    }
}
