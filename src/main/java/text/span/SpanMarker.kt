package text.span

/**
 * Marks a span that stands for one whole token (a mention). It declares no members; the marker
 * lets the caret watcher and the edit helpers find such spans by type.
 */
interface SpanMarker
