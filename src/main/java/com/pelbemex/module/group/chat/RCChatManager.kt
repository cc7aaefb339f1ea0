/*
 * Collects group chat messages from event-bus handlers into a buffered updater, which later hands
 * them back in batches through update(), where they join an in-memory record list and go to the
 * registered listener. Gift events pass through user-controlled display switches first. Combo-hit
 * gifts are routed to LuckyGiftCounter, which returns them through sendDadaList. Messages that @
 * the current user while off screen are kept in a separate list, and a RCMsgAtStateChangedEvent is
 * posted whenever that list is rechecked. Both lists are guarded by the monitor of
 * mAppChatRecords, and the record list is trimmed from the front once it reaches the configured
 * maximum.
 */
package com.pelbemex.module.group.chat

import android.graphics.Color
import android.os.SystemClock
import androidx.lifecycle.LifecycleCoroutineScope
import androidx.recyclerview.widget.LinearLayoutManager
import app.chatroom.BufferedChatRoomUpdater
import app.chatroom.ChatRoomUpdateListener
import app.eventbus.EventBusSubscriber
import app.listener.getCurrentGroupId
import app.listener.isComboHit
import app.listener.isCurrentGroup
import app.listener.readFlag
import com.pelbemex.base.exts.AppExecutors
import com.pelbemex.base.exts.ContextUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isSpecialProvider
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.FormatUtils
import com.pelbemex.base.utils.MemoryUtils
import com.pelbemex.module.group.GroupChatAdapter
import com.pelbemex.module.group.GroupStrings
import com.pelbemex.module.group.OnRCChatListener
import com.pelbemex.module.group.OnRCChatListenerHolder
import com.pelbemex.module.group.widget.seat.RoomSeatManager
import com.pelbemex.service.entity.EnterRoomInfo
import com.pelbemex.service.entity.IGroupChat
import com.pelbemex.service.entity.RCMsgAtStateChangedEvent
import com.pelbemex.service.entity.base.AbsBaseSimpleUserInfo
import com.pelbemex.service.entity.base.BaseUserInfo
import com.pelbemex.service.entity.im.msg_10.IMGameFinger
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupConfigChanged
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.pelbemex.service.entity.im.msg_10.IMLuckyBigNumEvent
import com.pelbemex.service.entity.im.msg_10.IMLuckyGift
import com.pelbemex.service.entity.im.msg_10.LuckyGiftChatMsg
import com.pelbemex.service.entity.im.msg_cgc.CGCChatClear
import com.pelbemex.service.entity.im.msg_cgc.CGCDice
import com.pelbemex.service.entity.im.msg_cgc.CGCGlobalGift
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_cgc.CGCNumber
import com.pelbemex.service.entity.im.msg_cgc.CGCText
import com.pelbemex.service.entity.im.msg_cgc.CGCTextOnly
import com.pelbemex.service.entity.im.msg_cgc.CGCUserEnter
import com.pelbemex.service.entity.im.msg_cgc.CGCVoteResult
import com.pelbemex.service.entity.request.Range
import com.jakewharton.rxrelay3.Relay
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.Serializable
import java.util.concurrent.atomic.AtomicReference

/**
 * Singleton with a private constructor, reached through InstanceHolder. As the
 * ChatRoomUpdateListener it receives the buffered batches in update().
 */
