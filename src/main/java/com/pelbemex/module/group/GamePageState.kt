package com.pelbemex.module.group

/**
 * Which page of the room is up: the voice page or the game page (RCGameFragment). The game page
 * sets [state] while its view exists and [shown] while it is resumed.
 */
object GamePageState {
    const val PAGE_VOICE = 0
    const val PAGE_GAME = 1

    @Volatile
    var state = PAGE_VOICE

    @Volatile
    var shown = false

    fun isGamePage(): Boolean = state == PAGE_GAME

    fun isGamePageShown(): Boolean = isGamePage() && shown

    /**
     * The page name, for logs.
     */
    fun pageUI(): String = if (isGamePage()) "game" else "voice"
}
