/*
 * Handles a press on the mic-seat action button in one of two ways, chosen by the activity's mode.
 * In mode 1 it switches the screen into editing: it re-attaches the seat-count radio listener,
 * makes the radio buttons clickable, hides the mask, relabels the button and shows reset. In any
 * other mode it gathers the seats marked true in pendingSeats and sends them, with the group id
 * and the selected count, to setMicInfo. A successful response is handled by SeatLayoutAction type
 * 6.
 */
package com.pelbemex.module.group.mic_seat_setting

import app.api.GroupApi
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.fragments.GroupFragmentDispatcher
import com.talsavel.http.transformers.SchedulersTransformer
import io.reactivex.rxjava3.functions.Consumer

class SaveSeatSettingsConsumer<T : Any>(private val activity: MicSeatSettingActivity) : Consumer<T> {
    override fun accept(t: T) {
        // The early return means a press in mode 1 only unlocks editing; a request is sent only by
        // a press made in another mode.
        if (activity.mode == 1) {
            activity.mode = MicSeatSettingActivity.MODE_EDIT
            activity.seatAdapter().displayMode = MicSeatSettingAdapter.DEFAULT_TYPE
            val binding = activity.binding
            binding.micSeatRadioGroup.setOnCheckedChangeListener(activity.listener)
            for (button in activity.dontCallMe) {
                button.isClickable = true
            }
            binding.micSeatMaskView.setGone()
            binding.micSeatButton.text = ContextUtils.getStringResFrom(activity, GroupStrings.str_app_mic_seat_setting_apply)
            binding.micSeatResetButton.setVisible()
            activity.seatAdapter().notifyDataSetChanged()
            return
        }
        val visibleSeats = mutableListOf<Int>()
        val seats = activity.pendingSeats
        // Index i maps to seat number i + 1, so [true, false, true] yields visibleSeat [1, 3], and
        // an empty list sends an empty visibleSeat.
        for (i in seats.indices) {
            seats.getOrNull(i)
                ?.takeIf { it }
                ?.let { visibleSeats.add(i + 1) }
        }
        // maxSeat is the radio-selected count, which SeatCountRadioListener and SeatLayoutAction
        // type 7 keep equal to pendingSeats.size.
        val params = mapOf("gid" to activity.groupId, "maxSeat" to activity.defaultSeatCount, "visibleSeat" to visibleSeats)
        GroupApi.getApi().setMicInfo(params)
            .compose(SchedulersTransformer())
            .bindLifecycle(activity)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(
                GroupFragmentDispatcher(18),
                onNext = SeatLayoutAction(activity, 6)
            )
    }

}
