/*
 * A single callback type whose integer kind picks its action: kind 0 dismisses a
 * ReceiveTaskRewardDialogFragment, kind 1 looks up a task's group icon, and any other kind
 * dismisses a TaskWheelWinDialogFragment.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.service.entity.app.TaskCenterGroup
import com.pelbemex.service.entity.app.TaskCenterTask

/**
 * 按 [kind] 分派的回调：0、2 关闭对应弹窗，1 查找任务所属分组的图标。
 */
internal class TaskCenterDispatchLambda(private val owner: Any?, private val kind: Int) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> ((owner as ReceiveTaskRewardDialogFragment)).dismissAllowingStateLoss()
        // Gives null when no pair has the same taskId or the matching group is null.
        1 -> (((owner as List<Pair<TaskCenterTask, TaskCenterGroup?>>)).firstOrNull { it.first.taskId == (p1 as TaskCenterTask).taskId }?.second?.icon)
        else -> ((owner as TaskWheelWinDialogFragment)).dismissAllowingStateLoss()
    }
}
