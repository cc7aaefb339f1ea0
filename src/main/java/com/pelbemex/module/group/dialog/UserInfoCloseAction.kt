/*
 * Closes the user info dialog: it refreshes the seat list, mutes audio through RtcBridge only when
 * Tencent RTC is enabled, and then dismisses. The argument is ignored.
 */
package com.pelbemex.module.group.dialog

import com.pelbemex.module.group.constants.isTencentRtcEnabled
import com.pelbemex.module.group.utils.RtcBridge
import com.pelbemex.base.exts.OtherwiseBranch
import com.pelbemex.base.exts.ResultSuccess

/** Consolidated lambda wrapper for UserInfoDialogFragment. */
class UserInfoCloseAction(
    private val fragment: UserInfoDialogFragment
) : (Any) -> Unit {
    override fun invoke(arg: Any) {
        UserInfoDialogFragment.refreshSeatList(fragment)
        if (isTencentRtcEnabled()) {
            RtcBridge.muteAudio2()
            ResultSuccess(Unit)
        } else {
            OtherwiseBranch
        }
        fragment.dismiss()
    }
}
