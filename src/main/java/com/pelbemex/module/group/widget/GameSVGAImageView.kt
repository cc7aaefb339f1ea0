/*
 * Plays one of three bundled SVGA game animations once and reports playback to a caller-supplied
 * block as integer states: 1 for each step with frame and percentage, 2 on repeat, 3 on pause, 4
 * on finish and 5 on load failure. attachType stores the block, picks the asset and hands loading
 * to SvgaLoader, while the view registers itself as its own SVGACallback so player events become
 * those states. The finished flag, set on finish or load error, makes later attachType calls
 * report 4 at once without loading again.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import com.pelbemex.cache.SvgaLoader
import com.pelbemex.service.entity.cache.DLInfo
import com.opensource.svgaplayer.SVGACallback
import com.opensource.svgaplayer.SVGAImageView
import com.opensource.svgaplayer.SVGAVideoEntity

class GameSVGAImageView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : SVGAImageView(context, attrs), SVGACallback {

    private val TAG = "GameSVGAImageView"

    private var onStateBack: ((state: Int?, index: Int?, time: Double?) -> Unit)? = null
    var finished = false

    private var binded = false

    init {
        // 设置循环播放次数
        this.loops = 1

        // 设置播放回调
        this.callback = this

        // 停止或移出窗口后不清空画面
        this.clearsAfterDetached = false
        this.clearsAfterStop = false
    }

    fun attachType(
        type: Int = 0,
        onSuccess: ((entity: SVGAVideoEntity, dLInfo: DLInfo?) -> Boolean) = { _, _ -> false },
        stateBlock: ((state: Int?, index: Int?, time: Double?) -> Unit)
    ) {
        onStateBack = stateBlock
        if (finished) {
            stateBlock.invoke(4,null,null)
            return
        }
        // The asset is chosen by type: 0 and 2 have their own files and every other value,
        // including 1, falls back to the dice animation; onReady always passes a null DLInfo to
        // onSuccess.
        SvgaLoader.loadSvgaSimple(
            view = this,
            url = when (type) {
                0 -> "game/lucky_number.svga"
                2 -> "game/lucky_number_mic.svga"
                else -> "game/dice.svga"
            },
            onReady = { entity -> onSuccess(entity, null) },
            onError = { _, _ ->
                stateBlock.invoke(5, null, null)
                finished = true
                true
            }
        )

    }

    fun isFinish() = finished

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
    }

    override fun onFinished() {
        onStateBack?.invoke(4, null, null)
        finished = true
    }

    override fun onPause() {
        onStateBack?.invoke(3, null, null)
    }

    override fun onRepeat() {
        onStateBack?.invoke(2, null, null)
    }

    override fun onStep(frame: Int, percentage: Double) {
        onStateBack?.invoke(1, frame, percentage)
    }


    companion object {
        /** The default onSuccess of load: it takes no part in the playback, so it answers false. */
        @JvmStatic
        fun acceptEntity(entity: SVGAVideoEntity, dlInfo: DLInfo?): Boolean = false
    }
}
