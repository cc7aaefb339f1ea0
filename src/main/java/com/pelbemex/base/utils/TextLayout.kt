/*
 * Builds a StaticLayout as wide as the text's natural width, capped at width, with no font padding
 * and the given line spacing, alignment and line limit.
 */
package com.pelbemex.base.utils

import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint

fun createStaticLayout(
    text: CharSequence,
    paint: TextPaint?,
    spacingAddValue: Float,
    spacingMultiplierValue: Float,
    width: Int,
    maxLine: Int = Int.MAX_VALUE,
    alignment: Layout.Alignment = Layout.Alignment.ALIGN_CENTER
): StaticLayout {
    val suggestedWidth = Layout.getDesiredWidth(text, paint)
    val layoutWidth = if (suggestedWidth > width) {
        width.toFloat()
    } else {
        suggestedWidth
    }
    // paint must not be null here; a desired width of 120.7 with width 200 gives a layout width of
    // 120.
    return StaticLayout.Builder.obtain(text, 0, text.length, paint!!, layoutWidth.toInt())
        .setAlignment(alignment)
        .setLineSpacing(spacingAddValue, spacingMultiplierValue) // 添加行间距
        .setIncludePad(false)
        .setMaxLines(maxLine)
        .build();
}
