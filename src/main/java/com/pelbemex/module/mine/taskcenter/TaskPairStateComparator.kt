/*
 * Orders pairs only by their first task's stateOrder and ignores the second value. Equal states
 * compare as 0.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.service.entity.app.TaskCenterTask

class TaskPairStateComparator : Comparator<Pair<TaskCenterTask, *>> {
    override fun compare(a: Pair<TaskCenterTask, *>, b: Pair<TaskCenterTask, *>): Int =
        compareValues(a.first.stateOrder, b.first.stateOrder)
}
