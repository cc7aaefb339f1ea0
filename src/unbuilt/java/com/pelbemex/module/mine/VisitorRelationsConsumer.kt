package com.pelbemex.module.mine

import analytics.AnalyticsReporter
import androidx.media3.exoplayer.audio.i_2
import com.pelbemex.base.exts.gone
import com.pelbemex.module.mine.databinding.MineFragmentMineBinding
import hb.e
import router.AppServices

class VisitorRelationsConsumer<T>(val binding: MineFragmentMineBinding) :
    e<T> {
    override fun accept(t: T) {
        // Opens relations at page type 0. The unread count is then hidden and the visit reported.
        AppServices.navigate("/module_mine/RelationsActivity", i_2.r("page_change_type", 0), null, -1, 4)
        binding.fgMeV3VisitorUnreadCountTv.gone()
        AnalyticsReporter.reportEvent("my_visitor_interface")
    }
}
