/*
 * Turns a target timestamp into the time left and formats it as hours:minutes or minutes:seconds,
 * falling back to the format's default when time is up or formatting fails.
 */
package com.pelbemex.base.utils

import java.util.Locale
import kotlin.math.pow

/**
 * 描述：计算距目标时间的剩余毫秒数（目标时间位数不足时补齐到当前毫秒时间戳的位数）
 */
fun remainingMillis(targetMillis: Long): Long {
    val now = System.currentTimeMillis()

    val len1 = now.toString().length
    val len2 = targetMillis.toString().length
    val diff = len1 - len2

    // A target with fewer digits than now is scaled by a power of ten; e.g. a 10-digit seconds
    // value is multiplied by 1000 to match a 13-digit millisecond clock.
    val alignedTarget = if (diff > 0) {
        targetMillis * 10.0.pow(diff).toLong()
    } else {
        targetMillis
    }

    return alignedTarget - now
}

/**
 * 格式化剩余时间为字符串
 *
 * - 已过期 (remaining <= 0) → 返回默认值
 * - HH_MM → 时:分
 * - MM_SS → 分:秒
 */
fun formatRemaining(targetMillis: Long, format: TimeFormat): String {
    val remaining = remainingMillis(targetMillis)
    return runCatching {
        if (remaining > 0) {
            when (format) {
                TimeFormat.HH_MM -> {
                    // Hours are not wrapped: 5,430,000 ms gives "01:30".
                    val hours = (remaining / (1000 * 60)) / 60
                    val minutes = (remaining / (1000 * 60)) % 60
                    String.format(Locale.US, "%02d:%02d", hours, minutes)
                }
                TimeFormat.MM_SS -> {
                    // Minutes are not wrapped: 5,430,000 ms gives "90:30".
                    val minutes = remaining / (1000 * 60)
                    val seconds = (remaining / 1000) % 60
                    String.format(Locale.US, "%02d:%02d", minutes, seconds)
                }
            }
        } else format.default
    }.getOrNull() ?: format.default
}

/** [formatRemaining] with the target time as receiver. */
@JvmName("formatRemainingOf")
fun Long.formatRemaining(format: TimeFormat): String = formatRemaining(this, format)
