/*
 * Supplies the seat container for video rooms: every call builds a fresh VideoSeatLayout, flags
 * the seat area as video, and removes the top padding.
 */
package com.pelbemex.module.group.widget.seat

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.module.group.widget.seat.container.VideoSeatLayout

class VideoBaseSeatLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    BaseSeatLayout(context, attrs) {
    override fun onFinishInflate() {
        super.onFinishInflate()
    }

    /**
     * The seat count is not used here, and each call sets the video flag before returning a new
     * layout.
     */
    override fun getLayout(num: Int): SeatLayoutHost {
        isVideoSeat = true
        return VideoSeatLayout(context)
    }

    /**
     * Zero, so the video seats start at the top edge with no padding.
     */
    override val layoutPaddingTop: Int get() = 0

}
