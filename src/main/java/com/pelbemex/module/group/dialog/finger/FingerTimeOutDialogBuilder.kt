/*
 * Builds the timeout dialog on top of BaseQMUIDialogBuilder, using the layout from
 * FingerTimeOutInflater. When the dialog is bound, it sizes and colours the background panel and
 * the OK button with screen-scaled dimensions. It then sends throttled OK clicks to a
 * DialogDismissConsumer holding this dialog and builder, and sends stream errors to
 * ErrorLogConsumer. All view work reads mBinding with !!, so mBinding must be non-null once
 * super.onBindDialog returns.
 */
package com.pelbemex.module.group.dialog.finger

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.databinding.FingerTimeOutLayoutBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

/**
 * 超时弹窗构建器
 */
class FingerTimeOutDialogBuilder(mContext: Context) :
    BaseQMUIDialogBuilder<FingerTimeOutDialogBuilder, FingerTimeOutLayoutBinding>(
        mContext,
        FingerTimeOutInflater
    ) {
    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        rootLayout.run {
            if (layoutParams != null) {
                // Reassigning the existing params goes through the view's setLayoutParams, which
                // requests a new layout. Null params are left alone.
                layoutParams = layoutParams
            }
        }
    }

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: FingerTimeOutLayoutBinding?
    ) {
        // The base binding runs first, and everything below edits the views it produced.
        super.onBindDialog(dialog, parent, context, binding)
        mBinding!!.bgView.run {
            // The panel height becomes the scaled value of 254 and both side margins the scaled
            // value of 15. A scaled result of -1 leaves the height unchanged.
            scaleWidth(254).let { widthHeight ->
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    // Params are edited only when they are ConstraintLayout params, so the cast
                    // below cannot fail. Assigning them back applies the change.
                    layoutParams = layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).apply {
                            if (widthHeight != -1) {
                                height = widthHeight
                            }
                            marginStart = scaleWidth(15)
                            marginEnd = scaleWidth(15)
                        }
                    }
                }
            }
        }
        // The panel gets a solid colour with GroupDimens.dp12 corners.
        setShapeBackground(ColorRes2.c_E625272F, GroupDimens.dp12, 0, mBinding!!.bgView)
        mBinding!!.cryIv.setImageResource(GroupDrawables.game_mora_pk_crying)
        mBinding!!.okButton.run {
            // The button gets the scaled 203 by 50 size and a scaled 24 top margin. Either size is
            // skipped if it comes out as -1.
            Pair(scaleWidth(203), scaleWidth(50)).let { (width, height) ->
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    layoutParams = layoutParams.apply {
                        (this as ConstraintLayout.LayoutParams).apply {
                            if (width != -1) {
                                this.width = width
                            }
                            if (height != -1) {
                                this.height = height
                            }
                            topMargin = scaleWidth(24)
                        }
                    }
                }
            }
        }
        // The button gets a two-colour yellow gradient with GroupDimens.dp28 corners.
        mBinding!!.okButton.setGradientBackgroundWithDefaults(
            intArrayOf(ColorRes2.c_FFFFCC00, ColorRes2.c_FFFAE64F), GroupDimens.dp28
        )
        // Clicks passed through SharedHelpers.throttleFirst cancel the dialog. A stream error is only printed, never
        // rethrown.
        SharedHelpers.throttleFirst(TimerUtils, 1000, mBinding!!.okButton.clicks()).subscribe(
            DialogDismissConsumer(dialog, this), ErrorLogConsumer()
        )
    }
}
