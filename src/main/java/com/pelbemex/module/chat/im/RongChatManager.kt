/*
 * Wraps the IM SDK for the chat module as one process-wide object, reached through the companion's
 * instance or getInstance. Most methods call the SDK and turn its callbacks into plain functions:
 * Int callbacks get 0 or the SDK code, and Boolean ones get true or false. Room sends implement
 * GroupMessageSender and share one path. A fresh message is built, invokeUserInfo copies the
 * current user's profile into it with a role, and send hands it to sendMessage, which calls
 * IMCenter. Pictures take a longer path: a sending row is posted under a local id, the file is
 * uploaded, and the companion handlers post sent or failed for that id.
 */
package com.pelbemex.module.chat.im

import android.net.Uri
import android.os.Parcel
import app.chat.message.GroupMessageSender
import com.blankj.utilcode.util.UriUtils
import com.pelbemex.base.exts.LogHelper
import com.pelbemex.base.exts.ToastHelper
import com.pelbemex.base.exts.UserUtils
import com.pelbemex.base.exts.copyCurrentUser
import com.pelbemex.base.exts.postEvent
import com.pelbemex.base.utils.aws.AwsUploader
import com.pelbemex.module.chat.fragments.FragmentActionRunnable
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCChatClearMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCDiceMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCNumberMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCSVGAEmojiMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCTextMessage
import com.pelbemex.module.chat.im.message.msg_cgc.CGCUserEnterMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCGiftLuckyMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCPrivateGiftDisplayMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareGroupMessage
import com.pelbemex.module.chat.im.message.msg_rpc.RPCShareMelsaLorMessage
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.RCMsgSendStateEvent
import com.pelbemex.service.entity.SensitiveContent
import com.pelbemex.service.entity.im.msg_10.IMGift
import com.pelbemex.service.entity.im.msg_10.PrivateIMLuckyGift
import com.pelbemex.service.entity.im.msg_cgc.CGCImage
import com.pelbemex.service.entity.im.msg_rpc.RPCShareGroup
import com.pelbemex.service.entity.im.msg_rpc.RPCShareMelsaLor
import io.rong.imkit.IMCenter
import io.rong.imlib.IRongCallback
import io.rong.imlib.RongIMClient
import io.rong.imlib.model.Conversation
import io.rong.imlib.model.Conversation.ConversationType
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import java.util.Locale

/**
 * Process-wide helper over the IM client: chat-room join and quit, message sends (room messages
 * and private shares), unread counts, read state, notification state and conversation cleanup.
 * Result callbacks that take an Int get 0 on success and the SDK error code otherwise.
 */
class RongChatManager private constructor() : GroupMessageSender {

    /**
     * Only the language part is passed, so a locale of en_US sends "en"; no callback is given.
     */
    fun setIMLanguage(locale: Locale) {
        // Push texts from the server follow the app language.
        RongIMClient.getInstance().setPushLanguageCode(locale.language, null)
    }

