/*
 * Shows the rock-paper-scissors rules in a bottom sheet with a rounded top background, spacing
 * scaled to the screen width, and a close button that cancels the sheet.
 */
package com.pelbemex.module.group.dialog.finger

import android.content.Context
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.databinding.BsFingerRulesBinding
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout

/**
 * 猜拳规则说明弹窗
 */
class FingerRulesDialog(mContext: Context) :
    BaseQMUIBottomSheetBuilder<FingerRulesDialog, BsFingerRulesBinding>(mContext, BsFingerRulesBinding::inflate) {

    override fun onCreateContent(
        bottomSheet: QMUIBottomSheet,
        rootLayout: QMUIBottomSheetRootLayout,
        context: Context
    ) {
        // binding!! throws if the base builder has not inflated the binding before this call.
        binding!!.apply {
            bgImage.setCornerBackground(
                ColorRes2.c_n9825272F,
                GroupDimens.dp12,
                GroupDimens.dp12,
                GroupDimens.dp0,
                GroupDimens.dp0
            )

            // 按宽度缩放调整布局
            (rulesContainer.layoutParams as? ConstraintLayout.LayoutParams)?.let {
                // The rules container takes constraint margins, while the second and third rule
                // texts take LinearLayout top margins. Each as? cast skips the change if the
                // parent layout type differs, and reassigning layoutParams makes the view lay out
                // again.
                it.topMargin = 16.scaleWidth()
                it.marginStart = 15.scaleWidth()
                it.marginEnd = 15.scaleWidth()
                rulesContainer.layoutParams = it
            }

            (ruleTwoText.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.topMargin = 12.scaleWidth()
                ruleTwoText.layoutParams = it
            }

            (ruleThreeText.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.topMargin = 12.scaleWidth()
                ruleThreeText.layoutParams = it
            }

            // 标题栏关闭按钮
            title.subscribeClick {
                bottomSheet.cancel()
            }
        }
    }
}
