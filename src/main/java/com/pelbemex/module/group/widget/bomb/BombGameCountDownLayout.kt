/*
 * Shows a three-two-one countdown as images with a short scale pulse, and reports each second and
 * the end to a CountdownListener. startCountDown shows the first number at once and starts an
 * RxJava timer. Each tick comes back on the main thread through onCountdownTick, which swaps the
 * image and then calls the listener. The timer's Disposable, the animator and the listener are
 * fields shared by these calls. onBombGameDestroy disposes the timer, drops the listener and stops
 * the animator. onInitView must run first, or the image and background calls find null views and
 * skip.
 */
package com.pelbemex.module.group.widget.bomb

import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.ImageLoadUtils
import com.pelbemex.base.exts.dp
import com.pelbemex.base.exts.updateConstraintLayoutParams
import com.pelbemex.base.exts.setRadiusBackground
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.setVisible
import com.pelbemex.module.group.ColorRes2
import com.pelbemex.module.group.GroupDimens
import com.pelbemex.module.group.GroupDrawables
import com.pelbemex.module.group.GroupViewIds
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Flowable
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.TimeUnit

/**
 * 倒计时视图容器
 */
class BombGameCountDownLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConstraintLayout(context, attrs) {

    private var countDownBgView: View? = null
    private var countDownIv: ImageView? = null
    /**
     * This is the highest number shown, and it also fixes how many ticks the timer takes (this
     * plus one).
     */
    private val MAX_COUNT_DOWN_NUM = 3L

    private var currentDownNum = 0L

    private var isStartCountDown = false
    private var countDownDisposable: Disposable? = null

    private var countDownTextAnimator: ObjectAnimator? = null

    private var listener: CountdownListener? = null
    fun onInitView() {
        countDownBgView = findViewById<View>(GroupViewIds.bomb_game_processing_count_down_bg_vi)
        countDownIv = findViewById<ImageView>(GroupViewIds.bomb_game_processing_count_down_tv)
    }

    fun onSetDefaultUIParam() {
        countDownBgView?.let {
            it.setRadiusBackground(ColorRes2.c_n60000000, GroupDimens.dp0)
        }
    }

    fun onBombGameDestroy() {
        countDownDisposable?.dispose()
        countDownDisposable = null
        listener = null
        recycleAnimator()
    }

    fun onSetDefaultUISize() {
        countDownIv?.let {
            it.updateConstraintLayoutParams { applyCountDownMargin(this) }
        }
    }

    fun onBindEvents() {

    }

    /**
     * 开始执行倒计时
     */
    fun startCountDown() {
        setVisible()
        isStartCountDown = true
        currentDownNum = MAX_COUNT_DOWN_NUM

        // 初始化UI
        changeCountDownText(currentDownNum)

        // 开始执行倒计时
        countDownDisposable?.dispose()
        // interval emits 0, 1, 2, 3 at 1 s, 2 s, 3 s and 4 s, map turns them into 3, 2, 1, 0, and
        // take(4) ends the stream after 0. So 3 shows at once and again at the first tick, then 2
        // and 1 follow, and the 0 tick fires onCountdownFinish.
        countDownDisposable = Flowable.interval(1, TimeUnit.SECONDS)
            .map {
                return@map MAX_COUNT_DOWN_NUM - it
            }
            .take(MAX_COUNT_DOWN_NUM + 1)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWithDefaults {
                onCountdownTick(this, it)
            }
    }

    private fun addCountDownTextAnimator() {
        recycleAnimator()
        // Each pulse goes 1 → 0.8 → 1 → 0.8 over 700 ms and so ends shrunk. The next number builds
        // a fresh animator that starts again from full size.
        val pvhX = PropertyValuesHolder.ofFloat("scaleX", 1f, 0.8f, 1f, 0.8f)
        val pvhY = PropertyValuesHolder.ofFloat("scaleY", 1f, 0.8f, 1f, 0.8f)
        val objectAnimator = ObjectAnimator.ofPropertyValuesHolder(countDownIv, pvhX, pvhY)
        with(objectAnimator) {
            duration = 700
            interpolator = AccelerateInterpolator()
            countDownTextAnimator = this
            start()
        }
    }

    private fun changeCountDownText(current: Long) {
        // Only 1 to 3 have images, so the 0 tick leaves the image for 1 on screen.
        if (current <= 0 || current > MAX_COUNT_DOWN_NUM) return
        var resId = 0
        when (current) {
            1L -> resId = GroupDrawables.ic_bomb_game_count_down_1
            2L -> resId = GroupDrawables.ic_bomb_game_count_down_2
            3L -> resId = GroupDrawables.ic_bomb_game_count_down_3
        }
        if (resId != 0) {
            countDownIv?.let {
                ImageLoadUtils.showPlaceholder(it, resId)
            }
            addCountDownTextAnimator()
        }
    }


    fun setCountdownListener(listener: CountdownListener?) {
        this.listener = listener
    }

    private fun recycleAnimator() {
        countDownTextAnimator?.let {
            // Listeners are removed first so that neither end() nor cancel() notifies any of them.
            // end() jumps the old pulse to its final scale.
            it.removeAllListeners()
            it.end()
            it.cancel()
        }
    }

    companion object {
        fun applyCountDownMargin(params: ConstraintLayout.LayoutParams) {
            // 图标在 128dp + 27dp 之下、高 330dp 的区域内垂直居中
            params.topMargin = dp(128) + dp(27) + dp(330) / 2 -
                    ContextUtils.getDimenPixelSize(GroupDimens.dp140) / 2
        }

        /**
         * One second of the countdown, with the number left.
         */
        @JvmStatic
        fun onCountdownTick(view: BombGameCountDownLayout, left: Long?) {
            val it = left ?: return
            // 改变UI
            view.changeCountDownText(it)
            // The listener gets every value, including 0, and the finish call comes after the call
            // for 0.
            view.listener?.onCountdown(it)
            if (it == 0L) {
                view.listener?.onCountdownFinish()
            }
        }
    }
}
