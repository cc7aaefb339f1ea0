/*
 * A function object that adjusts ConstraintLayout.LayoutParams in place. Its selfType picks one of
 * twelve static helpers on broadcast view classes, and each helper gets index as the scale. Any
 * other selfType sets the top and end margins as fixed ratios of the scale. Input that is not
 * ConstraintLayout.LayoutParams fails the cast with ClassCastException.
 */
package com.almefen.module.broadcast.widget

import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.module.group.widget.pk.PKTimelineBroadView

class BroadcastLayoutParamsFunction(val index: Int, val selfType: Int) : (Any?) -> Any {
    override fun invoke(it: Any?): Any {
        val scale = index
        val params = it as ConstraintLayout.LayoutParams
        return when (selfType) {
            0 -> GiftBroadcastView.scaleEndMargin60(scale, params)
            1 -> GiftBroadcastView.scaleBottomMargin915(scale, params)
            2 -> GiftBroadcastView.scaleBottomMargin88(scale, params)
            3 -> GiftMVPBroadcastView.setEndMargin(scale, params)
            4 -> GiftMVPBroadcastView.setBottomMargin81(scale, params)
            5 -> GiftMVPBroadcastView.setBottomMargin88(scale, params)
            6 -> LuckyGiftBroadcastView.setEndMarginParams(scale, params)
            7 -> LuckyGiftBroadcastView.setSquareLayoutParams(scale, params)
            8 -> MagicBoxBroadcastView.applyScaledMargins(scale, params)
            9 -> OldLuckyGiftBroadcastView.applyBottomMargin(scale, params)
            10 -> OldLuckyGiftBroadcastView.applyBottomMarginOnly(scale, params)
            11 -> PKTimelineBroadView.applyProgressMargin(scale, params)
            else -> {
                // With index 1000, the top margin becomes 638 and the end margin 226, both
                // truncated by toInt, and the branch returns Unit.
                val f = scale.toFloat()
                params.topMargin = (0.6380368f * f).toInt()
                params.marginEnd = (f * 0.22699386f).toInt()
                Unit
            }
        }
    }
}
