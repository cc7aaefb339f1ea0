/*
 * Builds the upgrade dialog. onBindDialog sizes and styles the inflated binding, fills in the
 * title, version and release notes, and wires each control to a helper class. The close button,
 * shown only when suggestUpdate() is true, cancels through DialogDismissAction. The no-tip
 * checkbox stores the latest version through CheckedChangeListener kind 0, and the upgrade button
 * runs UpgradeClickAction. After layout, BindingLayoutListener compares the text height with
 * maxTextHeight to show or hide the fade mask.
 */
package com.pelbemex.base.dialog

import android.content.Context
import android.graphics.drawable.GradientDrawable
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.BaseStrings
import com.pelbemex.base.ColorRes2
import com.pelbemex.base.DimenRes2
import com.pelbemex.base.databinding.DialogUpgradeBinding
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.RxErrorHandler
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.service.entity.UpgradeInfo
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView

class UpgradeDialogBuilder(
    mContext: Context,
    val upgradeInfo: UpgradeInfo,
    val isOfficial: Boolean
) : BaseQMUIDialogBuilder<UpgradeDialogBuilder, DialogUpgradeBinding>(mContext, DialogUpgradeBinding::inflate) {
    /**
     * Sizes come from a 303-wide design through scaleWidth and are computed once per builder.
     * BindingLayoutListener reads maxTextHeight after layout.
     */
    val contentWidth = scaleWidth(303)
    val maxTextHeight = scaleWidth(360)
    val noTipHeight = scaleWidth(156)

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        dialogBinding: DialogUpgradeBinding?
    ) {
        super.onBindDialog(dialog, parent, context, dialogBinding)
        // Relies on mBinding being non-null after the superclass call; otherwise this throws.
        val binding = mBinding!!
        // The header and its background share the 303:156 design ratio.
        binding.topLayout.updateConstraintLayoutParams { dimensionRatio = "303:156" }
        binding.bgIv.updateConstraintLayoutParams { dimensionRatio = "303:156" }
        val layoutParams = binding.contentContainer.layoutParams
        if (layoutParams is ConstraintLayout.LayoutParams) {
            // A contentWidth of -1, the MATCH_PARENT value, is not applied, so the layout's own
            // width is kept. Reassigning layoutParams makes the view take the change.
            if (contentWidth != -1) {
                layoutParams.width = contentWidth
            }
            binding.contentContainer.layoutParams = layoutParams
        }
        val checkboxLayoutParams = binding.noTipCheckBox.layoutParams
        if (checkboxLayoutParams is LinearLayout.LayoutParams) {
            checkboxLayoutParams.topMargin = scaleWidth(10)
            binding.noTipCheckBox.layoutParams = checkboxLayoutParams
        }
        binding.contentContainer.setCornerBackground(
            ColorRes2.c_FFFFFFFF,
            DimenRes2.dp0,
            DimenRes2.dp0,
            DimenRes2.dp12,
            DimenRes2.dp12
        )
        // The close button appears only when suggestUpdate() holds. Under the same condition,
        // UpgradeClickAction closes the dialog after the store hand-off.
        binding.closeIb.visibility = if (upgradeInfo.suggestUpdate()) View.VISIBLE else View.GONE
        // Close clicks pass a 1000 ms throttle before DialogDismissAction cancels this dialog.
        // Stream errors go to RxErrorHandler.
        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.closeIb.clicks())
            .subscribe(
                DialogDismissAction<Unit>(dialog, this),
                RxErrorHandler()
            )

        binding.contentTitleTv.setText(ContextUtils.getStringRes(BaseStrings.str_app_find_new_version))

        binding.textMaskIv.setGradientRadiusBackground(
            intArrayOf(
                ColorRes2.c_00FFFFFF,
                ColorRes2.c_n100FFFFFF
            ),
            DimenRes2.dp0,
            orientation = GradientDrawable.Orientation.TOP_BOTTOM
        )
        binding.versionTv.setText(upgradeInfo.latestVersion)
        // Missing release notes show as empty text.
        val text = upgradeInfo.updateMsg ?: ""

        binding.contentTv.movementMethod = ScrollingMovementMethod.getInstance()
        // Taller text is capped at this height and scrolls through ScrollingMovementMethod. At
        // exactly this height, BindingLayoutListener makes the gradient mask visible.
        binding.contentTv.maxHeight = maxTextHeight

        binding.contentTv.text = text

        // Added after the text is set, so the first global layout measures the final text height.
        // The listener removes itself after that single check.
        binding.contentTv.viewTreeObserver.addOnGlobalLayoutListener(
            BindingLayoutListener(
                binding,
                this
            )
        )
        // Checking the box stores latestVersion through kind 0. Unchecking stores nothing, so a
        // saved version is not cleared here.
        binding.noTipCheckBox.setOnCheckedChangeListener(
            CheckedChangeListener(
                this,
                0
            )
        )
        // Upgrade taps are limited by TimerUtils.createDuration(1000). UpgradeClickAction then
        // handles them with this builder's info and the bound dialog.
        binding.upgradeBtn.clicks()
            .compose(TimerUtils.createDuration(1000))
            .subscribe(
                UpgradeClickAction<Unit>(this, context, dialog),
                RxErrorHandler()
            )
    }
}
