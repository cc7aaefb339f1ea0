/*
 * Room content area that switches UI state by an integer and turns NullPointerExceptions during
 * touch handling into unhandled events. changeContentState records the new state and copies it
 * into RoomManager.roomRole. It also sets AppConfig.showVideo for state 2, then resets to the
 * normal UI. That reset stops the video view if it is playing, detaches its small seek bar, and
 * shows and refreshes the seat layout. Both child views are looked up lazily and cached.
 */
package com.pelbemex.module.group.widget.group.content

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.utils.AppConfig
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.video.PelbemexGSYVideoView
import com.pelbemex.module.group.widget.seat.BaseSeatLayout

class RoomContentConstraintLayout : ConstraintLayout {

    private var normalSeatLayout: BaseSeatLayout? = null

    private var videoGsyView: PelbemexGSYVideoView? = null

    /**
     * -1 differs from any state a caller passes, so the first changeContentState call always goes
     * through.
     */
    private var mUIState: Int = -1

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr)

    private fun changeToNormalUI() {
        // Release and destroy run only while the video is playing; detaching the seek bar happens
        // in every case.
        if (getVideoGsyView()?.isInPlayingState() == true) {
            getVideoGsyView()?.release()
            getVideoGsyView()?.onDestroy()
        }
        getVideoGsyView()?.detachSmallSeekBar()
        getNormalSeatLayout()?.setVisible()
        getNormalSeatLayout()?.refreshDataWithLocal()
    }

    /**
     * This caches on first lookup; if findViewById returns null, the field stays null and the
     * search repeats on the next call.
     */
    private fun getNormalSeatLayout(): BaseSeatLayout? {
        return normalSeatLayout
                ?: findViewById<BaseSeatLayout>(GroupViewIds.groupSeatLayout).also {
                    normalSeatLayout = it
                }
    }

    private fun getVideoGsyView(): PelbemexGSYVideoView? {
        return videoGsyView
                ?: findViewById<PelbemexGSYVideoView>(GroupViewIds.ac_group_video_gsy).also {
                    videoGsyView = it
                }
    }

    fun changeContentState(newState: Int) {
        // Repeating the current state does nothing, so the seat data is not refreshed again and
        // the video is not released again.
        if (newState == mUIState) {
            return
        }
        mUIState = newState
        RoomManager.roomRole = newState
        // For example, newState 2 sets showVideo to true, and any other value sets it to false;
        // changeToNormalUI still runs in both cases.
        AppConfig.showVideo = mUIState == 2
        changeToNormalUI()
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Swallow NPEs raised while dispatching touches to children
        return try {
            super.dispatchTouchEvent(ev)
        } catch (e: NullPointerException) {
            // Returning false reports the event as unhandled to the parent instead of crashing.
            false
        }
    }

    override fun onInterceptTouchEvent(e: MotionEvent): Boolean {
        return super.onInterceptTouchEvent(e)
    }

    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // This uses the same NullPointerException handling as dispatchTouchEvent.
        return try {
            super.onTouchEvent(event)
        } catch (e: NullPointerException) {
            false
        }
    }
}
