/*
 * Shows a dimmed bottom sheet with a forward row, a second row and a cancel button. Their clicks
 * go to MomentForwardDialogClickListener with indexes 0, 1 and 2. In onCreate, isForwarded is
 * overwritten from the boolean argument pageExtraParam, so a value set on the property before
 * creation is lost unless the argument carries it. onViewReady then uses the flag to pick the
 * forward row's label and applies the styling: rounded corners on the forward area, a gray stroke
 * on the root and a gradient on the cancel button.
 */
package com.almefen.module.moment.details

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import androidx.databinding.ViewDataBinding
import com.pelbemex.base.basic.AbsBaseDialogFragment
import com.pelbemex.base.exts.dpToPx
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.base.exts.elseThen
import com.pelbemex.base.exts.isThen
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.base.exts.setGradientBackgroundWithDefaults
import com.pelbemex.base.exts.setStrokeBackground
import com.pelbemex.base.utils.MultiActionLambda
import com.almefen.module.moment.R
import com.almefen.module.moment.databinding.DgFgForwardBinding

/**
 *  转发弹窗
 */
class MomentForwardDialogFragment : AbsBaseDialogFragment<DgFgForwardBinding>() {
    /**
     * Receives 0 for the forward row (-1 once forwarded) and 1 for the second row; cancel only
     * closes the sheet, as every choice does.
     */
    var listener: MultiActionLambda? = null

    // 是否已经转发过
    var isForwarded: Boolean = false
    /**
     * Half dim behind the sheet. The sheet's height wraps its content and it sits at the bottom of
     * the screen.
     */
    override val dimAmount: Float get() = 0.5f

    override fun getDialogHeight(): Int = ViewGroup.LayoutParams.WRAP_CONTENT

    override fun getGravity(): Int = Gravity.BOTTOM

    override val dialogStyle: Int get() = 0

    override fun createBinding(): ViewDataBinding {
        return DgFgForwardBinding.inflate(layoutInflater)
    }

    override fun onPostInflate() {
        // 转发
        with(binding.llForwardForward) {
            // Index 0 is the forward row, 1 is the second row and 2 is the cancel button, each
            // sent to the same listener class.
            onClick(block = MomentForwardDialogClickListener(this@MomentForwardDialogFragment, 0))
        }
        with(binding.llForwardRef) {
            onClick(block = MomentForwardDialogClickListener(this@MomentForwardDialogFragment, 1))
        }

        with(binding.btnForwardCancel) {
            onClick(block = MomentForwardDialogClickListener(this@MomentForwardDialogFragment, 2))
        }
    }

    override fun onViewReady(view: View) {
        with(binding.tvForwardForward) {
            // When isForwarded is true the row shows the cancel-forward label, otherwise it shows
            // the forward label.
            text = getStringRes(
                isForwarded.isThen { R.string.str_app_moment_forward_forward_cancel }
                    .elseThen { R.string.str_app_moment_forward_forward }
            )
        }
        // 转发区域
        with(binding.viForward) {
            // The first two radii are 15dp and the last two are 0, so only one side of the forward
            // area is rounded.
            setCornerBackgroundPx(
                R.color.c_FFFFFFFF,
                R.dimen.dp15.dpToPx().toFloat(),
                R.dimen.dp15.dpToPx().toFloat(),
                0f,
                0f
            )
        }
        setStrokeBackground(R.color.c_FFF5F5F5, R.dimen.dp2.dpToPx(), 0, binding.clRoot)
        with(binding.btnForwardCancel) {
            val colors = intArrayOf(R.color.c_DE9BFF, R.color.c_A099FE)
            setGradientBackgroundWithDefaults(colors, R.dimen.dp25)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Null arguments and a missing key both give false.
        isForwarded = arguments?.getBoolean("pageExtraParam", false) ?: false
    }

    companion object
}
