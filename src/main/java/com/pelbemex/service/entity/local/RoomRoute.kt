/*
 * Maps integer route codes to web routes; get scans entries and returns the match, or null when no
 * code matches.
 */
package com.pelbemex.service.entity.local

enum class RoomRoute(val value: Int) {
    WEB_TASK_ROUTE_FRUIT_GAME(1),
    WEB_TASK_ROUTE_LUCKY_WHEEL(2),
    WEB_TASK_ROUTE_JACK_POT(3),
    WEB_TASK_ROUTE_OPEN_GIFT(4),
    WEB_TASK_ROUTE_LUDO_GAME(5),
    WEB_OPEN_COMMON_GAME(6);

    companion object {
        fun get(value: Int): RoomRoute? {
            return RoomRoute.entries.find { it.value == value }
        }
    }
}
