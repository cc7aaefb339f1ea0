/*
 * Runs one owner action chosen by an integer kind and returns its result as Any. Kinds 0 and 1
 * tear down every active effect, delayed state and slot holder, the pending queue, the container's
 * child views and the view caches. Kind 0 also clears the anchor snapshots, while kind 1 keeps
 * them. Kind 2 refreshes the snapshots and replays queued effects when the container is attached.
 * Every other kind returns a pixel size read from dimension resources.
 */
package com.pelbemex.module.group.widget.flymic

import android.graphics.Rect
import com.pelbemex.base.DimenRes2
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.PendingEffect
import com.pelbemex.module.group.widget.flymic.FlyMicConstants.TargetRect

class FlyMicActionTask(
    private val owner: FlyMicConstants,
    private val kind: Int
) : () -> Any {
    override fun invoke(): Any = when (kind) {
        0 -> {
            // Iterates over copies made with toList, so no loop walks a live map or key set while
            // the owner's remove calls run.
            for (effect in owner.activeEffects.values.toList()) {
                owner.removeEffect(effect.id)
            }
            for (layer in owner.delayedStates.keys.toList()) {
                owner.removeDelayedState(layer)
            }
            for (layer in owner.slotHolders.keys.toList()) {
                owner.removeSlotHolder(layer)
            }
            owner.pendingQueue.clear()
            // This clear is the only difference from kind 1.
            owner.anchorSnapshots.clear()
            owner.container.removeAllViews()
            owner.sourceViewCache.clear()
            owner.targetViewCache.clear()
            owner.overlayViewCache.clear()
            owner.delayedViewCache.clear()
            owner.anchorViewCache.clear()
            Unit
        }
        1 -> {
            for (effect in owner.activeEffects.values.toList()) {
                owner.removeEffect(effect.id)
            }
            for (layer in owner.delayedStates.keys.toList()) {
                owner.removeDelayedState(layer)
            }
            for (layer in owner.slotHolders.keys.toList()) {
                owner.removeSlotHolder(layer)
            }
            owner.pendingQueue.clear()
            owner.container.removeAllViews()
            owner.sourceViewCache.clear()
            owner.targetViewCache.clear()
            owner.overlayViewCache.clear()
            owner.delayedViewCache.clear()
            owner.anchorViewCache.clear()
            Unit
        }
        2 -> {
            val container = owner.container
            // While the container is detached nothing happens, and queued entries stay for a later
            // call.
            if (container.isAttachedToWindow) {
                // Snapshot the current anchor rects, then replay queued effects that can now be placed.
                val snapshots = owner.anchorSnapshots
                snapshots.clear()
                // Each rect is copied, so later changes to anchorRects do not alter the snapshot.
                for ((anchor, rect) in owner.anchorRects) {
                    snapshots[anchor] = Rect(rect)
                }
                val queue = owner.pendingQueue
                if (queue.isNotEmpty()) {
                    val iterator = queue.iterator()
                    // Entries that can be placed are collected here and played only after the loop
                    // is done with the iterator.
                    val ready = ArrayList<PendingEffect>()
                    while (iterator.hasNext()) {
                        val pending = iterator.next()
                        val layer = pending.layer
                        val config = pending.config
                        if (container.isAttachedToWindow && config != null) {
                            val anchor = pending.anchor
                            val anchorRect = owner.targetRect(anchor)
                            // An anchor with its own rect is targeted directly. Otherwise the
                            // default rect is used, marked with -2 and true. If that is null too,
                            // the entry is not ready.
                            val target = if (anchorRect != null) {
                                TargetRect(anchor, anchor, anchorRect, false)
                            } else {
                                owner.defaultTargetRect()?.let { TargetRect(anchor, -2, it, true) }
                            }
                            if (target != null) {
                                val targetBounds = target.rect
                                // For layer -1 the source is always the fallback derived from the
                                // target bounds. Any other layer uses its own rect and falls back
                                // only when that rect is null.
                                val sourceBounds = if (layer == -1) {
                                    owner.fallbackSourceRect(targetBounds)
                                } else {
                                    owner.targetRect(layer) ?: owner.fallbackSourceRect(targetBounds)
                                }
                                // Both rects must be non-empty. For example, a target rect of
                                // width 0 leaves the entry unready.
                                if (sourceBounds != null && !sourceBounds.isEmpty && !targetBounds.isEmpty) {
                                    ready.add(pending)
                                    iterator.remove()
                                    continue
                                }
                            }
                        }
                        // While attached, entries that still cannot be placed are dropped.
                        if (container.isAttachedToWindow && config != null) {
                            // This removes each entry with a non-null config that failed
                            // placement, while entries with a null config remain queued.
                            iterator.remove()
                        }
                    }
                    // Ready entries are replayed in queue order, and the result of tryPlayEffect
                    // is ignored.
                    for (pending in ready) {
                        owner.tryPlayEffect(pending.layer, pending.anchor, pending.config)
                    }
                }
            }
            Unit
        }
        // Kinds 3 to 6 return the dp100 dimension in pixels, and any other kind returns the dp32
        // one.
        3 -> owner.context.resources.getDimensionPixelSize(DimenRes2.dp100)
        4 -> owner.context.resources.getDimensionPixelSize(DimenRes2.dp100)
        5 -> owner.context.resources.getDimensionPixelSize(DimenRes2.dp100)
        6 -> owner.context.resources.getDimensionPixelSize(DimenRes2.dp100)
        else -> owner.context.resources.getDimensionPixelSize(DimenRes2.dp32)
    }
}
