/*
 * Binds each AppMedalModel into a cell of the obtained-medal grid. Each cell shows the icon and
 * name, a new badge when the item is flagged, and a mark when its id is in chosenIds.
 */
package com.pelbemex.module.mine.medal.old.dialog

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.BottomSheetObtainedMedalLayoutItemBinding
import com.pelbemex.service.entity.AppMedalModel
import java.util.LinkedList

class ObtainedMedalAdapter :
    BaseBindingQuickAdapter<AppMedalModel, BottomSheetObtainedMedalLayoutItemBinding>() {

    /**
     * Filled by the owner before binding; a cell counts as chosen only when item.id is in this
     * list, found by a linear scan per bound item.
     */
    val chosenIds = LinkedList<Int>()

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: AppMedalModel
    )
    {
        (holder.binding as BottomSheetObtainedMedalLayoutItemBinding).apply {
            val chosen = chosenIds.contains(item.id)
            // Selection is set in a posted runnable, so it applies after this bind call returns
            // rather than during it.
            bsObtainedMedalItemIconIv.post {
                bsObtainedMedalItemIconIv.isSelected = chosen
            }
            ImageLoadUtils.loadWithOptions(bsObtainedMedalItemIconIv, item.icon)
            bsObtainedMedalItemNameTv.text = item.name
            bsObtainedMedalItemNewIv.visibility = if (item.new) {
                ImageLoadUtils.showPlaceholder(bsObtainedMedalItemNewIv, R.drawable.ic_app_new)
                View.VISIBLE
            } else {
                View.GONE
            }
            bsObtainedMedalItemMarkIv.visibility=if(chosen){
                View.VISIBLE
            }else{
                View.GONE
            }
        }
    }
}
