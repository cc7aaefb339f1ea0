/*
 * Defines gift category constants and helpers. JvmName exposes them to Java as static members of
 * GiftInfoKt.
 */
@file:JvmName("GiftInfoKt")

package com.pelbemex.service.entity

/** 礼物分组分类 */
const val GIFT_CATEGORY_TYPE_ACTIVITY = 8
const val GIFT_CATEGORY_TYPE_BLIND_BOX = 9
const val GIFT_CATEGORY_TYPE_PACK = -1
const val GIFT_CATEGORY_LUCKY_GIFT_TYPE = 7
const val PAGE_ITEM_NORMAL_SIZE = 8
const val PAGE_ITEM_SIZE_FOR_TOP = 5

/**
 * Must stay equal to the -99 checked by GiftInfo.isFirstRechargeItem, or the item built below is
 * no longer recognised.
 */
private const val GIFT_FIRST_RECHARGE_ID = -99

/** 创建背包分类 */
fun createBagGiftCategory(categoryName:String, list: List<GiftInfo>) : GiftCategory {
    val name = categoryName
    val categoryType = GIFT_CATEGORY_TYPE_PACK
    // Type -1 is what Int.isBag matches.
    return GiftCategory(categoryType, name, list = list)
}

/** 首充礼物项 */
fun createFirstRechargeGiftInfo(): GiftInfo {
    return GiftInfo(giftid = GIFT_FIRST_RECHARGE_ID)
}

/** 判断列表首项是否为第一名礼物 */
fun List<GiftInfo>.isContainerTopGift() = getOrNull(0)?.isTopGiftOne() ?: false

/**
 * Checks a category type, unlike GiftInfo.isBag, which checks ptype.
 */
fun Int.isBag() = this == GIFT_CATEGORY_TYPE_PACK

fun Int.isActivity() = this == GIFT_CATEGORY_TYPE_ACTIVITY
