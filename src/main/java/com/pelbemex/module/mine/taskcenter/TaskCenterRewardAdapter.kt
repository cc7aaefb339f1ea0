/*
 * Binds each UserPelnoVelGiftBag to a list row by loading its image into the icon view and setting
 * the reward label.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.mine.StringRes2
import com.pelbemex.module.mine.databinding.ItemTaskCenterRewardBinding
import com.pelbemex.service.entity.app.UserPelnoVelGiftBag
import java.util.Locale

class TaskCenterRewardAdapter : BaseBindingQuickAdapter<UserPelnoVelGiftBag, ItemTaskCenterRewardBinding>() {

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: UserPelnoVelGiftBag
    ) {
        val binding = holder.getViewBinding<ItemTaskCenterRewardBinding>()
        ImageLoadUtils.loadGiftIcon(binding.iconImage, item.image)
        // A positive days value is inserted into the day format string using English digits. Zero
        // or negative days fall back to the plain number.
        binding.rewardText.text = if (item.days > 0) {
            String.format(Locale.ENGLISH, ContextUtils.getStringRes(StringRes2.str_app_task_wheel_day), item.days)
        } else {
            item.number.toString()
        }
    }
}
