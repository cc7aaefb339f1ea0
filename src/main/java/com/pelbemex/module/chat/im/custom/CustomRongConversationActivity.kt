/*
 * Adds a profile header, follow button and gift effect layers to the Rong conversation screen for
 * private and system chats. onCreate parses mTargetId into targetUid. A system chat gets a titled
 * top bar with a settings button. A private chat loads the peer's profile, checks chat permission
 * and registers with EventBus and IMManager's interceptors. Sent and received messages reach
 * handleMessage, which routes gift, combo and lucky payloads to showGift, addGiftReward and the
 * reward and effect layouts. handleSentGift records each combo batch with its send time in
 * comboBatches, so echoes within 15 seconds merge into the running combo; resetCombo clears that
 * combo state.
 */
package com.pelbemex.module.chat.im.custom

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.WindowManager
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import app.api.UserApi
import com.alibaba.android.arouter.facade.annotation.Route
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.KvCacheExt
import com.pelbemex.base.exts.NumberFormatUtils
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.getByteSum
import com.pelbemex.base.exts.setGone
import com.pelbemex.base.exts.isComboHit
import com.pelbemex.base.exts.isSentByMe
import com.pelbemex.base.exts.loadWithGrayBackground
import com.pelbemex.base.exts.loadGiftIcon
import com.pelbemex.base.exts.onClick
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.setGradientRadiusBackground
import com.pelbemex.base.exts.subscribeObservableWithDefaults
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.updateRelativeLayoutParams
import com.pelbemex.base.exts.setVisible
import com.pelbemex.base.global.GlobalUserManager
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.TimerUtils
import com.pelbemex.base.utils.TopBarButtonHelper
import com.pelbemex.base.widget.resetTextRendering
import com.pelbemex.cache.widget.GiftEffectLayout
import com.pelbemex.cache.widget.reward.ChatGiftLuckyFrameLayout
import com.pelbemex.cache.widget.reward.GiftRewardLayout
import com.pelbemex.module.chat.R
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.module.chat.im.ChatInterceptor
import com.pelbemex.module.chat.im.IMManager
import com.pelbemex.module.chat.im.ImMessageHelper
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPelnoVelComboMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPelnoVelComboOverMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftLuckyMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftMessage2
import com.pelbemex.module.chat.im.message.msg_rpc.RPCLuckyGiftComboEffectMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGlobalGiftMessage
import com.pelbemex.module.chat.im.custom.paivate.GiftFactory
import com.pelbemex.module.chat.im.custom.paivate.GiftRewardItemProvider
import com.pelbemex.module.chat.im.custom.paivate.PrivateGiftPlayEvent
import com.pelbemex.module.chat.im.custom.paivate.PrivateLuckySummaryEvent
import com.pelbemex.module.chat.widget.PrivateLuckyComboFloatPoolView
import com.pelbemex.service.entity.GiftInfo
import com.pelbemex.service.entity.GiftSendInfo
import com.pelbemex.service.entity.ProfileCenterModel
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.talsavel.http.transformers.SchedulersTransformer
import com.talsavel.languages.LocaleUtils
import com.jakewharton.rxbinding4.view.clicks
import com.qmuiteam.qmui.widget.QMUITopBarLayout
import app.eventbus.EventBusSubscriber
import io.rong.imkit.IMCenter
import io.rong.imkit.utils.StatusBarUtil
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import com.pelbemex.cache.entity.GiftRewardInfo
import kotlin.math.max
import com.pelbemex.base.R as BaseR

/**
 * Acts as a ChatInterceptor so IM send and receive callbacks reach this screen. It is added to
 * IMManager, and registerEventBus is called, only in the private branch of onCreate; onDestroy
 * unregisters both.
 */
@Route(path = "/module_chat/CustomRongConversationActivity", name = "私聊页面,系统公告页面，系统消息页面")
class CustomRongConversationActivity : Hilt_CustomRongConversationActivity(), ChatInterceptor, EventBusSubscriber {

    /**
     * View references are nullable and looked up in onCreate, so every use goes through a safe
     * call.
     */
    var topBarLayout: QMUITopBarLayout? = null
    var userInfoContainer: ConstraintLayout? = null
    var avatarView: ImageView? = null
    var nicknameView: TextView? = null
    var duidView: TextView? = null
    var followView: TextView? = null
    /**
     * Set by bindProfile. It supplies the peer nickname for reward banners and the followState
     * read by the follow sheet listener.
     */
    var profile: ProfileCenterModel? = null

