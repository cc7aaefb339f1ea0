/*
 * Routes stream values into ExchangeActivity by type: 0 the amount text, 1 the diamond stream, 2
 * the coin stream, any other number the config refresh. Each branch casts its value, so a stream
 * with another value type throws ClassCastException.
 */
package com.pelbemex.cn.sku.exchange

import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.app.R
import java.math.BigDecimal
import java.math.RoundingMode

class ExchangeCallback(private val activity: ExchangeActivity, private val type: Int) : (Any) -> Unit {

    override fun invoke(it: Any) {
        when (type) {
            0 -> {
                val input = it as String
                activity.updateExchangePreview(input)
            }
            1 -> {
                val balance = it as Long
                // Integer division, e.g. 12345 becomes 123 in coinBalance while the label shows
                // 123.45.
                activity.coinBalance = balance / 100
                // Zero is written out because formatting zero would show "0" rather than "0.00".
                if (balance == 0L) {
                    activity.binding.availableBalance.text = "0.00"
                } else {
                    // Rounds down to two decimals, e.g. 1234567 shows as "12,345.67".
                    val value = BigDecimal(balance).divide(BigDecimal(100)).setScale(2, RoundingMode.DOWN)
                    activity.binding.availableBalance.text = activity.numberFormat.format(value)
                }
            }
            2 -> {
                val coins = it as Long
                activity.binding.availableBalanceValue.text = activity.numberFormat.format(coins)
            }
            else -> {
                // Toasts when the config has no positive rate; the preview below then disables the
                // button.
                if ((LinkManager.instance.getDynamicUrlCache()?.diamond2GoldScale ?: 0L) <= 0L) {
                    showToastRes(R.string.main_string_444)
                }
                activity.updateRateText()
                activity.updateExchangePreview(activity.binding.amount.text.toString())
            }
        }
    }
}
