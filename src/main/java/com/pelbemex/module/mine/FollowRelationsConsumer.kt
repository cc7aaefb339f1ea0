/*
 * On each emission, navigates to the relations screen and then logs the follow analytics event.
 */
package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class FollowRelationsConsumer<T : Any> : Consumer<T> {
    override fun accept(t: T) {
        // page_change_type 1 picks the page, where the fan and visitor consumers pass 2 and 0.
        AppServices.navigate("/module_mine/RelationsActivity", SharedHelpers.singleEntryMap("page_change_type", 1))
        AnalyticsReporter.reportEvent("my_follow_interface")
    }
}
