/*
 * Counts down five seconds in one-second ticks while a mic invite dialog is shown, and shows the
 * seconds left on the decline button. When time runs out, or the fragment's view is gone at a
 * tick, it dismisses the dialog, declines the invite and clears pending dialogs.
 */
package com.pelbemex.module.group.fragments.inner

import android.os.CountDownTimer
import androidx.lifecycle.Lifecycle
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.dialog.game.GameRoomPromptDialogBuilder
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.qmuiteam.qmui.widget.dialog.QMUIDialog

class InviteCountdownTimer(
    val fragment: RCVSFragment,
    val dialog: QMUIDialog,
    val invite: IMInviteMicOn,
    val builder: GameRoomPromptDialogBuilder
) : CountDownTimer(5000L, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // A tick after detach or view destruction stops the timer and declines at once, without
        // waiting for onFinish.
        if (!fragment.isAdded || fragment.view == null ||
            fragment.viewLifecycleOwnerLiveData.value?.lifecycle?.currentState == Lifecycle.State.DESTROYED
        ) {
            cancel(); dialog.dismiss()
            RCVSFragment.replyMicInvite(invite, false)
            fragment.clearPendingDialogs()
            return
        }

        // Rounds up, so 4001 ms shows 5 and 1 ms shows 1.
        var seconds = (millisUntilFinished + 999L) / 1000L
        if (seconds < 1) seconds = 1

        val label = "${ContextUtils.getStringRes(GroupStrings.str_app_btn_decline)} (${seconds})"
        builder.setNegativeText(label)
    }

    override fun onFinish() {
        // Acts only if this dialog is still the fragment's current invite dialog.
        if (fragment.isAdded && fragment.inviteDialog == dialog) {
            dialog.dismiss()
            RCVSFragment.replyMicInvite(invite, false)
            fragment.clearPendingDialogs()
        }
    }
}
