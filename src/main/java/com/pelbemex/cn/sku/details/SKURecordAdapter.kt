/*
 * Binds one AppCoinRecord per row: its description, a signed amount colored by sign, and its time
 * as dd/MM/yyyy HH:mm. pageType comes from SKURecordActivity and decides whether the amount is
 * shown whole or divided by 100.
 */
package com.pelbemex.cn.sku.details

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatTime
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuRecordItemBinding
import com.pelbemex.service.entity.AppCoinRecord
import java.math.BigDecimal
import java.math.RoundingMode

class SKURecordAdapter(val pageType: Int) :
    BaseBindingQuickAdapter<AppCoinRecord, ActivitySkuRecordItemBinding>() {
    override fun convert(holder: BaseBindingQuickAdapter.BaseBindingHolder, item: AppCoinRecord) {
        val binding = holder.binding as ActivitySkuRecordItemBinding
        binding.statusText.apply {
            text = item.describe
            isSelected = true
        }

        val correctStr: String
        val color: Int
        // Zero counts as non-negative, so it gets a + and the second color; negatives keep their
        // own minus sign.
        if (item.number < 0) {
            correctStr = ""
            color = R.color.color_2a353c
        } else {
            correctStr = "+"
            color = R.color.color_3083FF
        }

        // Page types 0 and 2 show whole numbers, the others show the value divided by 100
        val recordStr = if (pageType == 0 || pageType == 2) {
            "$correctStr${item.number}"
        } else {
            "$correctStr${
                BigDecimal(item.number.toString()).divide(BigDecimal("100")).setScale(2, RoundingMode.DOWN)
                    .toPlainString()
            }"
        }
        // dateText holds the amount and amountText the time; for example, on type 1 a number of
        // 12345 shows as +123.45 and -5 as -0.05.
        binding.dateText.apply {
            text = recordStr
            setTextColor(getColorRes(color))
        }

        val timeStr = item.ts.formatTime("dd/MM/yyyy HH:mm")
        binding.amountText.text = timeStr
    }
}
