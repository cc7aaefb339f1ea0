package com.pelbemex.cn.sku.fragments

import analytics.AnalyticsReporter
import callback.Consumer2
import router.arouse

class ExchangeNavigator : Consumer2<Unit> {
    override fun accept(t: Unit) {
        // Navigation starts before the redemption_interface analytics event is reported.
        arouse("/module_main/ExchangeActivity")
        AnalyticsReporter.reportEvent("redemption_interface")
    }
}
