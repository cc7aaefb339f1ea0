package movement

import android.text.Selection
import android.text.Spannable
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.MotionEvent
import android.widget.TextView

/**
 * Link movement that records whether the last touch landed on a ClickableSpan, so the text view
 * can leave span taps to the span and handle every other tap as its own click.
 */
class ClickMovementMethod : LinkMovementMethod() {

    companion object {
        var instance: ClickMovementMethod? = null
    }

    /**
     * True while the current touch sequence started on a ClickableSpan.
     */
    var spanClicked = false

    override fun onTouchEvent(widget: TextView, buffer: Spannable, event: MotionEvent): Boolean {
        val action = event.action
        if (action != MotionEvent.ACTION_UP && action != MotionEvent.ACTION_DOWN) {
            return spanClicked
        }
        val x = event.x.toInt() - widget.totalPaddingLeft + widget.scrollX
        val y = event.y.toInt() - widget.totalPaddingTop + widget.scrollY
        val layout = widget.layout
        val spans = if (layout == null) {
            emptyArray()
        } else {
            val line = layout.getLineForVertical(y)
            val offset = layout.getOffsetForHorizontal(line, x.toFloat())
            // A touch past the end of the line text is not on the span there.
            if (x > layout.getLineRight(line)) emptyArray()
            else buffer.getSpans(offset, offset, ClickableSpan::class.java)
        }
        if (spans.isEmpty()) {
            spanClicked = false
            Selection.removeSelection(buffer)
            return false
        }
        spanClicked = true
        val span = spans[0]
        if (action == MotionEvent.ACTION_UP) {
            span.onClick(widget)
            Selection.removeSelection(buffer)
        } else {
            Selection.setSelection(buffer, buffer.getSpanStart(span), buffer.getSpanEnd(span))
        }
        return true
    }
}
