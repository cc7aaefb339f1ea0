/*
 * A RecyclerView that scrolls itself at a fixed rate and ignores user touches. Each start call
 * replaces any running timer with an RxJava interval. After an optional delay it ticks every 100
 * ms and calls smoothScrollBy on the main thread. Call destroy to stop it.
 */
package com.pelbemex.module.group.widget

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.exts.isRtl
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.disposables.Disposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.util.concurrent.TimeUnit

class AutoMoveRecyclerView(mContext: Context, attrs: AttributeSet?) :
    RecyclerView(mContext, attrs) {
    private var mAutoDisposable: Disposable? = null
    /**
     * Consumes every touch without dispatching it, so children and the scroll handling never see
     * user input.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        return true
    }

    private fun scroll(delay: Long, dx: Int, dy: Int) {
        // Disposing first keeps only one timer alive, so a second start call changes speed or
        // direction instead of adding a second scroll.
        mAutoDisposable?.dispose()
        mAutoDisposable =
            Observable
                .interval(
                    delay,
                    100,
                    TimeUnit.MILLISECONDS,
                    Schedulers.computation()
                )
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    smoothScrollBy(dx, dy)
                }
    }

    fun destroy() {
        mAutoDisposable?.dispose()
        mAutoDisposable = null
    }

    /**
     * @param delay 毫秒
     * @param dx 像素/100毫秒
     */
    fun startHScroll(
        dx: Int = 20,
        delay: Long = 0
    ) {
        // Under right-to-left layout the sign flips, e.g. dx 20 becomes -20 per tick.
        scroll(delay, if (isRtl()) -dx else dx, 0)
    }

    /**
     * @param delay 毫秒
     * @param dy 像素/100毫秒
     */
    fun startVScroll(
        delay: Long = 0,
        dy: Int = 20
    ) {
        scroll(delay, 0, dy)
    }
}
