/*
 * Uppercases the first character using root-locale rules, so "abc" becomes "Abc"; null or empty
 * input returns "".
 */
package com.pelbemex.base.exts

import java.util.Locale

fun String?.capitalize(): String {
    if (isNullOrEmpty()) {
        return ""
    }
    var result = this
    if (this!!.isNotEmpty()) {
        val firstUpperStr = this.substring(0, 1).uppercase(Locale.ROOT)
        result = "$firstUpperStr${this.substring(1)}"
    }
    return result
}
