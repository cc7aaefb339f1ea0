/*
 * Background layer for a room screen that inflates a static image and a dynamic container,
 * consumes all touches, and observes the host lifecycle while attached. It registers as a
 * lifecycle observer only when its context is a LifecycleOwner. It adds itself on attach and
 * removes itself on detach, so lifecycle callbacks, which only log, arrive only while the view is
 * in a window. Bus messages arrive on a background thread and pass through onReceiveEvent to
 * onReceiveEventMessage, which logs them and branches on the message key.
 */
package com.pelbemex.module.group.widget.group

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.pelbemex.base.exts.logInfo
import com.pelbemex.base.exts.logWarn
import com.pelbemex.module.group.GroupViewIds
import com.pelbemex.module.group.LayoutIds
import com.pelbemex.service.entity.MessageEvent
import app.eventbus.EventBusSubscriber
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RoomBackgroundLayout : FrameLayout, DefaultLifecycleObserver, EventBusSubscriber {

    private val TAG: String = "RoomBackgroundLayout"
    private var staticBgIv: ImageView? = null
    private var dynamicContainer: FrameLayout? = null

    @JvmOverloads
    constructor(context: Context, attr: AttributeSet? = null) : super(context, attr) {
        // Inflation must come before assignViews, because findViewById can only find the children
        // that inflate has just added.
        inflate(context, LayoutIds.room_background_layout, this)
        assignViews()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        // Returning true consumes every touch that reaches this view, so touches that fall through
        // its children never reach views behind it.
        return true
    }

    private fun assignViews() {
        staticBgIv = findViewById(GroupViewIds.roomStaticBgIv)
        dynamicContainer = findViewById(GroupViewIds.roomDynamicContainer)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // A context that is not a LifecycleOwner yields null here, and then no lifecycle callbacks
        // are ever received.
        val owner = context as? LifecycleOwner
        owner?.lifecycle?.addObserver(this)
    }

    override fun onCreate(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onCreate(owner)
    }

    override fun onDestroy(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onDestroy(owner)
        logWarn("$TAG onDestroy")
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val owner = context as? LifecycleOwner
        // This mirrors the registration in onAttachedToWindow, so the lifecycle does not keep
        // calling a detached view.
        owner?.lifecycle?.removeObserver(this)
    }

    override fun onPause(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onPause(owner)
        logWarn("$TAG onPause")
    }

    /**
     * With ThreadMode.BACKGROUND this can run off the main thread, so any view work added to the
     * key branches must be moved to the main thread first.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun <T> onReceiveEvent(event: MessageEvent<T>) {
        onReceiveEventMessage(event.messageKey, event.data)
    }

    /**
     * This is public, so callers can also pass a key and data directly without a bus event; a null
     * key matches no branch.
     */
    fun <T> onReceiveEventMessage(messageKey: String?, data: T) {
        logInfo("$TAG onReceiveEvent messageKey=$messageKey data=$data")
        when (messageKey) {
            "message.key.room.info.changed" -> {
            }
        }
    }

    override fun onResume(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onResume(owner)
        logWarn("$TAG onResume")
    }

    override fun onStart(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStart(owner)
        logWarn("$TAG onStart")
    }

    override fun onStop(owner: LifecycleOwner) {
        super<DefaultLifecycleObserver>.onStop(owner)
        logWarn("$TAG onStop")
    }

    /**
     * Always true, so this view reports that it needs event-bus delivery.
     */
    override fun isNeededEventBus(): Boolean = true
}
