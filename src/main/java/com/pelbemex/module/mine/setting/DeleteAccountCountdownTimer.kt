/*
 * Counts down ten seconds in one-second steps for the delete-account dialog, updating its button
 * text on each tick and enabling the button at the end.
 */
package com.pelbemex.module.mine.setting

import android.os.CountDownTimer
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.module.mine.R

class DeleteAccountCountdownTimer(
    private val owner: DeleteAccountCountdownDialogBuilder
) : CountDownTimer(10_000L, 1_000L) {
    override fun onFinish() = owner.run {
        binding!!.ddacDeleteBtn.isEnabled = true
        binding!!.ddacDeleteBtn.setTextColor(getColorRes(R.color.white))
        binding!!.ddacDeleteBtn.text = mContext.getString(R.string.str_app_setting_delete_account)
    }

    override fun onTick(millisUntilFinished: Long) {
        // Rounds up, so 9,980 ms left shows 10 and 20 ms left shows 1 rather than 0.
        val remainingSeconds = ((millisUntilFinished + 999L) / 1000L).toInt()
        owner.updateCountdownText(remainingSeconds)
    }
}
