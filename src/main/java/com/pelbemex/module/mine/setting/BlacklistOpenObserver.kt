/*
 * RxJava consumer that, on each emitted Unit, opens the relations screen with page_change_type 3,
 * then reports the blacklist_list analytics event.
 */
package com.pelbemex.module.mine.setting

import analytics.AnalyticsReporter
import router.AppRouter

class BlacklistOpenObserver<T> : io.reactivex.rxjava3.functions.Consumer<Unit> {
    override fun accept(t: Unit) {
        AppRouter.navigate(
            "/module_mine/RelationsActivity",
            androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("page_change_type", 3),
            requestCode = -1
        )
        AnalyticsReporter.reportEvent("blacklist_list")
    }
}
