/*
 * A Runnable whose kind picks a GiftEffectLayout step: kind 0 runs the next step from the handler,
 * kind 1 clears the effect view from the page, and any other kind starts the effect view's
 * animation and then makes that view visible.
 */
package com.pelbemex.cache.widget

import com.pelbemex.base.exts.setVisible

class GiftEffectRunnable(
    val layout: GiftEffectLayout,
    val kind: Int,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> GiftEffectLayout.runNextFromHandler(layout)
            1 -> GiftEffectLayout.clearEffectViewFromPage(layout)
            else -> {
                val effectView = layout.effectView
                effectView.startAnimation()
                setVisible(effectView)
            }
        }
    }
}
