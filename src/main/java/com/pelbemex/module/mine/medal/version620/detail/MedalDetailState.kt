package com.pelbemex.module.mine.medal.version620.detail

/**
 * How the medal detail dialog shows: the full card, or the short sheet at the bottom.
 */
enum class MedalDetailState(val value: String) {
    FULL("full"),
    BOTTOM("bottom");

    val isFull: Boolean get() = this == FULL
    val isBottom: Boolean get() = this == BOTTOM
}
