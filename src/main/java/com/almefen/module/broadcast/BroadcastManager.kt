/*
 * Builds the on-screen view for each incoming broadcast model and keeps one reusable view for each
 * of four kinds: plain gift, MVP gift, lucky gift and old lucky gift. The base broadcast manager
 * calls initBroadcastContentView for each model. That method checks the model's type, renders it
 * into a view and attaches a dismiss listener. The four cached views hold an Activity context.
 * init() must run first so that onActivityDestroyed can drop the cached views whose activity has
 * been destroyed.
 */
package com.almefen.module.broadcast

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.broadcast.BroadcastManager as AbsAllBroadcastManager
import app.compat.CompatCheck
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.getAppInstance
import com.pelbemex.module.mine.relations.DispatchingListener
import com.pelbemex.service.entity.app.PelnoVelComboOverResponse
import com.pelbemex.service.entity.app.GameBroadcastResponse
import com.pelbemex.service.entity.app.SeedBeanBroadcastResponse
import com.pelbemex.service.entity.base.BaseSimpleUserInfo
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_30.IBroadcast
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigBonus
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBigNumLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastBombGame
import com.pelbemex.service.entity.im.msg_30.IMBroadcastGift
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyEvent
import com.pelbemex.service.entity.im.msg_30.IMBroadcastRedPacket
import com.almefen.module.broadcast.base.AbsBroadcastView
import com.almefen.module.broadcast.widget.BigBonusBroadcastView
import com.almefen.module.broadcast.widget.BigNumLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.PelnoVelBroadcastView
import com.almefen.module.broadcast.widget.BombGameBroadcastView
import com.almefen.module.broadcast.widget.CommonGameBroadcastView
import com.almefen.module.broadcast.widget.GiftBroadcastView
import com.almefen.module.broadcast.widget.GiftMVPBroadcastView
import com.almefen.module.broadcast.widget.LuckyEventBroadcastView
import com.almefen.module.broadcast.widget.LuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.OldLuckyGiftBroadcastView
import com.almefen.module.broadcast.widget.RedPacketBroadcastView
import com.almefen.module.broadcast.widget.SeedBeanGameBroadcastView
import java.io.Serializable

/**
 * 通知
 */
