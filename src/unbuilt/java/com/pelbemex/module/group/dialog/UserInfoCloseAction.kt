package com.pelbemex.module.group.dialog

import groupstate.isTencentRtcEnabled
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess
import com.pelbemex.module.group.utils.RoomAudioHelper

/** Consolidated lambda wrapper for UserInfoDialogFragment. */
private class UserInfoCloseAction(
    private val fragment: UserInfoDialogFragment
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        // Audio is muted only when Tencent RTC is enabled. The seat refresh and the dismissal
        // happen either way.
        if (isTencentRtcEnabled()) {
            RoomAudioHelper.muteAudio2()
            ResultSuccess(Unit)
        } else {
            OtherwiseBranch
        }
        fragment.dismiss()
    }
}
