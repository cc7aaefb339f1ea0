/*
 * Starts the lucky banner reveal in the hosting activity's lifecycle scope and reports a show
 * event.
 */
package com.pelbemex.module.group.dialog

import analytics.AnalyticsReporter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.module.group.databinding.BottomSheetGiftLayoutBinding
import com.opensource.svgaplayer.SVGAImageView
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch

class LuckyBannerShowRunnable(private val builder: BottomSheetGiftBuilder, private val svgaView: SVGAImageView, private val binding: BottomSheetGiftLayoutBinding) : () -> Unit {
    override fun invoke() {
        // A reveal that is still running blocks a second one, so only one banner job is active at
        // a time.
        if (builder.bannerJob?.isActive == true) return

        // If the view's context does not resolve to a FragmentActivity, no job starts and
        // bannerJob becomes null.
        builder.bannerJob = ContextUtils.asFragmentActivity(svgaView.context)?.lifecycleScope
            ?.launch { revealBanner(binding, builder) }
        // The event is reported even when no job was launched.
        AnalyticsReporter.reportEvent("lucky_banner_show")
    }
}
