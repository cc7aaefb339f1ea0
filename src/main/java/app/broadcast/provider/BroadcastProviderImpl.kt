/*
 * Routes each incoming broadcast message to one of three singleton managers according to its type.
 * Magic box messages go to MagicBoxBroadcastManager, lucky bag messages go to
 * LuckyBagBroadcastManager, and red packet, big bonus, bomb game and generic broadcasts go to the
 * shared BroadcastManager. Each call fetches the manager through obtainInstance, so all callers
 * feed the same instance. showBroadcastOn is the only call that initialises BroadcastManager, and
 * init and attachActivity do nothing.
 */
package app.broadcast.provider

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.basic.BaseActivity
import com.pelbemex.base.basic.BaseApplication
import com.pelbemex.base.provider.IBroadcastProvider
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.pelbemex.service.entity.im.msg_30.IMBroadcastMagicBox
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.almefen.module.broadcast.BroadcastManager
import com.almefen.module.broadcast.LuckyBagBroadcastManager
import com.almefen.module.broadcast.MagicBoxBroadcastManager

/**
 * 大额播报内部模块实现的Service，用于支持外部 module调用
 */
@Route(path = "/module_broadcast/BroadcastProviderImpl")
class BroadcastProviderImpl : IBroadcastProvider {

    /**
     * Each show method hands the broadcast to its manager; only the queue method takes null, and
     * drops it.
     */
    override fun showRedPacket(broadcast: IMBroadcastRedPacket) {
        broadcast?.also { BroadcastManager.obtainInstance().handleModel(it) }
    }

    override fun showBigBonus(broadcast: IMBroadcastBigBonus) {
        broadcast?.also { BroadcastManager.obtainInstance().handleModel(it) }
    }

    override fun showBroadcast(broadcast: IBroadcast) {
        broadcast?.also { BroadcastManager.obtainInstance().handleModel(it) }
    }

    /**
     * Runs init on the shared BroadcastManager instance and nothing else, so the application
     * passed in is not read here.
     */
    override fun showBroadcastOn(application: BaseApplication) {
        BroadcastManager.obtainInstance().run {
            init()
        }
    }

    override fun showBroadcastQueue(broadcast: IBroadcast?) {
        broadcast?.also { BroadcastManager.obtainInstance().handleModel(it) }
    }

    /**
     * Magic box messages take their own manager instead of the shared BroadcastManager used by
     * most other types.
     */
    override fun showMagicBox(broadcast: IMBroadcastMagicBox) {
        broadcast?.also { MagicBoxBroadcastManager.obtainInstance().handleModel(it) }
    }

    override fun showBombGame(broadcast: IMBroadcastBombGame) {
        broadcast?.also { BroadcastManager.obtainInstance().handleModel(it) }
    }

    /**
     * The bodies of init and attachActivity are empty, so calling them has no effect.
     */
    override fun init(application: Context?) {
    }

    override fun attachActivity(activity: BaseActivity<*, *>) {
    }

    /**
     * Lucky bag messages also have their own manager.
     */
    override fun showLuckyBag(broadcast: IMBroadcastLuckyBag) {
        broadcast?.also { LuckyBagBroadcastManager.obtainInstance().handleModel(it) }
    }
}
