/*
 * For each position entry, replays a pop-in animation on the position icon while the fragment is
 * visible, then enables the wear callback only when the entry is non-null.
 */
package com.pelbemex.module.mine.medal.version620.wear

import android.view.View
import com.pelbemex.service.entity.local.PositionEntry
import kotlinx.coroutines.flow.FlowCollector

internal class PositionEntryCollector(
    private val fragment: WearMedalOrTitleFragment,
    private val callback: WearMedalOrTitleAdapter.WearCallback
) : FlowCollector<PositionEntry?> {

    override suspend fun emit(value: PositionEntry?) {
        val entry: PositionEntry? = value
        val iconView: View = fragment.binding.positionIcon

        /** Position 点入动画 */
        if (fragment.isVisible) {
            // Starting at 1.2 scale and zero alpha lets the 150 ms animation shrink to 1 while
            // fading in.
            iconView.scaleX = 1.2f
            iconView.scaleY = 1.2f
            iconView.alpha = 0f
            iconView.animate()
                .scaleX(1f)
                .scaleY(1f)
                .alpha(1f)
                .setDuration(150)
                .start()
        } else {
            // When hidden, the running animation stops where it is.
            iconView.animate().cancel()
        }

        callback.setEnabled(entry != null)
    }
}
