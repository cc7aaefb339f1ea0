/*
 * Shows a one-shot sound-wave animation for the mic user bound through attach whenever that user's
 * volume event is loud enough. Volume events arrive on a background thread and are matched to the
 * bound user. The animation is then loaded and shown on the main thread, and the end of each play
 * hides the view again. The view listens for events and animation callbacks only while it is
 * attached to a window.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import app.eventbus.EventBusSubscriber
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.service.entity.MicUser
import com.pelbemex.service.entity.SoundVolume
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MicSoundWaveSVGAImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SVGAImageView(context, attrs), SVGACallback, EventBusSubscriber {

    private var attachMicUser: MicUser? = null

    init {
        // One loop means onFinished fires after a single play and hides the view until the next
        // loud event.
        loops = 1
    }

    fun attach(micUser: MicUser) {
        LogHelper.logVerbose("MicSoundWaveSVGAImageView onAttach current=$attachMicUser newMicUser=$micUser")
        this.attachMicUser = micUser
        // && binds before ||, so uid 0 only matters while the view is visible, e.g. uid 0 on a
        // GONE view changes nothing, while a closed mic or state 3 hides it either way.
        if (micUser.uid == 0L && visibility == VISIBLE || micUser.closeMic() || micUser.state == 3) {
            stopAnimation(true)
            clear()
            onFinished()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerEventBus()
        setCallback(this)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        unRegisterEventBus()
        setCallback(null)
    }



    override fun isNeededEventBus(): Boolean = true

    override fun onPause() {}

    override fun onFinished() {
        visibility = GONE
    }

    override fun onRepeat() {}

    override fun onStep(frame: Int, percentage: Double) {}

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onSoundVolumeChangedEvent(volume: SoundVolume) {
        // Quiet events and uid 0 are dropped: volume 29 is ignored, while 45 for the bound uid
        // shows the wave.
        if (volume.volume < 30 || volume.uid == 0L) return

        attachMicUser?.takeIf { volume.uid == it.uid }?.let { mic ->
            AppExecutors.runOnMainThread {
                // attach may have swapped the user before this runs, so the identity check keeps
                // an old user's wave off a reused seat.
                if (attachMicUser === mic) showSoundWave(mic, this@MicSoundWaveSVGAImageView)
            }
        }
    }

    companion object {
        fun showSoundWave(mic: MicUser, view: MicSoundWaveSVGAImageView) {
            // The wave animation depends on the speaker's gender.
            SvgaLoader.loadSvgaSimple(view, when (mic.gender) {
                1 -> "soundWave/sound_wave_1.svga"
                2 -> "soundWave/sound_wave_2.svga"
                else -> "soundWave/sound_wave_0.svga"
            })
            view.visibility = android.view.View.VISIBLE
        }
    }
}
