/*
 * Bottom dialog where the user picks between a public and a circle option for a moment.
 * onPostInflate styles the sheet and attaches a MomentPermissionClickListener to each panel, with
 * index 0 for public and 1 for circle. onViewReady then marks the current choice from the boolean
 * "pageExtraParam" argument. onPermissionChosen is a replaceable callback.
 */
package com.almefen.module.moment.publish

import android.view.Gravity
import android.view.View
import android.view.WindowManager
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setShapeBackground
import com.almefen.module.moment.ColorRes2
import com.almefen.module.moment.MomentDimens
import com.almefen.module.moment.databinding.FragmentMomentPermissionBinding
import com.almefen.module.moment.details.MomentDetailsResultHandler

class MomentPermissionDialogFragment : AbsBaseDialogFragment<FragmentMomentPermissionBinding>() {

    /**
     * Defaults to a MomentDetailsResultHandler built with 3; callers can assign another handler
     * because it is a var.
     */
    var onPermissionChosen: (Any?) -> Unit = MomentDetailsResultHandler(3)

    companion object {
    }

    override val dimAmount: Float get() = 0.5f

    /**
     * Wrap-content height with bottom gravity and 0.5 dim makes the dialog a sheet that sizes to
     * its panels.
     */
    override fun getDialogHeight(): Int = WindowManager.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override val dialogStyle: Int get() = 0

    override fun createBinding() = FragmentMomentPermissionBinding.inflate(layoutInflater)

    override fun onPostInflate() {
        // First two radii are dp15 and the last two are 0, rounding only one edge of the white
        // background.
        binding.rootLayout.setCornerBackgroundPx(
            ColorRes2.c_FFFFFFFF,
            ContextUtils.getDimenPixelSize(MomentDimens.dp15).toFloat(),
            ContextUtils.getDimenPixelSize(MomentDimens.dp15).toFloat(),
            0f,
            0f
        )
        setShapeBackground(ColorRes2.c_FFF5F5F5, ContextUtils.getDimenPixelSize(MomentDimens.dp2), 0, binding.indicator)
        binding.publicPanel.onClick(
            block = MomentPermissionClickListener(
                this,
                0
            )
        )
        binding.circlePanel.onClick(
            block = MomentPermissionClickListener(
                this,
                1
            )
        )
    }

    override fun onViewReady(view: View) {
        // A missing key reads as true (public). Null arguments give null and leave both icons as
        // inflated.
        val isPublic = arguments?.getBoolean("pageExtraParam", true)
        if (isPublic != null) {
            // Exactly one of the two current-choice icons ends up visible.
            binding.publicCurrentIcon.setVisibility(if (isPublic) View.VISIBLE else View.GONE)
            binding.circleCurrentIcon.setVisibility(if (!isPublic) View.VISIBLE else View.GONE)
        }
    }
}
