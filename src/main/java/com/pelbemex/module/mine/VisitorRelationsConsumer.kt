/*
 * On each emission, opens the relations screen with page_change_type 0, hides the visitor unread
 * text in the held binding and reports the visitor analytics event.
 */
package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.exts.setGone
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import io.reactivex.rxjava3.functions.Consumer
import router.AppRouter as AppServices

class VisitorRelationsConsumer<T : Any>(val binding: MineFragmentMineBinding) :
    Consumer<T> {
    override fun accept(t: T) {
        AppServices.navigate("/module_mine/RelationsActivity", SharedHelpers.singleEntryMap("page_change_type", 0))
        // Clears the unread marker as soon as the relations screen is requested.
        binding.visitorUnreadText.setGone()
        AnalyticsReporter.reportEvent("my_visitor_interface")
    }
}
