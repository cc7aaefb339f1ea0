/*
 * Message tagged "CGC:ChatClear" that adds a single group id, gid, to the base user-info fields.
 * onDecode and onEncode move gid through JSON after the base class has handled its part. The
 * Parcel constructor and writeToParcel append gid after the base fields, in matching order.
 */
package com.pelbemex.module.chat.im.message.msg_cgc

import android.os.Parcel
import android.os.Parcelable

import com.pelbemex.module.chat.im.message.base.IMBaseUserInfoMessage

import io.rong.common.ParcelUtils
import io.rong.imlib.MessageTag

import org.json.JSONObject

@MessageTag(value = "CGC:ChatClear", flag = 1)
class CGCChatClearMessage : IMBaseUserInfoMessage {

    /**
     * Stays 0 until a decode or Parcel read sets it.
     */
    var gid: Long = 0

    constructor(data: ByteArray) : super(data)

    override fun onDecode(jsonObject: JSONObject) {
        super.onDecode(jsonObject)
        gid = getAsLong(jsonObject, "gid")
    }

    override fun onEncode(jsonObject: JSONObject) {
        super.onEncode(jsonObject)
        jsonObject.putAs("gid", gid)
    }

    /**
     * The base fields are read first by super, so gid must be the last value written by
     * writeToParcel.
     */
    constructor(parcel: Parcel) : super(parcel) {
        gid = ParcelUtils.readLongFromParcel(parcel)
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        super.writeToParcel(dest, flags)
        ParcelUtils.writeToParcel(dest, gid)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<CGCChatClearMessage> = object : Parcelable.Creator<CGCChatClearMessage> {
            override fun createFromParcel(parcel: Parcel): CGCChatClearMessage {
                return CGCChatClearMessage(parcel)
            }

            override fun newArray(size: Int): Array<CGCChatClearMessage?> = arrayOfNulls(size)
        }
    }
}
