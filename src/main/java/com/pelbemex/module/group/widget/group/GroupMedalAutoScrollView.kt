/*
 * A RecyclerView holding medal strings, driven by setData through a stop and start animation
 * cycle. setData ignores an identical list unless forceStart is set, then disposes any running
 * animation. After a pass through the view's message queue it sizes the row and schedules
 * startAnim 200 ms later.
 */
package com.pelbemex.module.group.widget.group

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelbemex.base.widget.DimensionConstants
import com.pelbemex.module.group.widget.group.adapter.RoomMedalRvAdapter
import io.reactivex.rxjava3.disposables.Disposable

class GroupMedalAutoScrollView : RecyclerView {

    private var roomMedalAdapter: RoomMedalRvAdapter? = null

    //自动滚动对应的动画
    private var animDisposable: Disposable? = null

    //对称测量的获奖奖杯宽度
    private var measureMedalWidth = 0
    private var maxMedalWidth = 0
    private var tempMedals: List<String>? = null

    private fun startAnim() {
    }

    private fun stopAnim() {
        animDisposable?.dispose()
    }

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
    }

    fun setData(medals: List<String>?, forceStart: Boolean = true) {
        if (medals == null) return
        // The comparison uses equals, so a new list with the same strings counts as unchanged.
        val changed = medals != tempMedals
        if (!changed && !forceStart) return
        tempMedals = medals
        stopAnim()

        post {
            // Only a visible view is measured and restarted; otherwise the animation stays
            // stopped.
            if (visibility == View.VISIBLE) {
                // For example, three medals give measureMedalWidth = 3 *
                // DimensionConstants.dp28Px.
                measureMedalWidth = (tempMedals?.size ?: 0) * DimensionConstants.dp28Px
                postDelayed({
                    startAnim()
                }, 200)
            }
        }
    }
}
