/*
 * Plays queued effects one at a time in a single full-size SVGAImageView, and the layout acts as
 * that view's callback. addWithNext queues an effect and tries to start it. executeNext takes the
 * head only when nothing is playing and the layout is not destroyed, then hands it to the
 * subclass's loadSVGA. A finished animation or a load error clears the playing state and starts
 * the next queued effect, so the queue drains in order.
 */
package com.pelbemex.cache.widget

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import app.effect.PlayEffectInfo

abstract class BaseSimpleSVGAPoolLayout @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) :
    BasePoolLayout<PlayEffectInfo>(context, attrs),
    SVGACallback {
    private var isDestroy: Boolean = false
    private var isPlaying: Boolean = false
    private var mPlayingEffectInfo: PlayEffectInfo? = null
    /**
     * The view is created lazily but is forced in init, so it exists before any effect plays.
     */
    internal val mSVGAImageView: SVGAImageView by lazy { createSVGAImageView() }

    init {
        addView(mSVGAImageView)
    }

    private fun createSVGAImageView(): SVGAImageView {
        return SVGAImageView(context).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            loops = 1
            callback = this@BaseSimpleSVGAPoolLayout
            layoutParams =
                FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)
        }
    }

    private fun doOnFinish() {
        reset()
        mSVGAImageView?.apply {
            clear()
            stopAnimation(true)
            visibility = View.GONE
        }
    }

    internal fun doOnNext() {
        reset()
        executeNext()
    }

    private fun executeNext() {
        // isPlaying keeps a second effect from starting while one runs, and the isEmpty check
        // keeps take from blocking.
        if (isDestroy || isPlaying || isEmpty()) {
            return
        }
        try {
            isPlaying = true
            mPlayingEffectInfo = take()
            mPlayingEffectInfo?.let {
                mSVGAImageView.loadSVGA(it) { _, _ ->
                    reset()
                    doOnNext()
                    return@loadSVGA false
                }
            } ?: doOnNext()
        } catch (e: Exception) {
            e.printStackTrace()
            // A failing effect is skipped and the next one is tried.
            doOnNext()
        }
    }

    private fun reset() {
        isPlaying = false
        mPlayingEffectInfo = null
    }

    abstract fun SVGAImageView.loadSVGA(
        effectInfo: PlayEffectInfo,
        onError: (Int, String) -> Boolean
    )

    fun addWithNext(effectInfo: PlayEffectInfo?) {
        try {
            effectInfo?.let {
                add(it)
                executeNext()
            }
        } catch (e: Exception) {
            // The effect is dropped silently if it cannot be queued.
        }
    }

    fun onDestroy() {
        // The flag is set before finishing, so the doOnNext in any later callback starts nothing.
        isDestroy = true
        doOnFinish()
    }


    override fun onPause() {

    }

    override fun onFinished() {
        doOnFinish()
        doOnNext()
    }

    override fun onRepeat() {
    }

    override fun onStep(frame: Int, percentage: Double) {
    }
}
