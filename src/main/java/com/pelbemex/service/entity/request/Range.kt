/*
 * Recipient scopes for sending, each with a fixed integer code.
 */
package com.pelbemex.service.entity.request

enum class Range(val value: Int) {
    NORMAL(0), // 正常送礼
    SPECIFY_USER(1), // 指定人
    IN_ROOM_USER(2), // 房间内随机成员
    ALL_MIC(3), // 全麦;
    ;

    companion object {
        /**
         * Scans the constants in order and returns null when no code matches, for example 5.
         */
        fun get(value: Int): Range? {
            Range.values().forEach {
                if (it.value == value) return it
            }
            return null
        }
    }
}
