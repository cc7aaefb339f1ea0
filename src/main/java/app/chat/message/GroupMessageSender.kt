/*
 * Declares how group chat messages of each kind are sent: text, dice, emoji, image, entry, number,
 * share, SVGA emoji and chat-clear. Progress is reported through Function0 and Function1 callbacks
 * typed with Any?, so CallbackSupplier and CallbackFunction instances can be passed straight in.
 * Only the two text sends declare default callbacks, each an anonymous object that does nothing.
 * The image send takes no callbacks at all.
 */
package app.chat.message

import android.net.Uri
import com.pelbemex.service.entity.Emoji
import com.pelbemex.service.entity.SensitiveContent
import com.pelbemex.service.entity.im.msg_rpc.RPCShareGroup
import com.pelbemex.service.entity.im.msg_rpc.RPCShareMelsaLor

/**
 * Two sends take no groupId and name their target only through the entity they share.
 */
interface GroupMessageSender {
    /** 发送文本消息 */
    fun sendGroupTextMessage(
        groupId: Long,
        content: String,
        isShowBubble: Int,
        fontName:String,
        fontColor:Long,
        styleType: Int,
        inputFilter: SensitiveContent? = null,
        onStart: Function0<Any?> = object : Function0<Any?> {
            // A default that does nothing, so callers may leave out any of the three text
            // callbacks.
            override fun invoke(): Any = Unit
        },
        onSuccess: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
            // The result passed to onSuccess is ignored by this default, which returns Unit.
            override fun invoke(it: Any?): Any? = Unit
        },
        onFailure: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
            // Like onSuccess, the default failure callback drops its argument.
            override fun invoke(it: Any?): Any? = Unit
        }
    )

    /** 发送文本消息（带身份、@ 与表情雨） */
    fun sendGroupTextMessage2(
        groupId: Long,
        content: String,
        role: Int,
        atUserName: String?,
        atUserUid: Long,
        emojiRainAble: Int,
        sensitiveContent: SensitiveContent? = null,
        onSuccess: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
            // This variant has no onStart parameter, so it cannot report the start of a send.
            override fun invoke(it: Any?): Any? = Unit
        },
        onFailure: Function1<Any?, Any?> = object : Function1<Any?, Any?> {
            // The default failure callback ignores its argument.
            override fun invoke(it: Any?): Any? = Unit
        }
    )

    /** 发送骰子消息 */
    fun sendGroupDiceMessage(
        groupId: Long,
        form: String,
        num: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )

    /** 发送表情消息 */
    fun sendGroupEmojiMessage(
        groupId: Long,
        emoji: Emoji,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )

    /** 发送图片消息 */
    fun sendGroupImageMessage(groupId: Long, imgUri: Uri, failureIsContinue: Int)

    /** 发送用户入场消息 */
    fun sendGroupUserEnterMessage(
        groupId: Long,
        enterMessageDelay: Int,
        jsonStr: String,
        isNeedShowTaskCard: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )

    /**
     * All three callbacks are required, since no defaults are declared. The number arrives as a
     * String.
     */
    fun sendGroupNumberMessage(
        groupId: Long,
        number: String,
        viewPrice: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )

    /**
     * The target group comes from shareGroup, as there is no groupId parameter.
     */
    fun sendGroupShareMessage(
        shareGroup: RPCShareGroup,
        title:String,
        buttonStyle:Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )

    /**
     * Takes no groupId. The target comes only from the shareMelsaLor entity.
     */
    fun sendMelsaLorShareMessage(
        shareMelsaLor: RPCShareMelsaLor,
        title:String,
        buttonStyle:Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )
    /** 发送表情消息 */
    fun sendGroupSVGAEmojiMessage(
        groupId: Long,
        emoji: Emoji,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )
    /**
     * Like most sends, this takes an onStart, onSuccess and onFailure with no defaults. The kind
     * of clear is passed as an Int.
     */
    fun sendGroupChatClearMessage(
        groupId: Long,
        chatClearType: Int,
        onStart: Function0<Any?>,
        onSuccess: Function1<Any?, Any?>,
        onFailure: Function1<Any?, Any?>
    )
}
