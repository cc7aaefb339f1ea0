/*
 * Hosts one task center page whose layout depends on the pageType argument. Type 0 shows grouped
 * collapsible cards, and any other value shows one flat list of all tasks. The host pushes data
 * through load and supplies the click and pull-to-refresh callbacks. load only stores the groups
 * until initData has built the views and set loaded; after that, every load redraws.
 */
package com.pelbemex.module.mine.taskcenter

import android.os.Bundle
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.BaseFragment
import com.pelbemex.base.basic.viewmodel.BaseViewModel
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.FragmentTaskCenterListBinding
import com.pelbemex.service.entity.app.TaskCenterGroup
import com.pelbemex.service.entity.app.TaskCenterTask

class TaskCenterListFragment :
    BaseFragment<FragmentTaskCenterListBinding, BaseViewModel>(FragmentTaskCenterListBinding::inflate) {

    companion object {
        /**
         * The page type is kept in arguments so that it survives fragment recreation, and it is
         * read back as 0 when absent.
         */
        fun newInstance(pageType: Int): TaskCenterListFragment {
            return TaskCenterListFragment().apply {
                arguments = Bundle().apply {
                    putInt("pageType", pageType)
                }
            }
        }
    }

    var onTaskActionClick: ((TaskCenterTask) -> Unit)? = null
    var onRefresh: (() -> Unit)? = null

    private val pageType by lazy(LazyThreadSafetyMode.NONE) { arguments?.getInt("pageType") ?: 0 }
    var groups: List<TaskCenterGroup> = emptyList()
    var loaded = false

    private val groupAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TaskCenterGroupAdapter { task -> onTaskActionClick?.invoke(task) }
    }
    private val growthAdapter by lazy(LazyThreadSafetyMode.NONE) {
        TaskCenterGrowthTaskAdapter { task -> onTaskActionClick?.invoke(task) }
    }

    override fun initData() {
        binding.tipTv.text = ContextUtils.getStringRes(
            if (pageType == 0) {
                StringRes2.str_app_task_center_daily_tip
            } else {
                StringRes2.str_app_task_center_growth_tip
            }
        )
        binding.tipTv.isSelected = true
        binding.tipTv.resetTextRendering()
        binding.tipTv.background = GradientBandDrawable(
            "#24FFE018".toColorInt(),
            "#ffe081".toColorInt(),
            ContextUtils.getDimenPixelSize(DimenRes2.dp1).toFloat(),
        )
        binding.refreshLayout.apply {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setDisableContentWhenRefresh(true)
            // finishRefresh runs right after the callback, so the refresh indicator stops at once;
            // new data arrives later through load.
            setOnRefreshListener {
                onRefresh?.invoke()
                finishRefresh()
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = if (pageType == 0) groupAdapter else growthAdapter
        // Set before refreshContent, so groups stored by an earlier load show now and later loads
        // redraw directly.
        loaded = true
        refreshContent()
    }

    /**
     * Takes the groups of a new list response and shows them once the view exists.
     */
    fun load(list: List<TaskCenterGroup>) {
        groups = list
        if (loaded) {
            refreshContent()
        }
    }

    fun refreshContent() {
        // Groups with no tasks are dropped on both page types, and the empty label shows when none
        // remain.
        val filtered = groups.filter { it.tasks.isNotEmpty() }
        if (pageType == 0) {
            binding.recyclerView.adapter = groupAdapter
            groupAdapter.setList(filtered.toMutableList())
            binding.emptyTv.isVisible = filtered.isEmpty()
            return
        }

        // Example: group A (icon a, tasks t1 and t2) and group B (icon b, task t3) give three
        // rows, and t3 is drawn with icon b.
        val flatTasks = filtered.flatMap { group -> group.tasks.map { it to group } }
            .sortedWith(TaskPairStateComparator())

        // The lookup uses == over the sorted pairs, so a task equal to one in an earlier pair
        // takes that pair's group icon.
        growthAdapter.textProvider = { task ->
            flatTasks.firstOrNull { it.first == task }?.second?.icon
        }

        binding.recyclerView.adapter = growthAdapter
        growthAdapter.setList(flatTasks.map { it.first }.toMutableList())
        binding.emptyTv.isVisible = flatTasks.isEmpty()
    }
}
