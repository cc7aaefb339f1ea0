/*
 * Builds a full-width QMUI dialog that previews one Privilege: a title, a preview image, a
 * description and an optional explanation above a gold OK button. The base builder inflates the
 * binding, and onBindDialog hands it to initView, which styles and sizes each view from the
 * privilege fields. Sizes go through scaleWidth, and the image height follows the privilege's
 * ratio. Clicks on the OK button pass through SharedHelpers.throttleFirst to DialogCancelConsumer,
 * which cancels the dialog this builder is bound to. Errors from that stream go to
 * ErrorPrintConsumer.
 */
package com.pelbemex.module.mine.noble.dialog

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.dialog.base.BaseQMUIDialogBuilder
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogPrivilegeShowLayoutBinding
import com.pelbemex.service.entity.noble.Privilege
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.qmuiteam.qmui.widget.dialog.QMUIDialogRootLayout
import com.qmuiteam.qmui.widget.dialog.QMUIDialogView
import kotlin.math.roundToInt
import com.blankj.utilcode.util.ScreenUtils

class PrivilegeShowDialogBuilder(
    mContext: Context,
    val privilege: Privilege
) : BaseQMUIDialogBuilder<PrivilegeShowDialogBuilder, DialogPrivilegeShowLayoutBinding>(
    mContext, DialogPrivilegeShowLayoutBinding::inflate
) {

    // ---- 样式常量 ----
    private val titleColor: Int = ContextUtils.getColorRes(R.color.c_FFFFD18B)
    private val startIconRes: Int = R.drawable.ic_noble_power_show_start
    private val endIconRes: Int = R.drawable.ic_noble_power_show_end
    /**
     * Preview width before scaleWidth is applied; step 5 derives the image height from it.
     */
    private val previewImageWidthDp: Int = 247

    override fun adjustRootLayout(rootLayout: QMUIDialogRootLayout) {
        // Caps the root layout at the screen width; together with the MATCH_PARENT width below,
        // this lets the dialog span the whole screen.
        rootLayout.setMaxWidth(ScreenUtils.getScreenWidth())
    }

    override fun onCreateDialogLayoutParams(): FrameLayout.LayoutParams =
        FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )

    override fun onBindDialog(
        dialog: QMUIDialog,
        parent: QMUIDialogView,
        context: Context?,
        binding: DialogPrivilegeShowLayoutBinding?
    ) {
        super.onBindDialog(dialog, parent, context, binding)
        // Views are only set up when a binding is present; with a null binding nothing is styled
        // and the OK button gets no click handler.
        binding?.let { initView(dialog, it) }
    }

    override fun onDialogShow() {
        super.onDialogShow()
    }

    /** 绑定弹窗内容视图 */
    private fun initView(dialog: QMUIDialog, binding: DialogPrivilegeShowLayoutBinding) {
        // ---- 1) 内容容器：左右 30 margin ----
        (binding.dgpShowContentContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            marginStart = scaleWidth(30)
            marginEnd = scaleWidth(30)
            // Assigning the modified params back is what makes the view pick up the new margins.
            binding.dgpShowContentContainer.layoutParams = this
        }
        // white + dp12 圆角背景
        binding.dgpShowContentBgIv.setRadiusBackground(R.color.white, R.dimen.dp12)

        // ---- 2) 首尾装饰图 ----
        binding.dgpShowContentStartIv.setImageResource(startIconRes)
        binding.dgpShowContentEndIv.setImageResource(endIconRes)

        // ---- 3) titleContainer：顶部 25 margin ----
        (binding.dgpShowContentTitleContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = scaleWidth(25)
            binding.dgpShowContentTitleContainer.layoutParams = this
        }

        // ---- 4) titleText：标题文本 + 颜色 c_FFFFD18B ----
        val title = privilege.previewTitle ?: ""
        binding.dgpShowContentTitleTv.text = title
        binding.dgpShowContentTitleTv.setTextColor(titleColor)

        // ---- 5) imgContainer：宽 247，高按预览图比例（比例为 0 时取 0.4） ----
        val surfaceWidth = previewImageWidthDp
        // Example: ratio 0.5 gives round(247 × 0.5) = round(123.5) = 124 before scaling, while
        // ratio 0 falls back to 0.4 and gives round(98.8) = 99. Negative ratios pass through
        // unchanged.
        val ratio = if (privilege.previewImageRatio == 0f) 0.4f else privilege.previewImageRatio
        val surfaceHeight = (surfaceWidth * ratio).roundToInt()
        val widthPx = scaleWidth(surfaceWidth)
        val heightPx = scaleWidth(surfaceHeight)
        (binding.dgpShowContentImgContainer.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            // A scaled value of -1 leaves the width or height from the layout untouched.
            if (widthPx != -1) {
                width = widthPx
            }
            if (heightPx != -1) {
                height = heightPx
            }
            topMargin = scaleWidth(16)
            binding.dgpShowContentImgContainer.layoutParams = this
        }

        // ---- 6) imgImage：加载预览图 ----
        val imgUrl = privilege.previewImage
        ImageLoadUtils.loadWithOptions(binding.dgpShowContentImgIv, imgUrl)

        // ---- 7) descText / descSubText：标题 + 副文案 ----
        (binding.dgpShowContentDescrTv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = scaleWidth(16)
            binding.dgpShowContentDescrTv.layoutParams = this
        }
        binding.dgpShowContentDescrTv.text = privilege.previewTitle
        binding.dgpShowContentDescrTv.setTextColor(ContextUtils.getColorRes(R.color.c_FF4D4D4D))

        val explain = privilege.previewExplain
        // Only a non-empty explanation shows the sub text with its margin; null or empty hides it
        // with GONE so it takes no space.
        if (!explain.isNullOrEmpty()) {
            (binding.dgpShowContentDescrSubTv.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
                topMargin = scaleWidth(16)
                binding.dgpShowContentDescrSubTv.layoutParams = this
            }
            binding.dgpShowContentDescrSubTv.text = privilege.previewExplain
            binding.dgpShowContentDescrSubTv.visibility = View.VISIBLE
        } else {
            binding.dgpShowContentDescrSubTv.visibility = View.GONE
        }

        // ---- 8) okButton：金色渐变 + dp130 圆角 ----
        (binding.dgpShowContentOkBtn.layoutParams as? ConstraintLayout.LayoutParams)?.apply {
            topMargin = scaleWidth(16)
            // ConstraintLayout applies goneTopMargin instead of topMargin when the view that the
            // button's top is constrained to is GONE.
            goneTopMargin = scaleWidth(47)
            bottomMargin = scaleWidth(20)
            binding.dgpShowContentOkBtn.layoutParams = this
        }
        binding.dgpShowContentOkBtn.setGradientRadiusBackground(
            intArrayOf(R.color.c_FFF2D078, R.color.c_FFCD9B1C), R.dimen.dp130
        )

        // ---- 9) 按钮点击 → 关闭弹窗 ----
        SharedHelpers.throttleFirst(TimerUtils, 1000, binding.dgpShowContentOkBtn.clicks())
            .subscribe(DialogCancelConsumer(dialog, this), ErrorPrintConsumer())
    }
}
