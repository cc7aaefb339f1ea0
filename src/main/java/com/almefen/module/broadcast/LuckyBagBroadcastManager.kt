/*
 * Singleton broadcast manager that lets only lucky-bag broadcasts through and builds a
 * LuckyBagBroadcastView for each one. The base BroadcastManager drives the flow: it calls
 * checkCanNotify to filter models and initBroadcastContentView to get the view to show.
 */
package com.almefen.module.broadcast

import android.app.Activity
import android.view.View
import app.broadcast.BroadcastManager
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.almefen.module.broadcast.widget.LuckyBagBroadcastView
import java.io.Serializable

/**
 * 广播管理
 */
class LuckyBagBroadcastManager private constructor() : BroadcastManager<IBroadcast>(), Serializable {

    companion object {
        const val TAG = "LuckyBagBroadcastManager"

        @JvmStatic
        fun getInstance(): LuckyBagBroadcastManager = obtainInstance()

        @JvmStatic
        fun obtainInstance(): LuckyBagBroadcastManager = LuckyBagHolder.instance
    }

    object LuckyBagHolder {
        val instance: LuckyBagBroadcastManager = LuckyBagBroadcastManager()
    }

    /**
     * Returns the holder instance on deserialization, so a Serializable round trip does not create
     * a second manager.
     */
    private fun readResolve(): Any = LuckyBagHolder.instance

    override fun <Model : IBroadcast> checkCanNotify(model: Model): Boolean {
        if (model is IMBroadcastLuckyBag) {
            return true
        }
        return false
    }

    override fun <Model : IBroadcast> initBroadcastContentView(
        context: Activity,
        model: Model,
    ): View {
        // Marks the manager running, then renders the model into a new view and passes it this
        // DispatchingListener through addFinish.
        val listener = DispatchingListener(this@LuckyBagBroadcastManager, 16)
        setRunning(true)
        if (model is IMBroadcastLuckyBag) {
            LuckyBagBroadcastView(context).apply {
                render(model)
                addFinish(listener)
            }.let {
                return it
            }
        }
        // A model that is not a lucky bag gets an empty plain View.
        return View(context)
    }
}
