/*
 * SpanWatcher that reacts only to moves of the selection's start and end markers. It handles each
 * endpoint separately, keeps the other endpoint in place, and remembers the offset it last handled
 * for each.
 */
package text.span

import android.text.Selection
import android.text.Spannable
import kotlin.math.abs
import kotlin.reflect.KClass

/**
 * 选区端点落入 [kClass] 类型的 span 时，移到该 span 较近的一端
 */
class SelectionAdjustWatcher<T : Any>(private val kClass: KClass<T>) : SpanWatcherBase() {
    /**
     * lastStart and lastEnd hold the last handled offsets, so a repeated event at an unchanged
     * position is skipped.
     */
    private var lastStart = 0
    private var lastEnd = 0
    override fun onSpanChanged(
        text: Spannable?,
        what: Any?,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {
        if (what === Selection.SELECTION_END && lastEnd != nstart) {
            lastEnd = nstart
            val candidateRanges =
                text?.getSpans(nstart, nend, kClass.java) ?: return
            // Only the first span returned is used when several cover the new position.
            val firstTarget = candidateRanges.firstOrNull() ?: return
            val targetStart = text.getSpanStart(firstTarget)
            val targetEnd = text.getSpanEnd(firstTarget)
            // Ties go to the end: for a span at 5..10, offset 7 moves to 5 (2 < 3) and offset 8
            // moves to 10; in 5..9, offset 7 ties 2 to 2 and picks 9.
            val offset = if (abs(lastEnd - targetEnd) <= abs(lastEnd - targetStart)) {
                targetEnd
            } else {
                targetStart
            }
            Selection.setSelection(text, Selection.getSelectionStart(text), offset)
        }
        if (what === Selection.SELECTION_START && lastStart != nstart) {
            lastStart = nstart
            val candidateRanges =
                text?.getSpans(nstart, nend, kClass.java) ?: return
            val firstTarget = candidateRanges.firstOrNull() ?: return
            val targetStart = text.getSpanStart(firstTarget)
            val targetEnd = text.getSpanEnd(firstTarget)
            val offset = if (abs(lastStart - targetEnd) <= abs(lastStart - targetStart)) {
                targetEnd
            } else {
                targetStart
            }
            Selection.setSelection(text, offset, Selection.getSelectionEnd(text))
        }
    }
}
