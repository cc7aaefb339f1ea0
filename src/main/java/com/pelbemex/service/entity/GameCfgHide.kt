/*
 * One-flag payload for the preset key layout, with no default value.
 */
package com.pelbemex.service.entity

data class GameCfgHide(
    /**
     * 隐藏预设键位
     */
    val hide: Boolean
)
