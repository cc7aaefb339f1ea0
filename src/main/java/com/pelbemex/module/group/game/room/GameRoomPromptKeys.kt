package com.pelbemex.module.group.game.room

import com.pelbemex.base.exts.UserUtils

/**
 * Stored keys of the game-room prompts the user can mute for seven days. Each key holds the expiry
 * time in milliseconds and includes the user id, so one user's choice does not hide the prompt
 * for another.
 */
object GameRoomPromptKeys {
    fun closeSuccessPromptKey(): String =
        "game_room_close_success_prompt_expire_at_${UserUtils.getCurrentUserId()}"
}
