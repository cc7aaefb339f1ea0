/*
 * Keeps a per-user cooldown after a room type switch as an expiry timestamp in KvStore.
 * startCooldown writes now plus the window, and isCooldownActive compares that value with the
 * current time.
 */
package com.pelbemex.module.group.game.room

import androidx.media3.exoplayer.audio.SharedHelpers
import com.pelbemex.base.utils.KvStore
import java.util.concurrent.TimeUnit

object SwitchCooldown {
    /**
     * The window is given in seconds and converted to milliseconds when it is stored.
     */
    private const val SECONDS = 30

    @JvmStatic
    fun isCooldownActive(): Boolean {
        // The key has the current user id appended, so each account keeps its own cooldown. A
        // missing key reads as 0, which is never in the future.
        val expireAt = KvStore.mmkv.decodeLong(SharedHelpers.appendUserId(StringBuilder("game_room_mode_switch_cooldown_expire_at_")), 0L)
        return expireAt > System.currentTimeMillis()
    }

    @JvmStatic
    fun startCooldown() {
        val key = SharedHelpers.appendUserId(StringBuilder("game_room_mode_switch_cooldown_expire_at_"))
        // For example, a switch at time T keeps the cooldown active until T + 30000 ms.
        val expireAt = System.currentTimeMillis() + TimeUnit.SECONDS.toMillis(SECONDS.toLong())
        KvStore.putLong(key, expireAt)
    }
}
