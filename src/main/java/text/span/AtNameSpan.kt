/*
 * Span marker holding uid and atName; data-class equality compares both values.
 */
package text.span

data class AtNameSpan(
    val uid: Long, val atName: String
) : SpanMarker