    fun joinChatRoom(roomId: String, callback: Function1<Int, Any?>? = null) {
        // The callback is optional; success reports 0 and failure reports the SDK's numeric code.
        RongIMClient.getInstance().joinChatRoom(roomId, -1, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                LogHelper.logMessage("rongIM_tag joinChatRoom success roomId=$roomId")
                callback?.invoke(0)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                LogHelper.logMessage("rongIM_tag joinChatRoom fail roomId=$roomId errorCode=$errorCode")
                // Not connected or a lost IPC link reconnects with the cached token.
                IMManager.instance.doOnJoinChatRoomError(errorCode)
                // Runs after the reconnect attempt has been started, so the caller learns of the
                // failure last.
                callback?.invoke(errorCode.code)
            }
        })
    }

    fun quitChatRoom(roomId: String, onSuccess: Function1<Any?, Any?>? = null, onError: Function0<Any?>? = null) {
        RongIMClient.getInstance().quitChatRoom(roomId, object : RongIMClient.OperationCallback() {
            override fun onSuccess() {
                // Success hands back the room id; failure is logged, and onError gets no details.
                onSuccess?.invoke(roomId)
            }

            override fun onError(errorCode: RongIMClient.ErrorCode) {
                LogHelper.logMessage("rongIM_tag quitChatRoom fail roomId=$roomId errorCode=$errorCode")
                onError?.invoke()
            }
        })
    }

    fun getUnreadCount(type: ConversationType, targetId: String, callback: Function1<Int, Any?>) {
        // Both a null count and any SDK error report 0, so the callback always gets exactly one
        // number. RefreshEmitter reads the friend application count this way; its own catch covers
        // only an exception thrown by this call.
        RongIMClient.getInstance().getUnreadCount(type, targetId, object : RongIMClient.ResultCallback<Int>() {
            override fun onSuccess(count: Int?) {
                callback.invoke(count ?: 0)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                callback.invoke(0)
            }
        })
    }

    fun setConversationRead(type: ConversationType, targetId: String, callback: Function1<Int, Any?>? = null) {
        // resultCode turns the SDK's Boolean callback into 0 or the error code.
        IMCenter.getInstance().clearMessagesUnreadStatus(type, targetId, resultCode(callback))
    }

    /**
     * The read time is the phone's clock at the call, in milliseconds.
     */
    fun syncConversationReadStatus(type: ConversationType, targetId: String, callback: Function1<Int, Any?>? = null) {
        // Other devices of this account learn that everything up to now has been read.
        RongIMClient.getInstance().syncConversationReadStatus(type, targetId, System.currentTimeMillis(),
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    callback?.invoke(0)
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    callback?.invoke(errorCode.code)
                }
            })
    }

    /**
     * A null type means a system conversation, such as "SYSTEM_MSG" or "SYSTEM_NOTIFY".
     */
    fun setConversationNotificationStatus(
        targetId: String,
        type: ConversationType? = null,
        status: Conversation.ConversationNotificationStatus,
        callback: RongIMClient.ResultCallback<Conversation.ConversationNotificationStatus?>? = null
    ) {
        // A null type becomes ConversationType.SYSTEM. For example, target "SYSTEM_NOTIFY" with no
        // type sets the notification status of the system conversation with that id.
        IMCenter.getInstance().setConversationNotificationStatus(type ?: ConversationType.SYSTEM, targetId, status, callback)
    }

    fun setConversationTop(type: ConversationType, targetId: String) {
        // Pins the conversation with no callback, so no result is reported back.
        IMCenter.getInstance().setConversationToTop(type, targetId, true, true, null)
    }

    /**
     * Clears the messages of a conversation sent up to [recordTime], on the server too when
     * [cleanRemote] is set.
     */
    fun deleteRemoteMessages(
        type: ConversationType,
        targetId: String,
        recordTime: Long,
        cleanRemote: Boolean,
        onSuccess: Function0<Any?>? = null,
        onError: Function1<Any?, Any?>? = null
    ) {
        // Success and failure go to the optional functions; failure passes the SDK error code
        // object.
        RongIMClient.getInstance().cleanHistoryMessages(type, targetId, recordTime, cleanRemote,
            object : RongIMClient.OperationCallback() {
                override fun onSuccess() {
                    onSuccess?.invoke()
                }

                override fun onError(errorCode: RongIMClient.ErrorCode) {
                    onError?.invoke(errorCode)
                }
            })
    }

    /**
     * Removes the conversation from the list together with its local messages.
     */
    fun deleteConversation(type: ConversationType?, targetId: String, callback: Function1<Any?, Any?>? = null) {
        // A null type returns before any call, and the callback is not invoked.
        val conversationType = type ?: return
        IMCenter.getInstance().removeConversation(conversationType, targetId, object : RongIMClient.ResultCallback<Boolean>() {
            override fun onSuccess(result: Boolean?) {
                // Local messages are removed only once the conversation entry has gone; the
                // callback gets true without waiting for this delete.
                IMCenter.getInstance().deleteMessages(conversationType, targetId, null)
                callback?.invoke(true)
            }

            override fun onError(e: RongIMClient.ErrorCode) {
                // A failed removal leaves the messages in place and reports false.
                callback?.invoke(false)
            }
        })
    }

    /**
     * Clears the whole history first; the conversation itself is deleted (and the other side told)
     * once that is done, or when the server keeps no history for it (code 25102).
     */
    fun realDeleteConversation(type: ConversationType?, targetId: String?, callback: Function1<Any?, Any?>? = null) {
        // A null type, or a null or empty target, returns without calling back.
        if (type == null || targetId.isNullOrEmpty()) return
        val deleteAction = FragmentActionRunnable(this, 2, type, targetId)
        // History up to now is cleared on the server too. On success the delete runs and the
        // callback gets true. The error path goes to ChatFunction with the same delete action, and
        // the callback is not handed to it.
        deleteRemoteMessages(type, targetId, System.currentTimeMillis(), true, {
            deleteAction.invoke()
            callback?.invoke(true)
        }, ChatFunction(deleteAction, 0))
    }

    fun insertPrivateGiftDisplayMessage(targetId: String, gift: IMGift, sentTime: Long) {
        // The message is built from a fresh empty Parcel and filled through contentBean.
        val content = RPCPrivateGiftDisplayMessage(Parcel.obtain())
        content.contentBean = gift
        // My own gift shows on my side of the chat.
        if (UserUtils.isCurrentUser(gift.uid)) {
            // Stored locally as already sent; nothing goes over the network.
            IMCenter.getInstance().insertOutgoingMessage(ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, content, sentTime, null)
            return
        }
        // A gift from someone else is stored as received in the chat with targetId, and that peer
        // is also recorded as the sender.
        IMCenter.getInstance().insertIncomingMessage(
            ConversationType.PRIVATE, targetId, targetId, Message.ReceivedStatus(1), content, sentTime, null
        )
    }

    /**
     * Puts the combo summary into the private conversation at [displayTime]; [callback] gets the
     * stored message.
     */
    fun sendPrivateLuckyGiftSummaryMessage(
        targetId: String,
        summaryData: PrivateIMLuckyGift,
        displayTime: Long,
        callback: Function1<Any?, Any?>? = null
    ) {
        val content = RPCGiftLuckyMessage(Parcel.obtain())
        content.contentBean = summaryData
        // Stored locally as an outgoing, already-sent message with displayTime as its sent time.
        IMCenter.getInstance().insertOutgoingMessage(
            ConversationType.PRIVATE, targetId, Message.SentStatus.SENT, content, displayTime,
            object : RongIMClient.ResultCallback<Message>() {
                override fun onSuccess(message: Message?) {
                    callback?.invoke(message)
                }

                override fun onError(e: RongIMClient.ErrorCode) {
                    // A failed insert is only logged; the callback is not called.
                    LogHelper.logMessage("rongIM_tag lucky summary insert fail targetId=$targetId errorCode=$e")
                }
            })
    }

    /**
     * Fills the sender's profile from the current user.
     */
    fun invokeUserInfo(msg: IMBaseUserInfoMessage, role: Int) {
        // Without a signed-in user the message keeps its defaults and nothing is filled.
        val user = UserUtils.getCurrentUser() ?: return
        msg.uid = user.uid
        msg.duid = user.duid
        msg.gender = user.gender
        msg.charmLv = user.charmLv
        msg.wealthLv = user.wealthLv
        msg.nickname = user.nickname
        msg.avatarurl = user.avatarurl
        msg.bio = user.bio
        msg.constellation = user.constellation
        msg.constellationIcon = user.constellationIcon
        msg.countryArea = user.countryArea
        msg.countryId = user.countryId
        msg.countryIcon = user.countryIcon
        msg.countryName = user.countryName
        msg.headid = user.headid
        msg.headUrl = user.headUrl
        // The role comes from the argument, not from the user profile.
        msg.role = role
        msg.medalsIcon = user.medalsIcon
        msg.enterEffect = user.enterEffect
        msg.chatBubble = user.chatBubble
        msg.duidlv = user.duidlv
        msg.dynamic = user.dynamic
        msg.agent = user.agent
        msg.server = user.server
        msg.nobleLvId = user.nobleLvId
        msg.nobleUrl = user.nobleUrl
        msg.activityLv = user.activityLv
        msg.activity = user.activity
        msg.familyId = user.familyId
        msg.familyLv = user.familyLv
        msg.familyNameplate = user.familyNameplate
        msg.familyPower = user.familyPower
        msg.newerStatus = user.newerStatus
        msg.rubyLv = user.rubyLv
        msg.vipLv = user.vipLv
        msg.titlesIcon = user.titlesIcon
        msg.activityIcon = user.activityIcon
        msg.region = user.region
        msg.familyName = user.familyName
        msg.familyTier = user.familyTier
        msg.medalsList = user.medalsList
        msg.titlesList = user.titlesList
        msg.activityList = user.activityList
    }

    /**
     * Sends one message. [onStart] runs before the send, [onAttached] once the message is stored
     * locally, [onSuccess] with the sent message, [onResult] with true or false at the end and
     * [onError] with the message and the error code. [onProgress] is for media uploads.
     */
    fun sendMessage(
        type: ConversationType,
        targetId: String,
        content: MessageContent,
        pushContent: String?,
        pushData: String?,
        onStart: Function0<Any?>?,
        onAttached: Function1<Message, Any?>?,
        onSuccess: Function1<Message, Any?>?,
        onResult: Function1<Boolean?, Any?>?,
        onProgress: Function1<Int, Any?>?,
        onError: Function2<Message?, RongIMClient.ErrorCode?, Any?>?
    ) {
        // onStart runs at once, before the SDK has the message, so it runs even for a send that
        // later fails.
        onStart?.invoke()
        IMCenter.getInstance().sendMessage(Message.obtain(targetId, type, content), pushContent, pushData,
            object : IRongCallback.ISendMessageCallback {
                override fun onAttached(message: Message) {
                    onAttached?.invoke(message)
                }

                override fun onSuccess(message: Message) {
                    onSuccess?.invoke(message)
                    // onResult always comes after onSuccess or onError, so it is the last signal
                    // of a send.
                    onResult?.invoke(true)
                }

                override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
                    LogHelper.logMessage("rongIM_tag send fail targetId=$targetId errorCode=$errorCode")
                    onError?.invoke(message, errorCode)
                    onResult?.invoke(false)
                }
            })
    }

    /**
     * Sends with no push text, no push data, and no attach, result or progress hooks. Success
     * passes on the Message, while failure passes only the error code.
     */
    private fun send(
        type: ConversationType,
        targetId: String,
        content: MessageContent,
        onStart: Function0<Any?>?,
        onSuccess: Function1<Any?, Any?>?,
        onFailure: Function1<Any?, Any?>?
    ) {
        sendMessage(type, targetId, content, null, null, onStart, null,
            { message -> onSuccess?.invoke(message) }, null, null,
            { _, errorCode -> onFailure?.invoke(errorCode) })
    }

    override fun sendGroupTextMessage(
        groupId: Long,
        content: String,
        isShowBubble: Int,
        fontName: String,
        fontColor: Long,
        styleType: Int,
        inputFilter: SensitiveContent?,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = CGCTextMessage(Parcel.obtain())
        // The role passed is the value the new message already holds, so filling the profile
        // leaves it unchanged.
        invokeUserInfo(msg, msg.role)
        msg.content = content
        msg.sensitiveContent = inputFilter
        // Room text goes to the CHATROOM conversation whose id is the group id as a string, e.g.
        // 1024 becomes "1024".
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupTextMessage2(
        groupId: Long,
        content: String,
        role: Int,
        atUserName: String?,
        atUserUid: Long,
        emojiRainAble: Int,
        sensitiveContent: SensitiveContent?,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = CGCTextMessage(Parcel.obtain())
        invokeUserInfo(msg, role)
        msg.content = content
        msg.atUserName = atUserName
        msg.atUserUid = atUserUid
        msg.emojiRainAble = emojiRainAble
        // For the attach hook, a null sensitiveContent is replaced by one built from the text, and
        // a null atUserName by an empty string. For example, "hi" with no mention gives
        // TextMessageAction("hi", role, emojiRainAble, "", SensitiveContent("hi")). The message
        // itself keeps the nulls.
        msg.sensitiveContent = sensitiveContent
        // the room hears the text from others only: the sender's own row comes once the message is stored
        sendMessage(ConversationType.CHATROOM, groupId.toString(), msg, null, null, null,
            TextMessageAction(content, role, emojiRainAble, atUserName ?: "", sensitiveContent ?: SensitiveContent(content)),
            { message -> onSuccess.invoke(message) }, null, null, { _, errorCode -> onFailure.invoke(errorCode) })
    }

    override fun sendGroupDiceMessage(
        groupId: Long,
        form: String,
        num: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        // form is the dice point and num the sender's room role.
        val msg = CGCDiceMessage(Parcel.obtain())
        invokeUserInfo(msg, num)
        msg.point = form
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupEmojiMessage(
        groupId: Long,
        emoji: Emoji,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = CGCEmojiMessage(Parcel.obtain())
        // Emoji messages carry only the sender uid, not the full profile that invokeUserInfo
        // copies.
        msg.uid = UserUtils.getCurrentUserId()
        msg.emojiUrl = emoji.image
        msg.emojiJsonUrl = emoji.json
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    /**
     * Uploads the picture, then sends its URL to the room. The room list is told of the state under
     * a local id: sending, then sent or failed.
     */
    override fun sendGroupImageMessage(groupId: Long, imgUri: Uri, failureIsContinue: Int) {
        // The phone's clock at the call becomes the local id that ties the posted row to the later
        // sent or failed event.
        val localId = System.currentTimeMillis()
        // the sender's own row, from the picture on the phone, under the local id that the send states follow
        CGCImage(null).apply {
            localPath = imgUri
            imMessageId = localId
            imSentState = Message.SentStatus.SENDING.value
            copyCurrentUser()
            // failureIsContinue is stored as the row's role.
            role = failureIsContinue
        }.postEvent()
        // The sending row is posted before this check, so a Uri with no file still has a row to
        // turn failed.
        val file = UriUtils.uri2File(imgUri)
        if (file == null) {
            // No upload starts; the row turns failed, and the toast shows "file is null".
            onSendImageErrorMessage(localId, this, "file is null")
            return
        }
        val onError = LuckyGiftInvoker(this, localId)
        // Upload errors go to LuckyGiftInvoker with the local id, and a finished upload goes to
        // ImageMessageSender with the room and the same id.
        AwsUploader.instance.uploadFile(
            state = 5,
            file = file,
            mContext = null,
            bucket = AwsUploader.RoomBucket,
            onError = { code, message -> onError.invoke(code, message) },
            onSuccess = ImageMessageSender(this, groupId, localId)
        )
    }

    override fun sendGroupUserEnterMessage(
        groupId: Long,
        enterMessageDelay: Int,
        jsonStr: String,
        isNeedShowTaskCard: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        // The callers pass the mount id, the mount URL and the room role.
        val msg = CGCUserEnterMessage(Parcel.obtain())
        invokeUserInfo(msg, isNeedShowTaskCard)
        msg.horseid = enterMessageDelay
        msg.horseUrl = jsonStr
        // The room id is stored in the message as well as used as the target.
        msg.gid = groupId
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupNumberMessage(
        groupId: Long,
        number: String,
        viewPrice: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        // viewPrice carries the sender's room role.
        val msg = CGCNumberMessage(Parcel.obtain())
        invokeUserInfo(msg, viewPrice)
        msg.number = number
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupShareMessage(
        shareGroup: RPCShareGroup,
        title: String,
        buttonStyle: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        // Only the room card fields are copied; no sender profile is attached.
        val msg = RPCShareGroupMessage(Parcel.obtain())
        msg.gid = shareGroup.gid
        msg.hot = shareGroup.hot
        msg.dgid = shareGroup.dgid
        msg.logourl = shareGroup.logourl
        msg.name = shareGroup.name
        // The title is the send target. With buttonStyle 1 the share goes to the private chat
        // whose id is title; with any other value it goes to the room with that id.
        send(shareConversationType(buttonStyle), title, msg, onStart, onSuccess, onFailure)
    }

    override fun sendMelsaLorShareMessage(
        shareMelsaLor: RPCShareMelsaLor,
        title: String,
        buttonStyle: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = RPCShareMelsaLorMessage(Parcel.obtain())
        msg.gid = shareMelsaLor.gid
        msg.gameId = shareMelsaLor.gameId
        msg.gameName = shareMelsaLor.gameName
        msg.gameIcon = shareMelsaLor.gameIcon
        msg.inviterUid = shareMelsaLor.inviterUid
        msg.inviterNickname = shareMelsaLor.inviterNickname
        msg.inviterAvatarUrl = shareMelsaLor.inviterAvatarUrl
        msg.gamePlayerCount = shareMelsaLor.gamePlayerCount
        // Same routing as the room share: buttonStyle picks the conversation type and title picks
        // the target.
        send(shareConversationType(buttonStyle), title, msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupSVGAEmojiMessage(
        groupId: Long,
        emoji: Emoji,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = CGCSVGAEmojiMessage(Parcel.obtain())
        msg.uid = UserUtils.getCurrentUserId()
        msg.emojiUrl = emoji.svga
        // Only the sender uid and the animation URL are sent.
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    override fun sendGroupChatClearMessage(
        groupId: Long,
        chatClearType: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    ) {
        val msg = CGCChatClearMessage(Parcel.obtain())
        // chatClearType is the room role. ChatImActions passes the current room role here and
        // posts its own clear event once the send succeeds.
        invokeUserInfo(msg, chatClearType)
        msg.gid = groupId
        send(ConversationType.CHATROOM, groupId.toString(), msg, onStart, onSuccess, onFailure)
    }

    /** Share target 1 is a private chat, any other a room. */
    private fun shareConversationType(type: Int): ConversationType =
        if (type == 1) ConversationType.PRIVATE else ConversationType.CHATROOM

    private fun resultCode(callback: Function1<Int, Any?>?) = object : RongIMClient.ResultCallback<Boolean>() {
        // The Boolean result is ignored, so any success reports 0, even a false result.
        override fun onSuccess(result: Boolean?) {
            callback?.invoke(0)
        }

        override fun onError(e: RongIMClient.ErrorCode) {
            callback?.invoke(e.code)
        }
    }

    /** Logs the outcome of a send whose caller waits for nothing. */
    class SendMessageCallback : IRongCallback.ISendMessageCallback {
        /**
         * Nothing happens when the message is stored; only the end result is logged.
         */
        override fun onAttached(message: Message?) {}

        override fun onSuccess(message: Message?) {
            LogHelper.logMessage("rongIM_tag send success messageId=${message?.messageId}")
        }

        override fun onError(message: Message?, errorCode: RongIMClient.ErrorCode?) {
            LogHelper.logMessage("rongIM_tag send fail messageId=${message?.messageId} errorCode=$errorCode")
        }
    }

    companion object {
        /**
         * Created eagerly with the companion; getInstance returns this same object for Java
         * callers.
         */
        @JvmField
        val instance = RongChatManager()

        @JvmStatic
        fun getInstance(): RongChatManager = instance

        /** The room picture went out: its row turns to sent. */
        @JvmStatic
        fun onSendImageSuccess(manager: RongChatManager, imageUrl: String?, localId: Long, sent: Boolean?): Any? {
            // Only a true outcome posts SENT; false or null posts nothing here.
            if (sent == true) {
                LogHelper.logMessage("rongIM_tag image sent localId=$localId url=$imageUrl")
                RCMsgSendStateEvent(localId, Message.SentStatus.SENT.value).postEvent()
            }
            // Returns Unit so the function fits callbacks typed to return Any?.
            return Unit
        }

        /** Sending the uploaded room picture failed: its row turns to failed. */
        @JvmStatic
        fun onSendImageErrorCode(
            manager: RongChatManager,
            imageUrl: String?,
            localId: Long,
            message: Message?,
            errorCode: RongIMClient.ErrorCode?
        ): Any? {
            LogHelper.logMessage("rongIM_tag image send fail localId=$localId url=$imageUrl errorCode=$errorCode")
            // A missing message sends id 0; the Int message id is widened to Long.
            RCMsgSendStateEvent(localId, Message.SentStatus.FAILED.value, (message?.messageId ?: 0).toLong()).postEvent()
            return Unit
        }

        /** Uploading the room picture failed: its row turns to failed and the reason is shown. */
        @JvmStatic
        fun onSendImageErrorMessage(localId: Long, manager: RongChatManager, message: String?): Any? {
            LogHelper.logMessage("rongIM_tag image upload fail localId=$localId message=$message")
            // No message id exists yet because nothing was sent; the toast shows the upload's
            // failure text.
            RCMsgSendStateEvent(localId, Message.SentStatus.FAILED.value).postEvent()
            ToastHelper.showToast(message)
            return Unit
        }
    }
}
