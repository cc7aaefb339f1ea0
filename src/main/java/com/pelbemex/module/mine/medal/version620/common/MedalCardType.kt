package com.pelbemex.module.mine.medal.version620.common

/**
 * Card shape of a medal item: medals show square cards, titles and identities wide ones.
 */
enum class MedalCardType {
    SQUARE,
    RECTANGLE
}
