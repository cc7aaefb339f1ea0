/*
 * Settings for one highlighted text span: text, optional click callback, normal/pressed text
 * colors.
 */
package com.pelbemex.service.entity

import android.graphics.Color

data class GenerateSPItem(
    var highlightText: String?,
    var onClick: (() -> Any?)? = null,
    var highlightNormalColor: Int = Color.parseColor("#0084FF"),
    var highlightPressColor: Int = Color.parseColor("#800084FF"),
    var highlightBgNormalColor: Int = Color.parseColor("#00000000"),
    var highlightBgPressedColor: Int = Color.parseColor("#00000000"),
)
