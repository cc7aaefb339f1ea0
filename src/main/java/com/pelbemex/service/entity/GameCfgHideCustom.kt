/*
 * Carries both the custom-keys flag and the hide-preset flag, and each must be supplied.
 */
package com.pelbemex.service.entity

data class GameCfgHideCustom(
    val custom: Boolean,
    /**
     * 隐藏预设键位
     */
    val hide: Boolean
)
