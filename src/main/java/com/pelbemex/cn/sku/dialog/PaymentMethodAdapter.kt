/*
 * Binds each PaymentMethod to a row with its label, an icon picked by the label text, and a check
 * shown only for the chosen entry. Label taps go to the child-click listener that the builder
 * sets.
 */
package com.pelbemex.cn.sku.dialog

import android.view.View
import com.pelbemex.base.basic.adapter.BaseBindingQuickAdapter
import com.pelbemex.base.exts.getStringRes
import com.pelbemex.app.R
import com.pelbemex.cn.databinding.ItemPayListBinding
import com.pelbemex.service.entity.PaymentMethod

class PaymentMethodAdapter : BaseBindingQuickAdapter<PaymentMethod, ItemPayListBinding>() {
    init {
        addChildClickViewIds(R.id.label_text)
    }
    override fun convert(holder: BaseBindingHolder, item: PaymentMethod) {
        val binding = holder.binding as ItemPayListBinding
        val paymentMethod = item
        binding.labelText.text = paymentMethod.pay
        // The icon is chosen by comparing the label with the pay_wechat_2 string, so changing that
        // string resource changes which row gets which icon.
        val isGoogle = paymentMethod.pay == getStringRes(R.string.pay_wechat_2)
        if (isGoogle) {
            binding.iconImage.setImageResource(R.drawable.ic_wechat_pay)
        } else {
            binding.iconImage.setImageResource(R.drawable.ic_port2_pay)
        }
        val visi = if (paymentMethod.isChoose) {
            View.VISIBLE
        } else View.GONE

        binding.checkImage.visibility = visi
    }
}
