/*
 * Hosts a lazily created game view inside a container frame and decides when to load a game into
 * it. getSudGameView creates the view on first use and attaches it to the container whenever it
 * has no parent. onDetachedFromWindow removes the view and drops it, so the next call builds a
 * fresh one. onResume and loadSudGame read shared state from SUDGameHelper and SudGameRoundHolder.
 * A game loads only when the helper is not active, a current game id exists and the current round
 * is playing.
 */
package com.pelbemex.module.group.widget.group.content

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.module.group.GamePageState
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.game.sud.helper.SUDGameHelper
import com.pelbemex.module.group.game.sud.helper.SudGameRoundHolder

class RoomContentGameConstraintLayout @JvmOverloads constructor(
    context: Context,
    attributesSet: AttributeSet? = null
) : ConstraintLayout(context, attributesSet) {
    private val TAG = "RoomContentGameConstraintLayout"
    private var sudGameView: SudPlatformGameView? = null

    fun getSudGameView(): SudPlatformGameView? {
        if (sudGameView == null) {
            sudGameView = SudPlatformGameView(context)
        }
        if (sudGameView?.parent == null) {
            val contentGameContainer =
                findViewById<FrameLayout>(GroupViewIds.contentGameContainer) ?: return sudGameView
            contentGameContainer.visibility = View.VISIBLE
            contentGameContainer.addView(
                sudGameView,
                FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.MATCH_PARENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT
                )
            )

        }
        return sudGameView
    }

    fun isSudGameViewAdded() = sudGameView?.parent != null

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        sudGameView?.let { (it.parent as? ViewGroup)?.removeView(it) }
        sudGameView = null
    }

    fun onResume() {
        LogHelper.d(
            buildString {
                append(TAG).append(" onResume")
                // This call runs as a side effect inside the log builder. The top button refreshes
                // on every resume, but only if the view already exists.
                sudGameView?.refreshGameTopButton()
                append(" isGamePage=").append(GamePageState.isGamePage())
                append(" notInit=").append(!SUDGameHelper.isGameActive())
                append(" curGameId=").append(SudGameRoundHolder.getCurGameId())
                append(" curGameIdNotNull=").append(SudGameRoundHolder.getCurGameId().isNotEmpty())
                append(" curRound=").append(SudGameRoundHolder.getCurrentRound())
            }
        )

        run {
            val round = SudGameRoundHolder.getCurrentRound();
            // A missing round, a preparing round or a round with status 0 resets the view's UI
            // data. This happens before the load check and creates and attaches the view if
            // needed.
            if (round == null || round.isPreparing() || round.status == 0) {
                getSudGameView()?.resetUIData()
            }

            loadSudGame("resume")
        }
    }


    fun loadSudGame(from: String) {
        val notInit = !SUDGameHelper.isGameActive();
        val curGameId = SudGameRoundHolder.getCurGameId()
        val curGameIdNotNull = curGameId.isNotEmpty()
        val isGamePlaying = SudGameRoundHolder.getCurrentRound()?.isGamePlaying();

        LogHelper.d(
            buildString {
                append(TAG)
                append(" from=").append(from)
                append(" hadNotInit=").append(notInit)
                append(" curGameId=").append(curGameId)
                append(" curGameIdNotNull=").append(curGameIdNotNull)
                append(" isGamePlaying=").append(isGamePlaying)
            }
        )

        // isGamePlaying is a nullable Boolean, so a null round counts as not playing.
        if (notInit && curGameIdNotNull && isGamePlaying == true) {
            getSudGameView()?.load()
        }
    }
}
