/*
 * Binds each growth task as a ticket-style card with a description, progress, an optional icon, a
 * horizontal reward strip and an action button. The icon URL comes from textProvider, which the
 * owner assigns, and the icon stays hidden when the provider is unset or returns blank. The
 * button's gradient, text and click depend on item.state.
 */
package com.pelbemex.module.mine.taskcenter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.toColorInt
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.onClick1000
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.DimenRes2
import com.pelbemex.module.mine.MineViewIds
import com.pelbemex.module.mine.databinding.ItemGrowthTaskCenterTaskBinding
import com.pelbemex.service.entity.app.TaskCenterTask

class TaskCenterGrowthTaskAdapter(
    private val onActionClick: (TaskCenterTask) -> Unit,
) : BaseBindingQuickAdapter<TaskCenterTask, ItemGrowthTaskCenterTaskBinding>() {

    init {
        addChildClickViewIds(MineViewIds.task_action_tv)
    }

    /**
     * Returns a URL that is loaded into typeIcon, not text for display.
     */
    var textProvider: ((TaskCenterTask) -> String?)? = null

    override fun convert(holder: BaseBindingHolder, item: TaskCenterTask) {
        val binding = holder.getViewBinding<ItemGrowthTaskCenterTaskBinding>()

        // The drawable is rebuilt on every bind from four dimension values.
        binding.cardLayout.background = TicketBackgroundDrawable(
            Color.WHITE,
            ContextUtils.getDimenPixelSize(DimenRes2.dp14).toFloat(),
            ContextUtils.getDimenPixelSize(DimenRes2.dp21).toFloat(),
            ContextUtils.getDimenPixelSize(DimenRes2.dp78).toFloat(),
            ContextUtils.getDimenPixelSize(DimenRes2.dp136).toFloat()
        )

        binding.descTv.text = item.taskDesc
        binding.descTv.resetTextRendering()
        binding.progressView.setProgress(item.progressPercent)

        val iconUrl = textProvider?.invoke(item)
        binding.typeIcon.isVisible = !iconUrl.isNullOrBlank()
        if (!iconUrl.isNullOrBlank()) {
            binding.typeIcon.loadWithOptions(iconUrl)
        }
        // State 2 hides the button and shows doneIcon; every other state shows the button.
        binding.actionTv.isVisible = item.state != 2
        binding.doneIcon.isVisible = item.state == 2
        if (item.state != 2) {
            // State 1 gets the orange gradient and "Get"; any other state besides 2, such as 0,
            // gets the yellow gradient and "Go".
            val colors = if (item.state == 1) {
                intArrayOf(
                    "#FFFFB347".toColorInt(),   // 橙色
                    "#FFFF8700".toColorInt()    // 深橙
                )
            } else {
                intArrayOf(
                    "#FFFFE88A".toColorInt(),   // 米黄色
                    "#FFFFC400".toColorInt()    // 金黄色
                )
            }
            binding.actionTv.text = if (item.state == 1) "Get" else "Go"

            binding.actionTv.background = GradientDrawable(
                GradientDrawable.Orientation.LEFT_RIGHT,
                colors
            ).apply {
                cornerRadius = ContextUtils.getDimenPixelSize(DimenRes2.dp16).toFloat()
            }
            // Attached only when the button shows, it replaces the previous row's listener and
            // passes this item to onActionClick.
            binding.actionTv.onClick1000 {
                onActionClick(item)
            }
        }
        // Created once per row view with a horizontal layout and reused after recycling; only the
        // reward list changes.
        val rewardAdapter =
            binding.rewardList.adapter as? TaskCenterRewardAdapter ?: TaskCenterRewardAdapter()
                .also { adapter ->
                    binding.rewardList.layoutManager =
                        LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
                    binding.rewardList.adapter = adapter
                }
        rewardAdapter.setList(item.rewards.toMutableList())
    }
}
