package com.pelbemex.module.group.fragments.inner

import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder
import com.pelbemex.service.entity.SudPlatformGameRound

/**
 * Takes the round the server reports after a re-query (see RCGameFragment.resetGameRound).
 * roundId is the round the page knew when it asked: when the server already runs another one, the
 * old round ended unseen, so the page is reset before the new round is shown the way a pushed
 * round is.
 */
class RoundQueryAction(
    private val fragment: RCGameFragment,
    private val roundId: Long
) : (SudPlatformGameRound) -> Unit {
    override fun invoke(round: SudPlatformGameRound) {
        if (!fragment.isAdded) return
        if (roundId != 0L && round.gameRoundId != roundId) {
            SudGameRoundHolder.clearRound()
            fragment.resetGame()
        }
        fragment.onSudPlatformGameRoundEvent(round)
    }
}

/**
 * A failed re-query leaves the page as it is; the page's poll or the next reconnect asks again.
 */
object RoundQueryFailedAction : (Throwable) -> Unit {
    override fun invoke(error: Throwable) {
        LogHelper.logError("RCGameFragment queryRoundInfo failed ${error.message}")
    }
}
