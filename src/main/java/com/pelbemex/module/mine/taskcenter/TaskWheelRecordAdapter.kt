/*
 * Binds one wheel reward record per row: it formats the creation time, joins the prize name with a
 * day or count text, shows the reward type and loads the prize image. The time and type views are
 * hidden when their text is blank, and all three text views have their rendering reset after
 * binding.
 */
package com.pelbemex.module.mine.taskcenter

import androidx.core.view.isVisible
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.formatTime
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ItemTaskWheelRecordBinding
import com.pelbemex.service.entity.app.TaskWheelRewardItem
import java.util.Locale

/**
 * 任务抽奖记录列表适配器。
 */
class TaskWheelRecordAdapter :
    BaseBindingQuickAdapter<TaskWheelRewardItem, ItemTaskWheelRecordBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: TaskWheelRewardItem
    ) {
        val binding = holder.getViewBinding<ItemTaskWheelRecordBinding>()

        // 时间戳可能为秒级或毫秒级，大于 10^10 视为毫秒并转换为秒后再格式化。
        val timeText = if (item.createdAt <= 0L) {
            ""
        } else {
            // For example, 1500000000000 is above the threshold and becomes 1500000000, while
            // 1500000000 is used as it is. A createdAt of zero or less gives an empty string,
            // which hides the view.
            val timestamp = if (item.createdAt > 10_000_000_000L) item.createdAt / 1000 else item.createdAt
            timestamp.formatTime("yyyy.MM.dd HH:mm:ss")
        }
        binding.recordTimeTv.text = timeText
        // 空白文本时隐藏。
        binding.recordTimeTv.isVisible = timeText.isNotBlank()

        // 名称与天数用两个空格拼接，空白段被丢弃以避免多余分隔符。
        val itemName = item.name
        // A "gold" reward, compared without regard to case, shows the bare day value. Any other
        // type puts the day into the day string resource using English-locale formatting.
        val daysText = when {
            item.rewardType.equals("gold", ignoreCase = true) -> "${item.day}"
            !item.rewardType.equals("gold", ignoreCase = true) -> String.format(
                Locale.ENGLISH,
                ContextUtils.getStringRes(R.string.str_app_task_wheel_day),
                item.day
            )
            else -> ""
        }
        val titleText = listOf(itemName, daysText)
            .filter { it.isNotBlank() }
            .joinToString("  ")
        binding.recordNameTv.text = titleText

        // 奖励类型。
        val typeDescription =
            ContextUtils.getStringRes(R.string.str_app_task_wheel_prize_type).format(item.rewardType)
        // The type string is formatted even when rewardType is blank; the view is then hidden by
        // the next line.
        binding.recordTypeTv.text = typeDescription
        // 无奖励类型时隐藏对应文本区域。
        binding.recordTypeTv.isVisible = item.rewardType.isNotBlank()

        // 奖品图标。
        ImageLoadUtils.loadWithOptions(binding.recordPrizeIv, item.image)
        binding.recordTimeTv.resetTextRendering()
        binding.recordNameTv.resetTextRendering()
        binding.recordTypeTv.resetTextRendering()
    }
}
