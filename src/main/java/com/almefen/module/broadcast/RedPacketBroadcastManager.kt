/*
 * Singleton manager that lets only red-packet broadcasts through and turns each into a
 * RedPacketBroadcastView. BroadcastManager drives the flow, calling checkCanNotify to filter
 * models and initBroadcastContentView to get the view to show.
 */
package com.almefen.module.broadcast

import android.app.Activity
import android.view.View
import app.broadcast.BroadcastManager
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.almefen.module.broadcast.widget.RedPacketBroadcastView
import java.io.Serializable

class RedPacketBroadcastManager private constructor() : BroadcastManager<IBroadcast>(), Serializable {

    companion object {
        const val TAG = "LuckyBagBroadcastManager"

        @JvmStatic
        fun getInstance(): RedPacketBroadcastManager = obtainInstance()

        @JvmStatic
        fun obtainInstance(): RedPacketBroadcastManager = RedPacketHolder.instance
    }

    object RedPacketHolder {
        val instance: RedPacketBroadcastManager = RedPacketBroadcastManager()
    }

    /**
     * Deserialization resolves to the holder instance, keeping a single manager even through
     * Serializable.
     */
    private fun readResolve(): Any = RedPacketHolder.instance

    override fun <Model : IBroadcast> checkCanNotify(model: Model): Boolean {
        if (model is IMBroadcastRedPacket) {
            return true
        }
        return false
    }

    override fun <Model : IBroadcast> initBroadcastContentView(
        context: Activity,
        model: Model,
    ): View {
        // The running flag is set before rendering; the view receives this DispatchingListener
        // through addFinish.
        val listener = DispatchingListener(this@RedPacketBroadcastManager, 17)
        setRunning(true)
        if (model is IMBroadcastRedPacket) {
            RedPacketBroadcastView(context).apply {
                render(model)
                addFinish(listener)
            }.let {
                return it
            }
        }
        // Any model that is not a red packet yields an empty View.
        return View(context)
    }
}
