package com.pelbemex.module.group.utils

/**
 * The room's effect state: one instance per open room, dropped when the room screen is destroyed
 * so the next room starts with a fresh one.
 */
class RoomEffectManager private constructor() {

    /**
     * Releases this room's instance; the next [getInstance] builds a new one.
     */
    fun onDestroy() {
        synchronized(RoomEffectManager::class.java) {
            if (instance === this) {
                instance = null
            }
        }
    }

    companion object {
        private var instance: RoomEffectManager? = null

        @JvmStatic
        fun getInstance(): RoomEffectManager {
            synchronized(RoomEffectManager::class.java) {
                return instance ?: RoomEffectManager().also { instance = it }
            }
        }
    }
}
