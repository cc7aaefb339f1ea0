/*
 * Routes results of the wheel record dialog by index: index 0 fills the remaining and used draw
 * counts from a task center entry response, and every other index dismisses the dialog.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.service.entity.app.TaskCenterEntryResponse

class TaskWheelRecordCallback(private val fragment: TaskWheelRecordDialogFragment, private val index: Int) :
    kotlin.jvm.functions.Function1<Any?, Any?> {

    override fun invoke(p1: Any?): Any? {
        when (index) {
            0 -> {
                val result = p1 as TaskCenterEntryResponse
                // A response arriving after the dialog has lost its view is dropped.
                if (!fragment.isAdded || fragment.view == null) return Unit
                fragment.binding.remainingTv.text = TaskWheelRecordDialogFragment.buildRemainingText(result.wheelTimes)
                fragment.binding.usedTv.text = String.format(
                    ContextUtils.getStringRes(StringRes2.str_app_task_wheel_already_drawn),
                    result.usedTimes
                )
            }

            1 -> {
                fragment.dismissAllowingStateLoss()
            }

            else -> {
                fragment.dismissAllowingStateLoss()
            }
        }
        return Unit
    }
}
