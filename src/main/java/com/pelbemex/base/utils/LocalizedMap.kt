/*
 * Returns the value for the app language ("in" looked up as "id"), else "en", else empty.
 */
package com.pelbemex.base.utils

import com.talsavel.languages.LanguageManager

fun Map<String, String>.getLocalizedValue(): String? {
    val languageCode = (LanguageManager.getLanguage2() ?: "en").lowercase()
    val key = if (languageCode == "in") "id" else languageCode
    // 先尝试获取当前语言的值，找不到则回退到 "en"
    return this[key] ?: this["en"] ?: ""
}
