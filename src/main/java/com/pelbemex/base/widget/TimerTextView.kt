/*
 * Shows a live countdown for a Broadcast's expiry and writes the remaining seconds back into it,
 * so a later startTimer on the same broadcast resumes where this one left off.
 */
package com.pelbemex.base.widget

import android.content.Context
import android.os.CountDownTimer
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.service.entity.Broadcast

class TimerTextView(context: Context, attrs: AttributeSet? = null, ) : AppCompatTextView(
    context, attrs) {

    private var countDownTimer: CountDownTimer? = null

    private fun formatTime(seconds: Long): String {
        return FormatUtils.formatDuration(seconds)
    }

    fun startTimer(broadcast: Broadcast, interval: Long = 1000, onFinish: (() -> Unit)? = null) {
        this.onFinishCallback = onFinish
        countDownTimer?.cancel()
        // expireTimeout is in seconds; a zero or negative value makes CountDownTimer call onFinish
        // right away.
        countDownTimer = object : CountDownTimer(broadcast.expireTimeout * 1000, interval) {
            override fun onTick(millisUntilFinished: Long) {
                // Integer division rounds down: 89,600 ms left shows and stores 89.
                val seconds = millisUntilFinished / 1000
                text = formatTime(seconds)
                broadcast.expireTimeout = seconds
            }

            override fun onFinish() {
                text = ""
                onFinishCallback?.invoke()
            }
        }.start()
    }

    fun stopTimer() {
        // Cancelling here does not invoke onFinishCallback; only a timer that runs out does.
        countDownTimer?.cancel()
        countDownTimer = null
        this.text = ""
    }

    internal var onFinishCallback: (() -> Unit)? = null

}
