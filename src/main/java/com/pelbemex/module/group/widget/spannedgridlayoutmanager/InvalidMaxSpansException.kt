/*
 * Thrown for a span count below one, with the offending value in its message.
 */
package com.pelbemex.module.group.widget.spannedgridlayoutmanager

internal class InvalidMaxSpansException(maxSpanSize: Int) : RuntimeException("Invalid layout spans: $maxSpanSize. Span size must be at least 1.")
