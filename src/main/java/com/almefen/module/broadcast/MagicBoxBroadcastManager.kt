/*
 * Singleton broadcast manager that shows magic-box broadcasts as a stack of up to five layers.
 * handleModel filters incoming models and skips any whose boxId is already queued. Each new view
 * from initBroadcastContentView enters at layer 0, and every tracked view moves down one layer; a
 * view already at layer 4 exits instead. A view's layer lives in its tag, and animateBoxPosition
 * turns that layer into an animated top margin.
 */
package com.almefen.module.broadcast

import android.animation.ValueAnimator
import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.util.SparseArray
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import app.broadcast.BroadcastManager
import com.pelbemex.base.exts.getColorRes
import com.pelbemex.base.exts.getDimenPixelSize
import com.pelbemex.base.exts.scaleWidth
import com.pelbemex.module.group.fragments.popular.PopularListenerDispatcher
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.almefen.module.broadcast.widget.MagicBoxBroadcastView
import java.io.Serializable
import kotlin.jvm.internal.Ref

class MagicBoxBroadcastManager private constructor() : BroadcastManager<IBroadcast>(), Serializable,
    Application.ActivityLifecycleCallbacks {
    companion object {
        @JvmStatic
        fun getInstance(): MagicBoxBroadcastManager = obtainInstance()

        @JvmStatic
        fun obtainInstance(): MagicBoxBroadcastManager = MagicBoxHolder.instance

        /**
         * Drops the view from the tracked list and asks the base manager to run its next step with
         * no delay.
         */
        @JvmStatic
        fun removeAndReschedule(manager: MagicBoxBroadcastManager, viewRef: Ref.ObjectRef<View>, it: IBroadcast) {
            manager.list.remove(viewRef.element)
            manager.delayExecute(0)
        }

        // 将魔盒容器的顶部边距动画移动到第 i 层对应的位置
        @JvmStatic
        fun animateBoxPosition(view: MagicBoxBroadcastView, i: Int) {
            // Target margin is max(scaleWidth(24), status bar height) + (i + 1) * scaleWidth(100)
            // + scaleWidth(10); with scaleWidth(n) as n and a 60 px status bar, layer 0 gives 170
            // and layer 1 gives 270.
            scaleWidth(24).let {
                Math.max(it, com.qmuiteam.qmui.util.QMUIStatusBarHelper.getStatusbarHeight(view.context))
            }.let {
                it + (i + 1) * scaleWidth(100)
            }.let {
                it + scaleWidth(10)
            }.let { topMargin ->
                view.findViewById<ConstraintLayout>(R.id.bcv_magic_box_layout_container)?.let { container ->
                    (container.layoutParams as? FrameLayout.LayoutParams)?.let { lp ->
                        val animatorRef = Ref.ObjectRef<ValueAnimator>()
                        ValueAnimator.ofInt(lp.topMargin, topMargin).run {
                            duration = 300
                            animatorRef.element = this
                            addListener(AnimatorClearListener(animatorRef))
                            addUpdateListener {
                                // The layout params are changed in place, so requestLayout is
                                // needed for the new margin to apply.
                                lp.topMargin = it.animatedValue as Int
                                container.requestLayout()
                                container.invalidate()
                            }
                            start()
                        }
                    }
                }
            }
        }
    }

    object MagicBoxHolder {
        val instance: MagicBoxBroadcastManager = MagicBoxBroadcastManager()
    }

    /**
     * Capacity 5, one slot per layer; init puts null at keys 0 to 4.
     */
    private val animArray = SparseArray<View>(5)
    /**
     * Views from initBroadcastContentView in creation order; removeAndReschedule takes them out.
     */
    private val list = mutableListOf<View?>()

    init {
        (0 until 5).forEach {
            animArray.put(it, null)
        }
    }

    private fun readResolve(): Any = MagicBoxHolder.instance

    override fun <Model : IBroadcast> checkCanNotify(model: Model): Boolean {
        if (model is IMBroadcastMagicBox) {
            return true
        }
        return false
    }

    /**
     * A model is queued only when every gate passes, including being a magic box and
     * needAppIsFront returning true.
     */
    override fun handleModel(model: IBroadcast) {
        if (checkNotForbidBroadcastShow() && checkCanNotify(model) && needShowBroadcastView(model)
            && !interceptor(model) && needAppIsFront()
        ) {
            model.let {
                // 队列中已有相同 boxId 的魔盒时不再入队
                if (it is IMBroadcastMagicBox && !queue.isEmpty()) {
                    // Iterator.forEach is inline, so the plain return exits handleModel and drops
                    // a duplicate boxId unqueued; return@forEach only skips non-magic-box entries.
                    queue.iterator().forEach { m ->
                        if (m !is IMBroadcastMagicBox) return@forEach
                        if (m.boxId == it.boxId) return
                    }
                }
                queue.put(it)
                delayExecute(delayHandleTime())
            }
        }
    }

    override fun <Model : IBroadcast> initBroadcastContentView(
        context: Activity,
        model: Model,
    ): View {
        // Before the new view is built, each tracked magic-box view moves one layer down: tag 2
        // becomes 3 and animates to layer 3, while a view at layer 4 slides down and exits.
        list.forEachIndexed { i, view ->
            if (view is MagicBoxBroadcastView) {
                (view.tag as Int).let {
                    if (it == 4) {
                        view.moveDownAnimation(0f, scaleWidth(100).toFloat()).let(view::cancelAndExit)
                    } else {
                        view.tag = it + 1
                        animateBoxPosition(
                            view, view.tag as Int
                        )
                    }
                }
            }
        }
        // Created empty so the listener can exist before the view; it is filled once the view is
        // chosen.
        val ref = Ref.ObjectRef<View>()
        val listener = PopularListenerDispatcher(this, ref, 28)
        when (model) {
            is IMBroadcastMagicBox ->
                MagicBoxBroadcastView(context).apply {
                    animateBoxPosition(this, 0)
                    render(model)
                    addFinish(listener)
                }
            else -> {
                View(context).apply {
                    layoutParams = ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        R.dimen.dp50.getDimenPixelSize()
                    )
                    setBackgroundColor(R.color.app_color_blue.getColorRes())
                }
            }
        }.let {
            ref.element = it
            // Tag 0 is the top layer, matching the position a new magic box animates to.
            it.tag = 0
            list.add(it)
            return it
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }

    override fun broadcastCanBeHide(model: IBroadcast): Boolean = false

    /**
     * Always reports not running, unlike the lucky-bag and red-packet managers, which call
     * setRunning(true) when building a view.
     */
    override fun isRunning(): Boolean = false
}
