/*
 * Dispatches the task-wheel dialog's asynchronous results and clicks to a TaskWheelDialogFragment,
 * with the index given at construction choosing the branch. Index 0 loads wheel info and lays out
 * the prizes, 2 starts the spin animation whose listener completes the spin, 3 ends a failed spin,
 * 4 to 7 dismiss, open the record dialog or spin, and 1 and any other index clear or load marquee
 * records. Each data branch checks isViewReady after the cast, so a result arriving once the view
 * is gone changes nothing.
 */
package com.pelbemex.module.mine.taskcenter

import android.os.Bundle
import android.view.animation.AccelerateDecelerateInterpolator
import com.pelbemex.base.utils.DialogUtils
import com.pelbemex.base.utils.showDialogInChild
import com.pelbemex.service.entity.app.TaskWheelInfoResponse
import com.pelbemex.service.entity.app.TaskWheelMarqueeResponse
import com.pelbemex.service.entity.app.TaskWheelRewardItem
import com.pelbemex.service.entity.app.TaskWheelSpinResponse

class TaskWheelActionCallback(private val fragment: TaskWheelDialogFragment, private val index: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val result = p1 as TaskWheelInfoResponse
                if (!fragment.isViewReady()) return Unit
                fragment.wheelInfo = result
                // At most eight prizes are kept, one per 45-degree wheel slot.
                fragment.prizeItems = result.items.take(8)
                fragment.binding.wheelPointTv.text = "x${fragment.wheelInfo.point}"
                fragment.setPrizePreview(fragment.prizeItems)
                fragment.schedulePrizeScroll()
                // Removing any pending layout run before posting keeps a single rebuild queued.
                fragment.binding.wheelPrizeLayerFl.removeCallbacks(fragment.wheelRunnable)
                fragment.binding.wheelPrizeLayerFl.post(fragment.wheelRunnable)
            }

            1 -> {
                val error = p1 as Throwable
                if (!fragment.isViewReady()) return Unit
                fragment.stopAnimations()
                fragment.handler.removeCallbacks(fragment.marqueeRunnable)
                fragment.marqueeRecords = emptyList()
                fragment.showCurrentMarquee()
            }

            2 -> {
                val result = p1 as TaskWheelSpinResponse
                if (!fragment.isViewReady()) return Unit
                val newPrize = result.items.take(8)
                // Look up the won item among the current prizes first, then the response, then fall back to the first item
                val currentPrize = fragment.prizeItems.take(8).ifEmpty { newPrize }
                val resultItem = currentPrize.firstOrNull { it.id == result.resultId }
                    ?: result.items.firstOrNull { it.id == result.resultId }
                    ?: result.items.firstOrNull()
                    ?: currentPrize.firstOrNull()
                    ?: TaskWheelRewardItem()
                // An id of 0 never matches, so an unknown or default item lands on slot 0.
                val targetIndex = currentPrize.indexOfFirst { it.id == resultItem.id && it.id != 0 }.takeIf { it >= 0 }
                    ?: newPrize.indexOfFirst { it.id == resultItem.id && it.id != 0 }.takeIf { it >= 0 }
                    ?: 0
                val targetPoint = result.point
                // A short prize list is passed as empty so the listener keeps the current prizes.
                val targetPrize = if (newPrize.size < 8) emptyList() else newPrize
                val current = TaskWheelDialogFragment.normalizeAngle(fragment.marqueeOffset)
                // Slot i sits at i * 45 degrees, so the wheel turns back by that much; slot 3
                // gives 360 - 135 = 225 before normalizing.
                val target = TaskWheelDialogFragment.normalizeAngle(360f - targetIndex * 45f)
                val delta = TaskWheelDialogFragment.normalizeAngle(target - current + 360f)
                // Five extra full turns (1800 degrees) plus delta give a long spin that still
                // stops on the target slot.
                val end = fragment.marqueeOffset + 360f * 5 + delta
                fragment.binding.wheelRotatingFl.animate()
                    .rotation(end)
                    .setDuration(4500)
                    .setInterpolator(AccelerateDecelerateInterpolator())
                    .setListener(WheelSpinAnimatorListener(fragment,end,targetPoint,targetPrize,resultItem))
                    .start()
            }

            3 -> {
                val error = p1 as Throwable
                // A failed spin still has to release the spinning state.
                fragment.onSpinFinished()
            }

            4 -> {
                fragment.dismissAllowingStateLoss()
            }

            5 -> {
                val dialog = TaskWheelRecordDialogFragment().apply {
                    arguments = Bundle()
                }
                dialog.showDialogInChild(fragment)
            }

            6 -> {
                fragment.spin()
            }

            7 -> {
                fragment.spin()
            }

            else -> {
                val result = p1 as TaskWheelMarqueeResponse
                if (!fragment.isViewReady()) return Unit
                fragment.stopAnimations()
                fragment.handler.removeCallbacks(fragment.marqueeRunnable)
                // Only the first 20 records are shown, starting again from the first one.
                fragment.marqueeRecords = result.records.take(20)
                fragment.marqueeIndex = 0
                fragment.showCurrentMarquee()
                fragment.scheduleMarquee()
            }
        }
        return Unit
    }
}
