/*
 * Builds lazy values for TaskCenterListFragment by kind. Kind 0 gives the pageType argument (0 if
 * absent), kind 1 the group adapter, and any other kind the growth adapter.
 */
package com.pelbemex.module.mine.taskcenter

class TaskCenterListFactory(
    val fragment: TaskCenterListFragment,
    val kind: Int,
) : Function0<Any?> {
    override fun invoke(): Any? = when (kind) {
        0 -> fragment.arguments?.getInt("pageType") ?: 0
        1 -> TaskCenterGroupAdapter({
            fragment.onTaskActionClick?.invoke(it)
        })
        else -> TaskCenterGrowthTaskAdapter({
            fragment.onTaskActionClick?.invoke(it)
        })
    }
}
