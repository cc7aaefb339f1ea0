package com.pelbemex.module.group

import android.view.View
import android.widget.FrameLayout
import com.almefen.module.broadcast.MagicBoxBroadcastManager

/**
 * Hooks the room's magic box broadcast container to the app-wide magic box broadcast queue, which
 * puts each broadcast into this container while a room is in front. Broadcasts queued while no
 * room was on screen are shown as soon as the container is attached; the ones still on show leave
 * with it. Binding the same container again adds nothing.
 */
fun FrameLayout.bindGlobalListener() {
    if (getTag(GroupViewIds.magic_box_container_id) == true) return
    setTag(GroupViewIds.magic_box_container_id, true)
    val manager = MagicBoxBroadcastManager.getInstance()
    addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
        override fun onViewAttachedToWindow(v: View) {
            if (!manager.isQueueEmpty()) manager.delayExecute(0L)
        }

        override fun onViewDetachedFromWindow(v: View) {
            removeAllViews()
        }
    })
    if (isAttachedToWindow && !manager.isQueueEmpty()) {
        manager.delayExecute(0L)
    }
}
