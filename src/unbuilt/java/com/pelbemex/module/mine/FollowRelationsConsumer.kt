package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.i_2
import hb.e
import router.AppServices

class FollowRelationsConsumer<T> : e<T> {
    override fun accept(t: T) {
        // Opens the same relations screen as visitors, but at page type 1.
        AppServices.navigate("/module_mine/RelationsActivity", i_2.r("page_change_type", 1), null, -1, 4)
        AnalyticsReporter.reportEvent("my_follow_interface")
    }
}
