/*
 * An ARouter contract for showing in-app broadcasts. An activity is attached and later
 * unregistered, or the broadcasts are tied to the whole application. There are generic and queued
 * entry points, plus a typed method for each broadcast message class.
 */
package com.pelbemex.base.provider

import com.alibaba.android.arouter.facade.template.IProvider
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket

interface IBroadcastProvider : IProvider {

    /**
     * Pairs with unregister. The default unregister does nothing, so an implementation that keeps
     * a reference to the activity has to override it.
     */
    fun attachActivity(activity: BaseActivity<*, *>)

    /** Undoes attachActivity for an activity that is going away; nothing to undo by default. */
    fun unregister(activity: BaseActivity<*, *>) {}

    fun showBroadcastOn(app: BaseApplication)

    fun showBroadcast(data: IBroadcast)

    fun showRedPacket(data: IMBroadcastRedPacket)

    fun showBigBonus(data: IMBroadcastBigBonus)

    fun showLuckyBag(data: IMBroadcastLuckyBag)

    fun showMagicBox(data: IMBroadcastMagicBox)

    /**
     * This is the only show method that accepts null data.
     */
    fun showBroadcastQueue(data: IBroadcast?)

    fun showBombGame(data: IMBroadcastBombGame)
}
