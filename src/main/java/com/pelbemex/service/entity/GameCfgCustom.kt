/*
 * Payload with one required flag and no default, so callers must always set it.
 */
package com.pelbemex.service.entity

data class GameCfgCustom(
    /**
     * 自定义键位
     */
    val custom: Boolean
)
