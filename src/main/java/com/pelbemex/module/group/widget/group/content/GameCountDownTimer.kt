/*
 * Ticks once per second and writes the whole seconds left into the game view's mCurrentCountDown.
 * It also shows those seconds in the result text through a formatted tip. When time runs out, it
 * calls the view's countdownFinished.
 */
package com.pelbemex.module.group.widget.group.content

import android.os.CountDownTimer
import com.pelbemex.base.exts.formatStringWithContext
import com.pelbemex.module.group.StringRes

class GameCountDownTimer(millisInFuture: Long, val view: SudPlatformGameView) :
    CountDownTimer(millisInFuture, 1_000) {
    override fun onTick(millisUntilFinished: Long) {
        // Integer division truncates, so 4,999 ms left shows as 4.
        val second = millisUntilFinished / 1000
        view.mCurrentCountDown = second
        view.sudViewBinding.resultText.setText(
            formatStringWithContext(
                StringRes.str_app_game_count_down_tip, second.toString()
            )
        )
    }

    override fun onFinish() {
        view.countdownFinished()
    }
}
