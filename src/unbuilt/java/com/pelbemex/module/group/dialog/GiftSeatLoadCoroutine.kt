/*
 * Keeps the gift sheet's on-mic recipient list in step with the room seats: the seat list flow and
 * the builder's load source are combined into a recipient list, or null, which a collector writes
 * into builder.micUsers before adjusting the gift range and refreshing the user adapter.
 */
package com.pelbemex.module.group.dialog

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.GiftMicUser
import com.pelbemex.service.entity.request.Range
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

// BottomSheetGiftBuilder 的在麦用户列表：随麦位列表和加载来源变化重建送礼目标用户，并刷新列表
internal object GiftSeatLoadCoroutine {
    suspend fun load(activity: AppCompatActivity, builder: BottomSheetGiftBuilder) {
        // Runs the block each time the activity reaches CREATED, so the flag below is reread on
        // every restart.
        activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
            // 首次加载完成标志
            var firstFinishLoad = RoomSeatManager.getInstance().firstLoadFinish

            combine(
                RoomSeatManager.getInstance().seatList,
                builder.sourceFlow
            ) { originalList, sourceType ->
                if (sourceType != BottomSheetGiftBuilder.LoadSource.MIC_USER) {
                    // Any source other than MIC_USER yields null, which the collector ignores.
                    return@combine null
                }

                // Only the first emission while the local list is empty goes through potMicUsers.
                if (builder.micUsers.isEmpty() && !firstFinishLoad) {
                    firstFinishLoad = true
                    return@combine if (originalList.isNotEmpty()) {
                        GiftDialogManager.getInstance().potMicUsers(null)
                    } else {
                        null
                    }
                } else {
                    val canGiftToSelf = androidx.media3.exoplayer.audio.SharedHelpers
                        .f(LinkManager.Companion)?.giftToSelf ?: false

                    // The current user is kept only when giftToSelf, read via SharedHelpers.f, is
                    // true.
                    val filtered = originalList.filter { !UserUtils.isCurrentUser(it.uid) || canGiftToSelf }

                    val rebuilt = ArrayList<GiftMicUser>()
                    // seatNumber is the 1-based index in the filtered list: seats [A, self, B]
                    // without self-gifting give A 1 and B 2.
                    filtered.forEachIndexed { index, seatInfo ->
                        val seatCount = index + 1

                        // Reusing objects by uid keeps their selection; new users start selected
                        // only for the in-room range.
                        var user = builder.micUsers.firstOrNull { it.uid == seatInfo.uid }

                        if (user == null) {
                            user = GiftDialogManager
                                .getInstance().createMicUser(seatInfo, seatCount, false)
                            if (builder.rangeType == Range.IN_ROOM_USER.value) {
                                user.isSelect = true
                            }
                        }

                        user.seatNumber = seatCount
                        rebuilt.add(user)
                    }

                    // Drops uid 0 or below and orders by seatNumber.
                    rebuilt.filter { it.uid > 0 }
                        .sortedWith(compareBy { it.seatNumber })
                }
            }.collect(SeatListFlowCollector(builder))
        }
    }

    private class SeatListFlowCollector(
        private val builder: BottomSheetGiftBuilder,
    ) : FlowCollector<List<GiftMicUser>?> {
        override suspend fun emit(value: List<GiftMicUser>?) {
            if (value == null) return

            // Outside the in-room range, a non-empty all-selected list switches to ALL_MIC;
            // anything else, an empty list included, switches to SPECIFY_USER.
            if (builder.rangeType != Range.IN_ROOM_USER.value) {
                val selectCount = value.count { it.isSelect }
                if (selectCount == value.size && value.isNotEmpty()) {
                    // 所有用户都被选中时，切换为送给在麦用户
                    builder.applyRange(Range.ALL_MIC.value, false)
                } else {
                    // 否则切换为送给指定用户
                    builder.applyRange(Range.SPECIFY_USER.value, false)
                }
            }
            // 更新本地列表
            builder.micUsers.clear()
            builder.micUsers.addAll(value)

            builder.userAdapter.value.notifyDataSetChanged()
        }
    }
}
