/*
 * On each emission, opens the exchange screen through the router and then reports a
 * redemption_interface analytics event, in that order.
 */
package com.pelbemex.cn.sku.fragments

import analytics.AnalyticsReporter
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter.navigate

class ExchangeNavigator : Consumer<Unit> {
    override fun accept(t: Unit) {
        navigate("/module_main/ExchangeActivity")
        AnalyticsReporter.reportEvent("redemption_interface")
    }
}
