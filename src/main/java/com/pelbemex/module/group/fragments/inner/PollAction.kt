package com.pelbemex.module.group.fragments.inner

/**
 * One tick of the game page's round poll: asks for the current round again.
 */
class PollAction(private val fragment: RCGameFragment) : (Long) -> Unit {
    override fun invoke(tick: Long) {
        RCGameFragment.resetGameRound(fragment)
    }
}
