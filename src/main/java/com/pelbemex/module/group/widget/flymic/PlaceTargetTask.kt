/*
 * Shows the placement animation centred on a target rect, reusing the layer's pooled view or
 * creating one. The rect is read again when the task runs: the default rect for fallback targets,
 * the anchor rect otherwise, and mainSnapshot if that is null. An empty rect skips the effect.
 * When playback ends, the view is hidden and its removal is scheduled.
 */
package com.pelbemex.module.group.widget.flymic

import android.graphics.Rect
import android.widget.FrameLayout
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.EffectConfig
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.PlacementKind
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.SlotHolder
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.TargetRect

class PlaceTargetTask(
    private val owner: FlyMicConstants,
    private val targetRect: TargetRect,
    private val mainSnapshot: Rect,
    private val config: EffectConfig
) : () -> Unit {
    override fun invoke() {
        val rect = (if (targetRect.fallback) owner.defaultTargetRect() else owner.targetRect(targetRect.anchor)) ?: mainSnapshot
        if (rect.isEmpty) return
        val pool = owner.slotHolders.getOrPut(targetRect.layer) {
            SlotHolder(owner.createPagView(PlacementKind.TARGET))
        }
        // A pending expiry is cancelled so the reused holder is not removed while it plays again.
        pool.expireTask?.let(owner.container::removeCallbacks)
        pool.expireTask = null
        val container = pool.view
        val width = owner.effectSize.value
        val height = owner.effectSize.value
        owner.addToContainer(container, FrameLayout.LayoutParams(width, height))
        // For example, with a size of 100 and a rect centred at (300, 500), the view's top-left
        // lands at (250, 450).
        container.x = rect.centerX() - width / 2f
        container.y = rect.centerY() - height / 2f
        container.visibility = android.view.View.VISIBLE
        container.playPath(config.placementPath, HideAndScheduleListener(owner, targetRect.layer, pool, 1))
    }
}
