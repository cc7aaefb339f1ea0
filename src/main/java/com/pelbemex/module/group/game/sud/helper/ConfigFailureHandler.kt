package com.pelbemex.module.group.game.sud.helper

import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.GameConfig

/**
 * Used when a game was to load before any code was known: a usable code from the fetched config
 * is cached and kept in SUDGameHelper, so the next load goes ahead at once.
 */
object ConfigFailureHandler : (GameConfig) -> Unit {
    override fun invoke(config: GameConfig) {
        val sudCode = config.sudCode ?: return
        if (!SudGameRoundHolder.isCodeValid(sudCode)) return
        KvStore.encode(SudGameRoundHolder.KEY_GAME_CONFIG, config)
        SUDGameHelper.sudGroupId = sudCode.code
    }
}
