/*
 * Hosts three message-list pages (all, chat and gift) in a ViewPager2 and handles taps and long
 * presses on their chat rows. A subclass supplies the pager through viewPager. onViewCreated then
 * gives the pager its adapter and page callback. Each page selection updates currentFragment and
 * currentPosition, then calls the two page hooks. Child-view taps are routed by view id and
 * message type to user cards, the image viewer, links, the finger game, lucky bags, resends and
 * room entry. Send-state events from EventBus update the matching message on the current page and
 * redraw its row when it is on screen.
 */
package com.pelbemex.module.group.fragments.inner

import com.pelbemex.base.exts.getStringRes
import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.LifecycleOwner
import androidx.viewpager2.widget.ViewPager2
import app.api.GroupApi
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemChildLongClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.pelbemex.base.basic.vp2.ChildVp2Adapter
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.bindLifecycle
import com.pelbemex.base.exts.isCurrentUser
import com.pelbemex.base.exts.isNullOrZeroId
import com.pelbemex.base.exts.onErrorCatchWithDefaults
import com.pelbemex.base.exts.runIfAlive
import com.pelbemex.base.exts.runOnMainThread
import com.pelbemex.base.dialog.showDialog
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.utils.DebounceUtils
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.DomainWhitelist
import com.pelbemex.base.utils.link.LinkManager
import com.pelbemex.module.group.GroupChatAdapter
import com.pelbemex.module.group.R
import com.pelbemex.module.group.RoomManager
import com.pelbemex.module.group.StyleRes
import com.pelbemex.module.group.dialog.finger.FingerPkDialog
import com.pelbemex.module.group.chat.RCChatManager
import com.pelbemex.module.group.dialog.gift.GiftDialogManager
import com.pelbemex.module.group.utils.UserInfoDialogManager
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RCMsgSendStateEvent
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.pelbemex.service.entity.im.msg_10.LuckyGiftChatMsg
import com.pelbemex.service.entity.im.msg_10.LuckyInfo
import com.pelbemex.service.entity.im.msg_cgc.CGCGlobalGift
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.talsavel.http.transformers.SchedulersTransformer
import com.trello.rxlifecycle4.components.support.RxFragment
import app.eventbus.EventBusSubscriber
import kotlin.jvm.internal.Ref
import app.listener.getCurrentGroupRole
import app.listener.isCurrentGroup
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import router.AppRouter
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.StringUtils
import com.blankj.utilcode.util.ClipboardUtils
import com.pelbemex.base.utils.TranslationManager
import com.pelbemex.module.group.dialog.CopyPopup
import com.talsavel.languages.LanguageManager

/**
 * Plain row taps do nothing here, because onItemClick is final and empty. All behaviour comes from
 * child-view taps and long presses, and subclasses can only add pager wiring and page hooks.
 */
