/*
 * Serves as one of several fragment callbacks, chosen by kind, so one class covers the wheel
 * button, the tab page factory, the list and entry results, the back button and the claim result.
 * Kinds 2 and 3 both load the two lazy pages from fragment.listResponse and stop their refresh
 * indicators. Kind 2 first stores a filtered new response, while kind 3 reuses the stored one
 * after a failure. The entry result either ends the activity or leads to refreshTaskList.
 */
package com.pelbemex.module.mine.taskcenter

import android.os.Bundle
import android.view.View
import com.pelbemex.base.exts.isAuditModule
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.utils.showDialogInChild
import com.pelbemex.service.entity.app.TaskCenterEntryResponse
import com.pelbemex.service.entity.app.TaskCenterListResponse
import com.pelbemex.service.entity.app.TaskClaimResponse

class TaskCenterFragmentHandler(
    val fragment: TaskCenterFragment,
    val kind: Int,
) : Function1<Any?, Any?> {
    /**
     * p1 is cast to the type each kind expects, so a mismatched argument throws
     * ClassCastException. Any kind outside 0 to 6 falls to the claim branch.
     */
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val it = p1 as View
            TaskWheelDialogFragment().apply {
                arguments = Bundle()
                // When the wheel dialog reports back, the task list is fetched again.
                callback = fragment::refreshTaskList
            }.showDialogInChild(fragment)
            Unit
        }
        1 -> {
            val position = p1 as Int
            // Reuses the tab fragment already held at that position, else creates one.
            fragment.tabs.getOrNull(position) ?: TaskCenterListFragment.newInstance(position)
        }
        2 -> {
            val it = p1 as TaskCenterListResponse
            val visibleTasks = if (isSpecialProvider() && isAuditModule(1L)) {
                it
            } else {
                // Groups of task type 3 stay hidden unless both checks pass.
                it.copy(
                    dailyTasks = it.dailyTasks.filterNot { group -> group.taskType == 3 },
                    growthTasks = it.growthTasks.filterNot { group -> group.taskType == 3 },
                )
            }
            fragment.listResponse = visibleTasks
            fragment.firstLazy.load(fragment.listResponse.dailyTasks)
            fragment.secondLazy.load(fragment.listResponse.growthTasks)
            fragment.updateTabVisibility()
            // Guarded by loaded so that binding is only read on pages that have been loaded.
            if (fragment.firstLazy.loaded) {
                fragment.firstLazy.binding.refreshLayout.finishRefresh()
            }
            if (fragment.secondLazy.loaded) {
                fragment.secondLazy.binding.refreshLayout.finishRefresh()
            }
            Unit
        }
        3 -> {
            val it = p1 as Throwable
            // On failure the last stored response is shown again, so the pages still leave the
            // refreshing state.
            fragment.firstLazy.load(fragment.listResponse.dailyTasks)
            fragment.secondLazy.load(fragment.listResponse.growthTasks)
            fragment.updateTabVisibility()
            if (fragment.firstLazy.loaded) {
                fragment.firstLazy.binding.refreshLayout.finishRefresh()
            }
            if (fragment.secondLazy.loaded) {
                fragment.secondLazy.binding.refreshLayout.finishRefresh()
            }
            Unit
        }
        4 -> {
            val it = p1 as TaskCenterEntryResponse
            // A closed task center ends the host activity; an open one has its list fetched.
            if (!it.isOpened) {
                fragment.activity?.finish()
            } else {
                fragment.refreshTaskList()
            }
            Unit
        }
        5 -> {
            val it = p1 as Throwable
            // A failed entry check still fetches the list instead of closing.
            fragment.refreshTaskList()
            Unit
        }
        6 -> {
            val it = p1 as View
            fragment.activity?.finish()
            Unit
        }
        else -> {
            val it = p1 as TaskClaimResponse
            // If the claim result arrives after the fragment has left its host, no dialog is shown
            // and no refresh is done.
            if (fragment.isAdded) {
                ReceiveTaskRewardDialogFragment.newInstance(ArrayList(it.rewards)).showDialogInChild(fragment)
                fragment.refreshTaskList()
            }
            Unit
        }
    }
}
