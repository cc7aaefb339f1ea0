/*
 * Defines the category string prefixes used for downloadable resources. It also defines a
 * source-only annotation that lets lint check that a String field or parameter holds one of these
 * prefixes.
 */
package com.pelbemex.service.entity.cache

import androidx.annotation.StringDef

@StringDef(
    DL_CATEGORY_NULL,
    DL_CATEGORY_DOWN,
    DL_CATEGORY_GIFT,
    DL_CATEGORY_DRIVER,
    DL_CATEGORY_MEDAL,
    DL_CATEGORY_EMOJIS,
    DL_CATEGORY_WAVE,
    DL_CATEGORY_HEADER,
    DL_CATEGORY_WEB_GAME,
    DL_CATEGORY_MAGIC_GIFT,
    DL_CATEGORY_GROUP_BG,
    DL_CATEGORY_GIFT_MP4,
    DL_CATEGORY_EVENT_WIN,
    DL_CATEGORY_BLIND_BOX
)
/**
 * SOURCE retention keeps the annotation out of compiled code, so the check happens only at lint
 * time and code cannot read it at runtime.
 */
@Retention(AnnotationRetention.SOURCE)
@Target(AnnotationTarget.FIELD, AnnotationTarget.VALUE_PARAMETER)
annotation class DLCategory

/**
 * Each value ends with an underscore, so it can be used as a prefix before an identifier.
 */
const val DL_CATEGORY_BLIND_BOX = "DL_BLIND_BOX_"
const val DL_CATEGORY_EVENT_WIN = "DL_EVENT_WIN_"
const val DL_CATEGORY_NULL = ""

const val DL_CATEGORY_DOWN = "DL_PUBLIC_"
const val DL_CATEGORY_WAVE = "DL_WAVE_"
const val DL_CATEGORY_HEADER = "DL_HEADER_"
const val DL_CATEGORY_GIFT_MP4 = "DL_GIFT_MP4_"
const val DL_CATEGORY_WEB_GAME = "DL_WEB_GAME_"
const val DL_CATEGORY_GROUP_BG = "DL_GROUP_BG_"
const val DL_CATEGORY_MAGIC_GIFT = "DL_MAGIC_GIFT_"


//水晶礼物
const val DL_CATEGORY_GIFT = "DL_GIFT_"

//座驾
const val DL_CATEGORY_DRIVER = "DL_DRIVER_"

//勋章
const val DL_CATEGORY_MEDAL = "DL_MEDAL_"

//表情
const val DL_CATEGORY_EMOJIS = "DL_EMOJI_"
