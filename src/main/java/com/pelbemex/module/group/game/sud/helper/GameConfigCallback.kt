package com.pelbemex.module.group.game.sud.helper

import android.content.Context
import com.pelbemex.base.exts.isContextDead
import com.pelbemex.base.exts.removeCachedValue
import com.pelbemex.base.utils.KvStore
import com.pelbemex.service.entity.GameConfig
import java.lang.ref.WeakReference

/**
 * Takes a Sud game config, from the cache or the server, and hands its code to onCode. A config
 * whose code is missing or expired is dropped from the cache and fetched once more; a usable one
 * is cached for the next start. Nothing is handed on once the page that asked is gone.
 */
class GameConfigCallback(
    context: Context,
    private val onCode: (String) -> Unit
) : (GameConfig) -> Unit {

    private val contextRef = WeakReference(context)
    private var refetched = false

    override fun invoke(config: GameConfig) {
        val context = contextRef.get() ?: return
        if (isContextDead(context)) return
        val sudCode = config.sudCode
        if (!SudGameRoundHolder.isCodeValid(sudCode) || sudCode == null) {
            removeCachedValue(SudGameRoundHolder.KEY_GAME_CONFIG)
            if (!refetched) {
                refetched = true
                SudGameRoundHolder.fetchGameConfig(this)
            }
            return
        }
        KvStore.encode(SudGameRoundHolder.KEY_GAME_CONFIG, config)
        onCode(sudCode.code)
    }
}
