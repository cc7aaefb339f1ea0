package com.pelbemex.module.group.game.room

/**
 * Why a game launch in a game room failed.
 */
enum class GameRoomError {
    INVALID_ROOM,
    INVALID_GAME_INFO,
    TOKEN_REQUEST_FAILED,
    MISSING_PROTOCOL_FIELD,
    WEB_LOAD_FAILED,
    WEB_TIMEOUT,
    WEB_RENDER_GONE,
    H5_DESTROYED
}
