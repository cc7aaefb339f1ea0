package com.pelbemex.module.mine.noble

import analytics.AnalyticsReporter
import router.AppRouter
import io.reactivex.rxjava3.functions.Consumer

/** Opens the noble card page with the first sub-discount noble and reports the event. */
internal class MyBackpackOpener(private val activity: NobilityActivity) : Consumer<Unit> {
  override fun accept(value: Unit) {
    // With no sub-discount noble, target is null and the page still opens with a null extra.
    val target = activity.nobleList.firstOrNull { it.isSubDiscount }
    AppRouter.navigate("/module_mine/NobilityCardActivity", mapOf("pageExtraParam" to target))
    // Logged after navigating, whether or not a target was found.
    AnalyticsReporter.reportEvent("my_backpack_interface")
  }
}
