/*
 * Receives Rong IM messages, runs a few side checks on each one, and queues messages with its own
 * object names for processing off the caller's thread. onReceived runs three independent steps in
 * order: a moment-notification flag, an emoji-rain check for private text chats, and a
 * delete-command check. Each step swallows its own exceptions, so a failure in one never stops the
 * next. Then any objectName starting with CGC:, RPC: or VC: is sent as a MessageTask to one shared
 * single-thread executor. The companion maps object names to conversions through
 * IMMessageConverter and posts the results as events, and it also filters messages by a message
 * info's group and send-time flags.
 */
package com.pelbemex.module.chat.im

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.isGameIconOpen
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.base.utils.KvStore
import com.pelbemex.base.utils.NamedThreadFactory
import com.pelbemex.base.utils.post
import com.pelbemex.cache.widget.redpacket.RedPacketDispatchLambda
import com.pelbemex.module.chat.im.custom.CustomRongConversationActivity
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGiftLuckyNewMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGiftMessage
import com.pelbemex.module.chat.im.message.msg_10.CRGroupLuckyBag
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyChatMsgEventMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyGiftComboEffectMessage
import com.pelbemex.module.chat.im.message.msg_10.CRLuckyNumEventMessage
import com.pelbemex.module.chat.im.message.msg_30.SCBroadcastMessageLuckyBag
import com.pelbemex.module.chat.im.share.ShareMelsaLorBannerManager
import com.pelbemex.service.entity.IMMessageInfo
import com.pelbemex.service.entity.RongUserExtra
import com.pelbemex.service.entity.app.PelnoVelPuzzleFrg
import com.pelbemex.service.entity.app.PelnoVelPuzzleItem
import com.pelbemex.service.entity.app.EventReward
import com.pelbemex.service.entity.app.EventRewardType
import com.pelbemex.service.entity.app.GameBroadcastResponse
import com.pelbemex.service.entity.app.NewYearNotify
import com.pelbemex.service.entity.app.SeedBeanGameResponse
import com.pelbemex.service.entity.app.toSeedBeanBroadcastResponseList
import com.pelbemex.service.entity.event.EventRewardEvent
import com.pelbemex.service.entity.event.RoomEvent
import com.pelbemex.service.entity.im.msg_10.PelnoVelCombo
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.IMGroupLuckyBag
import com.pelbemex.service.entity.im.msg_30.IMBroadcastLuckyBag
import com.pelbemex.service.entity.im.msg_40.IMInviteMicOn
import com.google.gson.reflect.TypeToken
import app.eventbus.EventType
import io.rong.imkit.RongIM
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.CommandMessage
import io.rong.message.TextMessage
import app.mic.InviteMicManager
import router.AppRouter.getBroadcastProvider
import router.AppRouter.getGroupProvider
import java.io.Serializable
import java.lang.reflect.Type
import java.util.concurrent.ExecutorService
import java.util.concurrent.Executors

/**
 * The constructor is private, so the only instance is the one SingletonHolder creates; callers
 * reach it through getInstance.
 */
class ImMessageHandler private constructor() : Serializable {

    private val TAG = ImMessageHandler::class.java.simpleName

    /**
     * The JVM initialises this holder object once, on its first access, so the instance is created
     * lazily without explicit locking.
     */
    private object SingletonHolder {
        val instance = ImMessageHandler()
    }

    /**
     * Java serialization calls readResolve after reading an object back, and returning the
     * holder's instance keeps a deserialised copy from becoming a second handler.
     */
    private fun readResolve(): Any = SingletonHolder.instance

