/*
 * Orders tasks by stateOrder: state 1 first, then 0, then all others.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.service.entity.app.TaskCenterTask

class TaskStateComparator : Comparator<TaskCenterTask> {
    override fun compare(a: TaskCenterTask, b: TaskCenterTask): Int =
        compareValues(a.stateOrder, b.stateOrder)
}
