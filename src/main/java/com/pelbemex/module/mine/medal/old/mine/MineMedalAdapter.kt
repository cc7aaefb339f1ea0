/*
 * Binds the icon of each slot in the worn-medal grid, where id 0 marks an empty slot.
 */
package com.pelbemex.module.mine.medal.old.mine

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.module.mine.R
import com.pelbemex.module.mine.databinding.ActivityMineMedalItemBinding
import com.pelbemex.service.entity.AppMedalModel

class MineMedalAdapter : BaseBindingQuickAdapter<AppMedalModel,ActivityMineMedalItemBinding>(){
    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: AppMedalModel
    )
    {
        (holder.binding as ActivityMineMedalItemBinding).apply { 
            // Returning here skips loadWithOptions, so an empty slot shows only the local
            // placeholder drawable and never a remote icon.
            if (item.id==0)
            {
                ImageLoadUtils.showPlaceholder(icon, R.drawable.ic_medal_holder_60)
                return
            }
            ImageLoadUtils.loadWithOptions(icon, url = item.icon)
        }
    }

}
