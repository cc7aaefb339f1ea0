/*
 * Counts down on a TextView, writing the time left once a second as HH:MM:SS, then showing
 * 00:00:00 and calling the optional callback.
 */
package com.pelbemex.base.utils

import android.os.CountDownTimer
import android.widget.TextView
import java.util.Locale

class TextCountDownTimer(
    private val textView: TextView,
    private val onFinishedCallback: (() -> Unit)?,
    time: Long
) : CountDownTimer(time, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        // Division truncates: 3,725,400 ms gives 3725 s, shown as 01:02:05.
        val totalSeconds = millisUntilFinished / 1000
        val hours = totalSeconds / 3600
        val minutes = (totalSeconds % 3600) / 60
        val seconds = totalSeconds % 60

        textView.text = String.format(
            Locale.ENGLISH,
            "%02d:%02d:%02d",
            hours, minutes, seconds
        )
    }

    override fun onFinish() {
        textView.text = "00:00:00"
        onFinishedCallback?.invoke()
    }
}