open class RCBaseFragment : RxFragment(), EventBusSubscriber, LifecycleOwner,
    OnItemClickListener, OnItemChildClickListener, OnItemChildLongClickListener {

    /**
     * Uses the runtime class, so a subclass's log lines carry the subclass name rather than this
     * base name.
     */
    val logTag: String = this::class.java.simpleName

    /**
     * Set in onAttach and null when the context is not an Activity. The user-card branches below
     * return early while it is null.
     */
    var attachedActivity: Activity? = null

    /**
     * With the default null, onViewCreated binds nothing, the page callback never fires and
     * currentFragment stays null.
     */
    open val viewPager: ViewPager2?
        get() = null

    /**
     * Keeps the pager that was actually bound, so onDestroy unregisters from that same instance
     * rather than calling the open getter again.
     */
    var boundViewPager: ViewPager2? = null

    /**
     * Holds a RCChatManager MESSAGE_* constant, not a raw page index. It starts at MESSAGE_ALL to
     * match page 0.
     */
    var currentPosition: Int = RCChatManager.MESSAGE_ALL

    /**
     * Stays null until the pager reports a selection. Until then currentAdapter is null, resend
     * removal does nothing and send-state events find no match.
     */
    var currentFragment: RCItemFragment? = null

    val currentAdapter: GroupChatAdapter?
        get() = currentFragment?.adapter

    /**
     * Built once per fragment instance. The order here (0 all, 1 chat, 2 gift) must match the
     * position mapping in pageChangeCallback, or the selected page and currentPosition would
     * disagree.
     */
    val fragments: Array<RCItemFragment> by lazy {
        Array(3) {
            RCItemFragment.newInstance(
                when (it) {
                    0 -> RCChatManager.MESSAGE_ALL
                    1 -> RCChatManager.MESSAGE_CHAT
                    else -> RCChatManager.MESSAGE_GIFT
                }
            )
        }
    }

    /**
     * Called after onPageIndexChanged, once currentFragment and currentPosition already reflect
     * the new page.
     */
    open fun onPageChanged() {
    }

    /**
     * Receives the MESSAGE_* constant of the selected page rather than its pager index.
     */
    open fun onPageIndexChanged(it: Int) {
    }

    private val pageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            LogHelper.logVerbose("$logTag registerOnPageChangeCallback it = $position")
            // getOrNull keeps an unexpected position from throwing: currentFragment becomes null
            // and currentPosition falls back to MESSAGE_ALL.
            currentFragment = fragments.getOrNull(position)
            currentPosition = when (position) {
                0 -> RCChatManager.MESSAGE_ALL
                1 -> RCChatManager.MESSAGE_CHAT
                2 -> RCChatManager.MESSAGE_GIFT
                else -> RCChatManager.MESSAGE_ALL
            }
            // Both hooks run only after the fields are updated, so overrides can read
            // currentFragment and currentAdapter safely.
            onPageIndexChanged(currentPosition)
            onPageChanged()
        }
    }

    final override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

    }

    /**
     * A long press on a message bubble opens the copy menu over it. Copy puts the text on the
     * clipboard, report opens the report page for the sender in this room, and translate hands the
     * text to the translator with the app language. An image bubble offers report only.
     */
    final override fun onItemChildLongClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int): Boolean {
        // Only items that are BaseUserInfo get the menu. Returning false for anything else leaves
        // the long press unconsumed.
        val sender = adapter.data.getOrNull(position) as? BaseUserInfo ?: return false
        val context = context ?: return false
        // Non-text messages give null here, so the copy and translate actions do nothing for them.
        val text = (sender as? CGCText)?.content
        // Whether the menu is in image mode depends on the pressed view's id, not on the message
        // type.
        val isImage = view.id == R.id.gc_item_image_container
        CopyPopup(context) { action ->
            when (action) {
                1 -> if (!text.isNullOrEmpty()) ClipboardUtils.copyText(text)
                2 -> LinkManager.getInstance().toReport(state = 3, uid = sender.uid, gid = RoomManager.currentGid)
                3 -> {
                    val language = LanguageManager.getLanguage2()
                    // Translation needs both non-empty text and a known app language; otherwise
                    // the action is silently dropped.
                    if (!text.isNullOrEmpty() && language != null) {
                        TranslationManager.instance.translate(text, language)
                    }
                }
            }
        }.showCopyMenu(sender.uid, view, isImage)
        // Returning true consumes the long press, so no click is also delivered for it.
        return true
    }

    final override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // Positions whose item is not an IGroupChat are ignored. In each branch, a type that does
        // not match the expected message class falls out of the when and does nothing.
        val targetChat = adapter.data.getOrNull(position) as? IGroupChat ?: return

        val clickViewId = view.id
        when (clickViewId) {

            R.id.gc_item_avatar_iv, R.id.itemGiftLuckyCl -> {
                if (targetChat is BaseUserInfo || targetChat is LuckyGiftChatMsg) {
                    val targetActivity = attachedActivity ?: return
                    // For example, a LuckyGiftChatMsg takes uid and role from its giftInfo rather
                    // than from the message itself. The else pair is unreachable after the check
                    // above but keeps the when complete.
                    val (uid: Long, role: Int) = when {
                        targetChat is BaseUserInfo -> {
                            targetChat.uid to targetChat.role
                        }

                        targetChat is LuckyGiftChatMsg -> {
                            targetChat.giftInfo.uid to targetChat.giftInfo.role
                        }

                        else -> {
                            0L to 0
                        }
                    }
                    val manager = UserInfoDialogManager.instance
                    val currentGid = RoomManager.currentGid
                    manager.showUserInfoDialog(
                        activity = targetActivity,
                        gid = currentGid,
                        targetUid = uid,
                        role = role
                    )
                    return
                }
            }

            R.id.gc_item_image_iv -> {
                if (targetChat is CGCImage) {
                    openBigImage(adapter, position, targetChat)
                    return
                }
            }

            // Finger-game result avatars always open the card with role 0, since the game message
            // carries only uids.
            R.id.gc_item_finger_result_starter_avatar_iv -> {
                if (targetChat is IMGameFinger) {
                    val targetActivity = attachedActivity ?: return
                    val manager = UserInfoDialogManager.instance
                    val currentGid = RoomManager.currentGid
                    manager.showUserInfoDialog(
                        activity = targetActivity,
                        gid = currentGid,
                        targetUid = targetChat.starterUid,
                        role = 0
                    )
                    return
                }
            }

            // Same as the starter avatar, but for the player who joined.
            R.id.gc_item_finger_result_joiner_avatar_iv -> {
                if (targetChat is IMGameFinger) {
                    val targetActivity = attachedActivity ?: return
                    val manager = UserInfoDialogManager.instance
                    val currentGid = RoomManager.currentGid
                    manager.showUserInfoDialog(
                        activity = targetActivity,
                        gid = currentGid,
                        targetUid = targetChat.playerUid,
                        role = 0
                    )
                    return
                }
            }

            R.id.gcItemLuckyGiftBgIV -> {
                if (targetChat is LuckyInfo) {
                    val targetActivity = attachedActivity ?: return
                    val manager = UserInfoDialogManager.instance
                    val currentGid = RoomManager.currentGid
                    manager.showUserInfoDialog(
                        activity = targetActivity,
                        gid = currentGid,
                        targetUid = targetChat.uid,
                        role = targetChat.role
                    )
                    return
                }
            }

            R.id.groupItemMagicBoxTextTv -> {
                if (targetChat is BaseUserInfo) {
                    val targetActivity = attachedActivity ?: return
                    val manager = UserInfoDialogManager.instance
                    val currentGid = RoomManager.currentGid
                    manager.showUserInfoDialog(
                        activity = targetActivity,
                        gid = currentGid,
                        targetUid = targetChat.uid,
                        role = targetChat.role
                    )
                    return
                }
            }

            R.id.gcItemLuckyGiftImg -> {
                if (targetChat is LuckyInfo) {
                    // Opens the gift dialog with the lucky gift from this row already selected.
                    GiftDialogManager.getInstance().showGiftDialog(categoryType = 7, selectGiftId = targetChat.giftId)
                    return
                }
            }

            R.id.gc_item_text_container -> {
                if (targetChat !is CGCText) return
                if (!StringUtils.isEmpty(targetChat.content)) {
                    val text = targetChat.content
                    // The whole content must pass the whitelist check, so text that merely
                    // contains a link among other words does not open anything.
                    if (DomainWhitelist.isWhitelistedUrl(text)) {
                        LinkManager.getInstance().routeToAppWebView(targetChat.content)
                    }
                }
            }

            R.id.gc_item_finger_pk -> {
                if (targetChat !is IMGameFinger) return
                // The game's creator gets a toast instead of a server call and cannot play against
                // themselves.
                if (targetChat.uid.isCurrentUser()) {
                    ToastHelper.showToastRes(R.string.str_app_finger_pk_owner)
                    return
                }
                val params = mapOf("id" to targetChat.id)
                // The status is fetched from the server before acting, and it is written back onto
                // the message so the row redraws from fresh data. The request is bound to this
                // fragment's lifecycle, so the callback does not run after the fragment is gone.
                GroupApi.getApi().getGuessStatus(params)
                    .compose(SchedulersTransformer<Int>())
                    .bindLifecycle(this)
                    .onErrorCatchWithDefaults()
                    .subscribeWithDefaults { status ->
                        targetChat.status = status
                        // Status 1 is a game still waiting for a joiner: the gesture sheet opens.
                        // Any other status turns the row into the result layout.
                        if (status == 1) {
                            FingerPkDialog(requireActivity(), targetChat)
                                .build(StyleRes.Room_Bottom_Sheet_Style89955).show()
                        } else {
                            // A finished or closed game only redraws its row, which then shows the
                            // result layout instead of the join button.
                            adapter.notifyItemChanged(position)
                        }
                    }
                return
            }

            R.id.luckyBagContentBgIv -> {
                if (targetChat !is IMGroupLuckyBag) return
                // 防止重复点击，每次点击都会刷新上次点击时间
                val now = System.currentTimeMillis()
                // For example, with taps at t, t + DEBOUNCE_MS − 1 and t + DEBOUNCE_MS + 10, the
                // second tap is dropped. The third is dropped too, because the rejected second tap
                // moved lastClickTime forward. The time is shared through DebounceUtils, so other
                // debounced clicks count as well.
                val clickable = now - DebounceUtils.lastClickTime >= DebounceUtils.DEBOUNCE_MS
                DebounceUtils.lastClickTime = now
                if (!clickable) {
                    return
                }
                // Types 0 and 2 open the record whenever the bag id is usable. Type 1 opens it
                // only in the current group and otherwise shows a toast with bagNum. Any other
                // type does nothing.
                when (targetChat.type) {
                    0, 2 -> {
                        if (!targetChat.bagid.isNullOrZeroId()) {
                            AppRouter.navigate(
                                "/module_group/LuckyBagRecordActivity",
                                mapOf("pageExtraParam" to targetChat.bagid),
                                requestCode = -1
                            )
                        }
                    }
                    1 -> {
                        if (targetChat.gid.isCurrentGroup()) {
                            if (targetChat.bagid.isNullOrZeroId()) {
                                return
                            }
                            AppRouter.navigate(
                                "/module_group/LuckyBagRecordActivity",
                                mapOf("pageExtraParam" to targetChat.bagid),
                                requestCode = -1
                            )
                            return
                        }
                        runIfAlive(attachedActivity) {
                            ToastHelper.showToast(ContextUtils.formatStringRes(R.string.str_app_lucky_bag_send_box, targetChat.bagNum.toString()))
                        }
                        return
                    }
                }
            }

            R.id.gcItemImageResendIb, R.id.gcItemTextResendIb -> {
                // The failed row is removed from the currently selected page's adapter. This may
                // not be the adapter that delivered the tap. The message is then sent again as a
                // new one.
                currentAdapter?.remove(targetChat)
                currentFragment?.scrollToBottom()
                if (targetChat is CGCText) {
                    val text = targetChat.content ?: return

                    // 判断是否为狗头雨命令
                    val dogHeadRainAble =
                        DogHeadRainManager.instance
                            .checkDogHeadRainAble(text)

                    // A missing mention uid is sent as 0L. The dog-head-rain flag is worked out
                    // from the same text being resent.
                    AppRouter.getIMProvider()?.sendGroupTextMessage2(
                        RoomManager.currentGid,
                        text,
                        getCurrentGroupRole(),
                        targetChat.atUserName,
                        targetChat.atUserUid ?: 0L,
                        dogHeadRainAble
                    )
                } else if (targetChat is CGCImage) {
                    // Only an image with a local copy can be resent; one without a local path is
                    // removed but not sent.
                    val imageUri = targetChat.localPath
                    if (imageUri != null) {
                        AppRouter.getIMProvider()?.sendGroupImageMessage(
                            RoomManager.currentGid,
                            imageUri,
                            getCurrentGroupRole()
                        )
                    }
                }
                return
            }

            R.id.gc_item_text -> {
                if (targetChat !is CGCGlobalGift) return
                // Entering the room named by a global-gift message needs the user to confirm in a
                // dialog first.
                activity.showDialog(content = getStringRes(R.string.str_app_confirm_enter_room)) {
                    RoomManager.enterGroup(targetChat.gid, null)
                }
                return
            }
        }
    }

    /**
     * 打开大图页面
     */
    private fun openBigImage(adapter: BaseQuickAdapter<*, *>, position: Int, imageMsgData: CGCImage) {
        // 获取图片URL或本地路径
        val imageUrl = if (imageMsgData.imageUrl.isNullOrEmpty()) {
            // The remote URL is preferred, with the local path as the fallback. An image that has
            // neither is ignored.
            imageMsgData.localPath?.toString()
        } else {
            imageMsgData.imageUrl
        }
        // 如果URL为空，不打开大图
        if (imageUrl.isNullOrEmpty()) {
            return
        }
        // 检查图片是否已加载
        val isLoaded = imageMsgData.imageLoadState
        // Only an image already shown in the list opens the viewer. Otherwise the row is just
        // rebound, and the tap does not navigate.
        if (isLoaded) {
            // 打开大图页面
            AppRouter.navigate(
                "/module_mine/BigImageActivity",
                mapOf("page_big_image_url" to imageUrl, "page_type" to 1),
                requestCode = -1
            )
        } else {
            // 点击进行更新列表
            adapter.notifyItemChanged(position)
        }
        // 添加渐显过场动画
        ActivityUtils.getTopActivity()?.overridePendingTransition(
            android.R.anim.fade_in,
            android.R.anim.fade_out
        )
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast leaves attachedActivity null for a non-Activity context instead of throwing.
        attachedActivity = context as? Activity
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registered here and unregistered in onDestroy, so events arrive for the whole fragment
        // lifetime, including while its view is gone.
        registerEventBus()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View? {
        context
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val pager = viewPager
        boundViewPager = pager
        pager?.apply {
            // The adapter creates no fragments of its own; it hands out the three pre-built
            // instances by position.
            adapter = ChildVp2Adapter(
                childFragmentManager, lifecycle, fragments.size
            ) { position ->
                fragments[position]
            }
            registerOnPageChangeCallback(pageChangeCallback)
            // With exactly three pages, a limit of 3 keeps every page and its list alive while the
            // user swipes, so none is recreated.
            offscreenPageLimit = 3
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        unRegisterEventBus()
        // The callback is unregistered before the adapter is cleared, so clearing the adapter
        // cannot fire onPageSelected into a destroyed fragment.
        boundViewPager?.unregisterOnPageChangeCallback(pageChangeCallback)
        boundViewPager?.adapter = null
        currentAdapter
    }

    override fun isNeededEventBus(): Boolean = true

    /**
     * 根据监听到的消息状态变更
     * 判断是否需要刷新对应消息
     *
     * @param sendStateEvent [RCMsgSendStateEvent]
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onRCMsgSendStateEvent(sendStateEvent: RCMsgSendStateEvent) {
        try {
            LogHelper.logWarn(
                "$logTag onRCMsgSendStateEvent " +
                        "文本/图片 消息状态变更 " +
                        "imMessageId:${sendStateEvent.imMessageId} " +
                        "state=${sendStateEvent.sentMsgValue}"
            )

            // The labelled run returns the found index. The -1 sentinel becomes null when nothing
            // matches.
            val targetIndex = run index@{
                val findPosition = Ref.IntRef().also { it.element = -1 }
                val rcItems = currentAdapter?.data ?: emptyList()
                // The scan runs from the newest item at the end, so if several items match, the
                // most recent one is updated and the search stops there.
                for (index in rcItems.indices.reversed()) {
                    val data = currentAdapter?.data?.getOrNull(index)
                    if (data is IGroupChat) {
                        if (data is CGCText) {
                            LogHelper.logWarn("$logTag content msg. $data")
                        }
                        // 文本 imMessageId / 图片 chatImgMsgId
                        val imMessageId = sendStateEvent.imMessageId == data.chatMessageId
                        // A text matches only by imMessageId against chatMessageId. An image also
                        // matches when chatRoomMsgId equals its chatImgMsgId; for example, an
                        // event with chatRoomMsgId 42 finds the image whose chatImgMsgId is 42
                        // even if its chat message id differs.
                        if (imMessageId || (data is CGCImage && sendStateEvent.chatRoomMsgId == data.chatImgMsgId)) {
                            findPosition.element = index
                            when (data) {
                                is CGCText -> {
                                    data.imSentState = sendStateEvent.sentMsgValue
                                }

                                is CGCImage -> {
                                    data.imSentState = sendStateEvent.sentMsgValue
                                    // Storing the event's chatRoomMsgId on the image lets later
                                    // events for the same image match it by that id.
                                    data.chatImgMsgId = sendStateEvent.chatRoomMsgId
                                }

                                else -> {

                                }
                            }
                            LogHelper.logWarn("$logTag send state need change index findPosition=${findPosition.element}")
                            break
                        }
                    }
                }
                return@index findPosition.element.takeIf { it != -1 }

            }

            // 先在数据层面更新过，再刷新可见范围内对应位置的消息
            if (targetIndex != null) {
                val linearLayoutManager = currentFragment?.layoutManager
                if (linearLayoutManager != null) {
                    try {
                        val firstItem = linearLayoutManager.findFirstVisibleItemPosition()
                        val lastItem = linearLayoutManager.findLastVisibleItemPosition()
                        // Only rows on screen are notified. The item data was already changed
                        // above, so a row that is off screen shows the new state when it is bound
                        // again.
                        if (targetIndex in firstItem..lastItem) {
                            // The notify is posted rather than run inline, and its own try keeps a
                            // failure there from reaching the outer handlers.
                            runOnMainThread {
                                val position = targetIndex
                                try {
                                    currentAdapter?.notifyItemChanged(position)
                                } catch (e: Exception) {
                                    e.printStackTrace()
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    LogHelper.logWarn("$logTag send state need change index findPosition=${targetIndex} 执行单条刷新")
                    return
                }
            }
        } catch (e: Exception) {

        }
    }
}
