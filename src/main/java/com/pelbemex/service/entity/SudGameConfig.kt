/*
 * gameId has a default, so callers may supply only gamePlatform.
 */
package com.pelbemex.service.entity

data class SudGameConfig (
        val gameId: String = "",
        val gamePlatform: Int
)
