/*
 * Defines a text chat message, tagged "CGC:Text" and persisted, that adds to the user-info base
 * the text, an @-mention name and uid, an emojiRainAble int and an optional SensitiveContent
 * object. onDecode and onEncode map these fields to and from the JSON body after the base's keys.
 * writeToParcel and the Parcel constructor copy them in one matching order. SensitiveContent
 * travels as a nested JSON value, and Gson rebuilds it through SensitiveContentTypeToken.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable
import com.blankj.utilcode.util.GsonUtils
import com.pelbemex.base.exts.toJsonSafe
import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage
import com.pelbemex.service.entity.SensitiveContent
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag("CGC:Text", flag = MessageTag.ISPERSISTED)
class CGCTextMessage : IMBaseUserInfoMessage {
    var content: String? = null
    var atUserName: String? = null
    var atUserUid: Long = 0L
    var emojiRainAble: Int = 0
    var sensitiveContent: SensitiveContent? = null

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCTextMessage> = object : Parcelable.Creator<CGCTextMessage> {
            override fun createFromParcel(parcel: Parcel): CGCTextMessage {
                return CGCTextMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCTextMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // Missing strings are not defaulted to an empty string here, so content and atUserName may
        // stay null.
        content = getAsString(jsonObject, "content")
        atUserName = getAsString(jsonObject, "atUserName")
        atUserUid = getAsLong(jsonObject, "atUserUid")
        val emojiRainAble = getAsInt(jsonObject, "emojiRainAble")
        log("inline fun getAs jsonKey=emojiRainAble value=$emojiRainAble clazz=Integer")
        this.emojiRainAble = emojiRainAble
        // sensitiveContent is set only when the key is present. Otherwise it is left unchanged.
        if (jsonObject.has("sensitiveContent")) {
            // getString returns the value as text, and Gson then parses that text into a
            // SensitiveContent.
            val string = jsonObject.getString("sensitiveContent")!!
            sensitiveContent = GsonUtils.fromJson(string, SensitiveContentTypeToken().type)
        }
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsString(jsonObject, "content", content)
        putAsString(jsonObject, "atUserName", atUserName)
        putAsLong(jsonObject, "atUserUid", atUserUid)
        val emojiRainAble = this.emojiRainAble
        putAsInt(jsonObject, "emojiRainAble", emojiRainAble)
        log("inline fun putAs jsonKey=emojiRainAble value=$emojiRainAble clazz=Integer")
        val sensitiveContent = this.sensitiveContent
        // The key is written only when sensitiveContent is set, which pairs with the has() check
        // in onDecode.
        if (sensitiveContent != null) {
            jsonObject.put("sensitiveContent", sensitiveContent.toJsonSafe())
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, content)
        ParcelUtils.writeToParcel(parcel, atUserName)
        ParcelUtils.writeToParcel(parcel, atUserUid)
        ParcelUtils.writeToParcel(parcel, emojiRainAble)
        ParcelUtils.writeToParcel(parcel, sensitiveContent)
    }

    /**
     * Reads the fields in the order writeToParcel wrote them. A null long or int read falls back
     * to 0.
     */
    constructor(parcel: Parcel) : super(parcel) {
        content = ParcelUtils.readFromParcel(parcel)
        atUserName = ParcelUtils.readFromParcel(parcel)
        atUserUid = ParcelUtils.readLongFromParcel(parcel) ?: 0L
        emojiRainAble = ParcelUtils.readIntFromParcel(parcel) ?: 0
        sensitiveContent = ParcelUtils.readFromParcel(parcel, SensitiveContent::class.java)
    }
}
