/*
 * Blinks a light by swapping two stacked ImageViews, red and yellow, every 400 ms. onInitView must
 * run after the child views exist so that both fields are found; onSetDefaultUIParam then loads
 * their images. startLightChange subscribes an interval observed on the main thread and sends each
 * tick to handleLightChangeTick. stopLightChange, also reached through onBombGameDestroy, disposes
 * that subscription.
 */
package com.pelbemex.module.group.widget.bomb

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import android.widget.ImageView

import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.module.group.R

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable

import java.util.concurrent.TimeUnit

/** 炸弹游戏中间的灯光组件 */
class BombShadowLightView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {
    private var lightChangeDisposable: Disposable? = null

    private var shadowLightRed: ImageView? = null
    private var shadowLightYellow: ImageView? = null

    /**
     * Tells which light the next tick hides: true hides red and shows yellow, and each tick flips
     * it.
     */
    private var isRed = true

    fun onInitView() {
        shadowLightRed = findViewById(R.id.bomb_game_processing_content_game_shadow_light)
        shadowLightYellow = findViewById(R.id.bomb_game_processing_content_game_shadow_light1)
    }

    fun onBindEvents() {

    }

    fun onSetDefaultUISize() {

    }

    fun onSetDefaultUIParam() {
        shadowLightRed?.let {
            ImageLoadUtils.showPlaceholder(
                it, R.drawable.ic_bomb_game_shadow_light)
        }

        shadowLightYellow?.let {
            ImageLoadUtils.showPlaceholder(
                it, R.drawable.ic_bomb_game_shadow_light_changed)
        }
    }

    fun onBombGameDestroy() {
        stopLightChange()
    }

    fun startLightChange() {
        // Disposing any running interval first keeps at most one blinking subscription.
        stopLightChange()
        // The first swap comes 400 ms after this call, not immediately.
        lightChangeDisposable = Flowable.interval(400, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults(
                onNext = {
                    handleLightChangeTick(this, it)
                }
            )
    }

    fun stopLightChange() {
        lightChangeDisposable?.dispose()
        // The field is cleared, so a second stop with nothing running does nothing.
        lightChangeDisposable = null
    }

    companion object {
        /**
         * One tick of the light change: the red and the yellow light swap.
         */
        @JvmStatic
        fun handleLightChangeTick(view: BombShadowLightView, tick: Long?) {
            if (view.isRed) {
                view.shadowLightRed?.setGone()
                view.shadowLightYellow?.setVisible()
            } else {
                view.shadowLightRed?.setVisible()
                view.shadowLightYellow?.setGone()
            }
            view.isRed = !view.isRed
        }
    }
}
