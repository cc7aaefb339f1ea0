/*
 * Completes a wheel spin once its rotation animation stops. On a normal end it stores the final
 * angle, updates the points and, when eight prizes came back, the prize layout, then notifies the
 * fragment's callback, reloads the marquee and shows the win dialog; every path, including cancel
 * and a lost view, ends in onSpinFinished.
 */
package com.pelbemex.module.mine.taskcenter

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.showDialogInChild
import com.pelbemex.service.entity.app.TaskWheelRewardItem

class WheelSpinAnimatorListener(
    private val fragment: TaskWheelDialogFragment,
    private val endRotation: Float,
    private val targetPoint: Int,
    private val targetPrize: List<TaskWheelRewardItem>,
    private val resultItem: TaskWheelRewardItem
) : AnimatorListenerAdapter() {
    override fun onAnimationCancel(animation: Animator) {
        fragment.onSpinFinished()
    }

    override fun onAnimationEnd(animation: Animator) {
        if (!fragment.isViewReady())  {
            fragment.onSpinFinished()
            return
        }
        // Storing the normalized angle and setting the view to it stops the rotation from growing
        // by five turns each spin, so the next spin starts from a small value.
        fragment.marqueeOffset = TaskWheelDialogFragment.normalizeAngle(endRotation)
        fragment.binding.wheelRotatingFl.rotation = fragment.marqueeOffset
        // 更新抽奖次数显示
        // Update spin count display
        fragment.wheelInfo = fragment.wheelInfo.copy(
            point = targetPoint,
        )
        fragment.binding.wheelPointTv.text = "x${fragment.wheelInfo.point}"
        // 仅在奖品列表完整时更新
        // Only update prizes when we have a full list
        if (targetPrize.size >= 8) {
            fragment.prizeItems = targetPrize
            fragment.setPrizePreview(targetPrize)
            fragment.binding.wheelPrizeLayerFl.removeCallbacks(fragment.wheelRunnable)
            fragment.binding.wheelPrizeLayerFl.post(fragment.wheelRunnable)
            fragment.schedulePrizeScroll()
        } else {
            fragment.schedulePrizeScroll()
        }
        fragment.callback?.invoke()
        fragment.fetchMarquee()
        if (fragment.isViewReady()) {
            val name = resultItem.name
            val image = resultItem.image
            val duration = with(TaskWheelDialogFragment) { resultItem.formatRewardText() }
            // The reward text is passed as "duration" alongside the won item's name and image.
            val dialog = TaskWheelWinDialogFragment().apply {
                arguments = Bundle().apply {
                    putString("name", name)
                    putString("image", image)
                    putString("duration", duration)
                }
            }
            dialog.showDialogInChild(fragment)
        }
        fragment.onSpinFinished()
    }
}
