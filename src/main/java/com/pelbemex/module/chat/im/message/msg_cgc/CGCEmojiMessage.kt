/*
 * Message tagged "CGC:Expression" that carries two emoji URLs and a uid. It extends
 * IMBaseCustomParseMessage, while the other CGC messages shown extend IMBaseUserInfoMessage, and
 * it holds uid as its own field. JSON handling calls the base class, then reads or writes the two
 * URLs as strings and uid as a long. The Parcel path writes emojiUrl, emojiJsonUrl and uid after
 * the base fields, and the Parcel constructor reads them back in that same order.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseCustomParseMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "CGC:Expression", flag = 1)
class CGCEmojiMessage : IMBaseCustomParseMessage {

    var emojiUrl: String? = null

    var emojiJsonUrl: String? = null

    /**
     * Stays 0 until decoded or read from a Parcel.
     */
    var uid: Long = 0

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        emojiUrl = getAsString(jsonObject, "emojiUrl")
        emojiJsonUrl = getAsString(jsonObject, "emojiJsonUrl")
        uid = getAsLong(jsonObject, "uid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        putAsString(jsonObject, "emojiUrl", emojiUrl)
        putAsString(jsonObject, "emojiJsonUrl", emojiJsonUrl)
        // uid goes in through putAs as a number, while the URLs go through putAsString.
        jsonObject.putAs("uid", uid)
    }

    constructor(parcel: Parcel) : super(parcel) {
        emojiUrl = ParcelUtils.readFromParcel(parcel)
        emojiJsonUrl = ParcelUtils.readFromParcel(parcel)
        // The elvis keeps uid a non-null Long by falling back to 0 if the read yields null.
        uid = ParcelUtils.readLongFromParcel(parcel) ?: 0L
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, emojiUrl)
        ParcelUtils.writeToParcel(dest, emojiJsonUrl)
        ParcelUtils.writeToParcel(dest, uid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCEmojiMessage> = object : Parcelable.Creator<CGCEmojiMessage> {
            override fun createFromParcel(parcel: Parcel): CGCEmojiMessage {
                return CGCEmojiMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCEmojiMessage?> = arrayOfNulls(size)
        }
    }
}
