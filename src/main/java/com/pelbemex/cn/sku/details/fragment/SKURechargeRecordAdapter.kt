/*
 * Binds each AppRechargeCoinRecord into a row: describe goes into statusText, the coin amount goes
 * into dateText through a string resource chosen by type, and ts goes into amountText as a
 * formatted time.
 */
package com.pelbemex.cn.sku.details.fragment

import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.formatStringRes
import com.pelbemex.base.exts.formatTime
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ActivitySkuRecordItemBinding
import com.pelbemex.service.entity.AppRechargeCoinRecord

class SKURechargeRecordAdapter(val type: Int) :
    BaseBindingQuickAdapter<AppRechargeCoinRecord, ActivitySkuRecordItemBinding>() {

    override fun convert(holder: BaseBindingHolder, item: AppRechargeCoinRecord) {
        with(holder.binding) {
            statusText.setText(item.describe)
            // A type of 1 picks de_recharge_desc; any other type, including 0, picks
            // de_money_desc. Either way, coin is passed as text to formatStringRes.
            dateText.setText(
                formatStringRes(
                    if (type == 1) R.string.de_recharge_desc else R.string.de_money_desc,
                    item.coin.toString()
                )
            )
            amountText.setText(item.ts.formatTime("dd/MM/yyyy HH:mm"))
        }
    }
}
