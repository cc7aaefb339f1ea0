package com.pelbemex.base.utils

/**
 * How formatRemaining writes a remaining time; default is the text shown once the time is over.
 */
enum class TimeFormat(val default: String) {
    /** Hours and minutes, "01:02". */
    HH_MM("00:00"),

    /** Minutes and seconds, "62:05". */
    MM_SS("00:00"),
}
