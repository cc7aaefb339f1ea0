/*
 * RxJava consumer that ignores its Unit input, opens the relations screen route with
 * page_change_type 4, then reports the blocked-user-list analytics event.
 */
package com.pelbemex.module.mine.setting

import analytics.AnalyticsReporter
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter

class BlockedUsersNavigator<T> : Consumer<Unit> {
  override fun accept(unit: Unit) {
    AppRouter.navigate("/module_mine/RelationsActivity", androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_change_type", 4))
    AnalyticsReporter.reportEvent("blocked_user_list_interface")
  }
}
