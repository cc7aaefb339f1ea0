/*
 * Binds each PaymentMethod row of the nobility payment list. A row counts as gold when its label
 * equals the gold SKU string; any other label counts as ruby. The row then shows the matching icon
 * and the user's current coin or ruby balance from GlobalUserManager. The check mark shows only on
 * the chosen item.
 */
package com.pelbemex.base.dialog.nobility

import android.content.Context
import android.view.View
import com.pelbemex.base.R
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.databinding.ItemNobilityItemBinding
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.service.entity.PaymentMethod
import java.text.NumberFormat
import java.util.Locale

class NobilityMethodAdapter(mcontext: Context) :
    BaseBindingQuickAdapter<PaymentMethod, ItemNobilityItemBinding>() {

    init {
        // Taps on a row's container are reported as child clicks to whatever
        // OnItemChildClickListener the adapter is given.
        addChildClickViewIds(R.id.itemPayCL)

    }

    /**
     * Uses US grouping regardless of the device locale, so a balance of 1234567 is shown as
     * "1,234,567".
     */
    val numberFormat = NumberFormat.getInstance(Locale.US)

    override fun convert(
        holder: BaseBindingQuickAdapter.BaseBindingHolder,
        item: PaymentMethod
    ) {
        holder.binding.run {
            val isGold =
                item.pay == ContextUtils.getStringRes(R.string.str_app_sku_gold)
            payTv.text = item.pay
            if (isGold) {
                payIv.setImageResource(R.drawable.ic_coin_30_30)
                // The balance is read at bind time, so a row reflects a new balance only after it
                // is rebound.
                balanceTv.text =
                    String.format(
                        Locale.ENGLISH, ContextUtils.getStringRes
                            (R.string.str_app_nobility_balance), numberFormat
                            .format(GlobalUserManager.singleton.getUserCoin())
                    )
            } else {
                payIv.setImageResource(R.drawable.ic_ruby_30_30)
                balanceTv.text =
                    String.format(
                        Locale.ENGLISH, ContextUtils.getStringRes
                            (R.string.str_app_nobility_balance), numberFormat
                            .format(GlobalUserManager.singleton.getUserRuby())
                    )
            }
            payChooseIv.visibility = if (item.isChoose) View.VISIBLE else View.GONE
        }
    }

}
