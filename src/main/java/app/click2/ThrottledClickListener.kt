/*
 * Drops repeated clicks on a view that come within a set interval, in one of two ways chosen by
 * mode. Modes 0 and 1 treat target as a function of the View and keep the last accepted uptime in
 * the view's tag under a resource id. Any other mode treats target as a View.OnClickListener,
 * keeps the last accepted wall-clock time under a numeric tag key, and uses 500 ms when the
 * interval is zero. The timestamp lives on the view, so listeners attached to the same view share
 * it.
 */
package app.click2

import android.os.SystemClock
import android.view.View
import com.qmuiteam.qmui.R

class ThrottledClickListener(
    val intervalMillis: Long,
    val target: Any,
    val mode: Int
) : View.OnClickListener {

    override fun onClick(
        v: View
    ) {
        when (mode) {
            0,
            1 -> {
                // target 为 (View) -> Unit 或 (View) -> Any? 的包装
                val block = target as (View) -> Any?

                val now  =
                    SystemClock.uptimeMillis()

                // A missing or non-Long tag counts as 0, so the first click passes once uptime
                // exceeds the interval.
                val lastClick =
                    v.getTag(R.id.qmui_click_timestamp) as? Long 
                
                val safeLastClick =
                    lastClick ?: 0L

                // The comparison is strict: with interval 300 and last 1000, a click at 1300 is
                // dropped and one at 1301 runs. The time is stored before block runs.
                if (
                    now - safeLastClick > intervalMillis
                ) {

                    v.setTag(
                        R.id.qmui_click_timestamp,
                        now
                    )

                    block(v)
                }
            }

            else -> {
                val listener =
                    target as View.OnClickListener

                val realInterval =
                    if (
                        intervalMillis == 0L
                    ) {
                        500L
                    } else {
                        intervalMillis
                    }

                val currentTime =
                    System.currentTimeMillis()

                val viewTag =
                    if (
                        v.getTag(
                            -2146911402
                        ) != null
                    ) {

                        v.getTag(
                            -2146911402
                        ) as Long

                    } else {
                        0L
                    }

                // 系统时间调整
                if (
                    viewTag >
                    currentTime
                ) {

                    // When the stored time is ahead of the clock, the tag is reset to 0 and this
                    // click still goes through.
                    v.setTag(
                        -2146911402,
                        0L
                    )

                } else {
                    // Equality passes here: with interval 500 and stored 10000, a click at 10499
                    // is dropped and one at 10500 runs.
                    if (
                        currentTime -
                        viewTag <
                        realInterval
                    ) {

                        // 不响应
                        return
                    }

                    v.setTag(
                        -2146911402,
                        currentTime
                    )
                }

                listener.onClick(v)
            }
        }
    }
}
