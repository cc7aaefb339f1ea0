/*
 * Defines a card-like chat message, tagged "RPC:PrivateChatLinkCommon" with the counted flag. It
 * carries a title, content text, a background image, a main image, an invite id and button text.
 * onDecode fills each field from the JSON body after the base class, turning any missing string
 * into an empty string. onEncode writes the fields back and skips null strings. writeToParcel and
 * the Parcel constructor copy the same six fields in one fixed order, and toString lists them for
 * logging.
 */
package com.pelbemex.module.chat.im.message.msg_rpc

import android.annotation.SuppressLint
import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@SuppressLint("ParcelCreator")
@MessageTag("RPC:PrivateChatLinkCommon", flag = MessageTag.ISCOUNTED)
class PrivateChatLinkCommonMessage : IMBaseCustomParseMessage {
    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<PrivateChatLinkCommonMessage> = object : Parcelable.Creator<PrivateChatLinkCommonMessage> {
            override fun createFromParcel(parcel: Parcel): PrivateChatLinkCommonMessage {
                return PrivateChatLinkCommonMessage(parcel)
            }

            override fun newArray(size: Int): Array<PrivateChatLinkCommonMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * These strings are never null after onDecode, but they can be null on a new instance or when
     * callers set them.
     */
    var title: String? = null
    var content: String? = null
    var bgImage: String? = null
    var image: String? = null

    /**
     * 邀请私聊的唯一ID
     */
    var inviteId: Long = 0L
    var buttonContent: String? = null

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // Each string key follows the same pattern: read it, default it to an empty string, log
        // it, then assign it. For example, a body without "image" leaves image as an empty string.
        val title = getAsString(jsonObject, "title") ?: ""
        log("inline fun getAs jsonKey=title value=$title clazz=String")
        this.title = title
        val content = getAsString(jsonObject, "content") ?: ""
        log("inline fun getAs jsonKey=content value=$content clazz=String")
        this.content = content
        val bgImage = getAsString(jsonObject, "bgImage") ?: ""
        log("inline fun getAs jsonKey=bgImage value=$bgImage clazz=String")
        this.bgImage = bgImage
        val image = getAsString(jsonObject, "image") ?: ""
        log("inline fun getAs jsonKey=image value=$image clazz=String")
        this.image = image
        // inviteId gets no explicit default here. It holds whatever getAsLong returns for a
        // missing key.
        val inviteId = getAsLong(jsonObject, "inviteId")
        log("inline fun getAs jsonKey=inviteId value=$inviteId clazz=Long")
        this.inviteId = inviteId
        val buttonContent = getAsString(jsonObject, "buttonContent") ?: ""
        log("inline fun getAs jsonKey=buttonContent value=$buttonContent clazz=String")
        this.buttonContent = buttonContent
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        val title = this.title
        // A null field is skipped with an "unknown" log line, so its key is absent from the JSON.
        // The second log line runs either way.
        if (title != null) {
            putAsString(jsonObject, "title", title)
        } else {
            log("inline fun putAs unknown jsonKey=title value=$title")
        }
        log("inline fun putAs jsonKey=title value=$title clazz=String")
        val content = this.content
        if (content != null) {
            putAsString(jsonObject, "content", content)
        } else {
            log("inline fun putAs unknown jsonKey=content value=$content")
        }
        log("inline fun putAs jsonKey=content value=$content clazz=String")
        val bgImage = this.bgImage
        if (bgImage != null) {
            putAsString(jsonObject, "bgImage", bgImage)
        } else {
            log("inline fun putAs unknown jsonKey=bgImage value=$bgImage")
        }
        log("inline fun putAs jsonKey=bgImage value=$bgImage clazz=String")
        val image = this.image
        if (image != null) {
            putAsString(jsonObject, "image", image)
        } else {
            log("inline fun putAs unknown jsonKey=image value=$image")
        }
        log("inline fun putAs jsonKey=image value=$image clazz=String")
        val inviteId = this.inviteId
        // inviteId is always written, including a value of 0.
        putAsLong(jsonObject, "inviteId", inviteId)
        log("inline fun putAs jsonKey=inviteId value=$inviteId clazz=Long")
        val buttonContent = this.buttonContent
        if (buttonContent != null) {
            putAsString(jsonObject, "buttonContent", buttonContent)
        } else {
            log("inline fun putAs unknown jsonKey=buttonContent value=$buttonContent")
        }
        log("inline fun putAs jsonKey=buttonContent value=$buttonContent clazz=String")
    }

    /**
     * inviteId is printed after the closing parenthesis, outside the field list.
     */
    override fun toString(): String =
        "PrivateChatLinkCommonMessage(title=$title, content=$content, bgImage=$bgImage, image=$image,  buttonContent=$buttonContent) ,invite_id = $inviteId"

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, title)
        ParcelUtils.writeToParcel(parcel, content)
        ParcelUtils.writeToParcel(parcel, bgImage)
        ParcelUtils.writeToParcel(parcel, image)
        ParcelUtils.writeToParcel(parcel, inviteId)
        ParcelUtils.writeToParcel(parcel, buttonContent)
    }

    /**
     * Reads title, content, bgImage, image, inviteId and buttonContent in exactly the order
     * writeToParcel writes them after the base data. A mismatch would shift every later field.
     */
    constructor(parcel: Parcel) : super(parcel) {
        title = ParcelUtils.readFromParcel(parcel)
        content = ParcelUtils.readFromParcel(parcel)
        bgImage = ParcelUtils.readFromParcel(parcel)
        image = ParcelUtils.readFromParcel(parcel)
        inviteId = ParcelUtils.readLongFromParcel(parcel)
        buttonContent = ParcelUtils.readFromParcel(parcel)
    }
}
