/*
 * Binds each mic skin into a grid cell: the seat image loads with the add-mic drawable as
 * placeholder and error image, the name is shown, and the cell is styled as in use or selectable
 * by comparing the item's id with selectedId. Whoever changes selectedId must refresh the adapter
 * so that cells rebind with the new state.
 */
package com.pelbemex.module.group.micskin

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.databinding.ActivityGroupMicSkinItemBinding
import com.pelbemex.service.entity.MicSkin

class GroupMicSkinAdapter : BaseBindingQuickAdapter<MicSkin, ActivityGroupMicSkinItemBinding>() {

    /**
     * Id of the skin drawn as in use; with -1 no cell is marked until it is set, provided no skin
     * carries that id.
     */
    var selectedId = -1

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: MicSkin
    ) {
        // The base holder types its binding generically, so it is cast to reach this layout's
        // views.
        val binding = holder.binding as ActivityGroupMicSkinItemBinding
        ImageLoadUtils.loadImage(
            binding.acGroupMicSkinItemIv,
            item.seatUrl,
            placeholder = com.pelbemex.module.group.R.drawable.ic_add_mic_on_48,
            error = com.pelbemex.module.group.R.drawable.ic_add_mic_on_48
        )
        binding.acGroupMicSkinTitle.text = item.name
        // Both branches set the same four properties, so a recycled cell never keeps the badge,
        // background or label of the item it showed before.
        if (selectedId == item.id) {
            binding.acGroupThemeItemCurrentIv.setVisible()
            binding.acGroupMicSkinRoot.setBackgroundResource(com.pelbemex.module.group.R.drawable.card_bg_choosed)
            binding.acGroupThemeItemCurrentTv.text =
                ContextUtils.getStringRes(com.pelbemex.module.group.R.string.str_app_mic_skin_using)
            binding.acGroupThemeItemCurrentTv.setBackgroundResource(com.pelbemex.module.group.R.drawable.solid_838383_10_shape)
        } else {
            binding.acGroupThemeItemCurrentIv.setGone()
            binding.acGroupMicSkinRoot.setBackgroundResource(com.pelbemex.module.group.R.drawable.card_bg_none)
            binding.acGroupThemeItemCurrentTv.text =
                ContextUtils.getStringRes(com.pelbemex.module.group.R.string.str_app_mic_skin_choose)
            binding.acGroupThemeItemCurrentTv.setBackgroundResource(com.pelbemex.module.group.R.drawable.solid_8d8df4_10_shape)
        }
    }
}
