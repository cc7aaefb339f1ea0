/*
 * Filters edits to the amount field: it refuses a zero or non-digit inserted at offset 0, refuses
 * edits longer than activity.maxInputLength, and resets that limit to activity.defaultMaxLength
 * when an edit removes text.
 */
package com.pelbemex.cn.sku.exchange

import android.text.InputFilter
import android.text.Spanned

class AmountInputFilter(private val activity: ExchangeActivity) : InputFilter {

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence {
        val destLength = dest?.length ?: 0
        // An empty source or a non-digit first character also becomes 0 here, so both are refused
        // at the start of the field.
        val firstChar = try {
            source?.get(0)?.toString()?.toLong()
        } catch (e: Exception) {
            0L
        }
        // True for any insert at offset 0 that replaces nothing, not only when the field is empty.
        val isInitialInput = dstart == 0 && dend == 0

        // 拒绝以0开头的输入
        if (firstChar == 0L && isInitialInput) {
            return ""
        }

        // 检查长度限制
        val newLength = destLength - (dend - dstart) + end - start
        if (newLength > 0 && newLength > activity.maxInputLength) {
            return ""
        }

        // 清空时恢复默认长度限制
        if (source == null || source.isEmpty()) {
            activity.maxInputLength = activity.defaultMaxLength
        }

        return source ?: ""
    }
}