    /**
     * Returns true only when the message was queued to the executor. The side checks before that
     * run for every message whatever the return value, and currentUserId is read now, at receipt,
     * rather than when the task later runs.
     */
    fun onReceived(message: Message, left: Int, hasPackage: Boolean, isOffline: Boolean): Boolean {
        val objectName = message.objectName
        val currentUserId = UserUtils.getCurrentUserId()
        //收到通知说明有新的动态信息
        try {
            // This matches any conversation type whose sender id is exactly SYSTEM_MOMENT. The
            // flag is written to persistent MMKV storage before the event is posted, so listeners
            // that read the store see it already set.
            if (message.senderUserId == "SYSTEM_MOMENT") {
                KvStore.mmkv.encode("cache_moment_notification", true)
                postEvent(EventType.MOMENT_RECEIVE_NOTIFICATION)
            }
        } catch (e: Exception) {
        }

        // Emoji rain is checked only when the conversation screen is not in the activity stack,
        // the chat is private and the content is a TextMessage.
        try {
            //不在聊天页面时
            if (!ActivityUtils.isActivityExistsInStack(CustomRongConversationActivity::class.java)) {
                //如果是单聊
                if (message.conversationType == Conversation.ConversationType.PRIVATE) {
                    //如果是文本消息
                    val messageContent = message.content
                    if (messageContent is TextMessage) {
                        // targetUid stays 0 whenever the sender id does not parse as a Long, since
                        // the parse exception is caught, and 0 skips the whole block. For example
                        // "12345" gives 12345L, while "abc" leaves 0 and nothing happens.
                        var targetUid = 0L
                        try {
                            val senderUserId = message.senderUserId
                            targetUid = senderUserId.toLong()
                        } catch (e: Exception) {
                        }
                        if (targetUid != 0L) {
                            val content = messageContent.content
                            val extras = messageContent.extra
                            // The TypeToken captures the RongUserExtra? type so Gson can parse the
                            // message's extra JSON into it. The nullable cast lets a null result
                            // reach the emojiRainAble check, which then skips.
                            val type: Type = object : TypeToken<RongUserExtra?>() {}.type
                            val rongUserExtra = GsonUtils.fromJson<Any>(extras, type) as RongUserExtra?

                            //是否开启了表情雨
                            if (rongUserExtra?.emojiRainAble == 1) {
                                // The two lambdas passed here are a ConversationCallback bound to
                                // this handler and a RedPacketDispatchLambda built from targetUid,
                                // the text and 2.
                                DogHeadRainManager.instance.checkDogHeadRainShow(content, { ConversationCallback(this).invoke(it) }, { RedPacketDispatchLambda(targetUid, content, 2).invoke(it) })
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
        }

        // This branch does not depend on the objectName routing below, so a CommandMessage still
        // reaches the prefix check afterwards.
        if (message.content is CommandMessage) {
            try {
                val command = message.content as CommandMessage
                //是删除命令消息
                if ("commandDelete" == command.name) {
                    //只有发件方才处理
                    if (message.messageDirection == Message.MessageDirection.SEND) {
                        // The command data must be an integer string. A non-numeric value makes
                        // toInt throw, the catch swallows it and no history is fetched.
                        val data = command.data
                        val type = Conversation.ConversationType.setValue(data.toInt())
                        // Asks for one history message of the decoded conversation type for the
                        // message's target, with -1 as the oldest message id. The callback gets
                        // the original message, that type and this handler.
                        RongIM.getInstance().getHistoryMessages(type, message.targetId, -1, 1,
                                ConversationCleanupCallback(message, type, this))
                    }
                }
            } catch (e: Exception) {
            }
        }

        //只处理自定义消息
        if (objectName.startsWith("CGC:") || objectName.startsWith("RPC:") || objectName.startsWith("VC:")) {
            // isOffline and currentUserId are fixed into the task now. Because the executor has
            // one thread, tasks run one at a time in the order they were submitted.
            singleExecutor.execute(MessageTask(message, this, isOffline, currentUserId))
            return true
        }

        // Any other objectName returns false, even though the side checks above may already have
        // acted on it.
        return false
    }

    companion object {
        /**
         * Shared by every caller, so one slow task delays all later ones. newSingleThreadExecutor
         * queues work without a size limit.
         */
        private val singleExecutor: ExecutorService = Executors.newSingleThreadExecutor(NamedThreadFactory(1))

        @JvmStatic
        fun getInstance(): ImMessageHandler {
            // @JvmStatic lets Java callers write ImMessageHandler.getInstance() without going
            // through Companion.
            return SingletonHolder.instance
        }

        /**
         * 分发私有消息，key=objectName
         */
        @JvmStatic
        fun dispatchCustomMessage(objectName: String, messageContent: MessageContent, i: Int, offline: Boolean, message: Message, uid: Long) {
            // The try covers the whole when. An exception from a conversion or cast is printed,
            // and the rest of that message's handling is dropped. An objectName that matches no
            // branch does nothing.
            try {
                when (objectName) {
                    "VC:100_001" -> {
                        // Two events are posted. The second is the charm list only when the
                        // conversion yields an IMGift; any other result passes null to postEvent.
                        val imMessage = IMMessageConverter.toImMessage(messageContent)
                        postEvent(imMessage)
                        postEvent((imMessage as? IMGift)?.charmDataList)
                    }
                    "VC:100_002" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "VC:100_011",
                    "VC:100_032" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "VC:100_009",
                    "VC:100_012",
                    "VC:100_013",
                    "VC:100_021",
                    "VC:100_029",
                    "VC:100_028",
                    "VC:100_030",
                    "VC:100_036",
                    "VC:100_037",
                    "VC:100_033",
                    "VC:100_042" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "VC:100_039" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                        // Besides the converted message, a CRGroupLuckyBag is copied field by
                        // field into an IMBroadcastLuckyBag, with the fixed trailing arguments
                        // null, 0 and 1. That copy is posted as a second event.
                        if (messageContent is CRGroupLuckyBag) {
                            val imBroadcastLuckyBag = IMBroadcastLuckyBag(
                                    messageContent.gid,
                                    messageContent.bagid,
                                    messageContent.bagNum,
                                    messageContent.utype,
                                    messageContent.password, messageContent.state,
                                    null,
                                    messageContent.countDown,
                                    messageContent.bagGold, null, 0, 1)

                            // The cast to IMBaseUserInfoMessage must hold for the user info to be
                            // copied. If it throws, the outer catch prints it and the second event
                            // is not posted.
                            IMMessageConverter.copyUserInfo(imBroadcastLuckyBag, messageContent as IMBaseUserInfoMessage)
                            postEvent(imBroadcastLuckyBag)
                        }
                    }

                    "VC:100_020" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    // The room's game round: the game page takes the round itself.
                    "VC:100_045" -> {
                        (messageContent as? com.pelbemex.module.chat.im.message.msg_10.CRGroupSudGameChanged)?.data?.postEvent()
                    }
                    "VC:100_027" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    // 只做转换，不发送事件
                    "VC:100_201" -> {
                        IMMessageConverter.toImMessage(messageContent)
                    }
                    "VC:100_203" -> {
                        IMMessageConverter.toImMessage(messageContent)
                    }
                    "VC:200_003" -> {
                        // This key and CGC:Text are the only ones that convert with
                        // toImMessageWithId, passing i widened to Long.
                        postEvent(IMMessageConverter.toImMessageWithId(messageContent, i.toLong()))
                    }
                    "VC:200_004" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "RPC:ShareMelsaLor" -> { //游戏分享
                        // This key skips the converter entirely: the manager receives the raw
                        // Message together with the offline flag and uid.
                        ShareMelsaLorBannerManager.instance.onMessageReceived(message, offline, uid)
                    }
                    "VC:100_251" -> {
                        // Here and for 100_260 to 100_262, the content's class is checked first,
                        // so a mismatched type posts nothing. Most other keys post whatever the
                        // conversion returns.
                        if (messageContent is CRGiftLuckyNewMessage) {
                            postEvent(IMMessageConverter.toImMessage(messageContent))
                        }
                    }
                    "VC:100_252" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:100_253" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:100_260" -> { //连击特效
                        if (messageContent is CRLuckyGiftComboEffectMessage) {
                            postEvent(IMMessageConverter.toImMessage(messageContent))
                        }
                    }
                    "VC:100_261" -> {
                        if (messageContent is CRLuckyNumEventMessage) {
                            postEvent(IMMessageConverter.toImMessage(messageContent))
                        }
                    }
                    "VC:100_262" -> {
                        if (messageContent is CRLuckyChatMsgEventMessage) {
                            postEvent(IMMessageConverter.toImMessage(messageContent))
                        }
                    }
                    "VC:100_240" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:100_241" -> { //盲盒连击
                        // Only a PelnoVelCombo result is wrapped in PelnoVelComboEvent and posted.
                        // A null or any other type is dropped.
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            if (it is PelnoVelCombo) {
                                RoomEvent.PelnoVelComboEvent(it).post()
                            }
                        }
                    }
                    "VC:100_232" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:100_231" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:100_202" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }


                    "VC:300_001" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "VC:300_003",
                    "VC:300_012",
                    "VC:300_013",
                    "VC:300_014",
                    "VC:300_015",
                    "VC:300_016" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "VC:300_018" -> { //广播红包
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                        if (messageContent is SCBroadcastMessageLuckyBag) {
                            // The second event is an IMGroupLuckyBag built from the broadcast's
                            // fields. bagGold and type = 1 are set after construction because the
                            // constructor does not take them.
                            val broadcastLuckyBag = IMGroupLuckyBag(
                                    messageContent.gid,
                                    messageContent.bagid,
                                    messageContent.bagNum,
                                    messageContent.utype,
                                    messageContent.password,
                                    messageContent.state, messageContent.countDown)
                            broadcastLuckyBag.bagGold = messageContent.bagGold
                            broadcastLuckyBag.type = 1
                            IMMessageConverter.copyUserInfo(broadcastLuckyBag, messageContent as IMBaseUserInfoMessage)
                            postEvent(broadcastLuckyBag)
                            // The refresh event needs a gid that is neither null nor zero, and a
                            // group provider that reports that group as muted. A missing provider
                            // counts as false; for example, gid 0 never triggers it.
                            if (!UserUtils.isNullOrZeroId(messageContent.gid)) {
                                if (getGroupProvider()?.isMuted(messageContent.gid) ?: false) {
                                    postEvent(EventType.LUCKY_BAG_ENTER_REFRESH)
                                }
                            }
                        }
                    }
                    "VC:300_017" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_020" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_210" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_211" -> {
                        // Only an EventReward result is shown, wrapped as a room-type reward
                        // event.
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            if (it is EventReward) {
                                EventRewardEvent.ShowEventRewardEvent(EventRewardType.ROOM, it).post()
                            }
                        }
                    }

                    "VC:300_212" -> { //新年活动通知
                        // A result of any type other than NewYearNotify is dropped without an
                        // event.
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            if (it is NewYearNotify) {
                                postEvent(it)
                            }
                        }
                    }
                    "VC:300_221" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_222" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_223" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_224" -> {
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            // A PelnoVelPuzzleItem ends up in a collect-finish event, while
                            // 300_225 below sends a PelnoVelPuzzleFrg to the group chat insert
                            // event.
                            if (it is PelnoVelPuzzleItem) {
                                RoomEvent.PelnoVelFrgCollectFinishEvent(it).post()
                            }
                        }
                    }
                    "VC:300_225" -> {
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            if (it is PelnoVelPuzzleFrg) {
                                RoomEvent.InsertGroupChatMessageEvent(it).post()
                            }
                        }
                    }
                    "VC:300_226" -> {
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            // All three must hold: the result is a GameBroadcastResponse,
                            // isGameIconOpen() is true and isAuditModule(1L) is true. Otherwise
                            // nothing is shown, and a missing broadcast provider also does
                            // nothing.
                            if (it is GameBroadcastResponse && isGameIconOpen() && UserUtils.isAuditModule(1L)) {
                                getBroadcastProvider()?.showBroadcast(it)
                            }
                        }
                    }
                    "VC:300_227" -> { //种豆得豆
                        IMMessageConverter.toImMessage(messageContent)?.let {
                            if (it is SeedBeanGameResponse && isGameIconOpen() && UserUtils.isAuditModule(1L)) {
                                // Under the same three conditions, the response is expanded into a
                                // list and each item is handled on its own. isBanner shows it as a
                                // broadcast, and isRoomMsg inserts it into chat when its own gid's
                                // group is muted. An item with both flags does both, and one with
                                // only isRoomMsg in an unmuted group does neither.
                                it.toSeedBeanBroadcastResponseList().forEach {
                                    if (it.item.isBanner) {
                                        getBroadcastProvider()?.showBroadcast(it)
                                    }
                                    if (it.item.isRoomMsg) {
                                        if (getGroupProvider()?.isMuted(it.gid) == true) {
                                            RoomEvent.InsertGroupChatMessageEvent(it).post()
                                        }
                                    }
                                }
                            }
                        }
                    }

                    "VC:300_228" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_229" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:300_230" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:Dice" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }

                    "CGC:Text" -> {
                        postEvent(IMMessageConverter.toImMessageWithId(messageContent, i.toLong()))
                    }
                    "CGC:Expression" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:Image" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:Number" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:ChatClear" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:SVGAExpression" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "CGC:UserEnter" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:400_017" -> {
                    }
                    "VC:400_002" -> { //邀请上麦
                        // The hard cast needs the conversion to return an IMInviteMicOn. A null or
                        // another type throws, the outer catch prints it and no invite is added.
                        InviteMicManager.addInvite(IMMessageConverter.toImMessage(messageContent) as IMInviteMicOn)
                    }
                    "VC:400_005",
                    "VC:400_009",
                    "VC:400_011",
                    "VC:400_014",
                    "VC:400_015",
                    "VC:400_100",
                    "VC:400_101",
                    "VC:400_102",
                    "VC:400_103",
                    "VC:400_200" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                    "VC:400_201" -> {
                        postEvent(IMMessageConverter.toImMessage(messageContent))
                    }
                }
            } catch (e: Exception) {
                // The exception is only printed, not rethrown, so the caller carries on with the
                // next message.
                e.printStackTrace()
            }
        }

        /**
         * 判断消息是否需要处理
         */
        @JvmStatic
        fun shouldHandleMessage(objectName: String?, targetId: String, message: Message, imMessageInfo: IMMessageInfo): Boolean {
            // groupFilter is checked first, and when it is set it decides the result alone:
            // sendTimeFilter is never consulted for that message.
            if (imMessageInfo.groupFilter) {
                // gid stays 0 when targetId does not parse, and group 0 is then what gets queried.
                var gid: Long = 0
                try {
                    gid = targetId.toLong()
                } catch (e: Exception) {
                    e.printStackTrace()
                }

                // A muted group lets every message through. A null provider falls through to the
                // gift rule below.
                if (getGroupProvider()?.isMuted(gid) == true) {
                    return true
                }
                //否则只放行custom为1的礼物消息
                return if (objectName == "VC:100_001") {
                    val ob = message.content as? CRGiftMessage
                    val imGift = ob?.contentBean as IMGift?
                    imGift != null && imGift.custom == 1
                } else {
                    false
                }
            }
            if (imMessageInfo.sendTimeFilter) {
                // Passes only while the message's age in milliseconds is under sendTimeSafe. With
                // now = 10000 and sendTimeSafe = 5000, a sentTime of 7000 is 3000 ms old and
                // passes, while 4000 is 6000 ms old and fails. A sentTime ahead of the local clock
                // gives a negative age and passes.
                return System.currentTimeMillis() - message.sentTime < imMessageInfo.sendTimeSafe
            }
            // With neither filter flag set, every message passes.
            return true
        }
    }
}
