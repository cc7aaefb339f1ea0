/*
 * Masks sensitive text in Rong messages, attaches a JSON RongUserExtra to them, and reports
 * messages to GroupApi.filterMsg. filterAndAttachExtra writes the extra with the rain flag, the
 * private bubble and, for text, the original text. showEmojiRain reads the extra back to trigger
 * the dog-head rain, and reportTextMessage reads it to report the unmasked text. handleMessage
 * passes text to reportTextMessage and sends image URLs to the same endpoint. Exceptions are
 * caught and at most printed, so a failure only skips that step.
 */
package com.pelbemex.module.chat.im

import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.bindActivityMainThread
import com.pelbemex.base.exts.currentUser
import com.pelbemex.base.exts.subscribeWithDefaults
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.base.utils.DogHeadRainManager
import com.pelbemex.module.chat.family.FamilyActionHandler
import com.pelbemex.service.entity.RongUserExtra
import com.pelbemex.service.entity.SensitiveContent
import com.google.gson.reflect.TypeToken
import io.rong.imkit.activity.RongBaseActivity
import io.rong.imlib.model.Message
import io.rong.imlib.model.MessageContent
import io.rong.message.ImageMessage
import io.rong.message.TextMessage
import app.api.GroupApi
import router.AppRouter as AppServices

object ImMessageHelper {
    @JvmStatic
    fun filterAndAttachExtra(message: Message?) {
        if (message != null) {
            // An exception is swallowed here; if it comes after setContent, the message keeps the
            // masked text but gets no extra.
            try {
                val content: MessageContent = message.getContent()
                if (content !is TextMessage) {
                    // Non-text messages only carry the rain flag and the chat bubble
                    val rainAble = DogHeadRainManager.instance.checkDogHeadRainAble("")
                    val user = currentUser
                    val bubble = if (user != null) user.privateBubble else null
                    content.setExtra(RongUserExtra(rainAble, bubble).toJsonSafe())
                } else {
                    val provider = AppServices.getTextFilterProvider()
                    val filterResult = if (provider != null) provider.filterText(content.getContent()) else null
                    val originalText: String = content.getContent()
                    var sensitiveContent: SensitiveContent? = null
                    // Only a positive sensitiveLevel masks the text: the visible content becomes
                    // the provider's newContent, while the extra keeps the original text and
                    // level. With no provider, or level 0, the text stays as typed.
                    if (filterResult != null && filterResult.sensitiveLevel > 0) {
                        sensitiveContent = SensitiveContent(originalText, filterResult.sensitiveLevel)
                        content.setContent(filterResult.newContent)
                    }
                    // The extra always carries a SensitiveContent, with level 0 when nothing was
                    // masked, so it always holds the original text.
                    if (sensitiveContent == null) {
                        sensitiveContent = SensitiveContent(originalText, 0)
                    }
                    // The rain check runs on the text after masking, not on the original.
                    val rainAble = DogHeadRainManager.instance.checkDogHeadRainAble(content.getContent())
                    val user = currentUser
                    val bubble = if (user != null) user.privateBubble else null
                    content.setExtra(RongUserExtra(rainAble, bubble, sensitiveContent).toJsonSafe())
                }
            } catch (e: Exception) {
            }
        }
    }

    @JvmStatic
    fun showEmojiRain(message: Message?) {
        // A missing extra fails the non-null cast and a malformed one fails the parse; both are
        // caught, so no rain is shown. Only emojiRainAble == 1 passes the text on to
        // checkDogHeadRainShow.
        try {
            val content: MessageContent? = if (message != null) message.getContent() else null
            if (content is TextMessage) {
                val type = object : TypeToken<RongUserExtra?>() {}.getType()
                val extra: RongUserExtra = GsonUtils.fromJson<RongUserExtra>(content.getExtra(), type) as RongUserExtra
                if (extra.emojiRainAble == 1) {
                    val text = content.getContent()
                    DogHeadRainManager.instance
                        .checkDogHeadRainShow(text, FamilyActionHandler(10), FamilyActionHandler(11))
                }
            }
        } catch (e: Exception) {
        }
    }

    @JvmStatic
    fun handleMessage(message: Message?, msgType: Int, activity: RongBaseActivity?) {
        if (message != null) {
            if ("RC:TxtMsg" == message.getObjectName()) {
                reportTextMessage(message, msgType, activity)
            }
            // For an image, only the remote URI is sent to filterMsg, under the key url. Content
            // that is not an ImageMessage fails the cast, and the error is printed and ignored.
            if (message.getObjectName() == "RC:ImgMsg") {
                try {
                    val content = message.getContent()
                    val url: String = (content as ImageMessage).getRemoteUri().toString()
                    val params = mapOf("url" to url)
                    GroupApi.getApi().filterMsg(params).subscribeWithDefaults(
                        onNext = FamilyActionHandler(14)
                    )
                    return
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    @JvmStatic
    fun reportTextMessage(message: Message?, msgType: Int, activity: RongBaseActivity?) {
        if (message != null && "RC:TxtMsg" == message.getObjectName()) {
            try {
                // text starts as the displayed, possibly masked content. Non-text content fails
                // this cast and lands in the outer catch.
                var text: String? = (message.getContent() as TextMessage).getContent()
                val current = message.getContent()
                if (current is TextMessage) {
                    // An extra that fails to parse is printed and treated as null, so the
                    // displayed text is reported.
                    val extra: RongUserExtra? = try {
                        val type = object : TypeToken<RongUserExtra?>() {}.getType()
                        GsonUtils.fromJson<RongUserExtra>(current.getExtra(), type)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        null
                    }
                    // Report the unmasked text when the extra marks it as sensitive
                    val sensitive = extra?.sensitiveContent?.isSensitive ?: 0
                    if (sensitive >= 1) {
                        text = extra?.sensitiveContent?.content
                    }
                }
                val params: Map<String, Any?>
                // msgType 9 sends the target id as a string under toUidNew. Every other type
                // parses it to Int under toUid, so an id that is non-numeric or beyond Int range
                // throws NumberFormatException and nothing is reported. Example: targetId "12345"
                // gives toUid 12345.
                if (msgType == 9) {
                    params = mapOf(
                        "mType" to msgType,
                        "msg" to text,
                        "toUidNew" to message.getTargetId()
                    )
                } else {
                    params = mapOf(
                        "mType" to msgType,
                        "msg" to text,
                        "toUid" to message.getTargetId().toInt()
                    )
                }

                // With an activity, the request is bound through bindActivityMainThread; without
                // one, it is subscribed directly with a different handler.
                if (activity == null) {
                    GroupApi.getApi().filterMsg(params).subscribeWithDefaults(
                        onNext = FamilyActionHandler(12)
                    )
                } else {
                    GroupApi.getApi().filterMsg(params).bindActivityMainThread(activity).subscribeWithDefaults(
                        onNext = FamilyActionHandler(13)
                    )
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
