package com.pelbemex.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.lifecycle.Observer
import java.util.Locale

/**
 * A countdown label that follows a shared clock: it observes the current time in milliseconds and
 * shows what is left until its end time as mm:ss (h:mm:ss from one hour up), 00:00 once passed.
 */
class ObserverCountDownTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    AppCompatTextView(context, attrs), Observer<Long> {

    /** End of the countdown in seconds since the epoch. */
    private var endSeconds = 0L

    fun setCountDown(endSeconds: Long) {
        this.endSeconds = endSeconds
        onChanged(System.currentTimeMillis())
    }

    override fun onChanged(value: Long) {
        val left = (endSeconds - value / 1000).coerceAtLeast(0L)
        val hours = left / 3600
        val minutes = left % 3600 / 60
        val seconds = left % 60
        text = if (hours > 0) {
            String.format(Locale.ENGLISH, "%d:%02d:%02d", hours, minutes, seconds)
        } else {
            String.format(Locale.ENGLISH, "%02d:%02d", minutes, seconds)
        }
    }
}
