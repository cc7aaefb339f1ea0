/*
 * Gives SpanWatcher empty bodies for all three callbacks so subclasses override only the
 * notifications they need.
 */
package app.selection

import android.text.SpanWatcher
import android.text.Spannable

open class SpanWatcherBase : SpanWatcher {

    override fun onSpanAdded(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanRemoved(text: Spannable, what: Any, start: Int, end: Int) {
    }

    override fun onSpanChanged(text: Spannable, what: Any, start: Int, end: Int, newStart: Int, newEnd: Int) {
    }
}
