/*
 * Binds each SKU row of the ruby list in the same way as the coin list, but shows the raw
 * coinDisplay value and also recolors the name text when the row is selected.
 */
package com.pelbemex.cn.sku.fragments.adapter

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.FragmentSkuRubyItemBinding
import com.pelbemex.service.entity.SKU
import java.util.Locale

class SKURubyAdapter : BaseBindingQuickAdapter<SKU, FragmentSkuRubyItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: SKU) {
        val binding = holder.binding as FragmentSkuRubyItemBinding
        // Unlike the coin list, the amount is not passed through formatNumber.
        val name = item.coinDisplay.toString()
        binding.nameText.text = name
        binding.nameText
            .setTextColor(if (item.isChoose) getColorRes(R.color.itemChoose) else getColorRes(2131100145))
        val icon = item.icon
        ImageLoadUtils.loadWithOptions(binding.iconImage, icon, 0, 0, false)
        // price is in cents, so 250 becomes "$2.50"; Locale.ENGLISH fixes the decimal point as a
        // dot.
        val value = String.format(Locale.ENGLISH, "$%.2f", item.price * 0.01)
        binding.priceText.text = value
        // Selection swaps the price background between protocolChecked and itemNormal and its text
        // between white and itemChoose, with two corner radii at zero and two at a scaled 8.
        binding.priceText
            .setCornerBackgroundPx(if (item.isChoose) R.color.protocolChecked else R.color.itemNormal,
                scaleWidth(0).toFloat(), scaleWidth(0).toFloat(), scaleWidth(8).toFloat(), scaleWidth(8).toFloat())
        binding.priceText
            .setTextColor(if (item.isChoose) getColorRes(com.just.agentweb.R.color.white) else getColorRes(R.color.itemChoose))
        // The divider shape is gold for the selected row and textSecondary otherwise.
        setShapeBackground(if (item.isChoose) R.color.gold else R.color.textSecondary, 2131166363, 0, binding.divider)
    }
}
