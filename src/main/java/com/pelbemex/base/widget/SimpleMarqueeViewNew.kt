package com.pelbemex.base.widget

import android.animation.ValueAnimator
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import com.peldarel.scanning.library.ScanningAnimatorUpdateListener

/**
 * A marquee driven by its own animator: when the text is wider than the view it scrolls from the
 * start to the end and repeats; a text that fits does not move.
 */
class SimpleMarqueeViewNew @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SimpleMarqueeView(context, attrs) {

    private var animator: ValueAnimator? = null

    init {
        ellipsize = TextUtils.TruncateAt.END
    }

    override fun show() {
        marqueeQueue.lastOrNull()?.let {
            marqueeQueue.clear()
            text = it
        }
        stopAnim()
        val overflow = (paint.measureText(text.toString()) - (width - paddingStart - paddingEnd)).toInt()
        if (width == 0 || overflow <= 0) return
        ellipsize = null
        animator = ValueAnimator.ofInt(0, overflow).apply {
            // About 30 pixels per second of travel, and at least one second.
            duration = (overflow * 1000L / 30).coerceAtLeast(1000L)
            interpolator = LinearInterpolator()
            repeatCount = ValueAnimator.INFINITE
            addUpdateListener(ScanningAnimatorUpdateListener(this@SimpleMarqueeViewNew, 3))
            start()
        }
    }

    override fun stopAnim() {
        animator?.cancel()
        animator = null
        scrollTo(0, 0)
        ellipsize = TextUtils.TruncateAt.END
    }

    companion object {
        @JvmStatic
        fun newMarqueeQueue(): ArrayDeque<CharSequence> = SimpleMarqueeView.newMarqueeQueue()

        @JvmStatic
        fun getMarqueeQueue(view: SimpleMarqueeViewNew): ArrayDeque<CharSequence> = view.marqueeQueue

        /**
         * One animation frame: scrolls the text by the animated offset (mirrored for RTL text).
         */
        @JvmStatic
        fun onMarqueeAnimatorUpdate(view: SimpleMarqueeView, animation: ValueAnimator) {
            val offset = animation.animatedValue as Int
            view.scrollTo(if (view.layoutDirection == LAYOUT_DIRECTION_RTL) -offset else offset, 0)
        }
    }
}
