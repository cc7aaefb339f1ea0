package com.pelbemex.base.widget

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import androidx.appcompat.widget.AppCompatTextView

/**
 * A one-line text that scrolls sideways (marquee) while shown, for names longer than the view.
 * show() first takes the newest text waiting in the marquee queue, if any.
 */
open class SimpleMarqueeView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : AppCompatTextView(context, attrs) {

    val marqueeQueue: ArrayDeque<CharSequence> by lazy { newMarqueeQueue() }

    init {
        isSingleLine = true
        ellipsize = TextUtils.TruncateAt.MARQUEE
        marqueeRepeatLimit = -1
        setHorizontallyScrolling(true)
    }

    /**
     * Starts scrolling, first taking the newest queued text if there is one.
     */
    open fun show() {
        marqueeQueue.lastOrNull()?.let {
            marqueeQueue.clear()
            text = it
        }
        isSelected = true
    }

    open fun stopAnim() {
        isSelected = false
    }

    /**
     * Sets the text; with [start] the marquee starts scrolling it at once.
     */
    fun setText(text: CharSequence?, start: Boolean) {
        this.text = text
        if (start) show()
    }

    /**
     * The size in pixels, as its callers pass a dimension resource's value.
     */
    override fun setTextSize(size: Float) = setTextSize(TypedValue.COMPLEX_UNIT_PX, size)

    /**
     * A color string such as "#FFFFFFFF"; an unparsable string leaves the color unchanged.
     */
    fun setTextColor(color: String?) {
        try {
            setTextColor(Color.parseColor(color))
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    override fun onDetachedFromWindow() {
        stopAnim()
        super.onDetachedFromWindow()
    }

    companion object {
        @JvmStatic
        fun newMarqueeQueue(): ArrayDeque<CharSequence> = ArrayDeque()

        @JvmStatic
        fun getMarqueeQueue(view: SimpleMarqueeView): ArrayDeque<CharSequence> = view.marqueeQueue
    }
}
