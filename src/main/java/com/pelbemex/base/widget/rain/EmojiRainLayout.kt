package com.pelbemex.base.widget.rain

import android.content.Context
import android.graphics.Bitmap
import android.os.SystemClock
import android.util.AttributeSet
import android.view.animation.LinearInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import com.blankj.utilcode.util.SizeUtils
import java.util.Random

/**
 * Lets the added emoji bitmaps fall from the top edge to the bottom edge. Every DROP_INTERVAL ms
 * [per] emojis start at random x positions, until [duration] ms have passed since
 * startDropping.
 */
class EmojiRainLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    var per: Int = 6
    var duration: Int = 8000

    private val emojis = ArrayList<Bitmap>()
    private val random = Random()
    private var dropping = false
    private var startTime = 0L

    private val dropTask = object : Runnable {
        override fun run() {
            if (SystemClock.uptimeMillis() - startTime > duration) {
                dropping = false
                return
            }
            repeat(per) { dropOne() }
            postDelayed(this, DROP_INTERVAL)
        }
    }

    fun addEmoji(bitmap: Bitmap) {
        emojis.add(bitmap)
    }

    /**
     * Starts a rain with the emojis added so far; a call while it is raining changes nothing.
     */
    fun startDropping() {
        if (dropping || emojis.isEmpty()) return
        dropping = true
        startTime = SystemClock.uptimeMillis()
        post(dropTask)
    }

    /**
     * Ends the rain and takes the falling emojis away at once.
     */
    fun stopDropping() {
        removeCallbacks(dropTask)
        dropping = false
        for (i in childCount - 1 downTo 0) {
            val child = getChildAt(i)
            if (child is ImageView && filterEmojiView(child)) {
                child.animate().cancel()
                removeViewAt(i)
            }
        }
    }

    private fun dropOne() {
        val size = SizeUtils.dp2px(EMOJI_SIZE_DP)
        val view = ImageView(context).apply {
            setImageBitmap(emojis[random.nextInt(emojis.size)])
            tag = EMOJI_TAG
            layoutParams = LayoutParams(size, size)
            translationX = random.nextInt(maxOf(1, width - size)).toFloat()
            translationY = -size.toFloat()
        }
        addView(view)
        view.animate()
            .translationY(height.toFloat())
            .setDuration(DROP_DURATION + random.nextInt(DROP_DURATION_SPREAD))
            .setInterpolator(LinearInterpolator())
            .withEndAction { removeView(view) }
            .start()
    }

    companion object {
        private const val EMOJI_TAG = "emoji_rain_item"
        private const val EMOJI_SIZE_DP = 36f
        private const val DROP_INTERVAL = 500L
        private const val DROP_DURATION = 2400L
        private const val DROP_DURATION_SPREAD = 1200

        /**
         * True for the emoji views this layout adds while raining.
         */
        fun filterEmojiView(view: ImageView): Boolean = view.tag == EMOJI_TAG
    }
}
