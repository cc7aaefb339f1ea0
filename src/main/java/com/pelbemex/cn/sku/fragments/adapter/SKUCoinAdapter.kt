/*
 * Binds each SKU row of the coin list, showing the formatted coin amount, the icon and the price
 * in dollars, with colors that switch on item.isChoose so the selected row stands out.
 */
package com.pelbemex.cn.sku.fragments.adapter

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter.BaseBindingHolder
import com.pelbemex.base.exts.formatNumber
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.loadWithOptions
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setShapeBackground
import com.pelbemex.base.exts.setCornerBackgroundPx
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.FragmentSkuCoinItemBinding
import com.pelbemex.service.entity.SKU
import java.util.Locale

class SKUCoinAdapter : BaseBindingQuickAdapter<SKU, FragmentSkuCoinItemBinding>(R.layout.fragment_sku_coin_item) {

    override fun convert(holder: BaseBindingHolder, item: SKU) {
        val binding = holder.binding as FragmentSkuCoinItemBinding
        val coin: String = formatNumber(item.coinDisplay)
        binding.fragmentSkuCoinItemInfo.text = coin
        val badge = item.icon
        ImageLoadUtils.loadWithOptions(binding.fragmentSkuCoinItemImg, badge, 0, 0, false)
        // price is in cents, so 199 * 0.01 formats as "$1.99"; Locale.ENGLISH keeps the decimal
        // point a dot whatever the device locale.
        val value: String = String.format(Locale.ENGLISH, "$%.2f", item.price * 0.01)
        binding.fragmentSkuCoinItemPrice.text = value
        // Selected rows get the protocolChecked color behind the price and white text, others
        // itemNormal with itemChoose text; two of the four corner radii are zero and two are a
        // scaled 8.
        binding.fragmentSkuCoinItemPrice.setCornerBackgroundPx(if (item.isChoose) R.color.protocolChecked else R.color.itemNormal,
            scaleWidth(0).toFloat(), scaleWidth(0).toFloat(), scaleWidth(8).toFloat(), scaleWidth(8).toFloat())
        binding.fragmentSkuCoinItemPrice.setTextColor(getColorRes(if (item.isChoose) com.just.agentweb.R.color.white else R.color.itemChoose))
        // The label image's shape turns gold when selected and textSecondary otherwise.
        setShapeBackground(if (item.isChoose) R.color.gold else R.color.textSecondary, 2131166363, 0, binding.fragmentSkuCoinItemLabelImg)
    }
}
