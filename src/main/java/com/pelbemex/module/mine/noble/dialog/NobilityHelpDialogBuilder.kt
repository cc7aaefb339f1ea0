/*
 * Builds the nobility help dialog from its view binding and connects its OK button to closing it.
 * The root layout may be as wide as the screen, and the content fills the width with wrapped
 * height. On bind, after the base class has run, the OK button gets a gradient background from a
 * pair of colors with a dp60 radius. Its click stream then goes to a DialogDismissConsumer, and
 * errors go to a PrintErrorConsumer.
 */
package com.pelbemex.module.mine.noble.dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.databinding.DialogNobilityHelpLayoutBinding
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.blankj.utilcode.util.ScreenUtils

class NobilityHelpDialogBuilder(mContext:Context) :
BaseQMUIDialogBuilder<NobilityHelpDialogBuilder, DialogNobilityHelpLayoutBinding>(
    mContext, DialogNobilityHelpLayoutBinding::inflate
)
{
    override fun adjustRootLayout(rootLayout:QMUIDialogRootLayout) {
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onCreateDialogLayoutParams():FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindDialog(
        dialog:QMUIDialog,
        parent:QMUIDialogView,
        context:Context?,
        binding:DialogNobilityHelpLayoutBinding?,
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // With a null binding, no background and no click subscription are set up for the OK
        // button.
        if (binding != null) {
            val okButton = binding.dialogContentOkBtn
            okButton.setGradientRadiusBackground(
                intArrayOf(ColorRes2.c_FFF2D078, ColorRes2.c_FFCD9B1C),
                DimenRes2.dp60,
            )

            // Taps go through SharedHelpers.throttleFirst with TimerUtils and 1000 before they reach the dismiss
            // consumer. Errors are only printed.
            SharedHelpers.throttleFirst(TimerUtils, 1000, okButton.clicks()).subscribe(
                DialogDismissConsumer(dialog), PrintErrorConsumer()
            )

            // 按钮的事件设置
        }
    }

    /**
     * Only forwards to the base class.
     */
    override fun onDialogShow() {
        super.onDialogShow()
    }
}
