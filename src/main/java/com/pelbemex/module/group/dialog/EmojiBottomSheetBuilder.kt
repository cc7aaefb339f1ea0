/*
 * Builds the emoji bottom sheet. Creating the content wires a pager to a lazily made adapter and a
 * circle indicator, and showing the sheet reports an analytics event. After the sheet is shown, it
 * asks the emoji cache to load VIP emojis, with a DialogActionHandler (code 6) built on this
 * builder as the success callback. Dismissing releases the builder and then reports a close event.
 * itemSpacing is read from resources once, at construction.
 */
package com.pelbemex.module.group.dialog

import analytics.AnalyticsReporter
import android.content.Context
import android.view.Gravity
import com.pelbemex.base.dialog.base.BaseQMUIBottomSheetBuilder
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setCornerBackground
import com.pelbemex.cache.EmojiCache
import com.pelbemex.module.group.R
import com.pelbemex.module.group.databinding.BottomSheetEmojiBinding
import com.pelbemex.module.group.dialog.adapter.EmojiVP2Adapter
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheet
import com.qmuiteam.qmui.widget.dialog.QMUIBottomSheetRootLayout
import me.relex.circleindicator.Config

class EmojiBottomSheetBuilder(mContext: Context) : BaseQMUIBottomSheetBuilder<EmojiBottomSheetBuilder, BottomSheetEmojiBinding>(
    mContext,
    BottomSheetEmojiBinding::inflate
) {

    var pageIndex = 0
    val itemSpacing = mContext.resources.getDimensionPixelSize(R.dimen.dp10)

    /**
     * Created on first access with no locking, so it must first be read from a single thread.
     */
    val adapter by lazy(LazyThreadSafetyMode.NONE) {
        EmojiVP2Adapter()
    }

    override fun onCreateContent(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        // binding must already be inflated when onCreateContent runs.
        binding!!.let {
            it.emojiContainer.setCornerBackground(
                R.color.c_FF25272F,
                R.dimen.dp12, R.dimen.dp12, R.dimen.dp0, R.dimen.dp0
            )

            it.pager.adapter = adapter
            // The pager gets its adapter before the indicator is attached, because the indicator
            // takes its page count from that adapter.
            it.indicator.setViewPager(it.pager)
            it.indicator.gravity = Gravity.CENTER

            // Dot width, dot height and the gap between dots all use the scaled 6dp dimension. The
            // reverse animator is passed 0, so only the named animator resource is set.
            val config = Config.Builder()
                .animator(R.animator.indicator_no_animator)
                .animatorReverse(0)
                .width(R.dimen.dp6.scaleWidth())
                .height(R.dimen.dp6.scaleWidth())
                .margin(R.dimen.dp6.scaleWidth())
                .build()
            it.indicator.initialize(config)
            // The first colour tints the selected dot and the second tints the others.
            it.indicator.tintIndicator(
                R.color.c_FFFFFFFF.getColorRes(),
                R.color.c_n60FFFFFF.getColorRes()
            )
        }
    }

    override fun onDismiss() {
        super.onDismiss()
        // Runs after the base dismiss handling, so the builder is released only once the sheet
        // itself has finished dismissing.
        release()
        AnalyticsReporter.reportEvent("close_emoticon_interface")
    }

    override fun onShow(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShow(bottomSheet, rootLayout, context)
        AnalyticsReporter.reportEvent("emoticon_interface")
    }

    override fun onShowAfter(bottomSheet: QMUIBottomSheet, rootLayout: QMUIBottomSheetRootLayout, context: Context) {
        super.onShowAfter(bottomSheet, rootLayout, context)
        // Runs after the sheet is visible, so the VIP emoji load starts only for a sheet that is
        // actually on screen.
        EmojiCache.obtain().initVipEmojis(success = DialogActionHandler(this, context, 6))
    }
}
