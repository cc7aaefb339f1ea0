/*
 * Builds the dialog shown after a noble purchase, filled from the given Nobility and day count.
 * Like the help dialog, it allows the full screen width and wraps its content height. On bind it
 * styles the content background and sets horizontal margins scaled by width. It then fills the
 * title, level icon and description, and shows the sub-description only when the level changes. OK
 * clicks go to DialogHideConsumer, which also receives this builder.
 */
package com.pelbemex.module.mine.noble.dialog

import android.content.Context
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isVisible
import androidx.core.view.updateLayoutParams
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.nobleLevelIcon
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientStrokeBackground
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.ColorRes2
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.DialogNobleBuySuccessLayoutBinding
import com.pelbemex.service.entity.noble.Nobility
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import com.blankj.utilcode.util.ScreenUtils

/**
 * cardDay is added to the description as a plain number after the nobility name.
 */
class NobleBuySuccessDialogBuilder(mContext:Context, val nobility:Nobility, val cardDay:Int) :
BaseQMUIDialogBuilder<NobleBuySuccessDialogBuilder, DialogNobleBuySuccessLayoutBinding>(
    mContext, DialogNobleBuySuccessLayoutBinding::inflate
)
{
    override fun adjustRootLayout(rootLayout:QMUIDialogRootLayout) {
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onCreateDialogLayoutParams(): FrameLayout.LayoutParams {
        return FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT)
    }

    override fun onBindDialog(
        dialog:QMUIDialog,
        parent:QMUIDialogView,
        context:Context?,
        binding: DialogNobleBuySuccessLayoutBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        if (binding != null) {

            binding.dgpBuySuccessContentBgIv.setGradientStrokeBackground(
                colors = intArrayOf(ColorRes2.c_FF333333, ColorRes2.c_FF1C1C1C),
                radius = DimenRes2.dp12,
                strokeWidth = DimenRes2.dp1,
                strokeColor = ColorRes2.c_FFFFD18B,
                flags = 0
            )
            binding.dgpBuySuccessContentContainer.apply {
                // Margins are applied only when the container's params are ConstraintLayout
                // params; otherwise updateLayoutParams would fail its cast.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        // The 30 passes through scaleWidth, so the margin follows that scaling and
                        // is not a fixed dp value.
                        marginStart = 30.scaleWidth()
                        marginEnd = 30.scaleWidth()
                    }
                }
            }

            binding.dgpBuySuccessContentTitleTv.text = StringRes2.str_app_aristocracy_congratulations.getStringRes()
            // The icon comes from nobleLevelIcon for the purchased level id and is shown through
            // showPlaceholder.
            binding.dgpBuySuccessContentImgIv.showPlaceholder(nobleLevelIcon(nobility.nobleid))
            // Both branches format the same template, and only the first word differs. For a
            // renewal of a level named X with cardDay 30, the argument is the renew string, X and
            // 30, joined by single spaces.
            binding.dgpBuySuccessContentDescrTv.text = if (nobility.isRenew) {
                formatStringRes(
                    StringRes2.str_app_aristocracy_open_tips,
                    StringRes2.str_app_aristocracy_renew.getStringRes() + " " + nobility.name + " " + cardDay
                )
            } else {
                formatStringRes(
                    StringRes2.str_app_aristocracy_open_tips,
                    StringRes2.str_app_aristocracy_open.getStringRes() + " " + nobility.name + " " + cardDay
                )
            }
            // For example, currentNobleid 2 with nobleid 4 shows the sub-description, while 4 with
            // 4 hides it.
            binding.dgpBuySuccessContentDescrSubTv.isVisible = nobility.currentNobleid != nobility.nobleid
            // Taps go through SharedHelpers.throttleFirst with TimerUtils and 1000, then hide the dialog through
            // DialogHideConsumer. Errors are only printed.
            val okButton = binding.dgpBuySuccessContentOkBtn
            okButton.apply {
                // This uses the same guard as above. goneTopMargin is also 47 so that the gap
                // stays when the view this button is constrained to is gone.
                if (layoutParams is ConstraintLayout.LayoutParams) {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topMargin = 47.scaleWidth()
                        goneTopMargin = 47.scaleWidth()
                        bottomMargin = 25.scaleWidth()
                    }
                }
            }

            // 按钮的事件设置
            SharedHelpers.throttleFirst(TimerUtils, 1000, okButton.clicks()).subscribe(DialogHideConsumer(dialog,this@NobleBuySuccessDialogBuilder), BuySuccessErrorConsumer())

        }
    }

    override fun onDialogShow() {
        super.onDialogShow()
    }
}
