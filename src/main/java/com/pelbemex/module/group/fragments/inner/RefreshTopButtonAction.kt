package com.pelbemex.module.group.fragments.inner

/**
 * Redraws the game page's top buttons after the group's config changed (who may switch or set
 * the game follows from it).
 */
class RefreshTopButtonAction(private val fragment: RCGameFragment) : Runnable {
    override fun run() {
        fragment.gameLayout?.getSudGameView()?.refreshGameTopButton()
    }
}
