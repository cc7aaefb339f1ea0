package com.pelbemex.module.group.widget.flymic

import android.app.Activity
import android.content.Context
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.View
import android.widget.FrameLayout

/**
 * Plays the magic-gift "fly to mic" effect in an overlay above the room. An enter animation plays
 * on the sender's seat, the main animation (with its trail) flies from the sender's seat, or from
 * the bottom of the room when the sender has no seat, to the receiver's seat, and a hit animation
 * then plays on the receiver's seat. Seat positions come in [seatAnchors] as window rects. All
 * work runs on the main thread through [enqueue]; effects that cannot be placed while the overlay
 * is detached wait in [pendingQueue] until it is attached again.
 */
class FlyMicConstants(
    activity: Activity,
    val overlay: FrameLayout,
    private val rootProvider: () -> View
) {
    val context: Context = activity
    val container: FrameLayout = overlay

    val activeEffects = LinkedHashMap<Long, FlyingEffect>()
    val delayedStates = HashMap<Int, DelayedEffectState>()
    val slotHolders = HashMap<Int, SlotHolder>()
    val pendingQueue = ArrayDeque<PendingEffect>()
    val maxPending = 8

    /**
     * Seat rects, in overlay coordinates, as they were when the overlay was last attached.
     */
    val anchorSnapshots = HashMap<Int, Rect>()

    /**
     * How long a finished enter or hit view is kept for reuse before it is removed.
     */
    val hideDelay = 3_000L
    val scheduleDelay = 3_000L

    val effectSize = lazy(LazyThreadSafetyMode.NONE) { FlyMicActionTask(this, 3).invoke() as Int }

    val sourceViewCache = ArrayDeque<FlyMicPagImageView>()
    val targetViewCache = ArrayDeque<FlyMicPagImageView>()
    val overlayViewCache = ArrayDeque<FlyMicPagImageView>()
    val delayedViewCache = ArrayDeque<FlyMicPagImageView>()

    /**
     * Reusable root frames of flying effects.
     */
    val anchorViewCache = ArrayDeque<FrameLayout>()

    /**
     * Seat index to the seat's rect in window coordinates.
     */
    var seatAnchors: Map<Int, Rect> = emptyMap()

    /**
     * [seatAnchors] moved into the overlay's coordinates.
     */
    val anchorRects: Map<Int, Rect>
        get() {
            if (seatAnchors.isEmpty()) return emptyMap()
            val location = IntArray(2)
            container.getLocationInWindow(location)
            return seatAnchors.mapValues { (_, rect) ->
                Rect(rect).apply { offset(-location[0], -location[1]) }
            }
        }

    /**
     * Replays queued effects each time the overlay is attached.
     */
    val attachListener = object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            enqueue(FlyMicActionTask(this@FlyMicConstants, 2))
        }

        override fun onViewDetachedFromWindow(v: View) = Unit
    }

    private val mainHandler = Handler(Looper.getMainLooper())
    private var nextEffectId = 0L

    init {
        overlay.addOnAttachStateChangeListener(attachListener)
    }

    fun enqueue(task: () -> Any?) {
        if (Looper.myLooper() == Looper.getMainLooper()) {
            task()
        } else {
            mainHandler.post { task() }
        }
    }

    fun targetRect(index: Int): Rect? {
        val rect = anchorRects[index] ?: anchorSnapshots[index] ?: return null
        return if (rect.isEmpty) null else Rect(rect)
    }

    /**
     * A square of the effect size in the middle of the room, for a receiver whose seat is not on
     * screen.
     */
    fun defaultTargetRect(): Rect? {
        val root = rootProvider()
        val width = container.width.takeIf { it > 0 } ?: root.width
        val height = container.height.takeIf { it > 0 } ?: root.height
        if (width <= 0 || height <= 0) return null
        val half = effectSize.value / 2
        return Rect(width / 2 - half, height / 2 - half, width / 2 + half, height / 2 + half)
    }

    /**
     * A rect the size of [target] at the bottom middle of the room, where the effect starts when
     * the sender has no seat.
     */
    fun fallbackSourceRect(target: Rect): Rect? {
        val width = container.width
        val height = container.height
        if (width <= 0 || height <= 0) return null
        val halfWidth = target.width() / 2
        return Rect(width / 2 - halfWidth, height - target.height(), width / 2 + halfWidth, height)
    }

    /**
     * Starts one effect from seat [layer] (-1 for no seat) to seat [anchor]. Returns false when the
     * overlay is detached or no source and target can be placed.
     */
    fun tryPlayEffect(layer: Int, anchor: Int, config: EffectConfig?): Boolean {
        if (config == null || !container.isAttachedToWindow) return false
        val anchorRect = targetRect(anchor)
        val target = if (anchorRect != null) {
            TargetRect(anchor, anchor, anchorRect, false)
        } else {
            defaultTargetRect()?.let { TargetRect(anchor, -2, it, true) }
        } ?: return false
        val source = (if (layer == -1) null else targetRect(layer)) ?: fallbackSourceRect(target.rect) ?: return false
        if (source.isEmpty || target.rect.isEmpty) return false

        if (layer >= 0) playEnter(layer, source, config)

        val size = effectSize.value
        val root = anchorViewCache.removeFirstOrNull() ?: FrameLayout(context)
        val mainView = createPagView(PlacementKind.SOURCE)
        val overlayView = if (config.overlayPath.isNullOrBlank()) null else createPagView(PlacementKind.OVERLAY)
        root.removeAllViews()
        root.addView(mainView, FrameLayout.LayoutParams(size, size))
        overlayView?.let { root.addView(it, FrameLayout.LayoutParams(size, size)) }
        root.visibility = View.INVISIBLE
        addToContainer(root, FrameLayout.LayoutParams(size, size))
        root.x = source.centerX() - size / 2f
        root.y = source.centerY() - size / 2f

        val effect = FlyingEffect(++nextEffectId, root, mainView, overlayView)
        activeEffects[effect.id] = effect
        PlayEffectTask(effect, config).invoke()
        root.animate()
            .x(target.rect.centerX() - size / 2f)
            .y(target.rect.centerY() - size / 2f)
            .setDuration(FLY_DURATION_MS)
            .setListener(EffectAnimatorListener(this, effect))
            .withEndAction(InvokeActionRunnable(PlaceTargetTask(this, target, Rect(target.rect), config), 0))
            .start()
        return true
    }

    private fun playEnter(layer: Int, source: Rect, config: EffectConfig) {
        val state = delayedStates.getOrPut(layer) { DelayedEffectState(createPagView(PlacementKind.DELAYED)) }
        state.expireTask?.let(container::removeCallbacks)
        state.expireTask = null
        val view = state.view
        val size = effectSize.value
        addToContainer(view, FrameLayout.LayoutParams(size, size))
        view.x = source.centerX() - size / 2f
        view.y = source.centerY() - size / 2f
        view.visibility = View.VISIBLE
        view.playPath(config.enterPath, HideAndScheduleListener(this, layer, state, 0))
    }

    fun createPagView(kind: PlacementKind): FlyMicPagImageView {
        val cache = when (kind) {
            PlacementKind.SOURCE -> sourceViewCache
            PlacementKind.TARGET -> targetViewCache
            PlacementKind.OVERLAY -> overlayViewCache
            PlacementKind.DELAYED -> delayedViewCache
        }
        return cache.removeFirstOrNull() ?: FlyMicPagImageView(context)
    }

    fun addToContainer(view: View, params: FrameLayout.LayoutParams) {
        if (view.parent === container) {
            view.layoutParams = params
            return
        }
        (view.parent as? android.view.ViewGroup)?.removeView(view)
        container.addView(view, params)
    }

    fun removeEffect(id: Long) {
        val effect = activeEffects.remove(id) ?: return
        effect.root.animate().setListener(null).cancel()
        effect.mainView.recycleForReuse()
        sourceViewCache.addLast(effect.mainView)
        effect.overlayView?.let {
            it.recycleForReuse()
            overlayViewCache.addLast(it)
        }
        effect.root.removeAllViews()
        container.removeView(effect.root)
        anchorViewCache.addLast(effect.root)
    }

    fun removeDelayedState(layer: Int) {
        val state = delayedStates.remove(layer) ?: return
        state.expireTask?.let(container::removeCallbacks)
        state.view.recycleForReuse()
        container.removeView(state.view)
        delayedViewCache.addLast(state.view)
    }

    fun removeSlotHolder(layer: Int) {
        val holder = slotHolders.remove(layer) ?: return
        holder.expireTask?.let(container::removeCallbacks)
        holder.view.recycleForReuse()
        container.removeView(holder.view)
        targetViewCache.addLast(holder.view)
    }

    /**
     * Drops the effect with this id.
     */
    fun handleSelectedId(id: Long) {
        removeEffect(id)
    }

    /**
     * The four animation files of a magic gift; the trail is optional.
     */
    data class EffectConfig(
        val enterPath: String,
        val mainPath: String,
        val overlayPath: String?,
        val placementPath: String
    )

    class FlyingEffect(
        val id: Long,
        val root: FrameLayout,
        val mainView: FlyMicPagImageView,
        val overlayView: FlyMicPagImageView?
    )

    class PendingEffect(val layer: Int, val anchor: Int, val config: EffectConfig?)

    /**
     * Where an effect lands: [layer] is the slot its hit animation uses (-2 for the default
     * target), [fallback] tells that [rect] is the default target rather than a seat.
     */
    class TargetRect(val anchor: Int, val layer: Int, val rect: Rect, val fallback: Boolean)

    /**
     * The hit view of one target slot, kept for reuse until [expireTask] removes it.
     */
    class SlotHolder(val view: FlyMicPagImageView) {
        var expireTask: Runnable? = null
    }

    /**
     * The enter view of one sender seat, kept for reuse until [expireTask] removes it.
     */
    class DelayedEffectState(val view: FlyMicPagImageView) {
        var expireTask: Runnable? = null
    }

    enum class PlacementKind {
        SOURCE,
        TARGET,
        OVERLAY,
        DELAYED
    }

    private companion object {
        const val FLY_DURATION_MS = 800L
    }
}
