/*
 * An RxJava Consumer that ignores the emitted item. It maps the store activity's last tab index to
 * a page_change_index, opens the SKUActivity route with that value and then reports a to_recharge
 * event.
 */
package com.pelbemex.module.mine.store

import analytics.AnalyticsReporter
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

/**
 * 点击充值后跳转相关逻辑
 */

class RechargeClickConsumer<T : Any>(val storeActivity: PelbemexStoreActivity) :
    Consumer<T> {

    override fun accept(t: T) {
        // 当前的tab
        val tabIndex: Int = storeActivity.lastTabIndex

        // 按当前 tab 选择充值页的 page_change_index
        val guideType = when (tabIndex) {
            0, 1 -> {
                0
            }

            // Tabs 2 to 5 give 2. Tabs 0 and 1, and any other index such as -1 or 6, give 0.
            2, 3, 4, 5 -> {
                2
            }

            else -> {
                0
            }
        }

        AppServices.navigate(
            "/module_main/SKUActivity",
            androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_change_index", guideType),
        )
        AnalyticsReporter.reportEvent("to_recharge")
    }
}