class BroadcastManager private constructor()
    : AbsAllBroadcastManager<IBroadcast>(),
    Serializable,
    Application.ActivityLifecycleCallbacks {

    /**
     * The Kotlin object is initialised when it is first accessed, so the single BroadcastManager
     * is created on the first getInstance or obtainInstance call, not when the class loads.
     */
    private object SingletonHolder {
        val instance = BroadcastManager()
    }

    companion object {

        const val TAG = "AllBroadcastManager"

        @JvmStatic
        fun getInstance(): BroadcastManager = obtainInstance()

        fun obtainInstance() = SingletonHolder.instance
    }

    /**
     * Java serialization calls readResolve after deserializing, so a deserialized copy is replaced
     * by the singleton and only one manager exists.
     */
    private fun readResolve(): Any? {
        return getInstance()
    }

    /**
     * If getAppInstance() returns null, nothing is registered and the cached views are never
     * released when their activity is destroyed.
     */
    fun init() {
        getAppInstance()?.registerActivityLifecycleCallbacks(this)
    }

    /**
     * 检测能否发出的通知
     */
    override fun <Model : IBroadcast> checkCanNotify(model: Model): Boolean = true

    /**
     * Each call creates one new dismiss listener and marks the manager as running before any view
     * is built. The branches that use `return` leave the method directly with the chosen view.
     * Every other branch yields the value of the when expression.
     */
    override fun <Model : IBroadcast> initBroadcastContentView(
        context: Activity,
        model: Model
    ): View {
        // The same listener instance is attached to whichever view this call returns, whether that
        // view is new or reused.
        val dismissListener = DispatchingListener(this, 15)
        setRunning(true)
        return when (model) {
            is IMBroadcastGift -> {
                // 4包括4以下，4以上用贵族VIP的播放特效
                return if ((model as BaseSimpleUserInfo).nobleLvId <= 4) {
                    var giftView = giftView
                    // a view still attached to a ViewGroup is not reused
                    if (giftView == null || giftView.parent is ViewGroup) {
                        // The new view replaces the cached one, so the cache always holds the most
                        // recently created gift view of this kind.
                        GiftBroadcastView(context).run {
                            render(model as IMBroadcastGift)
                            addFinish(dismissListener)
                            this@BroadcastManager.giftView = this
                            this
                        }
                    } else {
                        // Reusing the view renders the new model into it and attaches another
                        // finish listener.
                        giftView.render(model as IMBroadcastGift)
                        giftView.addFinish(dismissListener)
                        giftView
                    }
                } else {
                    var vipGiftView = giftMVPView
                    // This follows the same reuse rule as the plain gift view: the cached view is
                    // reused only when it exists and has no ViewGroup parent.
                    if (vipGiftView == null || vipGiftView.parent is ViewGroup) {
                        GiftMVPBroadcastView(context).run {
                            render(model as IMBroadcastGift)
                            addFinish(dismissListener)
                            this@BroadcastManager.giftMVPView = this
                            this
                        }
                    } else {
                        vipGiftView.render(model as IMBroadcastGift)
                        vipGiftView.addFinish(dismissListener)
                        vipGiftView
                    }
                }
            }
            is IMBroadcastBigBonus -> {
                // Big bonus, bomb game, big-number lucky, red packet, blind box, lucky event, seed
                // bean and common game broadcasts are not cached. Each call builds a fresh view.
                BigBonusBroadcastView(context).run {
                    render(model as IMBroadcastBigBonus)
                    addFinish(dismissListener)
                    this
                }
            }
            is IMBroadcastBombGame -> {
                BombGameBroadcastView(context).run {
                    render(model as IMBroadcastBombGame)
                    addFinish(dismissListener)
                    this
                }
            }
            is LuckyInfo -> {                  // 幸运礼物
                // CompatCheck.isSupported() decides between the new and old lucky gift view. Each
                // of the two has its own cache slot.
                return if (CompatCheck.isSupported()) {
                    var luckyGiftView = luckyGiftBroadcastView
                    if (luckyGiftView == null || luckyGiftView.parent is ViewGroup) {
                        LuckyGiftBroadcastView(context).run {
                            render(model as LuckyInfo)
                            addFinish(dismissListener)
                            this@BroadcastManager.luckyGiftBroadcastView = this
                            this
                        }
                    } else {
                        luckyGiftView.render(model as LuckyInfo)
                        luckyGiftView.addFinish(dismissListener)
                        luckyGiftView
                    }
                } else {
                    var oldLuckyGiftView = oldLuckyGiftBroadcastView
                    // This uses the same detached-view reuse rule as the other cached kinds.
                    if (oldLuckyGiftView == null || oldLuckyGiftView.parent is ViewGroup) {
                        OldLuckyGiftBroadcastView(context).run {
                            render(model as LuckyInfo)
                            addFinish(dismissListener)
                            this@BroadcastManager.oldLuckyGiftBroadcastView = this
                            this
                        }
                    } else {
                        oldLuckyGiftView.render(model as LuckyInfo)
                        oldLuckyGiftView.addFinish(dismissListener)
                        oldLuckyGiftView
                    }
                }
            }
            is IMBroadcastBigNumLuckyEvent -> {     // 大数值幸运礼物
                BigNumLuckyGiftBroadcastView(context).run {
                    render(model as IMBroadcastBigNumLuckyEvent)
                    addFinish(dismissListener)
                    this
                }
            }
            is IMBroadcastRedPacket -> {            // 大厅红包广播
                RedPacketBroadcastView(context).run {
                    render(model as IMBroadcastRedPacket)
                    addFinish(dismissListener)
                    this
                }
            }
            is PelnoVelComboOverResponse -> {//盲盒广播
                PelnoVelBroadcastView(context).run {
                    render(model as PelnoVelComboOverResponse)
                    addFinish(dismissListener)
                    this
                }
            }
            is IMBroadcastLuckyEvent -> {           // 幸运礼物中奖
                LuckyEventBroadcastView(context).run {
                    render(model as IMBroadcastLuckyEvent)
                    addFinish(dismissListener)
                    this
                }
            }
            is SeedBeanBroadcastResponse -> {       //种子大冒险
                SeedBeanGameBroadcastView(context).run {
                    render(model as SeedBeanBroadcastResponse)
                    addFinish(dismissListener)
                    this
                }
            }
            is GameBroadcastResponse -> {           //通用游戏广播
                CommonGameBroadcastView(context).run {
                    render(model as GameBroadcastResponse)
                    addFinish(dismissListener)
                    this
                }
            }
            else -> View(context).apply {
                this.layoutParams = ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ContextUtils.getDimenPixelSize(R.dimen.dp50)
                )
                this.setBackgroundColor(ContextUtils.getColorRes(BroadcastColors.app_color_blue))
            }
        }
    }

    /**
     * These four fields are the reuse caches read and written by initBroadcastContentView and
     * reset by clearViewIfOwned.
     */
    private var giftView: GiftBroadcastView? = null
    private var giftMVPView: GiftMVPBroadcastView? = null
    private var luckyGiftBroadcastView: LuckyGiftBroadcastView? = null
    private var oldLuckyGiftBroadcastView: OldLuckyGiftBroadcastView? = null

    /**
     * A match empties all four caches, not only the one that was passed in. A null view never
     * matches, because null is not identical to an Activity, so nothing is cleared.
     */
    fun clearViewIfOwned(view: AbsBroadcastView<*, *>?, activity: Activity) {
        if (view?.context === activity) {
            giftView = null
            giftMVPView = null
            luckyGiftBroadcastView = null
            oldLuckyGiftBroadcastView = null
        }
    }

    override fun onActivityPaused(activity: Activity) {

    }

    override fun onActivityResumed(activity: Activity) {

    }

    override fun onActivityStarted(activity: Activity) {

    }

    /**
     * Each cached view is checked against the destroyed activity so that no cache keeps that
     * activity alive through a view's context.
     */
    override fun onActivityDestroyed(activity: Activity) {
        clearViewIfOwned(giftView, activity)
        clearViewIfOwned(giftMVPView, activity)
        clearViewIfOwned(luckyGiftBroadcastView, activity)
        clearViewIfOwned(oldLuckyGiftBroadcastView, activity)
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

    }

    override fun onActivityStopped(activity: Activity) {

    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {

    }
}
