/*
 * Formats numbers with comma thousands separators under US symbols, and sums the UTF-8 bytes of a
 * string's characters. The top-level forms delegate to NumberFormatUtils.
 */
package com.pelbemex.base.exts

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

object NumberFormatUtils {
    private val DECIMAL_FORMAT: DecimalFormat = DecimalFormat(
        "#,###", DecimalFormatSymbols(Locale.US)
    )

    @JvmStatic
    fun formatNumber(number: Number?): String  {
        return try {
            // "#,###" rounds away any fraction (half-even by default): 1234567 gives "1,234,567"
            // and 2.5 gives "2"; null or a non-number throws and gives "0".
            DECIMAL_FORMAT.format(number)
        } catch (e: Throwable) {
            "0"
        }
    }

    fun String.getByteSum(): Int {
        // Each char is encoded to UTF-8 on its own and its bytes are added unsigned: "Ab" gives
        // 65+98=163, and "é" gives 195+169=364.
        return this.indices.sumOf { index ->
            this[index].toString().toByteArray().sumOf { it.toInt() and 0xff }
        }
    }
}

@JvmName("formatNumberOf")
fun Number?.formatNumber(): String = NumberFormatUtils.formatNumber(this)

fun formatNumber(number: Number?): String = NumberFormatUtils.formatNumber(number)

fun String.getByteSum(): Int = with(NumberFormatUtils) { getByteSum() }
