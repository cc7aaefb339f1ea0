package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import com.pelbemex.base.databinding.ViewScrollBannerItemBinding
import com.pelbemex.base.exts.isRtlLayout
import com.pelbemex.base.exts.loadImage
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.setInvisible
import com.pelbemex.base.exts.setVisible
import kotlin.math.abs

/**
 * Scrolls banner items across one lane, in the order they are added. A new item enters only once
 * the previous one has moved at least minGapDp away from the entry edge.
 */
class ScrollBannerLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : FrameLayout(context, attrs, defStyle) {

    /** [userName] is the text shown; [banner] the background image, [bannerHead] the frame over the avatar. */
    data class BannerItem2(
        val userName: String,
        val banner: String?,
        val bannerHead: String?,
        val avatar: String?
    )

    private val pxPerSecond = 80f * resources.displayMetrics.density
    private val minDurationMs = 4000L
    var minGapDp: Float = 24f

    private val pending = ArrayDeque<BannerItem2>()
    private var isPlaying = false
    private var lastView: ViewScrollBannerItemBinding? = null
    private var nextEmitRunnable: Runnable? = null
    // Interval between checks while the entry edge is still taken (ms).
    private val retryDelayMs = 30L

    private fun dp(v: Float): Float =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, v, resources.displayMetrics)

    /** Starts playing; items already added, and any added later, scroll in turn. */
    fun start() {
        if (isPlaying) return
        isPlaying = true
        scheduleNextEmit(0)
    }

    /** Appends one item; it plays once the items before it have entered. */
    fun addDanmaku(item: BannerItem2) {
        pending.addLast(item)
        if (isPlaying && nextEmitRunnable == null) {
            scheduleNextEmit(0)
        }
    }

    /** Stops, drops the queued items and clears the items on screen. */
    fun reset() {
        isPlaying = false
        nextEmitRunnable?.let { removeCallbacks(it) }
        nextEmitRunnable = null
        pending.clear()
        lastView = null
        removeAllViews()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        nextEmitRunnable?.let { removeCallbacks(it) }
        nextEmitRunnable = null
    }

    private fun scheduleNextEmit(delayMs: Long) {
        if (!isPlaying) return
        nextEmitRunnable?.let { removeCallbacks(it) }
        val r = Runnable {
            nextEmitRunnable = null
            emitNextIfPossible()
        }
        nextEmitRunnable = r
        if (delayMs <= 0) post(r) else postDelayed(r, delayMs)
    }

    private fun emitNextIfPossible() {
        if (!isPlaying || pending.isEmpty()) return
        // Width is 0 before the first layout; the item waits for the lane like a taken one.
        if (width <= 0 || !isEntryFree()) {
            scheduleNextEmit(retryDelayMs)
            return
        }
        show(pending.removeFirst())
        if (pending.isNotEmpty()) {
            scheduleNextEmit(retryDelayMs)
        }
    }

    /** In LTR items enter from the right edge, in RTL from the left. */
    private fun isEntryFree(): Boolean {
        val prev = lastView?.root ?: return true
        if (prev.parent == null) return true
        val w = width.toFloat()
        return if (!isRtlLayout()) {
            w - (prev.x + prev.width) >= dp(minGapDp)
        } else {
            prev.x >= dp(minGapDp)
        }
    }

    private fun show(item: BannerItem2) {
        val binding = ViewScrollBannerItemBinding.inflate(LayoutInflater.from(context), this, false)
        binding.tvMessage.text = item.userName
        binding.bg.loadImage(item.banner)
        binding.ivAvatarHeaddress.loadImage(item.bannerHead)
        binding.ivAvatar.loadWithGrayBackground(item.avatar)
        val v = binding.root
        // Added invisible so it is measured before it is placed; it shows when the animation starts.
        setInvisible(v)
        addView(v, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT))
        lastView = binding

        v.post {
            val w = width.toFloat()
            if (w <= 0f) {
                removeView(v)
                if (lastView === binding) lastView = null
                return@post
            }
            val vw = v.width.toFloat()
            val startX: Float
            val endX: Float
            if (!isRtlLayout()) {
                startX = w
                endX = -vw
            } else {
                startX = -w
                endX = vw
            }
            val durationFromSpeed = ((abs(startX - endX) / pxPerSecond) * 1000).toLong()
            val dur = if (durationFromSpeed < minDurationMs) minDurationMs else durationFromSpeed
            v.translationX = startX
            v.animate()
                .translationX(endX)
                .setDuration(dur)
                .setInterpolator(LinearInterpolator())
                .withStartAction { setVisible(v) }
                .withEndAction {
                    if (lastView === binding) lastView = null
                    removeView(v)
                }
                .start()
        }
    }
}
