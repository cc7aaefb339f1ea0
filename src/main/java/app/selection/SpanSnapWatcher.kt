/*
 * Watches selection changes on a Spannable and, when either selection edge lands on a span of the
 * given class, moves that edge to whichever span boundary is nearer. Start and end keep separate
 * last-seen positions, so an edge is handled only when its own position changes, and the other
 * edge is kept as it is.
 */
package app.selection

import android.text.Selection
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * @Description: Selection 边界变化时对齐到最近一侧的 Span 边缘
 * @param T: Span 类型
 */
class SpanSnapWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcherBase() {
    private var lastStart = 0
    private var lastEnd = 0

    override fun onSpanChanged(text: Spannable, what: Any, start: Int, end: Int, newStart: Int, newEnd: Int) {
        if (what === Selection.SELECTION_END && lastEnd != newStart) {
            lastEnd = newStart
            // select end changed
            text.getSpans(newStart, newEnd, kClass.java)
                .firstOrNull()?.let {
                    val spanStart = text.getSpanStart(it)
                    val spanEnd = text.getSpanEnd(it)
                    // Ties go to spanEnd: for a span at 4..10 with the end moved to 7, both
                    // distances are 3, so the end snaps to 10.
                    val targetIndex = if (abs(lastEnd - spanEnd) <= abs(lastEnd - spanStart)) spanEnd else spanStart
                    Selection.setSelection(text, Selection.getSelectionStart(text), targetIndex)
                }
        }
        if (what === Selection.SELECTION_START && lastStart != newStart) {
            lastStart = newStart
            // select start changed
            text.getSpans(newStart, newEnd, kClass.java)
                .firstOrNull()?.let {
                    val spanStart = text.getSpanStart(it)
                    val spanEnd = text.getSpanEnd(it)
                    val targetIndex = if (abs(lastStart - spanEnd) <= abs(lastStart - spanStart)) spanEnd else spanStart
                    Selection.setSelection(text, targetIndex, Selection.getSelectionEnd(text))
                }
        }
    }
}