    var giftAnimContainer: FrameLayout? = null
    var luckyComboPool: PrivateLuckyComboFloatPoolView? = null
    var giftEffectLayout: GiftEffectLayout? = null
    var luckyFrameLayout: ChatGiftLuckyFrameLayout? = null
    var giftRewardLayout: GiftRewardLayout? = null
    /**
     * Cancelled in onDestroy together with comboJob.
     */
    var requestJob: Job? = null
    /** True while a blind-box combo settlement request runs, so the effect layer waits for it. */
    var pendingFlag = false
    /**
     * Countdown coroutine launched by handleSentGift; each new send cancels the previous one, so
     * at most one countdown belongs to this field.
     */
    var comboJob: Job? = null
    /**
     * Numeric form of mTargetId, or 0 when the id does not parse, such as "SYSTEM_MSG".
     * checkChatPermission and toggleFollow skip their requests on 0, and the report action
     * requires a positive value.
     */
    var targetUid = 0L

    var isSystem: Boolean = false

    /** The settings page type of a system conversation: its target id, e.g. "SYSTEM_NOTIFY". */
    val pageType: String?
        get() = mTargetId
    /**
     * Maps a combo batch id to the millisecond time it was last sent, in insertion order. Entries
     * older than 15 seconds are dropped by removeExpiredCombos, which runs before every lookup or
     * insert.
     */
    val comboBatches: MutableMap<String, Long> = linkedMapOf()
    /**
     * comboParams, giftInfo and comboGift describe the current combo. handleSentGift sets them,
     * mergeComboGift updates comboGift, and resetCombo nulls them.
     */
    var comboParams: MutableMap<String, Any?>? = null
    var giftInfo: GiftInfo? = null
    var comboGift: IMGift? = null
    /**
     * Chooses which balance updateComboBalance shows: userRuby when true, otherwise userCoin.
     */
    var isRubyGift = false
    var userCoin = 0L
    var userRuby = 0L
    /**
     * An empty string means no combo is active, which makes updateComboBalance a no-op.
     */
    var comboBatch: String = ""
    /**
     * Running count for comboBatch. It accumulates giftNum while sends share a batch and restarts
     * when the batch changes.
     */
    var comboCount = 0
    var isFollowing: Boolean = false
    /**
     * While true, interceptOnSendMessage rejects outgoing messages with a try-again toast.
     */
    var isSending: Boolean = false
    var luckyTs: Long = 0L

