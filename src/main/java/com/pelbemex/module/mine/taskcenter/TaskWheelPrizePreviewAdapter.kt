/*
 * Binds each preview cell by loading its prize image; the dialog supplies either the plain list or
 * the list repeated for looping.
 */
package com.pelbemex.module.mine.taskcenter

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.module.mine.databinding.ItemTaskWheelPrizePreviewBinding
import com.pelbemex.service.entity.app.TaskWheelRewardItem

class TaskWheelPrizePreviewAdapter :
    BaseBindingQuickAdapter<TaskWheelRewardItem, ItemTaskWheelPrizePreviewBinding>() {
    override fun convert(holder: BaseBindingHolder, item: TaskWheelRewardItem) {
        holder.getViewBinding<ItemTaskWheelPrizePreviewBinding>().prizePreviewIv.loadImage(item.image)
    }
}
