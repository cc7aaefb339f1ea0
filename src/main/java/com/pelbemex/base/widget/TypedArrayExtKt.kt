/*
 * Reads an enabled flag, a width and a height from a styled attribute array into a fresh
 * WidgetStyle, and readDefaultStyle supplies standard defaults.
 */
package com.pelbemex.base.widget

import android.content.res.TypedArray
import com.pelbemex.base.exts.scaleWidth

/**
 * 解析资源ATTR
 * */
fun readStyleAttrs(
    typedArray: TypedArray,
    enabledIndex: Int,
    widthIndex: Int,
    heightIndex: Int,
    enabledDefault: Boolean,
    widthDefault: Int,
    heightDefault: Int,
): WidgetStyle {
    val style = WidgetStyle()
    style.enabled = typedArray.getBoolean(enabledIndex, enabledDefault)
    // Defaults apply when the attribute is absent; getDimensionPixelOffset truncates fractions, so
    // 24.7px becomes 24.
    style.width = typedArray.getDimensionPixelOffset(widthIndex, widthDefault)
    style.height = typedArray.getDimensionPixelOffset(heightIndex, heightDefault)
    return style
}

fun readDefaultStyle(
    typedArray: TypedArray,
    enabledIndex: Int,
    widthIndex: Int,
    heightIndex: Int,
): WidgetStyle {
    // Disabled, with the same scaleWidth(24) for both width and height.
    return readStyleAttrs(typedArray, enabledIndex, widthIndex, heightIndex,  false, scaleWidth(24), scaleWidth(24))
}
