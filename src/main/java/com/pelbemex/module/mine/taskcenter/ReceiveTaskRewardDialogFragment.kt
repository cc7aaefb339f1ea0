/*
 * Shows a full-screen dialog that lists received task rewards in a small grid with a confirm
 * button. newInstance stores the reward list in the arguments under "rewards", and the lazy
 * rewards property reads it back the first time initView touches it. initView paints gradient
 * backgrounds for the content area and the button, makes the button dismiss the dialog, and sizes
 * the grid to its column count. onCreate picks the full-screen style before the dialog exists, and
 * onStart then dims the window behind it.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Bundle
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.GridLayoutManager
import com.pelbemex.base.basic.component.core.BaseUIComponentDialogFragment
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.utils.setWindowLayout
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.DialogFragmentReceiveTaskRewardBinding
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import dev.braletia.vbpd.fragmentViewBinding
import kotlin.LazyThreadSafetyMode

/**
 * 领取任务奖励弹窗
 */
class ReceiveTaskRewardDialogFragment :
    BaseUIComponentDialogFragment(R.layout.dialog_fragment_receive_task_reward) {

    companion object {
        fun newInstance(rewards: ArrayList<UserPelnoVelGiftBag>): ReceiveTaskRewardDialogFragment {
            return ReceiveTaskRewardDialogFragment().apply {
                arguments = Bundle().apply {
                    // The key must match the one read in the rewards property, or the dialog opens
                    // with an empty list.
                    putParcelableArrayList("rewards", rewards)
                }
            }
        }
    }

    private val binding by fragmentViewBinding(DialogFragmentReceiveTaskRewardBinding::bind)

    /**
     * Missing arguments or a missing key give an empty list instead of null, so the grid code
     * below always has a list to measure.
     */
    private val rewards by lazy(LazyThreadSafetyMode.NONE) {
        @Suppress("DEPRECATION")
        arguments?.getParcelableArrayList<UserPelnoVelGiftBag>("rewards") ?: arrayListOf()
    }


    override fun initView() {
        //弹窗背景
        binding.contentLayout.let { v ->
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.TOP_BOTTOM, IntArray(2).apply {
                    set(0, "#FFFFE9C7".toColorInt())
                    set(1, "#FFFFFCF7".toColorInt())
                })
            drawable.cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp28).toFloat()
            drawable.setStroke(ContextUtils.getDimenPixelSize(R.dimen.dp4).toInt(),"#FFFFD980".toColorInt())
            v.background = drawable
        }
        //确认按钮
        binding.confirmButton.let { v ->
            val drawable = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT, IntArray(2).apply {
                    set(0, "#FFFFD977".toColorInt())
                    set(1, "#FFD8A20C".toColorInt())
                })
            drawable.cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp24).toFloat()
            v.background = drawable
            v.onClick1000 {
                dismiss()
            }
        }
        //奖励列表
        binding.rewardList.let { v ->
            val size = (if (rewards.size < 1) 1 else rewards.size).let {
                // The column count is the reward count clamped to 1..3: no rewards gives 1 column,
                // two give 2, and five give 3, with the remaining two on a second row.
                if (it > 3) 3 else it
            }
            val layoutManager = GridLayoutManager(context, size)
            v.layoutManager = layoutManager
            val imageSpace = resources.getDimensionPixelSize(R.dimen.dp58)
            val marginSpace = resources.getDimensionPixelSize(R.dimen.dp8)
            val allSpace = imageSpace + marginSpace
            // The list is exactly as wide as its columns, one dp58 image plus a dp8 margin each,
            // so three columns take three times that sum.
            v.layoutParams = v.layoutParams.apply { width = allSpace * size }
            val adapter = TaskCenterRewardAdapter()
            adapter.setList(rewards)
            v.adapter = adapter
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set here, before the dialog is built, or it has no effect.
        setStyle(STYLE_NORMAL, R.style.DialogFullScreen)
    }

    override fun onStart() {
        super.onStart()
        // The window is only ready once the dialog has started, so its layout and dark translucent
        // background are applied here.
        setWindowLayout(
            this,
            drawable = ColorDrawable(ContextUtils.getColorRes(R.color.c_B3000000))
        )
    }
}
