/*
 * Lays out a result dialog in code, showing a not-winning title image. onBindDialog sizes the
 * title image, an animation strip anchored to the bottom, a tip text under the image and a confirm
 * button, using the scaled size fields declared at the end of the class. Once bound, the dialog
 * dismisses itself after three seconds. Confirm clicks pass through a throttle to DismissConsumer.
 */
package com.pelbemex.module.group.dialog

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.DialogMagicBoxNotWinBinding
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.jakewharton.rxbinding4.view.clicks

class MagicBoxNotWinDialogBuilder(mContext: Context) :
    BaseQMUIDialogBuilder<MagicBoxNotWinDialogBuilder, DialogMagicBoxNotWinBinding>(
        mContext, DialogMagicBoxNotWinBinding::inflate) {


    override fun onBindDialog(
        dialog: QMUIDialog,
        dialogView: QMUIDialogView,
        context: Context?,
        binding: DialogMagicBoxNotWinBinding?,
    ) {
        super.onBindDialog(dialog, dialogView, context, binding)
        // The binding is force-unwrapped, so onBindDialog must receive a non-null binding or it
        // throws NullPointerException.
        with(binding!!) {
            tipImageView.updateConstraintLayoutParams{
                width = dialogWidth
                height = imageHeight
            }
            tipImageView.setImageResource(GroupDrawables.img_room_crystal_bomb_settlement_title_not_winning)

            // The animation view is pinned to the parent's bottom and centred horizontally, at
            // full dialog width, sitting bottomGap above the bottom edge.
            animationView.updateConstraintLayoutParams {
                bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                height = bottomHeight
                width = dialogWidth
                bottomMargin = bottomGap
            }

            // The text is chained below the title image and centred between equal side margins of
            // scaleWidth(40).
            tipTextView.updateConstraintLayoutParams {
                topToBottom = tipImageView.id
                startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                topMargin = scaleWidth(16)
                marginStart = scaleWidth(40)
                marginEnd = scaleWidth(40)
            }
            kotlin.run {
                // Closes the dialog on its own after three seconds
                val runnable = object : Runnable {
                    override fun run() {
                        dialog.dismiss()
                    }
                }
                // Posting through the button puts the 3000 ms delay on the view's UI-thread queue,
                // so dismiss runs on the main thread.
                confirmButton.postDelayed(runnable, 3000L)
                confirmButton.updateConstraintLayoutParams {
                    bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                    startToStart = ConstraintLayout.LayoutParams.PARENT_ID
                    endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                    bottomMargin = scaleWidth(16)
                    marginStart = scaleWidth(42)
                    marginEnd = scaleWidth(42)
                }
                // Click events of the confirm button, throttled to one per 1000
                val clicks = confirmButton.clicks()
                // Each click that passes the throttle goes to DismissConsumer built on this
                // builder, and any stream error goes to ThrowablePrintConsumer.
                androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, clicks)
                    .subscribe(DismissConsumer(this@MagicBoxNotWinDialogBuilder), ThrowablePrintConsumer())
            }
        }
    }

    /**
     * These are design sizes passed through scaleWidth. dialogWidth, scaleWidth(327), is shared by
     * the title image and the animation view, so both span the same width.
     */
    val dialogWidth = scaleWidth(327)
    val imageHeight = scaleWidth(120)
    val bottomHeight = scaleWidth(156)
    val bottomGap = scaleWidth(24)
}
