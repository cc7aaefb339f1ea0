/*
 * Binds TaskCenterTask rows for the daily task list. Each bind rebuilds the card and button
 * backgrounds, sets the description and progress bar, and chooses the action button or done icon
 * from the task state. It then fills a nested horizontal reward list. Button taps go to the
 * onActionClick lambda the owner passes in, and task_action_tv is also registered as a child click
 * view.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.drawable.GradientDrawable
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.toColorInt
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemTaskCenterTaskBinding
import com.pelbemex.service.entity.app.TaskCenterTask

/**
 * TaskCenter 每日任务列表适配器
 */
internal class TaskCenterDailyTaskAdapter(
    private val onActionClick: (TaskCenterTask) -> Unit
) : BaseBindingQuickAdapter<TaskCenterTask, ItemTaskCenterTaskBinding>() {

    init {
        addChildClickViewIds(R.id.task_action_tv)
    }

    override fun convert(holder: BaseBindingHolder, item: TaskCenterTask) {
        val binding = holder.getViewBinding<ItemTaskCenterTaskBinding>()

        // 卡片背景
        val bg = GradientDrawable().apply {
            setColor(ContextUtils.getColorRes(R.color.c_FFF7F7F7))
            cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp14).toFloat()
        }
        // A new drawable is made on every bind, so recycled rows never share one background
        // instance.
        binding.taskCardCl.background = bg

        // 卡片高度自适应
        (binding.taskCardCl.layoutParams as? ViewGroup.MarginLayoutParams)?.height =
            ViewGroup.LayoutParams.WRAP_CONTENT

        // 图标
        binding.taskTypeIconIv.visibility = View.GONE

        // 描述
        binding.taskDescTv.text = item.taskDesc
        binding.taskDescTv.resetTextRendering()

        // 进度条
        val percent = item.progressPercent
        binding.taskProgressView.setProgress(percent)

        // 按钮：仅非已完成任务显示动作按钮
        val hasAction = item.state != 2
        // State 2 shows the done icon in place of the button. State 1 shows "Get" on an orange
        // gradient, and every other state shows "Go" on a yellow one.
        binding.actionTv.visibility = if (hasAction) View.VISIBLE else View.GONE
        binding.taskDoneIv.visibility = if (hasAction) View.GONE else View.VISIBLE
        if (hasAction) {
            binding.actionTv.text = if (item.state == 1) "Get" else "Go"
            val buttonGradient = if (item.state == 1) {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf("#FFFFB347".toColorInt(), "#FFFF8700".toColorInt()),
                )
            } else {
                GradientDrawable(
                    GradientDrawable.Orientation.LEFT_RIGHT,
                    intArrayOf("#FFFFE88A".toColorInt(), "#FFFFC400".toColorInt()),
                )
            }.also {
                it.cornerRadius = ContextUtils.getDimenPixelSize(R.dimen.dp16).toFloat()
            }
            binding.actionTv.background = buttonGradient
            // The listener is set again on every bind, so a recycled row calls back with its
            // current task, not the one it showed before.
            binding.actionTv.onClick1000 {
                onActionClick(item)
            }
        }

        // 内嵌奖励列表
        val rewardView = binding.taskRewardRv
        // A recycled holder keeps its nested adapter and layout manager, so these are created only
        // the first time a holder is bound.
        var rewardAdapter = rewardView.adapter as? TaskCenterRewardAdapter
        if (rewardAdapter == null) {
            rewardAdapter = TaskCenterRewardAdapter()
            rewardView.layoutManager = LinearLayoutManager(
                context,
                LinearLayoutManager.HORIZONTAL,
                false
            )
            rewardView.adapter = rewardAdapter
        }
        // toMutableList hands the adapter a new list, so setList cannot change the task's own
        // rewards.
        rewardAdapter.setList(item.rewards.toMutableList())
    }
}