    override fun isNeededEventBus(): Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initStatusBar(R.color.c_FFFFFFFF)
        StatusBarUtil.setStatusBarDarkTheme(this, true)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)

        // toLong throws for non-numeric ids, so any parse failure falls back to 0 rather than
        // crashing onCreate.
        targetUid = try {
            mTargetId.toLong()
        } catch (e: Exception) {
            0L
        }
        isSystem = mConversationType == Conversation.ConversationType.SYSTEM

        // The built-in Rong title bar is hidden, and the QMUI top bar from the layout replaces it.
        mTitleBar.setGone()
        topBarLayout = findViewById(R.id.rc_title_bar_qmui)
        topBarLayout?.setVisible()
        userInfoContainer = findViewById(R.id.ac_conversation_user_info_container)
        avatarView = findViewById(R.id.ac_conversation_avatar_iv)
        nicknameView = findViewById(R.id.ac_conversation_nickname_tv)
        duidView = findViewById(R.id.ac_conversation_duid_tv)
        followView = findViewById(R.id.ac_conversation_follow_tv)
        giftAnimContainer = findViewById(R.id.ac_private_gift_anim_container)
        // Both the target-view provider and the combo click handler are built from
        // LuckyGiftSupplier, differing only in the integer argument passed with the activity.
        luckyComboPool = findViewById<PrivateLuckyComboFloatPoolView?>(R.id.ac_private_lucky_combo_float_pool)?.apply {
            bindTargetViewProvider { LuckyGiftSupplier(this@CustomRongConversationActivity, 1).invoke() as View? }
            setOnComboClickListener { LuckyGiftSupplier(this@CustomRongConversationActivity, 0).invoke() }
        }
        // The effect layout is taken off EventBus and off room gift settings, so in this screen it
        // receives gifts through addDataFromOut calls made here.
        giftEffectLayout = findViewById<GiftEffectLayout?>(R.id.ac_private_gift_effect_layout)?.apply {
            unRegisterEventBus()
            setUseRoomGiftSettings(false)
        }
        luckyFrameLayout = findViewById(R.id.acChatGiftLuckyCL)
        giftRewardLayout = findViewById<GiftRewardLayout?>(R.id.ac_private_gift_reward_grl)?.apply {
            setGiftAdapter(GiftRewardItemProvider())
        }

        val manager = GlobalUserManager.singleton
        // Balances are read once before subscribing, so updateComboBalance has values even before
        // the first change event arrives.
        userCoin = manager.getUserCoin()
        userRuby = manager.getUserRuby()
        // Both balance streams are bound to the activity lifecycle, so their handlers stop when
        // the screen goes away.
        manager.registerUserCoinChanged(this)
            .bindLifecycle(this)
            .subscribeObservableWithDefaults(onNext = ActivityEventHandler(this, 1))

        manager.registerUserRubyChanged(this)
            .bindLifecycle(this)
            .subscribeObservableWithDefaults(onNext = ActivityEventHandler(this, 2))

        giftEffectLayout?.setPelnoVelShowListener(GiftEffectCallback(this))

        followView?.setGradientRadiusBackground(intArrayOf(R.color.c_DE9BFF, R.color.c_A099FE), R.dimen.dp13)
        followView?.setTextColor(ContextUtils.getColorRes(R.color.c_FFFFFFFF))
        nicknameView?.resetTextRendering()
        avatarView?.onClick(block = ActivityEventHandler(this, 5))
        followView?.onClick(block = ActivityEventHandler(this, 6))

        // The back image button gets custom layout params and calls onBackPressed;
        // adjustTopBarButtons runs after it is added.
        topBarLayout?.let { tb ->
            val backButton = tb.addLeftBackImageButton()
            backButton?.updateRelativeLayoutParams(LayoutParamsConfigurer)
            backButton?.onClick {
                onBackPressed()
            }
            TopBarButtonHelper.adjustTopBarButtons(tb)
        }
        // A system conversation has no peer, so the user header is hidden. The title comes from
        // the target id, and any id other than the two known ones gets an empty title.
        if (isSystem) {
            userInfoContainer?.setGone()
            val title = when (mTargetId) {
                "SYSTEM_NOTIFY" -> ContextUtils.getStringResFrom(this, R.string.str_app_system_notification)
                "SYSTEM_MSG" -> ContextUtils.getStringResFrom(this, R.string.str_app_system_announcement)
                else -> ""
            }
            topBarLayout?.setTitle(title)
            // Clicks on the more button pass through throttleFirst with a 1000 window before
            // reaching SettingNavigateConsumer; stream errors go to ErrorPrintConsumer.
            topBarLayout?.addRightImageButton(R.drawable.ic_moment_more, R.id.topbar_right_button)?.let { button ->
                androidx.media3.exoplayer.audio.SharedHelpers.throttleFirst(TimerUtils, 1000, button.clicks())
                    .subscribe(SettingNavigateConsumer(this), ErrorPrintConsumer<Throwable>())
            }
            //阿拉伯语系下更多icon显示在左侧
            val moreIcon = topBarLayout?.findViewById<View>(R.id.topbar_right_button)
            if (LocaleUtils.isArabic(this)) {
                // ALIGN_PARENT_RIGHT must be removed as well as LEFT_OF. With ALIGN_PARENT_LEFT
                // added beside it, RelativeLayout would stretch the view between both edges
                // instead of moving it.
                val moreIconM = moreIcon?.layoutParams as RelativeLayout.LayoutParams
                moreIconM.removeRule(RelativeLayout.LEFT_OF)
                moreIconM.removeRule(RelativeLayout.ALIGN_PARENT_RIGHT)
                moreIconM.addRule(RelativeLayout.ALIGN_PARENT_LEFT)
                moreIcon?.layoutParams = moreIconM
            }
        } else {
            userInfoContainer?.setVisible()
            // The input panel is built first with isFollowing still false, before any profile
            // response arrives.
            refreshConversation(false)
            registerEventBus()
            // The profile request is limited by take(1) and bound to the lifecycle. Its single
            // result goes to ActivityEventHandler with argument 0.
            UserApi.getApi()
                .getUserProfile(androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("uid", targetUid))
                .compose(SchedulersTransformer())
                .bindLifecycle(this)
                .take(1L)
                .subscribeWithDefaults(onNext = ActivityEventHandler(this, 0))
            checkChatPermission()
            //消息拦截器
            IMManager.instance.addMessageInterceptor(this)

            // Pending dog-head rain data is cached per peer uid. It is shown once here and the key
            // removed, so reopening the chat does not replay it.
            val key = "cache_private_dog_head_rain_$targetUid"
            if (KvStore.mmkv.containsKey(key)) {
                val provideRain = KvStore.mmkv.decodeString(key, "")
                DogHeadRainManager.instance.checkDogHeadRainShow(provideRain, FamilyActionHandler(10), FamilyActionHandler(11))
                KvCacheExt.removeCachedValue(key)
            }
            DogHeadRainManager.instance.checkRainConfig(this)
            // Posting to the decor view defers this runnable until after onCreate returns and the
            // window is attached.
            window.decorView.post(GiftButtonRunnable(this, 1))
        }
    }

    /**
     * 检查私信对方状态
     */
    fun checkChatPermission() {
        // A target id that did not parse as a number has no user to check, so the request is
        // skipped.
        if (targetUid == 0L) return
        UserApi.getApi()
            .checkUserChat(androidx.media3.exoplayer.audio.SharedHelpers.singleEntryMap("uid", targetUid))
            .compose(SchedulersTransformer())
            .bindLifecycle(this)
            .onErrorCatchWithDefaults()
            .subscribeWithDefaults(onError = ActivityEventHandler(this, 3), onNext = ActivityEventHandler(this, 4))
    }

    /**
     * 刷新会话页的输入面板
     */
    fun refreshConversation(includeTips: Boolean) {
        // If the conversation fragment is missing or is not a CustomConversationFragment, the safe
        // cast yields null and nothing is refreshed.
        val fragment = supportFragmentManager.findFragmentById(R.id.conversation)
        (fragment as? CustomConversationFragment)?.updateInputPanel(mTargetId, isFollowing, isSystem, includeTips)
    }

    override fun isPluginEnabled(conversationType: Conversation.ConversationType?, targetId: String?): Boolean {
        // Plugins are enabled only when both the conversation type and the target id match this
        // screen's own.
        return conversationType == mConversationType && targetId == mTargetId
    }

    override fun reset() {
        val conversationType = mConversationType
        val targetId = mTargetId
        // Clears unread status for this conversation, passing null as the callback.
        IMCenter.getInstance().clearMessagesUnreadStatus(conversationType, targetId, null)
    }

    override fun interceptOnInsertOutgoingMessage(type: Conversation.ConversationType?, targetId: String?, sentStatus: Message.SentStatus?, content: MessageContent?, sentTime: Long): Boolean {
        // Outgoing and incoming inserts are never intercepted here; returning false lets normal
        // insertion proceed.
        return false
    }

    override fun interceptOnInsertIncomingMessage(type: Conversation.ConversationType?, targetId: String?, senderId: String?, receivedStatus: Message.ReceivedStatus?, content: MessageContent?, sentTime: Long): Boolean {
        return false
    }

    override fun interceptOnSendMessage(message: Message?): Boolean {
        // Returning true stops the message from being sent. Otherwise extras are attached and
        // false lets the send continue.
        if (isSending) {
            ToastHelper.showToastByLength(ContextUtils.getStringResFrom(this, R.string.str_app_try_again_new), false)
            return true
        }
        ImMessageHelper.filterAndAttachExtra(message)
        return false
    }

    /**
     * After a successful send, emoji rain and the helper's handling run; false keeps the default
     * post-send processing.
     */
    override fun interceptOnSentMessage(message: Message?): Boolean {
        ImMessageHelper.showEmojiRain(message)
        ImMessageHelper.handleMessage(message, 2, this)
        return false
    }

    /**
     * Every received message passes through here from the global interceptor. handleMessage
     * filters by conversation, and false never blocks delivery.
     */
    override fun interceptReceivedMessage(message: Message?, left: Int, hasPackage: Boolean, offline: Boolean): Boolean {
        ImMessageHelper.showEmojiRain(message)
        val type = message?.conversationType
        handleMessage(message?.targetId, type, message?.content)
        return false
    }

    fun handleMessage(targetId: String?, type: Conversation.ConversationType?, content: MessageContent?) {
        // Messages for other conversations, or of non-private types, are ignored so gifts from
        // other chats never play on this screen.
        if (type != Conversation.ConversationType.PRIVATE || targetId != mTargetId) {
            return
        }
        // Views are touched below, so off-main-thread calls are reposted with the same arguments
        // and the current call returns.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post { handleMessage(targetId, type, content) }
            return
        }
        when (content) {
            is RPCGiftMessage2 -> {
                // Each gift is added to the reward banner first. A combo echo of a batch this user
                // sent in the last 15 seconds only updates the running combo, because
                // handleSentGift has already processed it; any other gift is shown.
                content.contentBean?.list?.forEach { gift ->
                    addGiftReward(gift)
                    if (isComboRecorded(gift)) {
                        mergeComboGift(gift)
                    } else {
                        showGift(gift)
                    }
                }
                content.contentBean?.luckyList?.forEach { item ->
                    if (UserUtils.isCurrentUser(item.uid)) {
                        // Only the current user's own lucky item carries a balance to apply to the
                        // global coin value.
                        item.curGold?.toLong()?.let { GlobalUserManager.singleton.refreshUserCoin(it) }
                    }
                    val luckyInfo = item.getAllRewardInfoInMsg()
                    if (luckyInfo.giftRewardGold > 0) {
                        // Rewards with positive gold are handed to ActivityTaskRunnable after a 60
                        // ms delay; zero-gold results are not posted.
                        ToastHelper.mainHandler.postDelayed(ActivityTaskRunnable(this, luckyInfo, 2), 60)
                    }
                    luckyFrameLayout?.showLuckyGiftEvent(item)
                }
            }
            is RPCPrivateGlobalGiftMessage -> {
                content.contentBean?.also { gift ->
                    gift.isGlobalGift = true
                    addGiftReward(gift)
                    if (isComboRecorded(gift)) {
                        mergeComboGift(gift)
                    } else {
                        showGift(gift)
                    }
                    return
                }
            }
            is RPCPelnoVelComboOverMessage -> {
                val summary = content.contentBean
                // When the summary cannot be turned into a gift, fromPelnoVelCombo yields null and
                // nothing is shown.
                val gift = GiftFactory.fromPelnoVelCombo(summary)
                if (gift != null) {
                    showGift(gift)
                    return
                }
            }
            // 幸运礼物消息在此不处理
            is RPCGiftLuckyMessage -> return

            is RPCLuckyGiftComboEffectMessage -> {
                //连击动效
                content.contentBean?.animationEntities?.forEach { entity ->
                    // The first non-blank animation, as the room's lucky-gift layout picks it.
                    val animUrl = entity.animations.values.firstOrNull { it.isNotBlank() } ?: ""
                    // An entity whose animations are all blank gives an empty URL and is skipped
                    // without creating a gift.
                    if (animUrl.isEmpty()) return@forEach
                    val gift = IMGift.create(
                        giftSvga = animUrl,
                        dynamics = mutableListOf(entity.dynamics.toList())
                    )
                    // create has no uid parameter, so the full Long uid is set afterwards.
                    gift.uid = entity.uid
                    // The second argument is true when the combo entity belongs to the current
                    // user.
                    giftEffectLayout?.addDataFromOut(gift, entity.uid == UserUtils.getCurrentUserId())
                }
            }

            is RPCPelnoVelComboMessage -> {
                content.contentBean?.list?.filter { it.comboBatch.isNotEmpty() }?.forEach { item ->
                    val targetName = item.toUsers.getOrNull(0)?.nickname?.takeIf { it.isNotEmpty() }
                        ?: if (UserUtils.isCurrentUser(item.userInfo.uid))
                            this@CustomRongConversationActivity.profile?.userInfo?.nickname ?: ""
                        else GlobalUserManager.singleton.getUser()?.nickname ?: ""
                    val effect = GiftRewardInfo().apply {
                        level = item.uniqueId
                        // typeCode is the sender uid truncated to Int. status and sortIndex are at
                        // least 1, so a totalCount of 0 still gives 1.
                        typeCode = item.userInfo.uid.toInt()
                        status = max(item.totalCount, 1)
                        sortIndex = max(item.totalCount, 1)
                        durationMillis = 5000L
                        userId = item.userInfo.uid
                        avatarUrl = item.userInfo.avatarurl
                        nickname = item.userInfo.nickname
                        toNickname = targetName
                        giftIconUrl = item.pelnoVel.image
                        style = GiftRewardInfo.RewardStyle.BLING_BOX
                    }
                    giftRewardLayout?.put(effect)
                }
            }
        }
    }

    fun showGift(gift: IMGift, previewOnly: Boolean = false, filterXgEffect: Boolean = false) {
        // Gifts arriving after the activity starts finishing are dropped. Later layout work would
        // run on views being torn down.
        if (isFinishing || isDestroyed) return
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(GiftSendRunnable(this, gift, previewOnly, filterXgEffect))
            return
        }
        // A combo hit is skipped entirely when filterXgEffect is set. A preview of the user's own
        // combo also shows the combo button before the pool animation plays.
        if (gift.isComboHit) {
            if (filterXgEffect) return
            if (previewOnly && gift.isSentByMe) luckyComboPool?.showComboButton()
            luckyComboPool?.playGiftAnim(gift)
        } else if (!gift.isPelnoVel && !filterXgEffect) {
            flyGiftIcon(gift.giftImg)
        }
        // Full-screen effect types go to the effect layout as well. This also happens for filtered
        // non-combo gifts, because only combo hits return early.
        if (gift.isPelnoVel || gift.isSVGA || gift.isMP4) {
            giftEffectLayout?.addDataFromOut(gift)
        }
    }

    fun flyGiftIcon(giftUrl: String?) {
        val container = giftAnimContainer ?: return
        val target = avatarView ?: return
        // Without an icon URL, or before the container has been laid out, no start position can be
        // computed, so no view is added.
        if (giftUrl.isNullOrEmpty() || container.width == 0 || container.height == 0) return
        val view = ImageView(this).apply {
            layoutParams = FrameLayout.LayoutParams(
                resources.getDimensionPixelSize(BaseR.dimen.dp42),
                resources.getDimensionPixelSize(BaseR.dimen.dp42)
            )
        }
        view.loadGiftIcon(giftUrl)
        container.addView(view)

        val containerLocation = IntArray(2)
        val targetLocation = IntArray(2)
        container.getLocationOnScreen(containerLocation)
        target.getLocationOnScreen(targetLocation)

        // Example: for a 1080×1920 container, a 126 px icon and a 330 px bottom inset, the start
        // is x=477, y=1590. The end centres the icon on the avatar, converting the avatar's screen
        // position into container coordinates.
        val startX = container.width / 2f - view.layoutParams.width / 2f
        val startY = container.height.toFloat() - resources.getDimensionPixelSize(BaseR.dimen.dp110)
        val endX = target.width / 2f + (targetLocation[0] - containerLocation[0]) - view.layoutParams.width / 2f
        val endY = target.height / 2f + (targetLocation[1] - containerLocation[1]) - view.layoutParams.height / 2f

        view.translationX = startX
        view.translationY = startY
        view.scaleX = 0.8f
        view.scaleY = 0.8f
        view.alpha = 0.95f

        // Over 1500 ms the icon moves to the avatar, shrinks from 0.8 to 0.25 scale and fades from
        // 0.95 to transparent; the end action is built with the container and the view.
        view.animate()
            .translationX(endX)
            .translationY(endY)
            .scaleX(0.25f)
            .scaleY(0.25f)
            .alpha(0f)
            .setDuration(1500)
            .withEndAction(ActivityTaskRunnable(container, view, 1))
            .start()
    }

    fun updateComboBalance() {
        // Without an active combo batch there is no combo button to update.
        if (comboBatch.isEmpty()) return
        luckyComboPool?.updateBalance(isRubyGift, if (isRubyGift) userRuby else userCoin)
    }

    fun removeExpiredCombos() {
        if (comboBatches.isEmpty()) return
        val now = System.currentTimeMillis()
        val it = comboBatches.entries.iterator()
        // Iterator.remove is used so entries can be deleted while iterating the map without a
        // ConcurrentModificationException.
        while (it.hasNext()) {
            val entry = it.next()
            // The comparison is strict: a batch sent at t is kept when checked at t+15000 and
            // removed at t+15001.
            if (now - entry.value > 15 * 1000L) {
                it.remove()
            }
        }
    }

    fun isComboRecorded(gift: IMGift): Boolean {
        // Only the current user's own combo hits with a non-empty batch can match. Expired batches
        // are pruned before the containsKey check.
        if (!gift.isComboHit || !gift.isSentByMe) return false
        val key = gift.comboBatch.takeIf { !it.isNullOrEmpty() } ?: return false
        removeExpiredCombos()
        return comboBatches.containsKey(key)
    }

    fun addGiftReward(gift: IMGift) {
        // Only combo hits produce a reward banner entry; other gifts return without touching
        // giftRewardLayout.
        if (!gift.isComboHit) return
        // typeCode is getByteSum of a non-empty comboBatch when that sum is positive. Otherwise it
        // is the first receiver's uid, or targetUid when the current user sent the gift, or the
        // current user's id, truncated to Int. Example: empty batch, no toUsers, sent by me with
        // targetUid 12345, giving 12345.
        val receiverId: Int = (gift.toUsers ?: listOf()).let {

            val key = gift.comboBatch.takeIf { b -> !b.isNullOrEmpty() } ?: return@let 0
            key.getByteSum()
        }.let {
            val temp = (gift.toUsers ?: listOf()).getOrNull(0)?.uid ?: if (UserUtils.isCurrentUser(gift.uid)) targetUid else UserUtils.getCurrentUserId()
            if (it <= 0) temp.toInt() else it
        }

        // Same receiver-name fallback as the PelnoVel combo banner: first toUser's nickname, then
        // peer profile nickname for own gifts, else the current user's nickname.
        val targetName = (gift.toUsers ?: listOf()).getOrNull(0)?.nickname?.takeIf { it.isNotEmpty() } ?: if (UserUtils.isCurrentUser(gift.uid)) {
            this@CustomRongConversationActivity.profile?.userInfo?.nickname ?: ""
        } else GlobalUserManager.singleton.getUser()?.nickname ?: ""
        val effect = GiftRewardInfo().apply {
            level = gift.giftId
            typeCode = receiverId
            // A giftNum of 0 or less is shown as 1.
            status = max(gift.giftNum, 1)
            sortIndex = max(gift.giftNum, 1)
            durationMillis = 5000L
            userId = gift.uid
            avatarUrl = gift.avatarurl
            nickname = gift.nickname
            toNickname = targetName
            giftIconUrl = gift.giftImg
            comboBatch = gift.comboBatch
            style = GiftRewardInfo.RewardStyle.NORMAL
        }
        giftRewardLayout?.put(effect)
    }

    fun mergeComboGift(gift: IMGift) {
        // Only the current user's combo hits are merged. Receivers and batch are copied onto
        // comboGift even when the batch differs from the current one.
        if (!gift.isComboHit || !gift.isSentByMe) return
        comboGift?.toUsers = gift.toUsers
        comboGift?.comboBatch = gift.comboBatch
        // max keeps comboCount from dropping when echoes arrive out of order. Example: count 5,
        // echo with giftNum 3 stays 5, and an echo with 8 raises it to 8.
        if (gift.giftNum > 0 && gift.comboBatch == comboBatch) {
            comboCount = max(comboCount, gift.giftNum)
        }
    }

    fun resetCombo() {
        // comboBatches is left untouched, so echoes of recent batches still merge after a reset
        // until they expire.
        comboJob?.cancel()
        luckyComboPool?.hideComboButton()
        comboParams = null
        giftInfo = null
        comboGift = null
        luckyTs = 0L
        comboBatch = ""
        comboCount = 0
    }

    fun dispatchLuckySummary(message: Message) {
        // The finishing check comes after the hop to the main thread, because the activity may
        // finish while the runnable waits.
        if (!ToastHelper.isMainThread()) {
            ToastHelper.mainHandler.post(ActivityTaskRunnable(this, message, 0))
            return
        }
        if (isFinishing || isDestroyed) return
        val fragment = supportFragmentManager.findFragmentById(R.id.conversation) as? CustomConversationFragment
        fragment?.appendMessage(message)
    }

    override fun onDestroy() {
        // Coroutines and layout resources are released before super.onDestroy; the IM interceptor
        // is removed after it.
        comboJob?.cancel()
        requestJob?.cancel()
        luckyComboPool?.onDestroy()
        giftEffectLayout?.onDestroy()
        luckyFrameLayout?.onDestroy()
        unRegisterEventBus()
        super.onDestroy()
        IMManager.instance.removeMessageInterceptor(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateGiftPlayEvent(event: PrivateGiftPlayEvent) {
        // EventBus delivers to every subscribed conversation screen, so events for other targets
        // are ignored.
        if (event.targetId != mTargetId) return
        // The event's previewOnly flag is passed as filterXgEffect, not as previewOnly.
        showGift(event.gift, filterXgEffect = event.previewOnly)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onPrivateLuckySummaryAttachedEvent(event: PrivateLuckySummaryEvent) {
        if (event.targetId != mTargetId) return
        dispatchLuckySummary(event.message)
    }

    fun toggleFollow(followState: Int?) {
        // A null follow state, or a target id that did not parse, means no request is made. A
        // state of 0 selects one API and any other value selects the other.
        if (followState == null || targetUid == 0L) return
        val api = when (followState) {
            0 -> UserApi.getCoinCount(mapOf("uid" to targetUid))
            else -> UserApi.getRewardCount(mapOf("uid" to targetUid))
        }
        api.onErrorCatchWithDefaults()
            .bindLifecycle(this)
            .subscribeWithDefaults(onNext = ActivityEventHandler(this, 7))
    }

    fun bindProfile(profileCenterModel: ProfileCenterModel) {
        profile = profileCenterModel
        avatarView.loadWithGrayBackground(profileCenterModel.userInfo?.avatarurl)
        nicknameView?.text = profileCenterModel.userInfo?.nickname
        duidView?.text = UserUtils.formatIdLabel(profileCenterModel.userInfo?.duid)
        // The follow button is visible only when followState is exactly 0.
        followView?.visibility = if (profileCenterModel.followState != 0) View.GONE else View.VISIBLE
        // Pushes the fetched nickname and avatar into Rong's user info for this target, so message
        // rows can show them.
        UserUtils.refreshRongUserInfo(mTargetId, profileCenterModel.userInfo?.nickname, profileCenterModel.userInfo?.avatarurl)
    }

    fun handleSentGift(info: GiftSendInfo, giftInfo: GiftInfo, gift: IMGift, refreshLuckyPool: Boolean) {
        if (isFinishing || isDestroyed) return
        // A missing comboBatch parameter becomes an empty string. An empty batch is never
        // recorded, so its echoes are shown rather than merged.
        val batch = (info.params["comboBatch"]?.toString() ?: "")
        if (batch.isNotEmpty()) {
            removeExpiredCombos()
            comboBatches[batch] = System.currentTimeMillis()
        }
        gift.comboBatch = batch
        // The comparison uses the previous comboBatch before it is overwritten on the next line.
        // Example: current batch "x" with count 3 plus a send of 2 in "x" gives 5, while a send of
        // 1 in "y" restarts at 1.
        comboCount = if (comboBatch.isNotEmpty() && comboBatch == batch) comboCount + gift.giftNum else gift.giftNum
        comboBatch = batch
        // The send parameters are copied into a new mutable map.
        comboParams = info.params.toMutableMap()
        this.giftInfo = giftInfo
        comboGift = gift
        isRubyGift = info.isRubyGift
        luckyTs = info.luckyTs
        updateComboBalance()
        luckyComboPool?.ensureComboButtonVisible()
        if (refreshLuckyPool) showGift(gift, true)
        // Each send cancels any running countdown and starts a new one, so the combo window
        // restarts from the latest send.
        comboJob?.cancel()
        comboJob = lifecycleScope.launch { LuckyCountDownJob() }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 666 && resultCode == RESULT_OK) {
            lifecycleScope.launch { ResultLifecycleCollectJob() }
        }

        if (requestCode == 0x29C && resultCode == RESULT_OK) {
            // Missing extras default to 0, and the non-positive check below then ignores the
            // result.
            val messageId = data?.getIntExtra("page_im_open_red_envelope_message_id", 0) ?: 0
            val openStatus = data?.getIntExtra("page_im_open_red_envelope_status", 0) ?: 0
            if (messageId <= 0 || openStatus <= 0) return
            val fragment = supportFragmentManager.findFragmentById(R.id.conversation) as? CustomConversationFragment
            // Only a CustomConversationFragment can update the stored red envelope state; any
            // other fragment is skipped.
            fragment?.updateRedEnvelopeState(messageId, openStatus)
        }
    }

    companion object {
        const val ZERO = 0
    }
}
