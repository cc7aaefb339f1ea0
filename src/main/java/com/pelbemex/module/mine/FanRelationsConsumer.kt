/*
 * On each emission, navigates to the relations screen and then logs the fan analytics event.
 */
package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class FanRelationsConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // page_change_type 2 picks the page, where the follow and visitor consumers pass 1 and 0.
        AppServices.navigate("/module_mine/RelationsActivity", SharedHelpers.singleEntryMap("page_change_type", 2))
        AnalyticsReporter.reportEvent("my_fan_interface")
    }
}
