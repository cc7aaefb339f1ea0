/*
 * Builds a dialog that shows the user's avatar and ID and keeps its delete button disabled for ten
 * seconds. Binding fills the views, disables the button and starts a DeleteAccountCountdownTimer.
 * The timer calls back into updateCountdownText on each tick and enables the button when it ends.
 * onConfirm runs only from the delete button, and the dialog is dismissed right after it.
 */
package com.pelbemex.module.mine.setting

import android.content.Context
import android.os.CountDownTimer
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogDeleteAccountCountdownBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class DeleteAccountCountdownDialogBuilder(val mContext: Context, private val onConfirm: () -> Unit) :
    BaseQMUIDialogBuilder<DeleteAccountCountdownDialogBuilder, DialogDeleteAccountCountdownBinding>(mContext, DialogDeleteAccountCountdownBinding::inflate) {

    private var countdownTimer: CountDownTimer? = null

    override fun onBindDialog(dialog: QMUIDialog, parent: QMUIDialogView, context: Context?, binding: DialogDeleteAccountCountdownBinding?) {
        super.onBindDialog(dialog, parent, context, binding)
        // Relies on super.onBindDialog having set binding; the !! throws if it did not.
        val countdownBinding = this.binding!!

        // Load avatar image
        countdownBinding.ddacAvatarIv.loadWithGrayBackground(GlobalUserManager.instance.avatar())

        // Set user ID
        countdownBinding.ddacIdTv.text = GlobalUserManager.instance.displayIDText()

        // Close button click listener
        countdownBinding.ddacCloseIb.onClick { dialog.dismiss() }

        // Delete button action (starts disabled)
        countdownBinding.ddacDeleteBtn.onClick { onConfirm(); dialog.dismiss() }
        // Only the timer's onFinish enables the button again, so onConfirm is unreachable until
        // the countdown ends.
        this.binding!!.ddacDeleteBtn.isEnabled = false

        // Initialize countdown with 10s
        updateCountdownText(10)
        // Cancels any earlier timer so a second bind does not leave two timers writing to the same
        // button.
        countdownTimer?.cancel()
        countdownTimer = DeleteAccountCountdownTimer(this).start()
    }

    override fun onDialogShow() {
        countdownTimer?.cancel()
        countdownTimer = null
        release()
    }

    // Function to update the countdown text dynamically
    fun updateCountdownText(seconds: Int) {
        // Every tick also sets the countdown colour, so the button keeps it until onFinish
        // switches it to white.
        binding!!.ddacDeleteBtn.setTextColor(getColorRes(R.color.c_FFA47B1A))
        binding!!.ddacDeleteBtn.text = mContext.getString(R.string.str_app_setting_delete_account_countdown, seconds)
    }
}