class RCChatManager private constructor() : Serializable, EventBusSubscriber,
    ChatRoomUpdateListener<IGroupChat> {

    private val TAG = "RCChatManager"
    /**
     * Null until initBuffer runs and again after release; while it is null, both sendMessage
     * overloads discard their input.
     */
    private var iBufferChat: BufferedChatRoomUpdater<IGroupChat>? = null
    /**
     * Set just before the chat-clear notice is inserted, and reset by the next addAllCallback so
     * that batch is not flagged as new in all mode.
     */
    private var isCleanMessage = false
    /**
     * Serialized so emissions from several threads reach subscribers one at a time; callers only
     * see it as an Observable through rcChatChanged().
     */
    private val rcChatChanged: Relay<Boolean> = com.jakewharton.rxrelay3.PublishRelay.create<Boolean>().toSerialized()
    /**
     * Fallback recipient list for gifts whose toUsers is null, so the recipient count reads as 0.
     */
    private val emptyList: List<AbsBaseSimpleUserInfo> = arrayListOf()
    /**
     * Registered with LuckyGiftCounter in init; it receives a target UID and the gifts gathered
     * for it, and queues one LuckyGiftChatMsg built from the last gift. Example: gifts of giftNum
     * 2 to 3 users and giftNum 1 with null toUsers give a total of 2*3 + 1*1 = 7, which is written
     * into the last gift's giftNum.
     */
    internal val sendDadaList: Function2<Long, List<IMGift>, Unit> =
        sendDadaList@{ targetUID, data ->
            val voices = RoomSeatManager.getInstance().currentSeatList
            // Keeps occupied seats, those with a nonzero uid, whose uid differs from the target.
            val seatUsers = voices.filter {
                val uid = it.uid
                if (uid == 0.toLong()) {
                    return@filter false
                }
                return@filter uid != targetUID
            }
            val seatUserSize = seatUsers.size
            // 计算总礼物数量
            val item = data.getOrNull(data.lastIndex)
            if (item != null && isGiftMessageHidden(item)) {
                return@sendDadaList
            }

            val count = item?.giftNum
            // A last gift flagged isPelnoVel keeps its own giftNum. Otherwise the batch-wide sum
            // replaces it. An empty list folds to 0 and nothing is assigned.
            if (item == null || !item.isPelnoVel) {
                val total = data.fold(0) { acc, gift ->
                    acc + gift.giftNum * (gift.toUsers?.size ?: 1)
                }
                item?.giftNum = total
            }
            val last = data.getOrNull(data.lastIndex)
            var size = last?.toUsers?.size ?: 0
            // With no gift, the range code defaults to 1.
            val range = Range.get(item?.range ?: 1)
            val toUsers = item?.toUsers ?: emptyList
            // The label is a fixed string for room-wide or all-mic ranges. Otherwise it is the
            // only recipient's nickname, falling back to the all-mic string, or the send_gift1
            // text formatted with the count (3 recipients gives "3").
            var nickName = when (range) {
                Range.IN_ROOM_USER -> {
                    ContextUtils.getStringRes(GroupStrings.str_group_item_send_gift2)
                }

                Range.ALL_MIC -> {
                    ContextUtils.getStringRes(GroupStrings.str_app_group_gift_all_mic)
                }

                else -> {
                    if (toUsers.size == 1) {
                        val userInfoSimple = try {
                            toUsers[0]
                        } catch (ignore: Throwable) {
                            null
                        }
                        userInfoSimple?.nickname
                            ?: ContextUtils.getStringRes(GroupStrings.str_app_group_gift_all_mic)
                    } else {
                        ContextUtils.formatStringRes(
                            GroupStrings.str_group_item_send_gift1,
                            toUsers.size.toString()
                        )
                    }
                }
            }
            // size is the last gift's recipient count. In both branches one LuckyGiftChatMsg
            // carrying the label is queued.
            if (size == 1) {
                val giftMessage = LuckyGiftChatMsg(item!!)
                giftMessage.toNickname = nickName

                sendMessage(giftMessage)
            } else {
                val giftMessage = LuckyGiftChatMsg(item!!)
                giftMessage.toNickname = nickName
                sendMessage(giftMessage)
            }
        }


    /**
     * Records shown in the chat, appended by update and trimmed oldest-first. Its monitor also
     * guards mAtRecords.
     */
    private val mAppChatRecords = mutableListOf<IGroupChat>()
    /**
     * Pending messages that @ the current user and have not yet been seen on screen. Index 0 is
     * the entry reported in the state event.
     */
    private val mAtRecords = arrayListOf<CGCText>()
    /**
     * One of the MESSAGE_* values set through updateMessageType. It controls the new-message flag
     * in addAllCallback, and gift mode suppresses @ state events.
     */
    private var messageType = MESSAGE_ALL
    /**
     * Last announcement seen, so a config change with the same text queues nothing.
     */
    private val mLastNotice = AtomicReference<String>()
    /**
     * Holds the listener and its gid; cleared to null by clearOnRCChatListener.
     */
    private val onRCChatListenerRef = AtomicReference<OnRCChatListenerHolder>()
    /**
     * Returns the backing list itself, so readers see later appends and trims.
     */
    val allShowRecords: List<IGroupChat>
        get() = mAppChatRecords
    val atRecords: ArrayList<CGCText>
        get() = mAtRecords

    /**
     * The buffer starts and the combo-gift callback is registered the first time the singleton is
     * created.
     */
    init {
        initBuffer()
        LuckyGiftCounter.setCallback(sendDadaList)
    }

    override fun isNeededEventBus(): Boolean {
        return true
    }

    /**
     * Deserialization yields the existing singleton instead of a second manager.
     */
    private fun readResolve(): Any {
        return InstanceHolder.INSTANCE
    }

    private fun isAtMessage(chat: IGroupChat): Boolean {
        return chat is CGCText && UserUtils.isCurrentUser(chat.atUserUid)
    }

    private fun isChatMessage(chat: IGroupChat): Boolean {
        return chat is CGCText || chat is CGCImage || chat is CGCDice || chat is CGCNumber
    }

    private fun isGiftMessage(chat: IGroupChat): Boolean {
        return chat is LuckyGiftChatMsg
    }

    // Gifts from other users are hidden when the matching message switch is off
    private fun isGiftMessageHidden(gift: IMGift): Boolean {
        // The current user's own gifts are never hidden. Global gifts are checked first, then
        // combo hits, then plain gifts, each against its own flag.
        return gift.uid != UserUtils.getCurrentUserId() && (if (gift.isGlobalGift) {
            !readFlag("effect_global_gift_message_switch")
        } else if (gift.isComboHit()) {
            !readFlag("effect_lucky_gift_message_switch")
        } else {
            !readFlag("effect_gift_message_switch")
        })
    }

    /**
     * Does nothing while the list is shorter than maxLength. Otherwise it removes from the front
     * until at most maxLength - removeCount remain. Example with the defaults 100 and 50: 101
     * items lose 51 and 50 are left, and exactly 100 items also drop to 50.
     */
    fun removeExceedMessages(
        mAppChatRecord: MutableList<IGroupChat>,
        removeCount: Int = CHAT_RECORD_CLEAR_SINGLE_COUNT,
        maxLength: Int = CHAT_RECORD_MAX_LENGTH,
    ) {
        var size = mAppChatRecord.size
        if (size == 0 || size < maxLength) {
            return
        }
        val startTime = SystemClock.elapsedRealtime()
        // mAtRecords shares this lock only when the argument is mAppChatRecords, which is how
        // addAllCallback calls it.
        synchronized(mAppChatRecord) {
            while (mAppChatRecord.size != 0) {
                val iGroupChat = mAppChatRecord.removeAt(0)
                val isAt = if (iGroupChat is CGCText) {
                    UserUtils.isCurrentUser(iGroupChat.atUserUid)
                } else {
                    false
                }
                // A trimmed @ message also leaves the pending list, so the state event posted
                // below never points at a record that is gone.
                if (isAt && iGroupChat is CGCText && mAtRecords.contains(iGroupChat)) {
                    mAtRecords.remove(iGroupChat)
                }
                // Counts down locally instead of re-reading the list size after each removal.
                size -= 1
                if (size <= maxLength - removeCount) {
                    break
                }
            }
            checkAtMessageWithSendEvent()
        }
    }


    /**
     * Runs after a batch reaches the adapter. It works out whether to show a new-message hint,
     * records off-screen @ messages, reports the flag through dataHand and trims oversized
     * history. A null or empty list or a null adapter returns at once, and a null scope skips
     * everything after the flag setup.
     */
    @Synchronized
    fun addAllCallback(
        list: List<IGroupChat>?,
        layoutManager: LinearLayoutManager?,
        adapter: GroupChatAdapter?,
        lifecycleCoroutine: LifecycleCoroutineScope?,
        onSizeLimitChanged: () -> Unit,
        dataHand: (Boolean) -> Unit,
    ) {
        if (list.isNullOrEmpty()) {
            return
        }
        if (adapter == null) {
            return
        }
        val mList = arrayListOf<IGroupChat>()
        mList.addAll(list)
        var hasShowNewMessage = false
        // In all mode any batch counts as new, except the one right after a chat-clear notice,
        // which also consumes isCleanMessage.
        if (isAlltype) {
            if (isCleanMessage) {
                hasShowNewMessage = false
                isCleanMessage = false
            } else {
                hasShowNewMessage = true
            }
        }
        lifecycleCoroutine?.launch {
            // Without a layout manager visibility is unknown, so every @ message for the current
            // user is kept as pending.
            if (layoutManager == null) {
                mList.forEach {
                    if (it is CGCText && isAtMessage(it)) {
                        synchronized(mAppChatRecords) { mAtRecords.add(it) }
                    }
                }
            } else {
                var startIndex = -1
                var endIndex = -1
                // If the visible range can't be read, both indices stay -1. Then only positions of
                // -1, items missing from the adapter, count as visible.
                try {
                    startIndex = layoutManager.findFirstVisibleItemPosition()
                    endIndex = layoutManager.findLastVisibleItemPosition()
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                LogHelper.logVerbose("$TAG mList size = ${mList.size}")
                mList.forEach {
                    // A message from the current user clears the flag. In chat or gift mode a
                    // later message of the matching kind from someone else sets it again. In all
                    // mode a batch holding an own message therefore ends with no hint.
                    val hasNew = ((it as? BaseUserInfo)?.uid ?: 0L) == UserUtils.getCurrentUserId()
                    if (hasNew) {
                        hasShowNewMessage = false
                    } else {
                        if (isSameType(MESSAGE_GIFT) && isGiftMessage(it)) {
                            hasShowNewMessage = true
                        }
                        if (isSameType(MESSAGE_CHAT) && isChatMessage(it)) {
                            hasShowNewMessage = true
                        }
                    }
                    if (it is CGCText) {
                        val isAtCurrent = isAtMessage(it)
                        if (isAtCurrent) {
                            // lastIndexOf finds the newest occurrence. An @ message already on
                            // screen is not stored as pending.
                            val position = adapter.data.lastIndexOf(it)
                            val itemViewType = position
                            val inRange = itemViewType in startIndex..endIndex
                            if (!inRange) {
                                synchronized(mAppChatRecords) { mAtRecords.add(it) }
                            }
                        }
                    }
                }
            }
            if (mAtRecords.isNotEmpty()) {
                checkAtMessageWithSendEvent()
            }
            dataHand.invoke(hasShowNewMessage)

            // Trimming runs after dataHand, and onSizeLimitChanged lets the caller resync its view
            // with the shortened list.
            if (mAppChatRecords.size > CHAT_RECORD_MAX_LENGTH) {
                removeExceedMessages(mAppChatRecords)
                onSizeLimitChanged.invoke()
            }

            mList.clear()
        }

    }

    /**
     * Both lists are emptied under one lock, then the listener's onRCChatStart is called outside
     * it.
     */
    fun clearAll() {
        synchronized(mAppChatRecords) {
            mAppChatRecords.clear()
            mAtRecords.clear()
        }

        this.onRCChatListenerRef.get()?.listener?.onRCChatStart()
    }

    /**
     * Gift mode posts nothing. An empty pending list posts an event without a message. Otherwise
     * the oldest pending @ message, at index 0, is sent.
     */
    fun checkAtMessageWithSendEvent() {
        if (messageType == MESSAGE_GIFT) {
            return
        }
        if (mAtRecords.size <= 0) {
            postEvent(RCMsgAtStateChangedEvent())
            return
        }
        val lastChat = mAtRecords.getOrNull(0)
        postEvent(RCMsgAtStateChangedEvent(lastChat))
    }

    @Synchronized
    fun clearOnRCChatListener() {
        onRCChatListenerRef.set(null)
    }

    /**
     * Drops pending @ messages whose adapter position is now inside the visible range, then
     * reposts the state. It returns early when there is no layout manager, nothing is pending or
     * the adapter data is empty.
     */
    fun handAtMessage(
        layoutManager: LinearLayoutManager?,
        adapter: GroupChatAdapter?,
    ) {
        if (layoutManager == null || mAtRecords.isEmpty() || adapter?.data?.isEmpty() == true) {
            return
        }
        val startIndex = layoutManager.findFirstVisibleItemPosition()
        val endIndex = layoutManager.findLastVisibleItemPosition()
        synchronized(mAppChatRecords) {
            val iterator = mAtRecords.iterator()
            while (iterator.hasNext()) {
                val it = iterator.next()
                // A null adapter or a missing item yields -1, which is in range only when both
                // visible indices are -1.
                val position = adapter?.data?.indexOf(it) ?: -1
                val inRange = position in startIndex..endIndex
                if (inRange) {
                    iterator.remove()
                }
            }
        }
        checkAtMessageWithSendEvent()
    }

    /**
     * Stores the announcement so the same text from a later config change is not echoed. It also
     * recreates the buffer if release dropped it.
     */
    fun initRoomInfo(enterRoomInfo: EnterRoomInfo) {
        mLastNotice.set(enterRoomInfo.announcement)
        initBuffer()
    }

    /**
     * Acts only when no buffer exists. It registers for events, creates the updater with this
     * manager as its listener and 400, and queues its runnable once.
     */
    private fun initBuffer() {
        if (iBufferChat == null) {
            registerEventBus()
            iBufferChat = BufferedChatRoomUpdater(this, 400)
            iBufferChat?.let { buffer ->
                buffer.handler.removeCallbacks(buffer)
                buffer.handler.post(buffer)
                try {
                    // If the total-memory value is null or converts to 4 or less, the limits drop
                    // to 50 and 25. A conversion exception keeps the current limits.
                    val cache = MemoryUtils.getTotalMemoryText()
                    val size = cache?.toInt() ?: 0
                    if (size <= 4) {
                        CHAT_RECORD_MAX_LENGTH = 50
                        CHAT_RECORD_CLEAR_SINGLE_COUNT = 25
                    }
                } catch (ignore: Exception) {
                    ignore.printStackTrace()
                }
            }
        }
    }

    val isAlltype: Boolean
        get() = messageType == MESSAGE_ALL
    val currentMessageType: Int
        get() = messageType

    fun isSameType(type: Int) = type == messageType

    /**
     * Acts only for the current group: it clears everything, and for role 2 (admin) or 3 (owner)
     * it inserts a formatted notice. Any other role clears without a notice.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCChatClearEvent(cgcChatClear: CGCChatClear) {
        if (cgcChatClear.gid.isCurrentGroup()) {
            clearAll()
            val role = cgcChatClear.role
            val cleanMessageId = when (role) {
                2 -> {
                    GroupStrings.str_app_group_chat_clear_as_admin
                }

                3 -> {
                    GroupStrings.str_app_group_chat_clear_as_owner
                }

                else -> {
                    0
                }
            }
            if (cleanMessageId != 0) {
                val nickname = cgcChatClear.nickname
                val cleanMessage = ContextUtils.formatStringRes(cleanMessageId, nickname)
                if (cleanMessage.isEmpty()) {
                    return
                }
                // After 100 ms the notice goes straight into update, bypassing the buffer.
                // isCleanMessage is set first so addAllCallback does not flag it as new.
                AppExecutors.runDelayed(100) {
                    isCleanMessage = true
                    update(
                        listOf(
                            CGCTextOnly(
                                content = cleanMessage,
                                textColor = Color.parseColor("#FF65FFCE")
                            ),
                        )
                    )
                }
                return
            }
        }
    }

    /**
     * Each of these handlers runs on an EventBus background thread and only queues the message;
     * display happens when the buffer calls update.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCDiceEvent(cgcDice: CGCDice) {
        sendMessage(cgcDice)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCImageEvent(cgCImage: CGCImage) {
        sendMessage(cgCImage)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCNumberEvent(cgcNumber: CGCNumber) {
        sendMessage(cgcNumber)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCTextEvent(cgcText: CGCText) {
        sendMessage(cgcText)

    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCTextOnlyEvent(cgcTextOnly: CGCTextOnly) {
        sendMessage(cgcTextOnly)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCUserEnterEvent(cgcUserEnter: CGCUserEnter) {
        sendMessage(cgcUserEnter)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onCGCVoteResultEvent(cgcVoteResult: CGCVoteResult) {
        sendMessage(cgcVoteResult)
    }


    fun onDestroyWithClear() {
        clearOnRCChatListener()
        unRegisterEventBus()
        release()
        clearAll()
    }

    /**
     * A changed but null announcement is remembered, yet nothing is queued for it.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onGroupConfigChangedEvent(imGroupConfigChanged: IMGroupConfigChanged) {
        val notice = imGroupConfigChanged.announcement
        if (notice != mLastNotice.get()) {
            mLastNotice.set(notice)
            notice?.let { sendMessage(CGCTextOnly(it)) }
        }
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGameFinger(imGameFinger: IMGameFinger) {
        // Status 2 is not shown.
        if (imGameFinger.status == 2) {
            return
        }
        sendMessage(imGameFinger)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMGroupLuckyBagEvent(luckyBag: IMGroupLuckyBag) {
        // The current user's own bag always passes. For others it depends on the switch, and a bag
        // carrying a region other than the current one is dropped.
        val allowShow = if (luckyBag.uid == UserUtils.getCurrentUserId()) {
            true
        } else {
            readFlag("effect_crystal_boom_message_switch")
        }
        if (!allowShow) {
            return
        }
        val region = luckyBag.region
        if (region != null && !FormatUtils.isCurrentRegion(region)) {
            return
        }

        sendMessage(luckyBag)
    }

    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMLuckyBigNumEvent(imLuckyGift: IMLuckyBigNumEvent) {
        // Circle events and events for another group are ignored before the switch is read.
        if (imLuckyGift.isForCircle) {
            return
        }
        if (imLuckyGift.gid != getCurrentGroupId()) {
            return
        }
        val allow = if (imLuckyGift.uid == UserUtils.getCurrentUserId()) {
            true
        } else {
            readFlag("effect_lucky_gift_message_switch")
        }
        if (!allow) {
            return
        }
        // The built list is queued in a single batch call.
        val luckInfoList = imLuckyGift.makeLuckyInfo()
        sendMessage(luckInfoList)
    }


    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onIMLuckyGiftEvent(imLuckyGift: IMLuckyGift) {
        if (imLuckyGift.gid != getCurrentGroupId()) {
            return
        }

        val allow = if (imLuckyGift.uid == UserUtils.getCurrentUserId()) {
            true
        } else {
            readFlag("effect_lucky_gift_message_switch")
        }
        if (!allow) {
            return
        }
        // Entries are queued one at a time, so each goes through the single-message path.
        val lunLuckInfoList = imLuckyGift.getMessageShowInList()
        if (lunLuckInfoList.isEmpty()) {
            return
        }
        lunLuckInfoList.forEach { sendMessage(it) }
    }

    /**
     * Order of checks: hidden gifts stop here, combo hits go to LuckyGiftCounter and come back
     * later through sendDadaList, and global gifts from another group become a CGCGlobalGift line.
     * Everything else is queued as a LuckyGiftChatMsg.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onReceiveGiftEvent(
        imGift: IMGift,
    ) {
        val seatUsers = RoomSeatManager.getInstance().currentSeatList
        val filteredSeatUsers = seatUsers.filter {
            if (it.uid == 0.toLong()) {
                return@filter false
            }
            return@filter it.uid != imGift.uid
        }

        val seatUserSize = filteredSeatUsers.size
        val targetUserSize = imGift.toUsers?.size
        if (isGiftMessageHidden(imGift)) {
            return
        }
        if (imGift.isComboHit()) {
            LuckyGiftCounter.addGift(imGift)
            return
        }
        if (imGift.isGlobalGift && imGift.gid != getCurrentGroupId()) {
            val giftMessage = CGCGlobalGift(
                imGift.dgid,
                imGift.gid,
                imGift.giftId,
                imGift.giftImg,
                imGift.giftNum,
                imGift.groupName,
                imGift.toUsers?.size ?: 1,
            )
            giftMessage.nickname = imGift.nickname
            giftMessage.uid = imGift.uid
            giftMessage.avatarurl = imGift.avatarurl

            sendMessage(giftMessage)
            return
        }

        // The event object itself is changed. Example: giftNum 2 to 3 users becomes 6 unless
        // isPelnoVel is set, and a null toUsers multiplies by 1.
        if (!imGift.isPelnoVel) {
            val total = imGift.giftNum * (imGift.toUsers?.size ?: 1)
            imGift.giftNum = total
        }
        val range = Range.get(imGift.range)
        val toUsers = imGift.toUsers ?: emptyList

        var nickName = when (range) {
            Range.IN_ROOM_USER -> {
                ContextUtils.getStringRes(GroupStrings.str_group_item_send_gift2)
            }

            Range.ALL_MIC -> {
                ContextUtils.getStringRes(GroupStrings.str_app_group_gift_all_mic)
            }

            else -> {
                if (toUsers.size == 1) {
                    val userInfoSimple = try {
                        toUsers[0]
                    } catch (ignore: Throwable) {
                        null
                    }
                    userInfoSimple?.nickname
                        ?: ContextUtils.getStringRes(GroupStrings.str_app_group_gift_all_mic)
                } else {
                    ContextUtils.formatStringRes(
                        GroupStrings.str_group_item_send_gift1,
                        toUsers.size.toString()
                    )
                }
            }
        }
        // With exactly one recipient the message carries that user's uid and avatar. Otherwise uid
        // is 0, the avatar is empty and the label names the range or count.
        if (targetUserSize != null && targetUserSize == 1) {
            imGift.toUsers?.forEach {
                val giftMessage = LuckyGiftChatMsg(imGift)
                giftMessage.toUid = it.uid
                giftMessage.toNickname = nickName
                giftMessage.toAvatarurl = it.avatarurl
                sendMessage(giftMessage)
            }
        } else {
            val giftMessage = LuckyGiftChatMsg(imGift)
            giftMessage.toUid = 0
            giftMessage.toNickname = nickName
            giftMessage.toAvatarurl = ""
            sendMessage(giftMessage)
        }
    }

    fun rcChatChanged(): io.reactivex.rxjava3.core.Observable<Boolean> {
        return rcChatChanged
    }

    /**
     * Stops the queued runnable and detaches the updater from this manager. Until initBuffer runs
     * again, queued messages are discarded.
     */
    fun release() {
        iBufferChat?.let { it.handler.removeCallbacks(it); it.chatRoomManager = null }
        iBufferChat = null
    }

    @Synchronized
    fun setOnRCChatListener(onRCChatListener: OnRCChatListener?, gid: Long) {
        onRCChatListenerRef.set(OnRCChatListenerHolder(onRCChatListener, gid))
    }

    /**
     * Called with each buffered batch. Existing CGCUserEnter records equal to ones in the batch
     * are removed before the append, so a repeated entry appears once, at the end. The listener
     * gets only the new batch.
     */
    override fun update(chatRecords: List<IGroupChat>) {
        if (!chatRecords.isNullOrEmpty()) {
            if (!isSpecialProvider()) {
                LogHelper.logMessage("$TAG update mBufferLists:$chatRecords")
            }
            val startTime = SystemClock.elapsedRealtime()
            val userEnters = mutableListOf<IGroupChat>()
            chatRecords.forEach {
                if (it is CGCUserEnter) {
                    userEnters.add(it)
                }
            }
            synchronized(mAppChatRecords) {
                try {
                    mAppChatRecords.removeAll { it is CGCUserEnter && userEnters.contains(it) }
                } catch (ignore: Throwable) {

                }
                mAppChatRecords.addAll(chatRecords)
            }
            onRCChatListenerRef.get()?.listener?.onRCChatCallback(chatRecords)
            LogHelper.logMessage("$TAG update start=$startTime time=${SystemClock.elapsedRealtime() - startTime} mBufferLists:$chatRecords")
        }
    }

    fun updateSimple(groupChat: IGroupChat) {
    }


    fun updateMessageType(type: Int) {
        messageType = type
    }

    /**
     * Appends the whole list under the buffer's lock without any duplicate check.
     */
    fun sendMessage(messages: List<IGroupChat>?) {
        val bufferChat = iBufferChat
        if (!messages.isNullOrEmpty() && bufferChat != null) {
            synchronized(bufferChat.lock) {
                bufferChat.pendingItems?.addAll(messages)
            }
        }
    }

    /**
     * A CGCUserEnter replaces any equal pending entry, so repeated enters before the next flush
     * collapse into one.
     */
    fun sendMessage(message: IGroupChat) {
        val bufferChat = iBufferChat
        if (bufferChat != null) {

            synchronized(bufferChat.lock) {
                if (message is CGCUserEnter) {
                    bufferChat.pendingItems?.removeAll { it == message }
                }
                bufferChat.pendingItems?.add(message)
            }
        }
    }

    /**
     * The limits are mutable; initBuffer lowers both on low-memory devices, and
     * removeExceedMessages reads them as its defaults.
     */
    companion object {
        var MESSAGE_ALL = 1
        var MESSAGE_CHAT = 2
        var MESSAGE_GIFT = 3
        var CHAT_RECORD_MAX_LENGTH = 100
        var CHAT_RECORD_CLEAR_SINGLE_COUNT = 50

        @JvmStatic
        fun getInstance(): RCChatManager {
            return InstanceHolder.INSTANCE
        }

        @get:JvmName("instance")
        val instance: RCChatManager
            get() = InstanceHolder.INSTANCE

    }

    /**
     * INSTANCE is created on first access to this holder, and that construction runs init, which
     * starts the buffer.
     */
    private object InstanceHolder {
        val INSTANCE = RCChatManager()
    }
}
