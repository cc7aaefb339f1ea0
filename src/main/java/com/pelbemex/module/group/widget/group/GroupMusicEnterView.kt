/*
 * Provides a room's music entry, which shows a static icon while music is paused and a looping
 * SVGA animation while it plays. While attached, it listens to two sources: the MusicPlayer
 * play-state LiveData, which is observed forever and so is removed in onDestroy, and an EventBus
 * close event. The clicked flag gates updates: onInitWithSmall and onGroupMoreClicked set it and
 * show the entry, and the close event clears it and hides the whole view. Detaching calls
 * onDestroy, which frees both children and nulls them, after which later updates leave the
 * children untouched.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.Observer
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.releaseSvga
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.showPlaceholder
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.cache.loadSvgaOrImage
import com.pelbemex.cache.LoadOptions
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.utils.MusicPlayer
import com.opensource.svgaplayer.SVGAImageView
import app.eventbus.EventBusSubscriber
import app.eventbus.EventType
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class GroupMusicEnterView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), EventBusSubscriber {

    private var unPlayView: ImageView? = null
    private var playView: SVGAImageView? = null
    private var playing = false
    private var clicked = false

    init {
        // The icon side is 30 or 34 scaled units, depending on RoomManager.isSmallScreen. The
        // frame and the animation use the larger size from getMaxWidth.
        val imageViewWidth = if(RoomManager.isSmallScreen(context)) 30.scaleWidth() else 34.scaleWidth()
        val imageViewMaxWidth = getMaxWidth(imageViewWidth)
        updateConstraintLayoutParams(
            imageViewMaxWidth,
            imageViewMaxWidth
        )

        val unPlayViewTemp = ImageView(context)
        unPlayViewTemp.layoutParams =
            LayoutParams(imageViewWidth, imageViewWidth).apply {
                gravity = Gravity.CENTER
            }
        unPlayViewTemp.scaleType = ImageView.ScaleType.FIT_XY
        unPlayViewTemp.showPlaceholder(R.drawable.ic_group_menu_music)
        this.unPlayView = unPlayViewTemp
        unPlayViewTemp.setGone()
        addView(unPlayViewTemp)

        val playViewTemp = SVGAImageView(context)
        playViewTemp.layoutParams =
            LayoutParams(imageViewMaxWidth, imageViewMaxWidth)
        playViewTemp.scaleType = ImageView.ScaleType.FIT_XY
        // A loop count of 0 makes the animation repeat until it is released.
        playViewTemp.loops = 0
        this.playView = playViewTemp
        playViewTemp.setGone()
        addView(playViewTemp)
    }

    fun getMaxWidth(size:Int): Int {
        // Multiplies before dividing so the integer division loses less. If the scaled 37 and 32
        // keep their ratio, a size of 32 becomes 37.
        return 37.scaleWidth() * size / 32.scaleWidth()
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        this.registerEventBus()
        MusicPlayer.getInstance().subscribePPStateChanged().observeForever(observer)
        // Taps go to MusicPlayer whichever child is currently showing.
        onClick { MusicPlayer.getInstance().doOnMusicIconClicked(context) }
    }

    fun onDestroy() {
        MusicPlayer.getInstance().subscribePPStateChanged().removeObserver(observer)
        this.unRegisterEventBus()
        unPlayView?.setImageBitmap(null)
        unPlayView = null
        playView?.releaseSvga(true)
        playView = null
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        this.onDestroy()
    }

    fun onInitWithSmall() {
        // When nothing is playing, the entry and the clicked flag stay as they were.
        if (!MusicPlayer.getInstance().isPlayingMusic()) {
            return
        }
        clicked = true
        showEnterByState(true)
    }

    fun onGroupMoreClicked() {
        clicked = true
        playing = MusicPlayer.getInstance().isPlayingMusic()
        showEnterByState(playing)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupMusicCloseEvent(scopeEvent: EventType) {
        if (scopeEvent != EventType.GROUP_MUSIC_CLOSE) {
            return
        }
        // The event arrives on a background thread, so the flag and the visibility change are
        // posted to the main thread.
        AppExecutors.runOnMainThread {
            clicked = false
            setGone()
        }
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /** A play-state change shows or hides the entry, once the user has opened it. */
    internal fun onPlayStateChanged(isPlaying: Boolean) {
        if (clicked) {
            showEnterByState(isPlaying)
        }
    }

    private val observer = Observer<Boolean> { isPlaying ->
        if (clicked) {
            showEnterByState(isPlaying)
        }
    }

    private fun showEnterByState(it: Boolean) {
        if (it) {
            // The animation is shown and the static icon hidden only after loading completes, so
            // the static icon stays visible until then.
            playView?.let { view ->
                view.loadSvgaOrImage("music/music_effect.svga", onComplete = {
                    view.setVisible()
                    unPlayView?.setGone()
                })
            }
        } else {
            playView?.releaseSvga(true)
            playView?.setGone()
            unPlayView?.setVisible()
        }
        playing = playing
        setVisible()
    }
}
