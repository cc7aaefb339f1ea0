/*
 * Defines an IM message, tagged "CGC:SVGAExpression" with the persisted flag, that carries an
 * emoji URL and a uid. onDecode and onEncode map both fields to and from the JSON body after the
 * base class handles its own part. writeToParcel and the Parcel constructor copy the same fields
 * through a Parcel in one fixed order.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable
import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage
import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag
import org.json.JSONObject

@MessageTag("CGC:SVGAExpression", flag = MessageTag.ISPERSISTED)
class CGCSVGAEmojiMessage : IMBaseCustomParseMessage {
    var emojiUrl: String? = null
    var uid: Long = 0L

    constructor(data: ByteArray) : super(data)

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCSVGAEmojiMessage> = object : Parcelable.Creator<CGCSVGAEmojiMessage> {
            override fun createFromParcel(parcel: Parcel): CGCSVGAEmojiMessage {
                return CGCSVGAEmojiMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCSVGAEmojiMessage?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        // A missing or null emojiUrl becomes an empty string, so after onDecode this field is
        // never null.
        val emojiUrl = getAsString(jsonObject, "emojiUrl") ?: ""
        log("inline fun getAs jsonKey=emojiUrl value=$emojiUrl clazz=String")
        this.emojiUrl = emojiUrl
        uid = getAsLong(jsonObject, "uid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        val emojiUrl = this.emojiUrl
        // emojiUrl can still be null on a new instance, and in that case the key is left out of
        // the JSON.
        if (emojiUrl != null) {
            putAsString(jsonObject, "emojiUrl", emojiUrl)
        } else {
            log("inline fun putAs unknown jsonKey=emojiUrl value=$emojiUrl")
        }
        log("inline fun putAs jsonKey=emojiUrl value=$emojiUrl clazz=String")
        val uid = this.uid
        putAsLong(jsonObject, "uid", uid)
        log("inline fun putAs jsonKey=uid value=$uid clazz=Long")
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        ParcelUtils.writeToParcel(parcel, emojiUrl)
        ParcelUtils.writeToParcel(parcel, uid)
    }

    /**
     * Reads in the same order writeToParcel writes: base data first, then emojiUrl, then uid. Any
     * change to one side must be made on the other.
     */
    constructor(parcel: Parcel) : super(parcel) {
        emojiUrl = ParcelUtils.readFromParcel(parcel)
        uid = ParcelUtils.readLongFromParcel(parcel)
    }
}
