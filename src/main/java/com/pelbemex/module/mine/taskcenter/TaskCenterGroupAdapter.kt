/*
 * Shows each task group as a collapsible card whose body is a nested list of its tasks, and keeps
 * track of which groups are open across data updates. setList updates the open set before handing
 * the list to the base adapter. convert reads that set to pick the arrow angle, visibility and
 * header height, and wires a header click that toggles the group and rebinds only that row. Open
 * state is keyed by taskType, so groups that share a taskType open and close together.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import androidx.core.view.isVisible
import androidx.core.view.updatePadding
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.isRtl
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemTaskCenterGroupBinding
import com.pelbemex.service.entity.app.TaskCenterGroup
import com.pelbemex.service.entity.app.TaskCenterTask

class TaskCenterGroupAdapter(
    private val onTaskActionClick: (TaskCenterTask) -> Unit,
) : BaseBindingQuickAdapter<TaskCenterGroup, ItemTaskCenterGroupBinding>() {

    /**
     * Set to true on the first non-empty list and never reset, so an empty list followed by new
     * data leaves every group collapsed.
     */
    private var initialized = false

    // Task types whose task list is currently expanded
    private val expandedTypes = linkedSetOf<Int>()

    /**
     * The open set is updated before super.setList, so rows bound from the new list already see
     * it.
     */
    override fun setList(list: Collection<TaskCenterGroup>?) {
        if (list.isNullOrEmpty()) {
            expandedTypes.clear()
            super.setList(list)
            return
        }

        // The first data expands every group; later updates only drop types that are gone
        if (initialized) {
            // Example: the first list has types 1, 2 and 3, so the set is {1, 2, 3}; the user
            // closes 3, leaving {1, 2}; the next list has 2, 3 and 4, so the set becomes {2}, and
            // 3 and 4 show collapsed.
            expandedTypes.retainAll(list.map { it.taskType }.toSet())
        } else {
            expandedTypes.clear()
            expandedTypes.addAll(list.map { it.taskType })
            initialized = true
        }

        super.setList(list)
    }

    override fun convert(holder: BaseBindingHolder, item: TaskCenterGroup) {
        val binding = holder.getViewBinding<ItemTaskCenterGroupBinding>()

        binding.cardLayout.background = GradientDrawable().apply {
            setColor(Color.WHITE)
            cornerRadius = ContextUtils.getDimenPixelSize(DimenRes2.dp14).toFloat()
        }

        val expanded = item.taskType in expandedTypes
        // Open rows use 90 degrees in either layout direction, while collapsed rows are mirrored
        // to 180 under RTL.
        binding.arrowImage.rotation = when {
            expanded -> 90f
            isRtl() -> 180f
            else -> 0f
        }
        binding.taskList.visibility = if (expanded) View.VISIBLE else View.GONE
        binding.summaryText.visibility = if (expanded) View.GONE else View.VISIBLE
        binding.headerLayout.layoutParams = binding.headerLayout.layoutParams.apply {
            height = ContextUtils.getDimenPixelSize(if (expanded) DimenRes2.dp70 else DimenRes2.dp81)
        }
        binding.cardLayout.updatePadding(
            bottom = if (expanded) ContextUtils.getDimenPixelSize(DimenRes2.dp8) else 0,
        )

        // A null or blank title falls back to a string chosen by taskType: 2 and 3 each have their
        // own, and any other value uses the wallet string.
        val title = item.title?.takeIf { it.isNotBlank() }
            ?: when (item.taskType) {
                2 ->
                    ContextUtils.getStringRes(StringRes2.str_app_task_center_giving_gifts)
                3 ->
                    ContextUtils.getStringRes(StringRes2.str_app_task_center_play_games)
                else -> ContextUtils.getStringRes(StringRes2.str_app_sku_wallet)
            }
        binding.titleText.text = title
        binding.titleText.resetTextRendering()

        // A positive taskCount wins; with taskCount 0 and 4 tasks, the summary shows 4.
        binding.summaryText.text = binding.root.context.getString(
            StringRes2.str_app_task_center_tasks_total,
            item.taskCount.takeIf { it > 0 } ?: item.tasks.size
        )
        binding.summaryText.setCompoundDrawablesRelative(null, null, null, null)

        binding.iconImage.isVisible = !item.icon.isNullOrBlank()
        if (!item.icon.isNullOrBlank()) {
            binding.iconImage.loadWithOptions(item.icon)
        }

        // The listener is replaced on each bind and reads the holder's position at click time, so
        // it stays correct after rows move.
        binding.headerLayout.onClick1000 {
            if (item.taskType in expandedTypes) {
                expandedTypes.remove(item.taskType)
            } else {
                expandedTypes.add(item.taskType)
            }
            notifyItemChanged(holder.bindingAdapterPosition)
        }

        // The nested adapter is created once per row view and reused when that view is recycled;
        // only its list is replaced.
        val dailyTaskAdapter = binding.taskList.adapter as? TaskCenterDailyTaskAdapter
            ?: TaskCenterDailyTaskAdapter(
                onTaskActionClick,
            ).also {
                binding.taskList.layoutManager = LinearLayoutManager(context)
                binding.taskList.adapter = it
            }
        dailyTaskAdapter.setList(item.tasks.sortedWith(TaskStateComparator()).toMutableList())
    }
}
