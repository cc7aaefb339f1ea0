/*
 * Defines string prefixes for download categories. JvmName fixes the facade class name seen from
 * Java. DL_CATEGORY_GIFT_MP4 begins with DL_CATEGORY_GIFT, so a prefix check for gifts also
 * matches gift mp4.
 */
@file:JvmName("DLCategoryKt")

package com.pelbemex.service.entity.cache

const val DL_CATEGORY_NULL = ""

const val DL_CATEGORY_DOWN = "DL_PUBLIC_"

const val DL_CATEGORY_HEADER = "DL_HEADER_"

// 司机
const val DL_CATEGORY_DRIVER = "DL_DRIVER_"

// 光波
const val DL_CATEGORY_WAVE = "DL_WAVE_"

// 勋章
const val DL_CATEGORY_MEDAL = "DL_MEDAL_"

// 礼物
const val DL_CATEGORY_GIFT = "DL_GIFT_"

// emoji 表情
const val DL_CATEGORY_EMOJIS = "DL_EMOJI_"

// 礼物 mp4
const val DL_CATEGORY_GIFT_MP4 = "DL_GIFT_MP4_"

// 群组背景
const val DL_CATEGORY_GROUP_BG = "DL_GROUP_BG_"
