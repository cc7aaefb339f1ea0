/*
 * A full-screen dialog that shows one won prize taken from its arguments. The image, name and
 * duration are read as string arguments and drawn into the layout, and the confirm button closes
 * the dialog. The style is set in onCreate, and the window gets a translucent dark backdrop in
 * onStart.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentTaskWheelWinBinding
import dev.braletia.vbpd.viewBinding

/**
 * 任务抽奖获奖弹窗。
 *
 * 展示参数传入的奖品（图 + 名称 + 时效），点击确定关闭。
 */
class TaskWheelWinDialogFragment : BaseUIComponentDialogFragment(R.layout.dialog_fragment_task_wheel_win) {

    /**
     * Bound from requireView(), so it is valid only between view creation and destruction.
     */
    private val binding by viewBinding(BindingFactory())

    override fun initView() {
        binding.winTitleTv.resetTextRendering()
        binding.winPrizeNameTv.resetTextRendering()
        binding.winPrizeDayTv.resetTextRendering()
        // 确定按钮：金色横向渐变 + 圆角。
        binding.winConfirmTv.background = GradientDrawable(
            GradientDrawable.Orientation.LEFT_RIGHT,
            intArrayOf(Color.parseColor("#FFFFE08B"), Color.parseColor("#FFD9A70C"))
        ).apply { cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp26).toFloat() }

        // 奖品数据来自参数。
        val prizeImage = arguments?.getString(ARG_IMAGE).orEmpty()
        ImageLoadUtils.loadWithOptions(binding.winPrizeIv, prizeImage)
        // A missing bundle or key gives an empty string rather than null, so the view shows blank
        // text.
        binding.winPrizeNameTv.text = arguments?.getString(ARG_NAME).orEmpty()
        binding.winPrizeDayTv.text = arguments?.getString(ARG_DURATION).orEmpty()

        binding.winConfirmTv.onClick1000 { dismissAllowingStateLoss() }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        setWindowLayout(
            this,
            drawable = ColorDrawable(ContextUtils.getColorRes(R.color.c_B3000000))
        )
    }

    private class BindingFactory : Function1<TaskWheelWinDialogFragment, DialogFragmentTaskWheelWinBinding> {
        override fun invoke(fragment: TaskWheelWinDialogFragment): DialogFragmentTaskWheelWinBinding {
            return DialogFragmentTaskWheelWinBinding.bind(fragment.requireView())
        }
    }

    companion object {
        /**
         * These keys are private, so whoever builds this dialog must put the prize values under
         * the same literal keys.
         */
        private const val ARG_IMAGE = "image"
        private const val ARG_NAME = "name"
        private const val ARG_DURATION = "duration"
    }
}
