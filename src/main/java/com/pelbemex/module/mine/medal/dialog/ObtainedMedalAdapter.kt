/*
 * Binds each obtained medal into a bottom-sheet grid cell. The icon loads from its URL and the
 * name is set. A "new" badge shows only when the model's new flag is true. A check mark and the
 * icon's selected state both follow whether the medal's id is in selectedIds.
 */
package com.pelbemex.module.mine.medal.dialog

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.module.mine.MineDrawableRes
import com.pelbemex.module.mine.databinding.BottomSheetObtainedMedalLayoutItemBinding
import com.pelbemex.service.entity.AppMedalModel
import java.util.LinkedList

class ObtainedMedalAdapter: BaseBindingQuickAdapter<AppMedalModel, BottomSheetObtainedMedalLayoutItemBinding>() {

    companion object {
        const val DEFAULT_POSITION = 0
    }

    /**
     * Each bind checks this list with contains. Changing it shows on screen only after the
     * affected items are bound again.
     */
    var selectedIds = LinkedList<Int>()

    override fun convert(
        holder: BaseBindingHolder, item: AppMedalModel
    ) {
        val helper = holder
        val model = item
        val isSelected = selectedIds.contains(model.id)
        val binding = helper.binding as BottomSheetObtainedMedalLayoutItemBinding

        // The flag is captured at bind time and applied once the view's queued work runs. The mark
        // just below is set right away instead.
        binding.bsObtainedMedalItemIconIv.post { binding.bsObtainedMedalItemIconIv.isSelected = isSelected }

        binding.bsObtainedMedalItemIconIv.loadImage(model.icon)
        binding.bsObtainedMedalItemNameTv.text = model.name
        val isNew = model.new
        binding.bsObtainedMedalItemNewIv.run {
            if (isNew) {
                showPlaceholder(MineDrawableRes.ic_app_new)
            }
            visibility = if (isNew) View.VISIBLE else View.GONE
        }
        binding.bsObtainedMedalItemMarkIv.visibility = if (isSelected) View.VISIBLE else View.GONE
    }
}
