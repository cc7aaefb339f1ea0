/*
 * Binds each Charge777 option into a grid cell, showing its gold amount as text and a selected or
 * normal check icon chosen from its isChecked flag.
 */
package com.pelbemex.module.group.dialog.zego

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.module.group.DrawableRes
import com.pelbemex.module.group.databinding.ItemGameCharge777Binding
import com.pelbemex.service.entity.Charge777

class Game777ChargeAdapter : BaseBindingQuickAdapter<Charge777, ItemGameCharge777Binding>() {

    override fun convert(holder: BaseBindingHolder, item: Charge777) {
        val binding = holder.binding as ItemGameCharge777Binding
        binding.goldText.text = "${item.gold}"
        // The icon depends only on isChecked, so a changed selection shows only after the item is
        // bound again.
        val drawableRes = if (item.isChecked) DrawableRes.ic_zego_game_check_selected else DrawableRes.ic_zego_game_check_normal
        binding.checkIcon.setImageResource(drawableRes)
    }
}
