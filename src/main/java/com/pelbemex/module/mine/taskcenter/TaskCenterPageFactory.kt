/*
 * A zero-argument factory whose kind picks what it produces for its owner. Kinds 0 and 1 build
 * list pages of that page type, kind 2 returns the host's firstLazy and secondLazy as a list, and
 * any other kind reads the reward list of a ReceiveTaskRewardDialogFragment. The owner is cast to
 * the type each kind expects, so a mismatched owner throws a cast exception.
 */
package com.pelbemex.module.mine.taskcenter

import android.os.Parcelable
import androidx.fragment.app.Fragment
import com.pelbemex.service.entity.app.TaskCenterTask

/**
 * 按 [kind] 创建任务中心列表页、列表页集合，或读取奖励参数列表。
 */
internal class TaskCenterPageFactory(private val owner: Fragment, private val kind: Int) : Function0<Any?> {
    companion object {
        /**
         * Builds the list page for [pageType], wired to the host's task action and refresh calls.
         */
        fun create(
            pageType: Int,
            onTaskAction: (TaskCenterTask) -> Unit,
            onRefreshNeeded: () -> Unit
        ): TaskCenterListFragment = TaskCenterListFragment.newInstance(pageType).apply {
            onTaskActionClick = onTaskAction
            onRefresh = onRefreshNeeded
        }
    }

    override fun invoke(): Any? = when (kind) {
        0 -> ((owner as TaskCenterFragment)).let { host ->
            create(0, host::handleTaskAction, host::refreshTaskList)
        }
        1 -> ((owner as TaskCenterFragment)).let { host ->
            create(1, host::handleTaskAction, host::refreshTaskList)
        }
        2 -> ((owner as TaskCenterFragment)).let { host ->
            listOf(host.firstLazy, host.secondLazy)
        }
        else -> ((owner as ReceiveTaskRewardDialogFragment)).arguments?.getParcelableArrayList<Parcelable>(
            "rewards"
        ) ?: arrayListOf<Parcelable>()
    }
}
