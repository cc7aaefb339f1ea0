package com.pelbemex.module.group.game.room

/**
 * Load state of the game in a game room, in the order a launch goes through them: PREPARING while
 * the token and config are fetched, LOADING while the page loads, LOADED once it has loaded, READY
 * when the game has its config, PLAYING during a round. ERROR and DESTROYED end a launch; IDLE is
 * a room with no game.
 */
enum class GameLoadState {
    IDLE,
    PREPARING,
    LOADING,
    LOADED,
    READY,
    PLAYING,
    ERROR,
    DESTROYED
}
