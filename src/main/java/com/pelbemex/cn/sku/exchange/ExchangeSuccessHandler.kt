/*
 * After a successful exchange, shows a toast, clears the amount, refreshes both balances and
 * reports an analytics event.
 */
package com.pelbemex.cn.sku.exchange

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.showToastRes
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.app.R

class ExchangeSuccessHandler(private val activity: ExchangeActivity) : (Any) -> Unit {

    override fun invoke(it: Any) {
        showToastRes(R.string.main_string_448)
        // Clearing a non-empty field passes an empty source to AmountInputFilter, which resets
        // maxInputLength to the default.
        activity.binding.amount.setText("")
        GlobalUserManager.singleton.refreshUserCoinAndDiamond(coinInvoke = EmptyLongConsumer)
        AnalyticsReporter.reportEvent("redemption_successful")
    }
}
