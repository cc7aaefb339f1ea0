/*
 * Names item kinds by the string each one carries, and getOrNull maps a received string back to
 * its constant.
 */
package com.pelbemex.service.entity.app

enum class GiftPagType(val value: String) {
    GOLD("gold"),
    DIAMOND("diamond"),
    GIFT_BAG("gift_bag"),
    COLLECTION_SCORE("collectionScore"),
    HEAD("head"),
    HORSE("horse"),
    VIP("vip"),
    BUBBLE("bubble"),
    CARD("card"),
    ENTRY("entry"),
    WAVE("wave"),
    MEDAL("medal"),
    GIFT("gift"),
    EDGE("edge"),
    FRAME("frame"),
    WIDGET("widget"),
    DECORATION("decoration"),
    SEAT("seat"),
    BACKGROUND("background");

    companion object {
        /**
         * Matches the value exactly and case-sensitively, not the constant name: "gift_bag" gives
         * GIFT_BAG, while "GIFT_BAG" or an unknown string gives null.
         */
        fun getOrNull(value: String) = entries.find { it.value == value }
    }
}
