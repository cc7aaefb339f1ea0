/*
 * No-op SpanWatcher base: span additions and removals are final and ignored, so subclasses react
 * only through onSpanChanged.
 */
package text.span

import android.text.SpanWatcher
import android.text.Spannable

open class SpanWatcherBase : SpanWatcher {
    final override fun onSpanAdded(text: Spannable?, what: Any?, start: Int, end: Int) {}
    open override fun onSpanChanged(
        text: Spannable?,
        what: Any?,
        ostart: Int,
        oend: Int,
        nstart: Int,
        nend: Int
    ) {}

    final override fun onSpanRemoved(text: Spannable?, what: Any?, start: Int, end: Int) {}
}
